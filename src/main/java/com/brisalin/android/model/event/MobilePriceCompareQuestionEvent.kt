package com.brisalin.android.model.event

import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum

/**
 * 手机比价追问事件。
 */
data class MobilePriceCompareQuestionEvent(
    /** 待发送的追问文案。 */
    val question: String,
    /** 手机比价场景下关联的商品 ID，可为空。 */
    val itemId: String? = null,
    /** 店铺类型，可为空。 */
    val shopType: String? = null,
    /** 本次追问触发的消息类型。 */
    val sendMessageEnum: SendMessageEnum = SendMessageEnum.TYPE_MOBILE_PRICE_COMPARE_FOLLOWUP
)
