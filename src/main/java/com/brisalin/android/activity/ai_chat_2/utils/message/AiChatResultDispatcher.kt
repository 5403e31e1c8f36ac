/*
 * Turns one skill result from the event stream into a chat message, or into nothing. The
 * JSONObject overload reads "type" and "data" and passes them to the typed overload. The typed
 * overload compares the lower-cased type with each ChatMessageType moduleName and runs the first
 * branch that matches. Card payloads are JSON objects that the given Gson converts into the model
 * class for that card, and the built message goes to insertResultMessage. Plain AI text goes to
 * appendTextMessage instead, so the caller decides how inserting and appending change its message
 * list. Most card messages are flagged to play their entrance animation, and unknown types are
 * only logged.
 */
package com.brisalin.android.activity.ai_chat_2.utils.message

import com.google.gson.Gson
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatComparePriceModule
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatPriceMonitoringModel
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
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
import com.brisalin.android.model.PriceCurveModel
import com.vellevan.base.model.GoodsModel

import java.util.Locale

import org.json.JSONObject

/**
 * result 分发：按 type 把 data 映射成 ChatMessage，交给回调插入或追加。
 */
object AiChatResultDispatcher {
    /**
     * 商品列表骨架屏模块名
     */
    const val GOODS_LIST_SKELETON_TYPE = "bone_screen"

    /**
     * Sets the two flags as a pair: the bind side is asked to play the entrance animation, and the
     * played flag is cleared so a reused message object is not taken as already animated.
     */
    private fun markEntranceAnimationPending(msg: ChatMessage) {
        msg.shouldPlayEntranceAnimationOnBind = true
        msg.hasPlayedEntranceAnimation = false
    }

    /** JSON 入口：取出 type / data 后交给 [handleResult] 分发。 */
    fun handleResult(
        skillResult: JSONObject,
        eventTimestamp: Long,
        eventSessionId: String,
        eventMessageId: String,
        gson: Gson,
        appendTextMessage: (content: String) -> Unit,
        insertResultMessage: (msg: ChatMessage) -> Unit,
        log: (msg: String) -> Unit
    ) {
        // optString does not throw when "type" is missing or is not a string, so a malformed
        // result still reaches the typed overload and is logged there.
        val dataType = skillResult.optString("type")
        // JSONObject.NULL counts as absent data, like a missing key, which opt returns as null.
        // The `as?` casts in the branches then fail, and the branch returns early.
        val dataObj = skillResult.opt("data").takeIf { it != JSONObject.NULL }
        handleResult(
            dataType,
            dataObj,
            eventTimestamp,
            eventSessionId,
            eventMessageId,
            gson,
            appendTextMessage,
            insertResultMessage,
            log
        )
    }

