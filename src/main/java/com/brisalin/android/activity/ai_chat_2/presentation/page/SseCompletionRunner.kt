/*
 * Runs the completion step, but a set beforeComplete receives continueComplete and decides when,
 * or whether, it runs.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class SseCompletionRunner(
    private val beforeComplete: ((() -> Unit) -> Unit)?,
    private val continueComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (beforeComplete != null) {
            beforeComplete.invoke(continueComplete)
        } else {
            continueComplete()
        }
    }
}
