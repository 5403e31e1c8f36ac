package com.brisalin.android.model

/**
 * @description 同品购一键换新，无法购买原因model
 **/
data class ParityShopClickModel(
    var url: String? = "",

    var deeplink: String? = null,

    var errorMessage: String? = "",

    var weAppName: String? = null,

    val weAppUrl: String? = null,

    var jdSale: Int? = 0  //1：京喜特卖，需拼团，0：其他平台，不需要拼团
)
