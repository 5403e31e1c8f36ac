/*
 * Captures an AI message index and input source when created, so the fragment's SSE completion
 * handler can run later with those exact values.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator

internal class DeferredCompletionCallback(
    private val fragment: AiChat2Fragment,
    private val currentAiMsgIndex: Int,
    private val currentInputSource: AiChat2InputCoordinator.MessageInputSource?,
) : () -> Unit {
    override fun invoke() {
        fragment.handleSseCompleted(currentAiMsgIndex, currentInputSource)
    }
}
