/*
 * The adapter binds price tag rows, red when isSelect is set and grey otherwise, and gives every
 * row the same margins. It reads selection only from the row models, so callers change isSelect
 * and then notify. restoreAllUnselected clears the flags in the adapter's own data list.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.price_monitoring

import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemAiChatPriceMonitorTagBinding
import com.brisalin.android.utils.CommonUtil

class AiChatPriceMonitorTagsAdapter :
    BaseQuickAdapter<AiChatPriceMonitorTagModel, BaseViewHolder>(R.layout.item_ai_chat_price_monitor_tag) {

    /**
     * When helper is null nothing is bound. A null item is drawn unselected with empty text.
     */
    override fun convert(helper: BaseViewHolder?, item: AiChatPriceMonitorTagModel?) {
        val view = helper?.itemView ?: return
        // The binding is rebuilt from the recycled itemView on every bind instead of being kept in
        // the holder.
        val binding = com.brisalin.android.databinding.ItemAiChatPriceMonitorTagBinding.bind(view)

        if (item?.isSelect == true) {
            binding.tvTag.setTextColor(Color.parseColor("#ff2427"))
            binding.layoutContentTag.setBackgroundResource(R.drawable.shape_rect_solid_ffeeee_r8_stroke_ffb4b5_1dp)
        } else {
            binding.tvTag.setTextColor(Color.parseColor("#222222"))
            binding.layoutContentTag.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_r8_stroke_dddddd_1dp)
        }

        binding.tvTag.text = item?.text.orEmpty()

        // Margins are 5dp on the left and right and 10dp at the bottom, so the tags keep gaps
        // between them in the wrapping layout.
        val params = binding.layoutContentTag.layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(
            CommonUtil.dip2px(5f),
            0,
            CommonUtil.dip2px(5f),
            CommonUtil.dip2px(10f)
        )
        binding.layoutContentTag.layoutParams = params
    }

    fun restoreAllUnselected() {
        // Clears every selected tag, since server data may mark more than one selected.
        if (data.none { it.isSelect }) return
        // The flags change in place on the same objects that the view's click handler and price
        // sync read.
        data.forEach { it.isSelect = false }
        // Full refresh because several rows may change here.
        notifyDataSetChanged()
    }
}
