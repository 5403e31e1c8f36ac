/*
 * Runs one authorization round trip through two starts of this page. launch stores the listener,
 * the oauth model, the activity and an optional callback in companion fields, then starts the
 * page. On entry the page runs the callback and hands the authorization URL to
 * AuthorizationScheme. authorizationSchemeCallbackJump stores the returned event and starts the
 * page again, and backToThePageAgain then either reports failure or passes the event to the view
 * model. The observer in initListener reports the view model's result to the listener, clears the
 * event and finishes the page. Because this state is static, launch must run before the page
 * starts, and a later launch replaces an earlier one's state.
 */
package com.torrerex.njia_lib_authorization.jd

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.torrerex.njia_lib_authorization.AuthorDataViewModel
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorizationScheme
import com.torrerex.njia_lib_authorization.EmptyAuthorPageActivity
import com.torrerex.njia_lib_authorization.R
import com.gyf.immersionbar.ImmersionBar
import com.vellevan.base.model.JDOauthModel
import com.vellevan.base.utils.ToastUtil

class JDAuthorTransitionPage : EmptyAuthorPageActivity() {
    /**
     * Created on first access and scoped to this activity, so the observer and the bind call share
     * one instance.
     */
    private val mAuthorDataViewModel: JDAuthorDataViewModel by lazy {
        ViewModelProviders.of(this)
            .get(JDAuthorDataViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initListener() {
        super.initListener()

        mAuthorDataViewModel.authorDataObserve
            .observe(this, Observer {
                // A null state or any state other than these two calls nothing on the listener,
                // but the event is still cleared and the page still finishes.
                when (it?.state) {
                    AuthorDataViewModel.AUTHOR_SUCCESS -> authorListener?.unauthorizedJD(
                        true,
                        10000,
                        "成功"
                    )

                    AuthorDataViewModel.AUTHOR_ERROR -> authorListener?.unauthorizedJD(
                        false,
                        10001,
                        "失败"
                    )
                }
                // 清空数据
                mJDAuthorSchemeParamEvent = null
                finish()
            })

    }

    override fun enterThePageForTheFirstTime() {
        /**跳转到授权地址*/
        val appOauthUrl = jdOauthModel?.appOauthUrl ?: ""
        // A null model or a null URL becomes "", so both cases land here: the user sees a toast
        // and the listener is never called.
        if (appOauthUrl.isBlank()){
            ToastUtil.showToast(this,"授权地址为空，请稍后再试")
            finish()
        }else{
            // The callback runs just before the jump, once for each entry that has a non-blank
            // URL.
            method?.invoke()
            AuthorizationScheme.onJumpToTheAuthorizationPage(appOauthUrl)
        }
    }

    override fun backToThePageAgain(context: Context) {
        setTheme(R.style.transparentBackground)
        when {
            // A null event makes the safe call yield null, and isNullOrBlank(null) is true, so the
            // else branch only runs with a non-null event.
            mJDAuthorSchemeParamEvent?.code.isNullOrBlank() -> {
                ToastUtil.showToast(
                    this,
                    "授权失败！"
                )
                authorListener?.unauthorizedJD(
                    false,
                    10002,
                    "授权失败!"
                )
                finish()
            }
            else -> mAuthorDataViewModel.bindAuthorParams(this, mJDAuthorSchemeParamEvent!!)
        }
    }

    override fun isAddLayout(): Boolean {
        return false
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setTheme(R.style.transparentBackground)
    }

    /**
     * Captures the companion listener when this instance is constructed, so onDestroy can tell
     * whether a newer launch has replaced it.
     */
    private val launchListener = authorListener

    override fun onDestroy() {
        super.onDestroy()
        // Clears the state only when this page is finishing and no later launch has stored a
        // different listener, so an old instance does not wipe a newer flow.
        if (isFinishing && authorListener === launchListener) {
            authorListener = null
            jdOauthModel = null
            mActivity = null
            method = null
        }
    }

    /**
     * These statics hold the state shared by the launch start and the callback start of the page,
     * so only one flow is tracked at a time.
     */
    companion object {
        private var authorListener: AuthorListener? = null
        private var jdOauthModel: JDOauthModel? = null
        private var mActivity: FragmentActivity? = null
        private var mJDAuthorSchemeParamEvent: JDAuthorSchemeParamEvent? = null
        private var method: (() -> Unit)? = null
        fun launch(
            method: (() -> Unit)? = null,
            activity: FragmentActivity,
            jdOauthModel: JDOauthModel?,
            authorListener: AuthorListener
        ) {
            this.method = method
            JDAuthorTransitionPage.jdOauthModel = jdOauthModel
            JDAuthorTransitionPage.authorListener = authorListener
            JDAuthorTransitionPage.mActivity = activity
            activity.startActivity(
                Intent(
                    activity,
                    JDAuthorTransitionPage::class.java
                )
            )
        }

        /**
         * The event may be null, and backToThePageAgain treats null the same as a blank code,
         * reporting 10002.
         */
        fun authorizationSchemeCallbackJump(activity: FragmentActivity, event: JDAuthorSchemeParamEvent?) {
            /**接收数据*/
            this.mJDAuthorSchemeParamEvent = event
            activity.startActivity(Intent(activity, JDAuthorTransitionPage::class.java))
        }
    }
}
