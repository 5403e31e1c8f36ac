/*
 * Handles a SKU choice on a price-compare card. It looks up the chosen SKU in the current detail
 * model and requests that SKU's detail through a new MobilePriceCompareViewModel. The loaded model
 * goes to SkuSwitchCompareHandler, which updates the chat item and refreshes its row.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareDetailModel
import com.brisalin.android.activity.ai_chat_2.presentation.vm.MobilePriceCompareViewModel

internal class SkuSelectCompareHandler(
    private val model: PriceCompareDetailModel,
    private val fragment: AiChat2Fragment,
    private val item: ChatMessage,
    private val position: Int,
) : Function1<String, Unit> {
    override fun invoke(selectSkuId: String) {
        // If no SKU matches, skuModel is null and every id sent below becomes an empty string.
        val skuModel = model.itemSkuDetailResultList?.firstOrNull { it.skuId == selectSkuId }
        // The handler keeps the old model so the switch event can report the old SKU name.
        val onDetailLoaded = SkuSwitchCompareHandler(fragment, model, item, position)
        // The parameter before the callback keeps its default value
        MobilePriceCompareViewModel().requestDetail(
            fragment.requireContext(),
            skuModel?.spuStandardId.orEmpty(),
            skuModel?.skuStandardId.orEmpty(),
            skuModel?.itemId.orEmpty(),
            skuModel?.skuId.orEmpty(),
        ) { newModel -> onDetailLoaded(newModel) }
    }
}
