/*
 * Holds the reward name and count for the first and second read steps, plus an ad type, with empty
 * or zero defaults.
 */
package com.brisalin.android.activity.advert.xlx

data class XLXRewardBean(
    var rewardFirstName: String? = "",
    var rewardSecondName: String? = "",
    var rewardStepFirst: Float = 0f,//第一次阅读的奖励
    var rewardStepSecond: Float = 0f,//第2次阅读的奖励
    var advType: Int = 0//广告类型
)
