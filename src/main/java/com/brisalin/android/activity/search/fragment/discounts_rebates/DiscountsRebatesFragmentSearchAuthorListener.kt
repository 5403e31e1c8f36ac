/*
 * Restarts the fragment's request with true after the authorization result, but only when isAuthor
 * is true; other results get only the base handling.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import com.torrerex.njia_lib_authorization.AuthorListener

internal class DiscountsRebatesFragmentSearchAuthorListener(
        private val fragment: DiscountsRebatesFragment,
) : AuthorListener() {

    override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
        super.unauthorizedPDD(isAuthor, code, msg)
        if (isAuthor) {
            fragment.restartRequest(true)
        }
    }
}
