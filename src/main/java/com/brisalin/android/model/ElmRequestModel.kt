package com.brisalin.android.model

/**
 * 饿了么拉取商品-请求实体类
 */
data class ElmRequestModel (

    var cursor: String? = "",
    var longitude: String? = "",
    var latitude: String? = "",
    var categoryId: String? = "",
    var size: String? = "20"
)
