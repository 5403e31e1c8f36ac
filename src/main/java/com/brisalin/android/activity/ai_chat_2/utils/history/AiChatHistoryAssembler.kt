/*
 * Turns a saved chat history payload into the ordered list of ChatMessage items the chat screen
 * displays. assemble walks the history in order. User entries with non-blank text become USER
 * messages. Assistant entries are expanded from their chatProcessJson items: error items become
 * finished AI text, thinking items merge into a trailing AI_THINKING message, and result items go
 * to appendHistoryResult, which picks a card type from the module name. Two lambdas built in
 * assemble are shared with appendHistoryResult: one builds finished AI text messages and one trims
 * a trailing line break from the last AI text. Merging always looks at list.last(), so items must
 * be processed in arrival order; afterwards markdown tables are normalized and the top-level
 * session id is applied.
 */
package com.brisalin.android.activity.ai_chat_2.utils.history

import com.google.gson.Gson
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatComparePriceModule
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatPriceMonitoringModel
import com.brisalin.android.activity.ai_chat_2.data.model.AiResultModel
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.HistoryListModel
import com.brisalin.android.activity.ai_chat_2.data.model.HistoryMessageItem
import com.brisalin.android.activity.ai_chat_2.data.model.ImageCardListData
import com.brisalin.android.activity.ai_chat_2.data.model.LocalLifeCardData
import com.brisalin.android.activity.ai_chat_2.data.model.LoginGuideModel
import com.brisalin.android.activity.ai_chat_2.data.model.PageScrollingGoodsListModel
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareDetailModel
import com.brisalin.android.activity.ai_chat_2.data.model.RecommendationData
import com.brisalin.android.activity.ai_chat_2.data.model.ScenarioFollowupData
import com.brisalin.android.activity.ai_chat_2.data.model.SettingEntryData
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartModel
import com.brisalin.android.activity.ai_chat_2.data.model.TableData
import com.brisalin.android.activity.ai_chat_2.data.model.ThinkingStage
import com.brisalin.android.activity.ai_chat_2.utils.message.AiChatMarkdownTableConverter
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.model.ThinkingModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.LogUtil
import org.json.JSONObject
import java.util.Locale

object AiChatHistoryAssembler {

    /**
     * sessionId is the history's top-level id, or an empty string when it is null; listData is the
     * list after markdown table normalization.
     */
    data class AssembleResult(
        val sessionId: String,
        val listData: List<ChatMessage>
    )

