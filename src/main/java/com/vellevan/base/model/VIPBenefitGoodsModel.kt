package com.vellevan.base.model

/**
 * Commission values default to 0 when absent.
 */
data class VIPBenefitGoodsModel(

    // 跳转链接
    var itemUrl: String? = "",
    // 普通用户佣金
    var normalComm: Long? = 0,
    // vip 用户佣金
    var vipComm: Long? = 0

)
