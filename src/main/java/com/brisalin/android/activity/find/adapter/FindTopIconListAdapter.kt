/*
 * Binds each LifeModel.IconListModel to a row of the top scrolling icon list. Each row is a
 * container sized to the constructor width, an image loaded from picUrl, and a title. Every item
 * gets the same width, so the caller decides how many rows fit across.
 */
package com.brisalin.android.activity.find.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.life.model.LifeModel

/**
 *   desc   : 顶部滑动图标
 */
class FindTopIconListAdapter(private val width: Int) :
    BaseQuickAdapter<LifeModel.IconListModel, BaseViewHolder>(R.layout.item_find_top_srcoll) {
    override fun convert(helper: BaseViewHolder?, item: LifeModel.IconListModel?) {
        helper?.itemView?.let {
            // Replaces the container width from the item layout with the constructor width. The
            // params are assigned back so the view lays itself out again.
            var layoutParams = it.findViewById<LinearLayout>(R.id.itemFindTopLayout).layoutParams
            layoutParams.width = width
            it.findViewById<LinearLayout>(R.id.itemFindTopLayout).layoutParams = layoutParams

            // A null item or picUrl becomes an empty URL instead of skipping the load. The same
            // placeholder image is shown while loading and on error.
            ImageLoaderManager.getInstance().show(mContext, ImageLoaderOptions.createImageOptions(it.findViewById<ImageView>(R.id.ivFindTopIcon), item?.picUrl?:"")
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .build())
            // A null title sets empty text, so a recycled row never keeps the previous item's
            // title.
            it.findViewById<TextView>(R.id.tvFindTopTitle).text=item?.title?:""
        }
    }

}
