package com.vellevan.base.model

/**
 * Both colours default to white, so an unset gradient shows plain white; tip and item lists may be
 * null.
 */
data class VipBenefitModel(

    // banner / logo 的背景色
    var startColor: String? = "#ffffff",
    var endColor: String? = "#ffffff",

    // 跳转链接
   var url: String? = "",
    // banner 标题
    var title: String? = "",
    // 中间（小标签）
    var midTip: List<StrColorList>? = null,
    // 右边 （小标签）
    var rightTip: List<StrColorList>? = null,
    // 商品组合信息
    var itemList: List<VIPBenefitGoodsModel>? = null

)
