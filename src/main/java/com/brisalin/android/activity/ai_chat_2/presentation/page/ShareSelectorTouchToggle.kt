/*
 * Forwards a touched position to the fragment so that entry's share selection is toggled.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class ShareSelectorTouchToggle(
    private val fragment: AiChat2Fragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.toggleShareSelection(position)
    }
}
