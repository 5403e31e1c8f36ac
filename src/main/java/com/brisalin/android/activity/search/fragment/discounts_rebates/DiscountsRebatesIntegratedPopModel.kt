/*
 * One sort option: its title, displayed name, request code and whether it is selected.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

data class DiscountsRebatesIntegratedPopModel(
        var title: String = "",       //排序名
        var showTitle: String = "",   //排序页面展示的名
        var code: String = "",        //排序请求code
        var isSelect: Boolean = false,
)
