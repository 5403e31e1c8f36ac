/*
 * Turns home-screen data into the opening chat list and the session id to resume. It adds a
 * welcome card when there are no recent messages, pushes tags to the tag adapter, and appends
 * assembled recent history after the card. Null data returns null without touching the tag bar.
 */
package com.brisalin.android.activity.ai_chat_2.utils.history

import com.google.gson.Gson
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatHomeData
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatTagAdapter
import com.brisalin.android.activity.ai_chat_2.utils.helps.AiWelcomeEntranceGate

/**
 * AI 首页数据应用控制器。
 *
 * 负责把首页数据分发到：
 * - 首页欢迎卡片（WELCOME）
 * - 常规问题标签列表（tagList）
 * - 最近消息（recentMessages -> 由 AiChatHistoryAssembler 转成 ChatMessage)
 */
class AiChatHomeDataController {

    /**
     * 应用 AI 首页数据。
     *
     * @return 首页渲染数据：最近消息解析出来的 sessionId（如果没有最近消息则为空字符串）与消息列表；
     * data 为空时返回 null。
     */
    fun handleAiChatHomeData(
        data: AiChatHomeData?,
        tagAdapter: AiChatTagAdapter?,
        gson: Gson,
        setTagListVisible: (Boolean) -> Unit,
    ): HomeRenderData? {
        if (null == data) {
            return null
        }

        val list = arrayListOf<ChatMessage>()
        val recentMessages = data.recentMessages

        // 欢迎卡片只在没有最近消息内容时出现。
        if (recentMessages?.messages.isNullOrEmpty()) {
            val welcomeMessage = ChatMessage(ChatMessageType.WELCOME, "")
            welcomeMessage.aiHomeData = data
            welcomeMessage.welcomeNeedsEntrance = AiWelcomeEntranceGate.acquireEntrance()
            list.add(welcomeMessage)
        }

        // Visibility is set on both branches, so a tag bar shown for earlier data is hidden when
        // the new tag list is null or empty. In that case the adapter keeps its previous items.
        if (!data.tagList.isNullOrEmpty()) {
            tagAdapter?.setNewData(data.tagList)
            setTagListVisible(true)
        } else {
            setTagListVisible(false)
        }

        // The session id comes from the assembled history. A null recentMessages or a null
        // assemble result gives "", and any history items land after the welcome card.
        val sessionId = recentMessages?.let { model ->
            AiChatHistoryAssembler.assemble(model, gson)?.let { history ->
                list.addAll(history.listData)
                history.sessionId
            }
        } ?: ""

        return HomeRenderData(sessionId = sessionId, chatList = list)
    }

    data class HomeRenderData(
        val sessionId: String,
        val chatList: List<ChatMessage>,
    )
}
