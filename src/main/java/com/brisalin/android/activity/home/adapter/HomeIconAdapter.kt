/*
 * Shows icon entries as an image above a title, with every cell forced to one height given at
 * construction.
 */
package com.brisalin.android.activity.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.model.ResourceModel

class HomeIconAdapter(
    private val height: Int
) : BaseQuickAdapter<ResourceModel, BaseViewHolder>(R.layout.item_home_icon_page) {

    /**
     * Replaces the height from the inflated layout after the base adapter creates the holder; the
     * cast expects the item view to already carry layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.itemView.apply {
            val layoutParams = this.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = this@HomeIconAdapter.height
            this.layoutParams = layoutParams
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder?, item: ResourceModel?) {
        holder?.itemView?.let { view ->
            Glide.with(mContext).load(item?.picUrl ?: "").into(view.findViewById<ImageView>(R.id.ivIcon))
            // A null item or title leaves the label empty.
            view.findViewById<TextView>(R.id.tvTitle).text = item?.title ?: ""
        }
    }

}
