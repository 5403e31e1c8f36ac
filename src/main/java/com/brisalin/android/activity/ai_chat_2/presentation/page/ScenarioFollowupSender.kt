/*
 * Sends a scenario follow-up message through the fragment's normal send path, tagging it as text
 * input with the scenario follow-up send type.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum

internal class ScenarioFollowupSender(
    private val fragment: AiChat2Fragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        // The input source is always TEXT here, whatever way the follow-up was triggered.
        fragment.doSendMessage(
            message,
            AiChat2InputCoordinator.MessageInputSource.TEXT,
            SendMessageEnum.TYPE_SCENARIO_FOLLOWUP,
        )
    }
}
