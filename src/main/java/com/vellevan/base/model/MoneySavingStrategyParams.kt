/*
 * Mutable paged query parameters; only size and page have no default, and every other filter
 * starts empty or zero.
 */
package com.vellevan.base.model

data class MoneySavingStrategyParams(
    var size: Int,
    var page: Int,
    var lastId: String? = "",
    var keyword: String = "",
    var shopType: String = "",
    var category: String? = "",
    var searchType: Int? = 0,
    var shopTypeString: String? = "",//商品类型，provider所有数据，source为数据分类，如：限时补贴为ddj,所有为""
    var topId: String? = "",//头部图片id,有值情况返回对应id的图片(shopType=ddj && source = all)
    var scene: Int? = 0,//0-全屏 1-半屏
    var brand: String? = "",//品牌，缺省为所有
    var tag: String? = "",
)
