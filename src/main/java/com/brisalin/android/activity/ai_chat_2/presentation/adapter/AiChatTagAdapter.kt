/*
 * Binds each AiChatTag to a pill-shaped row with a title, an optional icon in one of two slots, a
 * border, a text colour and a click that goes to the adapter's item click listener. Whether a tag
 * gets the shopping-cart look comes from item.isShoppingCartTag(). That check is made separately
 * for the title, the icon slot, the background and the colour, so all four must be kept in step
 * when the rule changes.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.graphics.Color
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatTag
import com.brisalin.android.databinding.ItemAiChatTagBinding
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

/**
 * AI助手标签适配器
 */
class AiChatTagAdapter(data: List<AiChatTag>) :
    BaseQuickAdapter<AiChatTag, BaseViewHolder>(R.layout.item_ai_chat_tag, data) {

    override fun convert(holder: BaseViewHolder, item: AiChatTag) {
        val binding = ItemAiChatTagBinding.bind(holder.itemView)

        // Only shopping-cart titles go through MarkdownStyleHelper. A null title becomes an empty
        // string in both branches.
        binding.tvTagTitle.text = if (item.isShoppingCartTag()) {
            MarkdownStyleHelper.applyMarkdownStyle(
                binding.tvTagTitle,
                item.title ?: ""
            )
        } else {
            item.title ?: ""
        }

        // This flag is true when the icon URL is null or blank, despite its name. It is tested
        // first, so a cart tag without an icon shows neither icon slot.
        val containsPlus = item.iconUrl.isNullOrBlank()

        // Every branch sets both icon slots, because a recycled row would otherwise keep the
        // visibility from its previous binding.
        when {
            containsPlus -> {
                binding.ivTagIcon.setVisible(false)
                binding.layoutCartTag.setVisible(false)
            }

            // Cart tags load their icon into ivCartIcon inside layoutCartTag rather than into
            // ivTagIcon. The placeholder is also shown when loading fails.
            item.isShoppingCartTag() -> {
                binding.ivTagIcon.setVisible(false)
                binding.layoutCartTag.setVisible(true)
                Glide.with(binding.root.context)
                    .load(item.iconUrl)
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .into(binding.ivCartIcon)
            }

            else -> {
                binding.ivTagIcon.setVisible(true)
                binding.layoutCartTag.setVisible(false)
                Glide.with(binding.root.context)
                    .load(item.iconUrl)
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .into(binding.ivTagIcon)
            }
        }

        binding.layoutTagContent.setBackgroundResource(
            if (item.isShoppingCartTag()) {
                R.drawable.shape_rect_solid_ffffff_pill_stroke_ffd5d5_1dp
            } else {
                R.drawable.shape_rect_solid_ffffff_pill_stroke_dddddd_1dp
            }
        )
        binding.tvTagTitle.setTextColor(Color.parseColor(if (item.isShoppingCartTag()) "#ff2427" else "#111111"))

        // The adapter position is read when the click happens, not at bind time, so it stays
        // correct after later inserts or removals.
        binding.root.onClick {
            onItemClickListener?.onItemClick(this@AiChatTagAdapter, holder.itemView, holder.adapterPosition)
        }
    }
}
