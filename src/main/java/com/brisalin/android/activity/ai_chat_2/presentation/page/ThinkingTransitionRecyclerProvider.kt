/*
 * Returns the chat RecyclerView from the fragment's binding, or null while no binding is held.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import androidx.recyclerview.widget.RecyclerView

internal class ThinkingTransitionRecyclerProvider(
    private val fragment: AiChat2Fragment,
) : () -> RecyclerView? {
    override fun invoke(): RecyclerView? = fragment.binding?.rvChatList
}
