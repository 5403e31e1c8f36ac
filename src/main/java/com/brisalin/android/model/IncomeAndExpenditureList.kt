package com.brisalin.android.model

/**
 * @desc 收支明细

 */
data class IncomeAndExpenditureList(
    val list: List<IncomeAndExpenditureFirstModel>? = null,
    val endPage: Boolean? = false
)
