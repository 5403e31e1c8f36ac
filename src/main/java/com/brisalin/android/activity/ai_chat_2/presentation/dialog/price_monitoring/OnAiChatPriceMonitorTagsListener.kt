/*
 * Single-method callback that hands an AiChatPriceMonitorTagModel item to whoever implements it.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.price_monitoring

interface OnAiChatPriceMonitorTagsListener {
    /**
     * 点击事件
     */
    fun onItemChanger(model: AiChatPriceMonitorTagModel)
}
