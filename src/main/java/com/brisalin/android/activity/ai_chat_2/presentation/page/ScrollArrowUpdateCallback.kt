/*
 * Wraps the fragment's scroll-to-bottom arrow visibility refresh as a no-argument function value.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class ScrollArrowUpdateCallback(
    private val fragment: AiChat2Fragment,
) : () -> Unit {
    override fun invoke() {
        fragment.updateScrollToBottomArrowVisibility()
    }
}
