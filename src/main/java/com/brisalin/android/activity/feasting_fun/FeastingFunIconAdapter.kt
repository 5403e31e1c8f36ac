/*
 * Shows each ResourceModel as an icon loaded with Glide into ivIcon. The default banner image is
 * used both as the placeholder and as the image on error.
 */
package com.brisalin.android.activity.feasting_fun

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.model.ResourceModel

class FeastingFunIconAdapter: BaseQuickAdapter<ResourceModel, BaseViewHolder>(R.layout.item_feasting_fun_icons) {
    private var options: RequestOptions? = null

    init {
        // The options are built once per adapter and reused for every row.
        options = RequestOptions()
            .placeholder(R.mipmap.img_banner_default)
            .error(R.mipmap.img_banner_default)
    }

    override fun convert(helper: BaseViewHolder?, item: ResourceModel) {
        helper?.itemView?.let {
            options?.let { option->
                Glide.with(mContext)
                    .load(item.picUrl ?: "")
                    .apply(option)
                    .into(it.findViewById<ImageView>(R.id.ivIcon))
            }
        }
    }
}
