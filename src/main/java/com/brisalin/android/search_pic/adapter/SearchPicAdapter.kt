/*
 * Binds each list entry, cast to SearchPicTopModel, into a card: the cover through
 * ImageLoaderManager, a second picture through Glide, the title and content text, and an end
 * marker shown only on the last row. getHidetemTotalLenght derives a scroll distance from a 300dp
 * item width, 12dp gaps and the screen width.
 */
package com.brisalin.android.search_pic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.search_pic.model.SearchPicTopModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

class SearchPicAdapter(data: MutableList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_seach_pic_card,data){
    private var viewItemWidth=CommonUtil.dip2px(300f)
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every entry must be a SearchPicTopModel; any other type makes this cast throw.
        bindCard(holder,item as SearchPicTopModel)
    }

    protected fun bindCard(holder: BaseViewHolder?, model: SearchPicTopModel?){
        var ivGifImage=holder?.getView<ImageView>(R.id.ivGifImage)
        var ivTap=holder?.getView<ImageView>(R.id.ivTap)
        var tvTitle=holder?.getView<TextView>(R.id.tvTitle)
        var tvContent=holder?.getView<TextView>(R.id.tvContent)
        var endView=holder?.getView<View>(R.id.endView)
        // With a null coverImage no load runs, so a recycled view keeps its previous picture.
        model?.coverImage?.let {
            ImageLoaderManager.getInstance().show(mContext,ImageLoaderOptions.createImageOptions(ivGifImage!!, it.toInt())
                    .placeholder(R.mipmap.icon_index_default)
                    .error(R.mipmap.icon_index_default)
                    .build())
        }
        Glide.with(mContext)
                .load(model?.itemPic).into(ivTap!!)
        // A null model or title shows as the text "null".
        tvTitle?.setText(model?.title.toString())
        tvContent?.setText(model?.content.toString())

        // Both branches are needed because recycled holders keep the visibility set by an earlier
        // bind.
        if (holder!!.adapterPosition==data.size-1){
            endView?.setVisible(true)
        }else{
            endView?.setVisible(false)
        }
    }
    fun getHidetemTotalLenght():Float{
        //可隐藏的滑动距离：两个Item的宽度加上间距，再减去屏幕宽度
        val totalItemWidth = viewItemWidth*2 + CommonUtil.dip2px(12.0f) * itemCount+CommonUtil.dip2px(12.0f)
        return (totalItemWidth - CommonUtil.getScreenWidth()).toFloat()
    }
}
