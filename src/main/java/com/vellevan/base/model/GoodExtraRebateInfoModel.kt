/*
 * Mutable holder for one extra rebate display entry; only type is non-null, defaulting to 0.
 */
package com.vellevan.base.model

data class GoodExtraRebateInfoModel(
    var type: Int = 0,
    var picUrl: String? = "",
    var left: String? = "",
    var middle: String? = "",
    var right: String? = "",
    var targetUrl: String? = ""
)