    /**
     * Returns null only when recentMessages is null. A null messages list still yields a result,
     * built from an empty list.
     */
    fun assemble(recentMessages: HistoryListModel?, gson: Gson): AssembleResult? {
        if (recentMessages == null) {
            return null
        }
        val list = mutableListOf<ChatMessage>()
        /**
         * Every AI text message built from history, whether error text or result text, gets
         * isTypewriterFinished set to true before it is added.
         */
        val createHistoryAiMessage: (String) -> ChatMessage = { fullText ->
            ChatMessage(ChatMessageType.AI, fullText).apply {
                isTypewriterFinished = true
            }
        }
        /**
         * Acts only when the last message is AI text, and removes exactly one trailing "\r\n" or
         * "\n". For example, "Hi\n\n" becomes "Hi\n". appendHistoryResult calls it before any
         * non-text result, so text that comes just before a card does not end in a line break.
         */
        val trimHistoryPreviousTextTrailingLineBreak: () -> Unit = run@{
            if (list.isEmpty()) {
                return@run
            }
            val prev = list.last()
            if (prev.messageType == ChatMessageType.AI) {
                // Null content counts as empty, so nothing is removed.
                val c = prev.content ?: ""
                when {
                    c.endsWith("\r\n") -> prev.content = c.removeSuffix("\r\n")
                    c.endsWith("\n") -> prev.content = c.removeSuffix("\n")
                }
            }
        }
        /**
         * Roles other than "user" and "assistant" are ignored.
         */
        recentMessages.messages?.forEach { item ->
            when (item.role) {
                "user" -> {
                    val c = item.content
                    // Blank or null user text is dropped, so no empty user message appears.
                    if (!c.isNullOrBlank()) {
                        val message = ChatMessage(ChatMessageType.USER, c)
                        list.add(message)
                    }
                }
                "assistant" -> {
                    // Null items, and items whose data is null, are skipped; this also applies to
                    // error items that carry a message. The type is lowercased with Locale.ROOT,
                    // so "RESULT" matches "result"; unknown types add nothing.
                    item.chatProcessJson?.forEach { messageItem ->
                        messageItem ?: return@forEach
                        val data = messageItem.data ?: return@forEach
                        when (messageItem.type?.lowercase(Locale.ROOT)) {
                            "business_error", "system_error" -> {
                                // Uses a fixed fallback text when the item has no message.
                                val msg = messageItem.message ?: "业务处理出错"
                                val message = createHistoryAiMessage(msg)
                                message.messageId = (messageItem.messageId ?: "")
                                message.sessionId = (messageItem.sessionId ?: "")
                                list.add(message)
                            }

                            "thinking" -> {
                                // data is serialized and read back so that whatever structure Gson
                                // produced becomes a typed ThinkingModel. This branch is outside
                                // the try used for results.
                                val model = gson.fromJson(gson.toJson(data), ThinkingModel::class.java)
                                // Consecutive thinking items append stages to one AI_THINKING
                                // message, and only the first item's ids are kept. For example,
                                // three thinking items in a row give one message with three
                                // stages. A thinking item that follows any other message starts a
                                // new one.
                                if (list.isNotEmpty() &&
                                    list.last().messageType == ChatMessageType.AI_THINKING
                                ) {
                                    list.last().thinkingStages.add(
                                        ThinkingStage(model!!.title ?: "", model.content ?: "")
                                    )
                                } else {
                                    val message = ChatMessage(ChatMessageType.AI_THINKING, "")
                                    message.thinkingStages.add(
                                        ThinkingStage(model!!.title ?: "", model.content ?: "")
                                    )
                                    message.messageId = (messageItem.messageId ?: "")
                                    message.sessionId = (messageItem.sessionId ?: "")
                                    list.add(message)
                                }
                            }

                            "result" -> {
                                // If conversion or any branch of appendHistoryResult throws, the
                                // error is logged and that item adds no card. Changes made before
                                // the throw, such as closing the thinking message, remain.
                                try {
                                    val model = gson.fromJson(gson.toJson(data), AiResultModel::class.java)
                                    appendHistoryResult(
                                        gson,
                                        list,
                                        trimHistoryPreviousTextTrailingLineBreak,
                                        createHistoryAiMessage,
                                        model,
                                        messageItem
                                    )
                                } catch (e: Exception) {
                                    LogUtil.debugLog(e.message)
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * The top-level session id is used, or an empty string when it is absent.
         */
        var sessionId = recentMessages.sessionId ?: ""
        val shortList = AiChatMarkdownTableConverter.normalizeMarkdownTablesInHistory(list)
        /**
         * When the top-level id is blank, each message keeps the sessionId copied from its own
         * item.
         */
        if (sessionId.isNotBlank()) {
            shortList.forEach { it.sessionId = sessionId }
        }
        return AssembleResult(sessionId, shortList)
    }

    private fun appendHistoryResult(
        gson: Gson,
        list: MutableList<ChatMessage>,
        trimHistoryPreviousTextTrailingLineBreak: () -> Unit,
        createHistoryAiMessage: (String) -> ChatMessage,
        model: AiResultModel,
        messageItem: HistoryMessageItem
    ) {
        // model.data may already be a string or a parsed structure. A non-string value is
        // serialized back to JSON so every branch can parse one string. For example, a map with
        // content "x" becomes the text {"content":"x"}.
        val raw = model.data
        val data: String = when (raw) {
            is String -> raw
            else -> gson.toJson(raw)
        }
        // The first result after unfinished thinking closes it: the flag is set and one closing
        // stage with fixed text is appended. The flag check stops a second closing stage from
        // being added.
        if (list.isNotEmpty()) {
            val lastMessage = list.last()
            if (lastMessage.messageType == ChatMessageType.AI_THINKING && !lastMessage.isThinkingComplete) {
                lastMessage.isThinkingComplete = true
                lastMessage.thinkingStages.add(ThinkingStage("搞定！快来看看吧"))
            }
        }
        val type = model.type?.lowercase(Locale.ROOT).orEmpty()
        // The trim runs for every type except plain AI text, including types that match no branch
        // below.
        if (type != ChatMessageType.AI.moduleName) {
            trimHistoryPreviousTextTrailingLineBreak()
        }
        when (type) {
            ChatMessageType.AI.moduleName -> {
                // Consecutive text results are concatenated into one AI message, keeping the first
                // chunk's ids. For example, "Hel" followed by "lo" gives "Hello". Because the trim
                // is skipped for text, line breaks between chunks are kept.
                if (list.isNotEmpty() && list.last().messageType == ChatMessageType.AI) {
                    val prevAiMessage = list.last()
                    prevAiMessage.content = prevAiMessage.content + data
                } else {
                    val message = createHistoryAiMessage(data)
                    message.messageId = (messageItem.messageId ?: "")
                    message.sessionId = (messageItem.sessionId ?: "")
                    list.add(message)
                }
            }
            ChatMessageType.NEW_TEXT_CARD.moduleName -> {
                // This card takes nothing from data.
                val message = ChatMessage(ChatMessageType.NEW_TEXT_CARD, "")
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.GOODS_CARD.moduleName -> {
                val newGoodsData = gson.fromJson(data, GoodsModel::class.java)
                val message = ChatMessage(ChatMessageType.GOODS_CARD, "")
                message.goodsInfo = newGoodsData
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.PRICE_CURVE.moduleName -> {
                val priceCurveModel = gson.fromJson(data, PriceCurveModel::class.java)
                val message = ChatMessage(ChatMessageType.PRICE_CURVE, "")
                message.priceCurveModel = priceCurveModel
                // Marked as already played when restored from history.
                message.isPriceCurveAnimationPlayed = true
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.COMPARE_PRICE.moduleName -> {
                val comparePriceModule = gson.fromJson(data, AiChatComparePriceModule::class.java)
                val message = ChatMessage(ChatMessageType.COMPARE_PRICE, "")
                message.comparePriceModule = comparePriceModule
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.TABLE.moduleName -> {
                val tableData = gson.fromJson(data, TableData::class.java)
                val message = ChatMessage(ChatMessageType.TABLE, "")
                message.tableData = tableData
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.RECOMMENDATION.moduleName -> {
                val data = gson.fromJson(data, RecommendationData::class.java)
                // The card is dropped only when content is blank and questions is empty.
                if (data.content.isNotBlank() || data.questions.isNotEmpty()) {
                    val message = ChatMessage(ChatMessageType.RECOMMENDATION, "")
                    message.recommendationData = data
                    message.messageId = (messageItem.messageId ?: "")
                    message.sessionId = (messageItem.sessionId ?: "")
                    list.add(message)
                }
            }
            ChatMessageType.RED_POCKET.moduleName -> {
                val tags = gson.fromJson(data, LocalLifeCardData::class.java)
                // Only the list from the parsed data is stored on the message.
                val adapterData = tags.list
                val message = ChatMessage(ChatMessageType.RED_POCKET, "")
                message.redPocketTags = adapterData
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.PRICE_MONITORING.moduleName -> {
                val priceMonitoringCardData = gson.fromJson(data, AiChatPriceMonitoringModel::class.java)
                val message = ChatMessage(ChatMessageType.PRICE_MONITORING, "")
                message.priceMonitoringCardData = priceMonitoringCardData
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.PAGE_SCROLLING_GOODS_LIST.moduleName -> {
                val goodsListModel = gson.fromJson(data, PageScrollingGoodsListModel::class.java)
                val message = ChatMessage(ChatMessageType.PAGE_SCROLLING_GOODS_LIST, "")
                message.pageScrollingGoodsListModel = goodsListModel
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.SHOPPING_CART.moduleName -> {
                val shoppingCartModel = gson.fromJson(data, ShoppingCartModel::class.java)
                val message = ChatMessage(ChatMessageType.SHOPPING_CART, "")
                message.shoppingCartModel = shoppingCartModel
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.TIP_TEXT.moduleName -> {
                // JSONObject throws when data is not a JSON object; the caller's try catches it
                // and the item is dropped. optString returns "" when the key is missing, and a
                // blank tip adds no message.
                val tipContent = JSONObject(data).optString("content", "")
                if (tipContent.isNotBlank()) {
                    val message = ChatMessage(ChatMessageType.TIP_TEXT, tipContent)
                    message.messageId = (messageItem.messageId ?: "")
                    message.sessionId = (messageItem.sessionId ?: "")
                    list.add(message)
                }
            }
            ChatMessageType.SETTING.moduleName -> {
                // A parse failure is caught here and gives null data, but the SETTING message is
                // still added.
                val settingEntryData = try {
                    gson.fromJson(data, SettingEntryData::class.java)
                } catch (e: Exception) {
                    null
                }
                val message = ChatMessage(ChatMessageType.SETTING, "")
                message.settingEntryData = settingEntryData
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.IMAGE.moduleName -> {
                val imageCardListData = try {
                    gson.fromJson(data, ImageCardListData::class.java)
                } catch (e: Exception) {
                    null
                }
                // Added only when parsing succeeds and the image list is non-empty.
                if (imageCardListData != null && !imageCardListData.list.isNullOrEmpty()) {
                    val message = ChatMessage(ChatMessageType.IMAGE, "")
                    message.imageCardData = imageCardListData
                    message.messageId = (messageItem.messageId ?: "")
                    message.sessionId = (messageItem.sessionId ?: "")
                    list.add(message)
                }
            }
            ChatMessageType.PRICE_COMPARE_DETAIL.moduleName -> {
                val priceCompareDetailModel = gson.fromJson(data, PriceCompareDetailModel::class.java)
                val message = ChatMessage(ChatMessageType.PRICE_COMPARE_DETAIL, "")
                message.priceCompareDetailModel = priceCompareDetailModel
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.LOGIN.moduleName -> {
                // As with SETTING, a parse failure leaves loginGuideData null, and the LOGIN
                // message is still added.
                val loginGuideModel = try {
                    gson.fromJson(data, LoginGuideModel::class.java)
                } catch (e: Exception) {
                    null
                }
                val message = ChatMessage(ChatMessageType.LOGIN, "")
                message.loginGuideData = loginGuideModel
                message.messageId = (messageItem.messageId ?: "")
                message.sessionId = (messageItem.sessionId ?: "")
                list.add(message)
            }
            ChatMessageType.SCENARIO_FOLLOWUP.moduleName -> {
                val scenarioData = try {
                    gson.fromJson(data, ScenarioFollowupData::class.java)
                } catch (e: Exception) {
                    null
                }
                // Status 0 without any questions is skipped
                if (scenarioData != null && (scenarioData.status != 0 || !scenarioData.content.isNullOrEmpty())) {
                    // Examples that pass the check: status 2 with no content, or status 0 with
                    // non-empty content. The status is also copied to scenarioStatus on the
                    // message.
                    val message = ChatMessage(ChatMessageType.SCENARIO_FOLLOWUP, "")
                    message.scenarioFollowupData = scenarioData
                    message.scenarioStatus = scenarioData.status
                    message.messageId = (messageItem.messageId ?: "")
                    message.sessionId = (messageItem.sessionId ?: "")
                    list.add(message)
                }
            }
            else -> {}
        }
    }
}
