/*
 * Forwards the target position, which may be null, and the smooth-scroll flag to the fragment's
 * scrollToBottom.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class ScrollToBottomListener(
    private val fragment: AiChat2Fragment,
) : (Int?, Boolean) -> Unit {
    override fun invoke(position: Int?, smoothScroll: Boolean) {
        fragment.scrollToBottom(position, smoothScroll)
    }
}
