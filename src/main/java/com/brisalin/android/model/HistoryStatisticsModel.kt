/*
 * Groups price-history figures; every field is a nullable Long defaulting to 0, so an unset value
 * and a real zero look the same.
 */
package com.brisalin.android.model

data class HistoryStatisticsModel (
    var historyLowestDate: Long? = 0L,//历史最低价格时间（时间戳
    var historyLowestPrice: Long? = 0L,//历史最低价格（分
    var usuallySellPrice: Long? = 0L,//惯常价（分）
    var historyLowestPriceBy30Days: Long? = 0L,//30天内历史最低价（分）
    var firstCountDate: Long? = 0L,//首次统计价格的时间(时间戳)
    var currentPrice: Long? = 0L,//当前页面价格（分）

    )
