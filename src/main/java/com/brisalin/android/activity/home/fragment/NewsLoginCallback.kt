/*
 * Login callback for the home page's news entry: once the user is logged in, it logs the top-right
 * news click and opens the message screen.
 */
package com.brisalin.android.activity.home.fragment

import android.app.Activity

import com.brisalin.android.activity.message.NewsActivity
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.ActivityUtil
import com.vellevan.base.login_intercept.LoginResultCallBack

class NewsLoginCallback(private val fragment: HomeFragment) : LoginResultCallBack() {

    override fun haveLogin() {
        super.haveLogin()
        DotLog().setEventName("click_homepage_righttop_tidings")
            .commit()
        // The fragment's activity may be null if the fragment is detached.
        ActivityUtil.upActivity(fragment.activity as Activity?, NewsActivity::class.java)
    }

}
