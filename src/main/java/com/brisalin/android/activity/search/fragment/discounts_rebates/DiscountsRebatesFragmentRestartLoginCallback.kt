/*
 * When the user is already logged in, runs the base handling first and then restarts the
 * fragment's request with true.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import com.vellevan.base.login_intercept.LoginResultCallBack

internal class DiscountsRebatesFragmentRestartLoginCallback(
        private val fragment: DiscountsRebatesFragment,
) : LoginResultCallBack() {

    override fun haveLogin() {
        super.haveLogin()
        fragment.restartRequest(true)
    }
}
