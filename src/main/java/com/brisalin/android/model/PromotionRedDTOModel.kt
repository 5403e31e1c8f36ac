/*
 * Holds a red-packet promotion: totals, left and right entries each pairing a jump type, image and
 * item id, per-packet details, and bubble tips.
 */
package com.brisalin.android.model

import com.vellevan.base.model.StrColorList

/**
 * Every field is nullable with a default, so an absent value reads as empty, zero or null.
 */
data class PromotionRedDTOModel(
    //背景图
    var topUrl: String? = "",
    //总红包个数
    var redNum: Int? = 0,
    //总红包金额
    var redAmount: Long? = 0,
    //左侧跳转类型
    var leftShopType: String? = "",
    //左侧图片url
    var leftUrl: String? = "",
    //左侧商品id
    var leftId: Long? = 0,
    //右侧跳转类型
    var rightShopType: String? = "",
    //右侧图片url
    var rightUrl: String? = "",
    //右侧商品id
    var rightId: Long? = 0,
    //红包详情
    var redItemDTOList: List<RedDTOModel>? = null,
    //气泡提示
    var tipMessage: List<StrColorList>? = null,
    //气泡提示
    var multiTipMessage: List<List<StrColorList>>? = null,
)
