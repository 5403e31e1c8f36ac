/*
 * When the new-user guide finishes, asks the hosting activity to run any cold-start clipboard step
 * it has deferred.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.ai_chat_2.presentation.guide.NewUserGuideController

internal class NewUserGuideFinishListener(
    private val fragment: AiChat2Fragment,
) : NewUserGuideController.Listener {
    /**
     * The as? cast yields null and skips the call when the fragment has no activity or its host is
     * not MainActivity.
     */
    override fun onGuideFinished() {
        (fragment.activity as? MainActivity)?.runDeferredColdStartClipboardIfPending()
    }
}
