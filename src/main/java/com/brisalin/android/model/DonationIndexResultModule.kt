package com.brisalin.android.model

/**
 * Every field is nullable with a default, so readers must handle null; percent holds a bare number
 * without "%".
 */
data class DonationIndexResultModule(
    var totalAmount: Long? = 0,               //公益总额
    var num: Long? = 0,               //公益次数
    var percent: Int? = 0,               //当前活动的满足率,返回数字，不带%
    var frequency: Long? = 0,               //大家还可以继续助力 $frequency 次我们的活动就能达成
    var url: String? = "",               //活动的网址跳转,如果为空，则单品图片点击不跳转页面,
    var forceLogin: Int? = 0           //是否鉴权
)
