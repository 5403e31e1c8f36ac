/*
 * Supplies the fragment's chat adapter as it stands at each call, returning null while the
 * fragment holds none.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter

internal class ScenarioFollowupChatAdapterProvider(
    private val fragment: AiChat2Fragment,
) : () -> ChatAdapter? {
    override fun invoke(): ChatAdapter? = fragment.chatAdapter
}
