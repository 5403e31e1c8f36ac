/*
 * Builds an SSE controller for AI messages, aimed at the AI message URL, with request headers
 * computed from each call's parameters and debug output logged under the AiChat2Fragment tag.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.utils.sse.AiChatSseController
import com.brisalin.android.common.http.Urls

import com.vellevan.base.network.utils.HttpHeardUtils
import com.vellevan.base.utils.LogUtil

internal class SseControllerProvider : () -> AiChatSseController<AiChat2InputCoordinator.MessageInputSource> {
    /**
     * A fresh controller is built on every invocation and nothing is cached, so callers must keep
     * the instance they receive.
     */
    override fun invoke(): AiChatSseController<AiChat2InputCoordinator.MessageInputSource> =
        AiChatSseController(
            Urls.URL_AI_MESSAGE,
            { params -> HttpHeardUtils.getHttpHeaders(params).headersMap },
            { message -> LogUtil.debugLog("AiChat2Fragment", message) },
        )
}
