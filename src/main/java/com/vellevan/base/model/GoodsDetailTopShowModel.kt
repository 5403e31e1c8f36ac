package com.vellevan.base.model

/**
 * Every field is nullable yet defaults to zero or empty, so an instance built without arguments
 * shows zeros rather than nulls.
 */
data class GoodsDetailTopShowModel(
    /**
     * 商品原价
     */
    var itemPrice: Long? = 0,

// 商品现价
    var finalPrice: Long? = 0,

// 分销图标样式
    var multipleTag: String? = "",

// 总佣金
    var totalComm: Int? = 0,

// 最大省钱
    var savingMoney: Long? = 0,

// 补贴图标样式
    var subsidyTag: String? = "",

// 补贴说明
    var priceDesc: String? = "",
)
