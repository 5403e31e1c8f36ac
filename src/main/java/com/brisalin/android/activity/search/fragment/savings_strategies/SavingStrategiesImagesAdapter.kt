/*
 * Binds a list of image URLs into rounded image cells. A null or blank entry is drawn as plain
 * white, and a real URL loads with an image placeholder shown while loading and on failure.
 */
package com.brisalin.android.activity.search.fragment.savings_strategies

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.view.RoundImageView

class SavingStrategiesImagesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_saving_strategies_img) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.itemView?.let { view ->
            if (item.isNullOrBlank()) {
                Glide.with(mContext).load(R.color.white).error(R.color.white).placeholder(R.color.white).into(view.findViewById<RoundImageView>(R.id.ivImage))
            } else {
                Glide.with(mContext).load(item).error(R.mipmap.image_placeholder).placeholder(R.mipmap.image_placeholder).into(view.findViewById<RoundImageView>(R.id.ivImage))
            }
        }

    }
}
