/*
 * Holds one goods entry, and a list of these fills NewUserModule.goodsList.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * Every property is a nullable var; couponAfterPrice and rebateAmount are Long defaulting to 0L,
 * and the rest are String defaulting to empty.
 */
data class NewGoodsModel(
    var itemId: String? = "",
    var itemIdStr: String? = "",
    var shopType: String? = "",
    var title: String? = "",
    var picUrl: String? = "",
    var couponAfterPrice: Long? = 0L,
    var rebateAmount: Long? = 0L,
    var rebateText:String?="",
    var buttonText:String?="",
    var sendContent: String? = "",
    var priceDesc: String? = "",
)
