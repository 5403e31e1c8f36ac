/*
 * Divider placeholder row; setData binds nothing, so the layout shows exactly as inflated.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import com.brisalin.android.databinding.ItemChatEmptyTextPlaceholderBinding

/**
 * 分隔占位项，无需绑定任何内容。
 */
class ItemChatDivide {

    fun setData(context: Context, binding: ItemChatEmptyTextPlaceholderBinding) {
    }
}
