/*
 * Shows a login prompt card from a message's loginGuideData, and hides the card when that data is
 * absent. A blank title or button text falls back to built-in text, and a tap anywhere on the card
 * calls the caller's onClick.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import android.view.View
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.databinding.ItemChatLoginBinding
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.onClick

class ItemChatLogin {

    fun setData(
        context: Context,
        binding: ItemChatLoginBinding,
        item: ChatMessage?,
        onClick: (() -> Unit)
    ) {
        // A null item returns without touching visibility.
        item ?: return
        val cardData = item.loginGuideData
        if (cardData == null) {
            binding.layoutLoginRoot.visibility = View.GONE
            return
        }
        binding.layoutLoginRoot.visibility = View.VISIBLE
        // The title passes through MarkdownStyleHelper, so color tags render as styling.
        binding.tvLoginText.text = MarkdownStyleHelper.applyMarkdownStyle(
            binding.tvLoginText,
            cardData.title.takeUnless { it.isNullOrBlank() } ?: "登录后立即<color=#ff2427>省钱</color>"
        )
        binding.tvLoginBtn.text = cardData.buttonText.takeUnless { it.isNullOrBlank() } ?: "立即登录"

        binding.layoutLoginRoot.onClick{
            onClick()
        }
    }


}