    /** 按 type 分发已解析的 result 数据。 */
    @Suppress("UNUSED_PARAMETER")
    fun handleResult(
        dataType: String?,
        dataObj: Any?,
        eventTimestamp: Long,
        eventSessionId: String,
        eventMessageId: String,
        gson: Gson,
        appendTextMessage: (content: String) -> Unit,
        insertResultMessage: (msg: ChatMessage) -> Unit,
        log: (msg: String) -> Unit
    ) {
        // A null type is replaced so that lowercase needs no null check. The unknown-type log
        // further down still prints the original dataType.
        val type = dataType ?: ""
        // Matching is done on the lower-cased type, so "GOODS_CARD" and "goods_card" reach the
        // same branch; each moduleName must itself be lower case or its branch can never match.
        // The root locale is used, so the lower-cased type does not depend on the device
        // language.
        val typeLower = type.lowercase(Locale.ROOT)
        // The raw type is logged with its original casing, before any matching, so every result
        // shows up in the log even if it is later skipped.
        log("RESULT 类型: $type")
        when {
            typeLower == ChatMessageType.USER.moduleName -> {
                // Data that is not a String ends this branch quietly, with no log line and no
                // message.
                val content = (dataObj as? String) ?: return
                insertResultMessage(ChatMessage(ChatMessageType.USER, content).apply {
                    this.messageId = eventMessageId
                })
            }

            // AI text is not wrapped in a ChatMessage here; the content is handed to
            // appendTextMessage so the caller can join streamed chunks onto its current text
            // message.
            typeLower == ChatMessageType.AI.moduleName -> {
                val content = (dataObj as? String) ?: return
                appendTextMessage(content)
            }

            typeLower == ChatMessageType.NEW_TEXT_CARD.moduleName -> {
                // dataObj is ignored on purpose in this branch: the card is inserted with empty
                // content and only the event message id.
                insertResultMessage(ChatMessage(ChatMessageType.NEW_TEXT_CARD, "").apply {
                    this.messageId = eventMessageId
                })
            }

            typeLower == ChatMessageType.SSE_END_FOOTER.moduleName -> {
                // The footer type is accepted but produces no message. Without this branch it
                // would fall through to else and be logged as unhandled.
                return
            }

            typeLower == ChatMessageType.GOODS_CARD.moduleName -> {
                // The pattern used by the card branches starts here. Data that is not a
                // JSONObject, such as an array or null, returns without a log line. A Gson parse
                // exception is not caught here and reaches the caller of handleResult.
                val obj = dataObj as? JSONObject ?: return
                // The org.json object is turned back into a string because Gson reads JSON text,
                // not org.json objects.
                val goods = gson.fromJson(obj.toString(), GoodsModel::class.java)
                insertResultMessage(ChatMessage(ChatMessageType.GOODS_CARD, "").apply {
                    this.messageId = eventMessageId
                    this.goodsInfo = goods
                    markEntranceAnimationPending(this)
                })
            }

            typeLower == ChatMessageType.PRICE_CURVE.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val curve = gson.fromJson(obj.toString(), PriceCurveModel::class.java)
                insertResultMessage(ChatMessage(ChatMessageType.PRICE_CURVE, "").apply {
                    this.messageId = eventMessageId
                    this.priceCurveModel = curve
                    markEntranceAnimationPending(this)
                })
            }

            typeLower == ChatMessageType.COMPARE_PRICE.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val compare = gson.fromJson(obj.toString(), AiChatComparePriceModule::class.java)
                insertResultMessage(ChatMessage(ChatMessageType.COMPARE_PRICE, "").apply {
                    this.messageId = eventMessageId
                    this.comparePriceModule = compare
                    markEntranceAnimationPending(this)
                })
            }

