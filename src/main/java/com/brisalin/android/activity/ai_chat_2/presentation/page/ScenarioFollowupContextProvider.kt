/*
 * Supplies the fragment's context on demand; requireContext throws if the fragment is detached.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.content.Context

internal class ScenarioFollowupContextProvider(
    private val fragment: AiChat2Fragment,
) : () -> Context {
    override fun invoke(): Context = fragment.requireContext()
}
