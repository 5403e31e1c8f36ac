/*
 * Applies a newly loaded price-compare detail to a chat item. It logs a SKU-switch event, stores
 * the new model and collapses the shop section. It then refreshes the item's row.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareDetailModel
import com.brisalin.android.dot.DotLog

internal class SkuSwitchCompareHandler(
    private val fragment: AiChat2Fragment,
    private val model: PriceCompareDetailModel,
    private val item: ChatMessage,
    private val position: Int,
) : Function1<PriceCompareDetailModel, Unit> {
    override fun invoke(newModel: PriceCompareDetailModel) {
        // Missing names are logged as empty strings, and old_sku comes from the model held before
        // the switch.
        DotLog().setEventName("click_aibutler_phone_compare_sku_switch")
            .add("session_id", fragment.sessionId)
            .add("message_id", fragment.currentRoundMessageId)
            .add("spu_name", newModel.product?.modelName ?: "")
            .add("old_sku", model.product?.skuName ?: "")
            .add("new_sku", newModel.product?.skuName ?: "")
            .commit()
        item.priceCompareDetailModel = newModel
        // The new SKU's shop list starts collapsed.
        item.isPriceCompareDetailShopExpanded = false
        fragment.chatAdapter?.notifyItemChanged(position)
    }
}
