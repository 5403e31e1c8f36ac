/*
 * Binds a chat message's setting-entry data onto a card. It fixes the card's vertical padding and
 * fills the title, subtitle and action text through the Markdown styler, using built-in Chinese
 * defaults when a field is null or blank. It logs an exposure event only once per message. Taps on
 * the card or the action text log a click event and then run the supplied callback.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.SettingEntryData
import com.brisalin.android.databinding.ItemChatSettingEntryBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.MarkdownStyleHelper

class ItemChatSetting {

    fun setData(
        context: Context,
        binding: ItemChatSettingEntryBinding,
        item: ChatMessage?,
        onClick: () -> Unit
    ) {
        // A null item returns before anything is set, so the binding keeps whatever it showed
        // before.
        if (item == null) return
        // Only the top and bottom padding are replaced; the left and right padding keep the root's
        // current values.
        val topPadding = context.resources.getDimensionPixelSize(R.dimen.dp_14)
        val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.dp_16)
        binding.root.setPadding(
            binding.root.paddingLeft,
            topPadding,
            binding.root.paddingRight,
            bottomPadding
        )

        val settingData = item.settingEntryData
        // A null or blank title falls back to the default text; for example, a title of "  " is
        // treated as missing.
        binding.tvSettingTitle.text = MarkdownStyleHelper.applyMarkdownStyle(
            binding.tvSettingTitle,
            settingData?.title?.takeUnless { it.isBlank() } ?: "给我起个名字，让我更懂你"
        )
        binding.tvSettingSubtitle.text = MarkdownStyleHelper.applyMarkdownStyle(
            binding.tvSettingSubtitle,
            settingData?.subTitle?.takeUnless { it.isBlank() } ?: "换个昵称和语气，对话更有意思"
        )
        binding.tvSettingAction.text = MarkdownStyleHelper.applyMarkdownStyle(
            binding.tvSettingAction,
            settingData?.ctaText?.takeUnless { it.isBlank() } ?: "去设置"
        )

        // Report the exposure only once per message
        if (!item.hasReportedSettingExposure) {
            // The flag is stored on the message object itself, so binding the same message again
            // does not log a second exposure.
            item.hasReportedSettingExposure = true
            DotLog().setEventName("show_aibutler_inline_guide_tip")
                .add("session_id", item.sessionId)
                .add("message_id", item.messageId)
                .commit()
        }

        // Both the card and the action text share this one listener, so either tap logs the same
        // click event before onClick runs.
        val clickListener = View.OnClickListener {
            DotLog().setEventName("click_aibutler_inline_guide_tip")
                .add("session_id", item.sessionId)
                .add("message_id", item.messageId)
                .commit()
            onClick.invoke()
        }
        binding.layoutSettingCard.setOnClickListener(clickListener)
        binding.tvSettingAction.setOnClickListener(clickListener)
    }
}
