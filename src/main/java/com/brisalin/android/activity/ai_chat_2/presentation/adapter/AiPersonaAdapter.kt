/*
 * Lists AiPersona rows with a name, a default badge and a radio button. Both the radio and the
 * whole row take their selected state from item.isSelect, and row clicks are reported to the
 * adapter's item click listener.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.AiPersona
import com.brisalin.android.databinding.ItemAiAssistantPersonaBinding
import com.vellevan.base.utils.ExpandKtUtil.setVisible

/**
 * AI助手人格列表适配器
 */
class AiPersonaAdapter(data: List<AiPersona>) :
    BaseQuickAdapter<AiPersona, BaseViewHolder>(R.layout.item_ai_assistant_persona, data) {

    /**
     * 当前选中的人格编码
     */
    var selectedCode: String? = null

    override fun convert(holder: BaseViewHolder, item: AiPersona) {
        val binding = ItemAiAssistantPersonaBinding.bind(holder.itemView)

        binding.tvName.text = item.name ?: ""
        binding.tvDefault.setVisible(item.isDefault)
        // Selection is read from each item's isSelect, so a changed selection shows only after the
        // row is bound again.
        binding.ivRadio.isSelected = item.isSelect
        binding.root.isSelected = item.isSelect

        // The listener receives holder.layoutPosition, which is the position as currently laid
        // out.
        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(this@AiPersonaAdapter, holder.itemView, holder.layoutPosition)
        }
    }
}
