package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 省钱账单数据模型
 * @param totalCommission 累计赚钱金额
 * @param shoppingDays 省钱生意周期
 * @param equivalentText 兑换说明文案
 */

data class SavingBillModel(
    var totalCommission: Long? = 0,
    var shoppingDays: Long? = 0,
    var equivalentText: String? = ""
)
