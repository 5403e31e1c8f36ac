package com.brisalin.android.activity.goods.view.parity

/**
 * Callbacks from the goods-detail parity view; the result handler calls the first two after every
 * price-curve result.
 */
interface OnGoodsDetailParityListener {
    fun onRefreshGoodsDetailTop()

    fun onRefreshComparePricesCount(itemCount: Int, url: String)

    fun onRefreshSelectSku(skuId: String)

    fun onBuyWithSubsidies()
}

/** After a switch to the comparable SKU; the detail screen's listener has no separate part to redo for it. */
fun OnGoodsDetailParityListener.onRefreshDetailMultiParity() {}
