/*
 * Carries the item, SKU, shop, price, quantity and monitor identifiers for a price-monitoring
 * request, plus a callback that receives its outcome.
 */
package com.brisalin.android.model

/**
 * Price and buyNum stay strings; the callback gets a success flag and a PriceMonitorModel that may
 * be null.
 */
data class PriceMonitoringRequestModel(var id: String,
                                       var itemId: String,
                                       var skuId: String,
                                       var shopType: String,
                                       var price: String,
                                       var skuName: String,
                                       var buyNum: String,
                                       var monitorId: String,
                                       var requestSuccess: (monitorSuccess: Boolean, priceMonitor: PriceMonitorModel?) -> Unit)
