/*
 * Shows one picture per row: each item is cast to FeedPicItem, and Glide loads its url into
 * ivPics.
 */
package com.brisalin.android.live.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.FeedPicItem

class CriticalContentPicAdapter (data: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_content_pic_view,data) {

    public override fun convert(helper: BaseViewHolder?, item: Any?) {
        bindPic(helper,item as FeedPicItem?)
    }

    protected fun bindPic(holder: BaseViewHolder?, item: FeedPicItem?){
        // Because of the safe calls, a null holder skips loading, while a null item passes a null
        // url to Glide.
        val ivPics = holder?.getView<ImageView>(R.id.ivPics)
        ivPics?.let {
            Glide.with(mContext).load(item?.url).into(it)
        }
    }
}
