package com.brisalin.android.model

/**
 * 红包详情
 */
data class RedDTOModel(
    //跳转类型
    var shopType: String? = "",
    //图片地址
    var url: String? = "",
    //商品id
    var id: Long? = 0
)
