/*
 * Binds each ResourceModel to an icon item: Glide loads its picture into the icon view and its
 * title fills the text view.
 */
package com.brisalin.android.activity.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.model.ResourceModel

class MoreIconSelectAdapter: BaseQuickAdapter<ResourceModel,BaseViewHolder>(R.layout.item_more_icons_select) {

    override fun convert(holder: BaseViewHolder?, item: ResourceModel?) {
        holder?.itemView?.apply {
            // A null picUrl or title becomes an empty string, so the placeholder image and a blank
            // title show instead.
            Glide.with(mContext).load(item?.picUrl?:"")
                .error(R.mipmap.image_placeholder)
                .placeholder(R.mipmap.image_placeholder)
                .into(findViewById<ImageView>(R.id.ivIcon))
            findViewById<TextView>(R.id.tvTitle).text = item?.title?:""
        }
    }
}
