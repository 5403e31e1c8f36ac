/*
 * Builds an input coordinator from an action-button controller, a keyboard controller and a voice
 * controller.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatActionButtonController
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatKeyboardController
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatVoiceController

internal object InputCoordinatorFactory : () -> AiChat2InputCoordinator {
    /**
     * Each call creates new controllers, so two coordinators from this factory share no controller
     * state.
     */
    override fun invoke(): AiChat2InputCoordinator =
        AiChat2InputCoordinator(
            AiChatActionButtonController(),
            AiChatKeyboardController("AiChat2Fragment"),
            AiChatVoiceController(),
        )
}
