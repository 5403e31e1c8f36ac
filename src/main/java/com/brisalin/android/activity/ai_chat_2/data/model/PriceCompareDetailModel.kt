/*
 * Groups one price comparison result (product, stores, SKU details, properties and fold settings)
 * under standard SPU and SKU ids.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

import com.brisalin.android.model.GoodsDetailParityShopModel
import com.vellevan.base.model.ItemPropertyModel
import com.vellevan.base.model.ItemSkuDetailResultModel

/**
 * Fields are read-only references, but the lists are mutable and default to null rather than
 * empty.
 */
data class PriceCompareDetailModel(
    val spuStandardId: String? = "",
    val skuStandardId: String? = "",
    val product: PriceCompareDetailProductModel? = null,
    val stores: MutableList<GoodsDetailParityShopModel>? = null,
    val itemSkuDetailResultList: MutableList<ItemSkuDetailResultModel>? = null,
    val itemPropertyList: MutableList<ItemPropertyModel>? = null,
    val fold: PriceCompareDetailFoldModel? = null,
)
