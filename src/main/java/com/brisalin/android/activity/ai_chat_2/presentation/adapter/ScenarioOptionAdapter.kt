/*
 * Lists scenario option strings as chips, highlighting those contained in a selection set fixed
 * when the adapter is built.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemChatScenarioOptionBinding

class ScenarioOptionAdapter(
    data: MutableList<String>? = null,
    private val selected: Set<String> = emptySet()
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_scenario_option, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemChatScenarioOptionBinding.bind(holder.itemView)
        binding.tvScenarioOption.text = item
        // Membership is by string equality, so duplicate option strings are highlighted together.
        // Because the set is private and read-only, a new selection needs a new adapter.
        val isSelected = selected.contains(item)
        binding.tvScenarioOption.setBackgroundResource(
            if (isSelected) R.drawable.shape_rect_solid_ffeeee_r8_stroke_ffb4b5_1dp
            else R.drawable.shape_rect_solid_ffffff_r8_stroke_efefef_1dp
        )
        // Background and text color are set in both branches so a recycled chip never keeps its
        // previous look. Selected chips get red text on the pink-stroked background.
        binding.tvScenarioOption.setTextColor(if (isSelected) 0xFFFF2427.toInt() else 0xFF444444.toInt())
    }
}
