/*
 * Forwards each call to the fragment's scheduleHomeGuideDialog.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class HomeGuideScheduler(
    private val fragment: AiChat2Fragment,
) : () -> Unit {
    override fun invoke() {
        fragment.scheduleHomeGuideDialog()
    }
}
