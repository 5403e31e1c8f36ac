package com.brisalin.android.model

/**
 * supportComparePrice and supportComparePriceSkuId have no defaults, so every construction must
 * pass them explicitly, even as null.
 */
data class ComparePriceModule(
    var comparePriceViewUrl: String? = "",
    var platforms: MutableList<GoodsDetailParityPlatformModel>? = null,
    var items: MutableList<GoodsDetailParityShopModel>? = null,
    var itemCount: Int? = 0,
    var itemIdStr: String? = "",
    var skuId: String? = "",
    var supportComparePrice: Int?,
    var supportComparePriceSkuId: String?,
    var gdItem: GoodsDetailParityShopModel? = null, //the same goods on another shop, opened from "no price comparison"
)
