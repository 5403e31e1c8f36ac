/*
 * Starts authorization from the fragment's activity, and the listener restarts the search on
 * success; requireActivity throws if the fragment is detached.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import com.torrerex.njia_lib_authorization.AuthorManager

internal class DiscountsRebatesFragmentSearchAuthorizer(
        private val fragment: DiscountsRebatesFragment,
) : () -> Unit {

    override fun invoke() {
        AuthorManager(fragment.requireActivity()).startAuthorize(
                "拼多多",
                false,
                null,
                DiscountsRebatesFragmentSearchAuthorListener(fragment)
        )
    }
}
