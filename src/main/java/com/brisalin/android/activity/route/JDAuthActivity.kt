/*
 * Reads the code and state query parameters from the intent's data URI into a
 * JDAuthorSchemeParamEvent, passes it to JDAuthorTransitionPage.authorizationSchemeCallbackJump
 * and then closes itself. jdAuth runs from initView and again from each onNewIntent.
 */
package com.brisalin.android.activity.route

import android.widget.LinearLayout
import com.torrerex.njia_lib_authorization.jd.JDAuthorSchemeParamEvent
import com.torrerex.njia_lib_authorization.jd.JDAuthorTransitionPage
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.utils.ToastUtil
import android.content.Intent

class JDAuthActivity : BaseActivity() {

    override fun init() {
        hideCopyDialog()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the one that started this activity, so jdAuth reads the data of
        // the latest callback.
        setIntent(intent)
        jdAuth()
    }

    override fun getContentView() = R.layout.activity_nplus

    override fun initView() {
        jdAuth()
    }

    /**
     * Missing parameters become empty strings. The jump and the delayed finish sit in finally, so
     * they still run after a parsing exception has been shown as a toast.
     */
    private fun jdAuth() {
        // 两个参数不能为null，空也行
        val event = JDAuthorSchemeParamEvent()
        try {
            val uri = intent.data
            if (uri != null){
                // 京东授权code
                event.code = uri.getQueryParameter("code") ?: ""
                // 业务关联串
                event.state = uri.getQueryParameter("state") ?: ""
            }
        }catch (e:Exception){
            ToastUtil.showToast(this, e.message)
        }finally {
            // 解析完数据后执行授权回调跳转，随后关闭当前页面
            JDAuthorTransitionPage.authorizationSchemeCallbackJump(this, event)
            // finish is posted 200 ms later on the root view, and is skipped if no view with that
            // id exists.
            findViewById<LinearLayout>(R.id.root)?.postDelayed({ finish() }, 200)
        }
    }
}
