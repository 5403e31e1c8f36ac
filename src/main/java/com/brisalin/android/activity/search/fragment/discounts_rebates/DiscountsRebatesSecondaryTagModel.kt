/*
 * Holds one secondary tag's label and whether it is currently selected.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

data class DiscountsRebatesSecondaryTagModel(
    var title: String? = "",
    var isSelect: Boolean = false
)
