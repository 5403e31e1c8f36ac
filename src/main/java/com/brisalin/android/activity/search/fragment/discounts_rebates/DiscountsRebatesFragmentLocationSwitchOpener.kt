/*
 * Opens the location switch page through the fragment's location manager, skipping the call when
 * the manager is null.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

internal class DiscountsRebatesFragmentLocationSwitchOpener(
        private val fragment: DiscountsRebatesFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.mCommonLocationManager?.toPositionSwitchPage()
    }
}
