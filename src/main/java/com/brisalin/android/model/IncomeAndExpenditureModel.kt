package com.brisalin.android.model

/**
 * Every field is nullable with a null default, so any field may be missing; the group fields are
 * vars that can be filled in after construction.
 */
data class IncomeAndExpenditureModel(

    val id: String? = null,            // 记录id
    val title: String? = null,      // 名字
    val time: Long? = null,        // 时间
    val direction: Int? = null,    // 收支方向
    val amount: Long? = null,        // 金额
    // 以下字段为同一天进行分组添加
    var groupTime: String? = null,        // 时间
    var groupExpenditure: Long? = null,        // 支出金额
    var groupIncome: Long? = null,        // 收入金额
)
