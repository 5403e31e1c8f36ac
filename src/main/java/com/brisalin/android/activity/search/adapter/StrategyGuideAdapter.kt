/*
 * Shows strategy guide images. Each item is an image URL string, bound into the row's image view
 * through KotlinExecutorsUtil.addImage, with a null URL passed as an empty string.
 */
package com.brisalin.android.activity.search.adapter

import android.app.Activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemStrategyGuideBinding
import com.brisalin.android.utils.KotlinExecutorsUtil

/**
 * 攻略图片Adapter
 */
class StrategyGuideAdapter(private val activity: Activity) : BaseQuickAdapter<String, BaseViewHolder>(R
    .layout.item_strategy_guide) {
    override fun convert(holder: BaseViewHolder?, item: String?) {
        holder?.let {
            val binding: ItemStrategyGuideBinding? =
                holder?.itemView?.let { it1 -> ItemStrategyGuideBinding.bind(it1) }
            // The binding is recreated from the recycled view on every bind, and these rows have
            // no click handling.
            binding?.let { KotlinExecutorsUtil.addImage(it.ivGoodsImg,activity,item?:"") }
        }

    }
}
