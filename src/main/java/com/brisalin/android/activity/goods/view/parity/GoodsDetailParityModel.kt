/*
 * Carries what a goods detail price-comparison view needs: the chosen SKU, the goods, the price
 * curve and the comparison modules.
 */
package com.brisalin.android.activity.goods.view.parity

import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.model.PriceCurveModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.SKUSelectDetailResult
import java.util.HashMap

class GoodsDetailParityModel {
    /**
     * Every field starts null, so readers must handle unset values.
     */
    var skuId: String? = null
    var goodsModel: GoodsModel? = null
    var priceCurveModel: PriceCurveModel? = null //价格曲线模块
    var comparePriceModule: ComparePriceModule? = null//比价模块
    var mapData: HashMap<String, SKUSelectDetailResult>? = null//sku列表转化的map
}
