/*
 * Reports the fragment's share-mode flag, read fresh at every invocation rather than captured
 * once.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class ShareSelectorTouchShareModeProvider(
    private val fragment: AiChat2Fragment,
) : () -> Boolean {
    override fun invoke(): Boolean = fragment.isShareModeEnabled
}
