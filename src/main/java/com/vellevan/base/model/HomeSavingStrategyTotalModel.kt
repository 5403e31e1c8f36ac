/*
 * Holds saving-strategy entries and a "more" link that defaults to a native-page route.
 */
package com.vellevan.base.model

data class HomeSavingStrategyTotalModel (
    /**
     * 省钱攻略列表
     */
    var list: List<TabMoneySavingStrategyModel> ?= null,
    /**
     * 更多跳转地址
     */
    var url: String ?= "nplus://nativePage/saveMoneyList"
)