            typeLower == ChatMessageType.TABLE.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val tableData = gson.fromJson(obj.toString(), TableData::class.java)
                insertResultMessage(ChatMessage(ChatMessageType.TABLE, "").apply {
                    this.messageId = eventMessageId
                    this.tableData = tableData
                    markEntranceAnimationPending(this)
                })
            }

            typeLower == ChatMessageType.RECOMMENDATION.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val title = obj.optString("content", "")
                val questionsArray = obj.optJSONArray("questions")
                val questions = mutableListOf<String>()
                if (questionsArray != null) {
                    for (i in 0 until questionsArray.length()) {
                        // Questions are copied in array order. A missing "questions" array leaves
                        // the list empty and is not an error.
                        val item = questionsArray.getString(i)
                        questions.add(item)
                    }
                }
                // title 与 questions 都为空时跳过
                if (title.isBlank() && questions.isEmpty()) {
                    // For example, {"content":" ","questions":[]} is logged and dropped here.
                    // {"questions":["a"]} is still inserted, with a blank title.
                    log("跳过空 recommendation 结果")
                    return
                }
                insertResultMessage(ChatMessage(ChatMessageType.RECOMMENDATION, "").apply {
                    this.messageId = eventMessageId
                    // Recommendation messages are not marked for the entrance animation.
                    this.recommendationData = RecommendationData(title, questions)
                })
            }

            typeLower == ChatMessageType.RED_POCKET.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val cardData = gson.fromJson(obj.toString(), LocalLifeCardData::class.java)
                insertResultMessage(ChatMessage(ChatMessageType.RED_POCKET, "").apply {
                    this.messageId = eventMessageId
                    // Only the list from LocalLifeCardData is kept on the message; the other
                    // parsed fields are discarded.
                    this.redPocketTags = cardData.list
                    markEntranceAnimationPending(this)
                })
            }

            typeLower == ChatMessageType.PRICE_MONITORING.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val monitoringData = gson.fromJson(
                    obj.toString(),
                    AiChatPriceMonitoringModel::class.java
                )
                insertResultMessage(ChatMessage(ChatMessageType.PRICE_MONITORING, "").apply {
                    this.messageId = eventMessageId
                    this.priceMonitoringCardData = monitoringData
                    markEntranceAnimationPending(this)
                })
            }

            typeLower == ChatMessageType.PAGE_SCROLLING_GOODS_LIST.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val model = gson.fromJson(
                    obj.toString(),
                    PageScrollingGoodsListModel::class.java
                )
                insertResultMessage(ChatMessage(ChatMessageType.PAGE_SCROLLING_GOODS_LIST, "").apply {
                    this.messageId = eventMessageId
                    this.pageScrollingGoodsListModel = model
                    markEntranceAnimationPending(this)
                })
            }

            typeLower == ChatMessageType.SHOPPING_CART.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val cartModel = gson.fromJson(obj.toString(), ShoppingCartModel::class.java)
                insertResultMessage(ChatMessage(ChatMessageType.SHOPPING_CART, "").apply {
                    this.messageId = eventMessageId
                    this.shoppingCartModel = cartModel
                    markEntranceAnimationPending(this)
                })
            }

            typeLower == ChatMessageType.TIP_TEXT.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val content = obj.optString("content", "")
                // 无内容时跳过
                if (content.isBlank()) {
                    // Content made only of whitespace counts as blank, so {"content":"  "} is
                    // skipped just like a missing content key.
                    log("跳过空 tip_text 结果")
                    return
                }
                insertResultMessage(ChatMessage(ChatMessageType.TIP_TEXT, content).apply {
                    this.messageId = eventMessageId
                    markEntranceAnimationPending(this)
                })
            }
            typeLower == ChatMessageType.SETTING.moduleName -> {
                // Unlike the other card branches, SETTING does not need data. A missing,
                // non-object or unparsable payload still inserts a SETTING message whose
                // settingEntryData is null.
                val json = dataObj as? JSONObject
                // Gson exceptions are caught only here and in the clarify_card branch. Elsewhere
                // they propagate to the caller.
                val settingData = try {
                    if (json != null) gson.fromJson(json.toString(), SettingEntryData::class.java) else null
                } catch (_: Exception) {
                    null
                }
                insertResultMessage(ChatMessage(ChatMessageType.SETTING, "").apply {
                    this.messageId = eventMessageId
                    this.settingEntryData = settingData
                })
            }
            typeLower == ChatMessageType.IMAGE.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val imageData = gson.fromJson(obj.toString(), ImageCardListData::class.java)
                // isNullOrEmpty also covers a missing "list" key, because Gson leaves an absent
                // field null even when the Kotlin type says otherwise.
                if (imageData.list.isNullOrEmpty()) {
                    log("跳过空 image 结果")
                    return
                }
                insertResultMessage(ChatMessage(ChatMessageType.IMAGE, "").apply {
                    this.messageId = eventMessageId
                    this.imageCardData = imageData
                    markEntranceAnimationPending(this)
                })
            }
            typeLower == ChatMessageType.PRICE_COMPARE_DETAIL.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val model = gson.fromJson(obj.toString(), PriceCompareDetailModel::class.java)
                insertResultMessage(ChatMessage(ChatMessageType.PRICE_COMPARE_DETAIL, "").apply {
                    this.messageId = eventMessageId
                    this.priceCompareDetailModel = model
                    markEntranceAnimationPending(this)
                })
            }
            typeLower == ChatMessageType.LOGIN.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                val loginData = gson.fromJson(obj.toString(), LoginGuideModel::class.java)
                insertResultMessage(ChatMessage(ChatMessageType.LOGIN, "").apply {
                    this.messageId = eventMessageId
                    this.loginGuideData = loginData
                    markEntranceAnimationPending(this)
                })
            }

            // clarify_card：场景澄清卡
            typeLower == ChatMessageType.SCENARIO_FOLLOWUP.moduleName -> {
                val obj = dataObj as? JSONObject ?: return
                // A parse exception is turned into null, so both a failed parse and a null result
                // take the run block below: they are logged and skipped.
                val followup = try {
                    gson.fromJson(obj.toString(), ScenarioFollowupData::class.java)
                } catch (_: Exception) {
                    null
                } ?: run {
                    log("跳过空 clarify_card 结果")
                    return
                }
                // status 为 0 且 content 为空时跳过
                if (followup.status == 0 && followup.content.isNullOrEmpty()) {
                    log("跳过空 clarify_card 结果")
                    return
                }
                insertResultMessage(ChatMessage(ChatMessageType.SCENARIO_FOLLOWUP, "").apply {
                    this.messageId = eventMessageId
                    this.scenarioFollowupData = followup
                    // The status is also copied onto the message's own scenarioStatus field,
                    // separate from the data object it came from.
                    this.scenarioStatus = followup.status
                    markEntranceAnimationPending(this)
                })
            }

            else -> {
                // The log prints the original dataType, not the lower-cased one, and prints "null"
                // when the type was null. The result is dropped without calling either callback.
                log("未处理的 RESULT 类型: $dataType")
            }
        }
    }

}
