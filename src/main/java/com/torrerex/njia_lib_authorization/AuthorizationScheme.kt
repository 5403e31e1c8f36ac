/*
 * Forwards login, authorization-page and PDD authorization requests to an AuthorizationBaseService
 * looked up through ARouter at /authorization/service.
 */
package com.torrerex.njia_lib_authorization

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellevan.base.service.AuthorizationBaseService

class AuthorizationScheme {

    companion object {

        /**
         * Resolved once, on first use. If the route does not yield an AuthorizationBaseService,
         * the value stays null and each call below does nothing.
         */
        private val authorizationService: AuthorizationBaseService? by lazy {
            ARouter.getInstance().build("/authorization/service").navigation()
                .let { if (it is AuthorizationBaseService) it else null }
        }

        fun onLogin(activity: FragmentActivity?) {
            authorizationService?.onLogin(activity)
        }

        fun onJumpToTheAuthorizationPage(webUrl: String) {
            authorizationService?.onJumpToTheAuthorizationPage(webUrl)
        }

        fun onAuthorWithPdd(authorUrl: String) {
            authorizationService?.onAuthorWithPdd(authorUrl)
        }

    }
}
