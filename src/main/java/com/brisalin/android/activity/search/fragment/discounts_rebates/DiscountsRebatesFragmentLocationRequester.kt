/*
 * Asks the fragment to request a location, passing along its current pendingSearchLoading value.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

internal class DiscountsRebatesFragmentLocationRequester(
        private val fragment: DiscountsRebatesFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.requestMtLocation(fragment.pendingSearchLoading)
    }
}
