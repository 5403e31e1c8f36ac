/*
 * Holds one local deal as a mutable data class, giving value-based equals, hashCode and copy over
 * every field.
 */
package com.vellevan.life.model

/**
 * Every parameter has a default, so LocalDealsModel() builds an instance with empty text, zero
 * amounts and isPostLog false.
 */
data class LocalDealsModel(
        var skuViewId: String? = "",
        var title: String? = "",
        var picUrl: String? = "",
        var desc: String? = "",
        var linePrice: Long? = 0,
        var salePrice: Long? = 0,
        var commission: Long? = 0,
        var brandUrl: String? = "",
        var brand: String? = "",
        var saleNum: String? = "",
        var shareText:String?="",
        var couponNum:Long?=0,
        var cutPrice:Long?=0,
        var sellPrice:Long?=0,
        var shareButtonText:String?="分享赚钱",
        var isPostLog:Boolean=false
)
