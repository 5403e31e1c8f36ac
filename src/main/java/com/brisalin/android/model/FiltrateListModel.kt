/*
 * Income and expenditure filter lists with a title; every field defaults to null.
 */
package com.brisalin.android.model

data class FiltrateListModel (

    var income: List<IncomeAndExpenditureFiltrateModel>? = null,//收入
    var expenditure: List<IncomeAndExpenditureFiltrateModel>? = null,//支出
    var title: String? = null
)
