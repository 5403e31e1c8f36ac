/*
 * Binds each life-entertainment entry to a grid cell. It loads the entry's picture cropped and
 * rounded, then sets the cell's margins from its adapter position through RecItemMarginHelp.
 */
package com.brisalin.android.activity.home.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.home.help.RecItemMarginHelp
import com.brisalin.android.model.LifeEntertainmentModle
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.glide.RoundedCornersTransform

/**
 * 生活娱乐
 */
class LifeEntertainmentAdapter(data: List<LifeEntertainmentModle.ListBean>) : BaseQuickAdapter<LifeEntertainmentModle.ListBean, BaseViewHolder>(R.layout.adapter_life_entertainment_item, data) {

    override fun convert(helper: BaseViewHolder?, item: LifeEntertainmentModle.ListBean?) {

        // If either view is missing from the holder, the row is left unbound.
        val itemLayout = helper?.getView<ConstraintLayout>(R.id.homeLifeCT) ?: return
        val itemImageView = helper?.getView<ImageView>(R.id.lifeEItemIm)?:return
        // The radius is 8dp converted to pixels, and all four corners are rounded.
        val roundedCornersTransform = RoundedCornersTransform(mContext, CommonUtil.dip2px(8f))
        roundedCornersTransform.setNeedCorner(true, true, true, true)
        // CenterCrop runs before the rounding, so the corners are cut from the already cropped
        // image; image_placeholder is set for both loading and error.
        val requestOptions = RequestOptions().transforms(CenterCrop(),roundedCornersTransform)
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
        Glide.with(mContext).load(item?.picUrl).apply(requestOptions).into(itemImageView)

        // Margins are set again on every bind from the current adapterPosition and these fixed
        // values, because recycled cells move between positions.
        RecItemMarginHelp.setGridMargin(
                recyclerView,
                itemLayout,
                helper.adapterPosition,
                10f,
                12f,
                5f
        )

    }
}
