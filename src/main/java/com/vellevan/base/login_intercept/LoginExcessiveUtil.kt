/*
 * A transparent relay activity that runs the login flow for a caller and reports the outcome
 * through a LoginResultCallBack. toLoginPage answers at once when a token is stored. Otherwise it
 * keeps the callback in the companion and routes to this activity. onCreate opens the login page
 * for a result. onActivityResult checks the stored login state, calls back, clears the kept
 * callback and finishes. Only one callback is held, so a second toLoginPage call made before the
 * first result arrives replaces the first callback.
 */
package com.vellevan.base.login_intercept

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.vellevan.base.mmkv.MMKVKey
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.CommonUtil

//登录节点
class LoginExcessiveUtil : AppCompatActivity() {
    companion object {
        /**
         * Held statically while the login activity is open. It is cleared once the login result
         * has been delivered.
         */
        private var callBack: LoginResultCallBack? = null

        const val ROUTER_PATH = "/excessive/login_excessive"

        /**
         *              callBack 登录结果回调
         *              isSwitchToLoginPage 是切换至登录页面 默认 true 不为 false 为不切换 只登录
         */
        fun toLoginPage(
            callBack: LoginResultCallBack,
            isSwitchToLoginPage: Boolean? = true
        ) {
            val token = MMKVUtil.mmkv?.decodeString(MMKVKey.USER_TOKEN)
            if (!token.isNullOrEmpty()) {
                callBack.haveLogin()
            } else if (isSwitchToLoginPage == true) {
                Companion.callBack = callBack
                ARouter.getInstance().build(ROUTER_PATH).navigation()
            } else {
                //不去登录页 回调
                callBack.notLogIn()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ARouter.getInstance().inject(this@LoginExcessiveUtil)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentBar().init()
        ARouter.getInstance()
            .build("/login/login")
            .navigation(
                this@LoginExcessiveUtil,
                CommonUtil.LOGIN_PAGE_REQUEST_CODE
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code, result code and intent are not checked. Success is judged only by
        // whether a non-empty token is stored now.
        if (MMKVUtil.isLogin()) {
            callBack?.haveLogin()
        } else {
            callBack?.notLogIn()
        }
        callBack = null
        finish()
    }
}
