/*
 * Carries the popup's chosen category and date range to the activity on confirm, and signals it to
 * clear them on reset.
 */
package com.brisalin.android.activity.me.income_expenditure

import com.brisalin.android.model.IncomeAndExpenditureFiltrateModel

/**
 * 收支明细页面回调
 */
interface DetailOfIncomeAndExpenditureListener {

    fun onConfirm(filtrateModel: IncomeAndExpenditureFiltrateModel?, startTimestamp: Long, endTimestamp: Long)

    fun onReset()
}
