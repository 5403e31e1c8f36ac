/*
 * Wraps the fragment's cold-start welcome-animation finish handler as a plain no-argument function
 * value.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class ColdStartWelcomeFinishCallback(
    private val fragment: AiChat2Fragment,
) : () -> Unit {
    override fun invoke() {
        fragment.handleColdStartWelcomeAnimationsFinished()
    }
}
