package com.brisalin.android.activity.ai_chat_2.utils.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.LocalLifeCardItem
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatUserMessageAction

/**
 * What the chat list's rows report to their host: typewriter progress, card size changes and the
 * taps on the rows' buttons.
 */
interface ChatAdapterListener {
    fun onUserMessageActionClick(action: AiChatUserMessageAction, content: String, position: Int)
    fun onTypewriterTyping(holder: BaseViewHolder)
    fun onTypewriterFinished(holder: BaseViewHolder)
    fun onSseEndFooterShareClick(item: ChatMessage, position: Int)
    fun onSseEndFooterRefreshClick(item: ChatMessage, position: Int)
    fun onAiErrorRetryClick(item: ChatMessage, position: Int)
    fun onRecommendationQuestionClick(question: String)
    fun onClickLocalRedPacket(localLifeCardItem: LocalLifeCardItem?)
    fun onLoginGuideClick(item: ChatMessage, position: Int)
    fun onSettingEntryClick(item: ChatMessage, position: Int)
    fun onScenarioCardChanged(holder: BaseViewHolder)
    fun onPriceMonitoringCardChanged(holder: BaseViewHolder)
    fun onGoodsRecommendationCardChanged(holder: BaseViewHolder)
    fun onPriceCompareDetailSkuSelectClick(item: ChatMessage, position: Int)
    fun onCardDetailToggled(holder: BaseViewHolder)
    fun onScenarioOptionSelected(item: ChatMessage, questionIndex: Int, option: String)
    fun onScenarioNextQuestion(item: ChatMessage)
    fun onScenarioPrevQuestion(item: ChatMessage)
    fun onScenarioConfirm(item: ChatMessage)
    fun onWelcomeBlockClick(title: String)
    fun onWelcomeGoodsClick(sendContent: String, itemId: String?, shopType: String?)
}
