/*
 * Binds one SKU property value as a selectable chip, shown either as an image card or as a
 * text-only box depending on isHasImage. convert picks the layout, fills the title and badge, then
 * styles the chip from the item's isClick and isSelect flags. The three resulting states are
 * selectable and selected, selectable, or disabled. Binding a disabled item also clears its
 * isSelect flag on the model itself.
 */
package com.brisalin.android.activity.goods.dialog.sku_select

import android.graphics.Color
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
 *    sku属性适配器
 */
class SkuPropertyItem1Adapter(private val isHasImage: Boolean = false, private val lines: Int = 1) : BaseQuickAdapter<PropertyValueModel, BaseViewHolder>(R.layout.item_sku_property_item1) {
    /**
     * Shared request options so every image load uses the same default placeholder and error
     * image.
     */
    private var options: RequestOptions? = RequestOptions().placeholder(R.mipmap.icon_index_default).error(R.mipmap.icon_index_default)
    override fun convert(holder: BaseViewHolder?, item: PropertyValueModel) {
        holder?.itemView?.let {
            if (isHasImage) {
                it.findViewById<ConstraintLayout>(R.id.layoutWithImg).setVisible(true)
                it.findViewById<ConstraintLayout>(R.id.layoutNoImg).setVisible(false)
                options?.let { options ->
                    Glide.with(mContext).load(item.pic ?: "").apply(options).into(it.findViewById<RoundImageView>(R.id.ivImg))
                }
                // Setting both min and max lines to lines keeps every title the same height; with
                // lines = 2, a one-word value still reserves two lines.
                it.findViewById<TextView>(R.id.tvTitle).maxLines = lines
                it.findViewById<TextView>(R.id.tvTitle).minLines = lines
                it.findViewById<TextView>(R.id.tvTitle).text = item.value ?: ""
            } else {
                it.findViewById<ConstraintLayout>(R.id.layoutWithImg).setVisible(false)
                it.findViewById<ConstraintLayout>(R.id.layoutNoImg).setVisible(true)
                it.findViewById<TextView>(R.id.tvCenterTitle).text = item.value ?: ""
            }

            // The badge view is shown only when the item carries non-empty badge text.
            if (item.badge.isNullOrEmpty()) {
                it.findViewById<TextView>(R.id.tvTag).setInVisible(false)
            } else {
                it.findViewById<TextView>(R.id.tvTag).setInVisible(true)
                it.findViewById<TextView>(R.id.tvTag).text = item.badge
            }
            // isClick decides whether the value can be picked at all; isSelect only affects
            // styling when isClick is true.
            if (item.isClick) {
                // Alpha is set in both branches, even for the text-only layout, so a recycled view
                // never keeps an earlier dimmed state.
                it.findViewById<RoundImageView>(R.id.ivImg).alpha = 1f
                if (isHasImage) {
                    if (item.isSelect) {
                        it.findViewById<ConstraintLayout>(R.id.layoutWithImg).setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
                        it.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#FF0E38"))
                    } else {
                        it.findViewById<ConstraintLayout>(R.id.layoutWithImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                        it.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#444444"))
                    }
                } else {
                    if (item.isSelect) {
                        it.findViewById<ConstraintLayout>(R.id.layoutNoImg).setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
                        it.findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#FF0E38"))
                    } else {
                        it.findViewById<ConstraintLayout>(R.id.layoutNoImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                        it.findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#444444"))
                    }
                }
            } else {
                // This mutates the shared model, so an item that becomes unclickable also loses
                // its selection for any later reader of the list.
                item.isSelect = false
                // Disabled values get half opacity on the image, grey text and the unselected
                // background, whatever isSelect was before.
                it.findViewById<RoundImageView>(R.id.ivImg).alpha = 0.5f
                if (isHasImage) {
                    it.findViewById<ConstraintLayout>(R.id.layoutWithImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                    it.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#999999"))
                } else {
                    it.findViewById<ConstraintLayout>(R.id.layoutNoImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                    it.findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }
}
