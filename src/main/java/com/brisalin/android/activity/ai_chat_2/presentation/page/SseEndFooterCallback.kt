/*
 * Calls the optional onCompleted action, and does nothing when it is null.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class SseEndFooterCallback(
    private val onCompleted: (() -> Unit)?,
) : Function0<Unit> {
    override fun invoke() {
        onCompleted?.invoke()
    }
}
