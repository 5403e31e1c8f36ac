/*
 * Supplies a new sort-option list adapter on each call, never a shared one.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

internal object DiscountsRebatesFragmentFilterAdapterFactory : () -> DiscountsRebatesIntegratedPopAdapter {
    override fun invoke(): DiscountsRebatesIntegratedPopAdapter = DiscountsRebatesIntegratedPopAdapter()
}
