/*
 * Holds an AI message index, input source and the thrown error, so the fragment's SSE error
 * handler can run later as a no-argument function.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator

internal class DeferredErrorCallback(
    private val fragment: AiChat2Fragment,
    private val currentAiMsgIndex: Int,
    private val currentInputSource: AiChat2InputCoordinator.MessageInputSource?,
    private val throwable: Throwable,
) : () -> Unit {
    override fun invoke() {
        fragment.handleSseError(currentAiMsgIndex, currentInputSource, throwable)
    }
}
