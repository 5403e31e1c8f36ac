package com.vellevan.life.model

/**
 * 吃喝玩乐模式
 */
data class DYModel(
        var itemId: String? = "",
        var shopType: String? = "",
        var jdSale: Int? = 0,
        var itemTitle: String? = "",
        var itemDiscountPrice: Long? = 0L,
        var itemSaleInfo: String? = "",
        var shopName: String? = "",
        var totalComm: Long? = 0L,
        var finalPrice: Long? = 0L,
        var itemPicUrl: String? = "",
        var distanceDesc: String? = "",
        var couponMoney: Long? = 0L,
        var itemPrice: Long? = 0L,
        var shareButtonText: String? = "分享",
        var saveMoney: Long? = 0L,
        var isDotLog: Boolean = false

)
