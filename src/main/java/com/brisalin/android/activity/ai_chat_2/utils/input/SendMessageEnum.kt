/*
 * Lists the sources a chat message can be sent from, each with an integer code and a description.
 * Codes run from 0 to 12 with no gaps or repeats.
 */
package com.brisalin.android.activity.ai_chat_2.utils.input

/**
 * ai问答 发送信息类型
 */
enum class SendMessageEnum(val type: Int, val message: String) {
    TYPE_INPUT(0, "输入框输入内容"),
    TYPE_RESET_SEND(1, "点击重新发送按钮"),
    TYPE_RECOMMENDATION_QUESTION(2, "点击了推荐项"),
    TYPE_VOICE(3, "语音输入"),
    TYPE_COPY_CLIPBOARD(4, "剪切板复制"),
    TYPE_WELCOME_BLOCK(5, "点击欢迎卡片"),
    TYPE_TAG_LIST(6, "点击标签列表"),
    TYPE_END_RESET_SEND(7, "尾部模块上的重新发送"),
    TYPE_MOBILE_PRICE_COMPARE_FOLLOWUP(8, "手机比价详情推荐项"),
    TYPE_RESET_SEND_NO_LOGIN(9, "登录后重新发送"),
    TYPE_SCENARIO_FOLLOWUP(10, "场景化追问提交"),
    TYPE_PRODUCT_RECOMMENDATION(11, "商品推荐里的查价"),
    TYPE_WELCOME_GOODS(12, "点击欢迎卡片新人商品"),
}
