package com.vellevan.base.model

/**
 * Every field is nullable with a default, so a missing JSON key or an empty constructor yields
 * empty strings, zero price and type 0.
 */
data class HomeHighValueModel(

    //本地的icon显示：最低省11.59%  最高省10.10%
    var title: String? = "",

    //海淘图标的url
    var img: String? = "",

    //商品图片
    var goodsPic: String? = "",

    //商品金额
    var goodPrice: Long? = 0,

    //商品类型type=1-taobao(淘宝)本地 ; 2pinduoduo(拼多多)本地；3-jd(京东)本地； 4-海淘id商品,goodsPic显示
    var type: Int? = 0
)
