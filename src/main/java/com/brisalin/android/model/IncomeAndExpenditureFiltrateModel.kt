package com.brisalin.android.model

/**
 * @desc 收支明细筛选

 */
data class IncomeAndExpenditureFiltrateModel(
        var title: String? = "",
        var conditionParam: Int? = -1,
        var isSelect: Boolean = false
)
