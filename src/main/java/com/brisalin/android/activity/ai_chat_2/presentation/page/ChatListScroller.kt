/*
 * Asks the scroll coordinator to scroll the chat list to the bottom, passing the item count, which
 * is 0 when the adapter or its data is null.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class ChatListScroller(
    private val fragment: AiChat2Fragment,
) : () -> Unit {
    override fun invoke() {
        fragment.scrollCoordinator.scrollChatListToBottomAfterRequestFinished(
            fragment.binding?.rvChatList,
            fragment.chatAdapter?.data?.size ?: 0,
        )
    }
}
