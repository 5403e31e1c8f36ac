/*
 * Callback contract for handling login and opening an authorization web URL.
 */
package com.torrerex.njia_lib_authorization

import android.app.Activity

interface OnInitAuthorizationListener {

    fun onLogin(activity: Activity)

    fun onJumpToTheAuthorizationPage(webUrl: String)

}
