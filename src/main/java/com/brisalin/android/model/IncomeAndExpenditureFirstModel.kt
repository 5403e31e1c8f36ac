/*
 * Groups income and expenditure entries under one time value, with Long expenditure and income
 * figures.
 */
package com.brisalin.android.model

data class IncomeAndExpenditureFirstModel(
    val time: String? = null,
    val expenditure: Long? = null,
    val income: Long? = null,
    val list: List<IncomeAndExpenditureModel>? = null,
)
