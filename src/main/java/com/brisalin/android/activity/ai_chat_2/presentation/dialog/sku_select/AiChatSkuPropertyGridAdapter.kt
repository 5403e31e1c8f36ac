/*
 * Binds one SKU property value into a grid cell, using one of two layouts fixed for the whole
 * adapter: an image with a title, or a centered title only. Each bind fills the text and image
 * first, then shows or hides the badge tag, then paints the cell from the item's isClick and
 * isSelect flags. The adapter only reads these flags, with one exception: a value that can't be
 * clicked has isSelect reset to false, so a disabled value never renders selected and never stays
 * selected.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.sku_select

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.PropertyValueModel
import com.vellevan.base.view.RoundImageView

/**
 * isHasImage picks the layout for every cell of this adapter. lines is used as both the max and
 * min line count of the image-layout title, so every title takes the same height; with lines = 2,
 * a one-word title still fills two lines.
 */
class AiChatSkuPropertyGridAdapter(private val isHasImage: Boolean = false, private val lines: Int = 1) :
    BaseQuickAdapter<PropertyValueModel, BaseViewHolder>(R.layout.item_sku_property_item1) {
    /**
     * The placeholder and error image are the same default picture, so a cell whose pic is missing
     * or fails to load still shows an image instead of an empty view.
     */
    private var options: RequestOptions? =
        RequestOptions().placeholder(R.mipmap.icon_index_default).error(R.mipmap.icon_index_default)

    // sku属性类型
    override fun convert(helper: BaseViewHolder?, item: PropertyValueModel) {
        helper?.itemView?.apply {
            if (isHasImage) {
                findViewById<ConstraintLayout>(R.id.layoutWithImg).setVisible(true)
                findViewById<ConstraintLayout>(R.id.layoutNoImg).setVisible(false)

                options?.let { requestOptions ->
                    item.apply {
                        // A null pic is passed to Glide as an empty string rather than as null.
                        Glide.with(mContext).load(pic ?: "").apply(requestOptions)
                            .into(findViewById<RoundImageView>(R.id.ivImg))
                    }
                }
                findViewById<TextView>(R.id.tvTitle).maxLines = lines
                findViewById<TextView>(R.id.tvTitle).minLines = lines
                findViewById<TextView>(R.id.tvTitle).text = item.value ?: ""
            } else {
                findViewById<ConstraintLayout>(R.id.layoutWithImg).setVisible(false)
                findViewById<ConstraintLayout>(R.id.layoutNoImg).setVisible(true)

                findViewById<TextView>(R.id.tvCenterTitle).text = item.value ?: ""
            }
            // The badge check runs for both layouts, so tvTag has to exist in the shared item
            // layout.
            if (item.badge.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvTag).setInVisible(false)
            } else {
                findViewById<TextView>(R.id.tvTag).setInVisible(true)
                findViewById<TextView>(R.id.tvTag).text = item.badge
            }

            // There are three visual states: clickable and selected, clickable and unselected, and
            // disabled. The disabled state reuses the unselected background, but with a lighter
            // text color and a half-transparent image.
            if (item.isClick) {
                // Holders are recycled, so the alpha must be set back to 1 here. Otherwise a cell
                // that earlier showed a disabled value would keep 0.5. ivImg is touched even in
                // the no-image layout.
                findViewById<RoundImageView>(R.id.ivImg).alpha = 1f
                if (isHasImage) {
                    if (item.isSelect) {
                        findViewById<ConstraintLayout>(R.id.layoutWithImg)
                            .setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
                        findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#FF0E38"))
                    } else {
                        findViewById<ConstraintLayout>(R.id.layoutWithImg)
                            .setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                        findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#444444"))
                    }
                } else {
                    if (item.isSelect) {
                        findViewById<ConstraintLayout>(R.id.layoutNoImg)
                            .setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
                        findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#FF0E38"))
                    } else {
                        findViewById<ConstraintLayout>(R.id.layoutNoImg)
                            .setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                        findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#444444"))
                    }
                }
            } else {
                // This mutates the shared model during binding, so the list adapter's click
                // handler later sees this value as unselected.
                item.isSelect = false
                findViewById<RoundImageView>(R.id.ivImg).alpha = 0.5f
                if (isHasImage) {
                    findViewById<ConstraintLayout>(R.id.layoutWithImg)
                        .setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                    findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#999999"))
                } else {
                    findViewById<ConstraintLayout>(R.id.layoutNoImg)
                        .setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                    findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }
}
