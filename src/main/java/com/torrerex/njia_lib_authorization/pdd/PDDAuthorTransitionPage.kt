/*
 * Runs a PDD authorization round trip in a transparent page and reports the outcome to a caller's
 * listener. launch stores the OAuth model, listener and activity in companion fields, then starts
 * this page, so launch must come first: the first entry reads the stored URL and opens it through
 * either the app path or the authorization page. When the user comes back, the view model fetches
 * the authorization parameters. Its LiveData results are passed to the listener, and the page then
 * finishes. The companion fields are cleared only when the page is finishing.
 */
package com.torrerex.njia_lib_authorization.pdd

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
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.liveData.EntryWrapper
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.utils.ToastUtil

class PDDAuthorTransitionPage : EmptyAuthorPageActivity() {

    companion object {

        /**
         * Shared between launch and the running instance; these values outlive the instance until
         * onDestroy clears them.
         */
        private var pddOauthModel: UserRelationModel.PDDOauthModel? = null
        private var authorListener: AuthorListener? = null
        private var mActivity: FragmentActivity? = null

        fun launch(
            activity: FragmentActivity,
            pddOauthModel: UserRelationModel.PDDOauthModel?,
            authorListener: AuthorListener
        ) {
            this.pddOauthModel = pddOauthModel
            this.authorListener = authorListener
            this.mActivity = activity
            activity.startActivity(Intent(activity, PDDAuthorTransitionPage::class.java))
        }

    }

    /**
     * Lazy, so the provider is only queried once the activity exists; initListener is the first to
     * touch it.
     */
    private val mAuthorDataViewModel by lazy {
        ViewModelProviders.of(this).get(PDDAuthorDataViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initListener() {
        super.initListener()
        mAuthorDataViewModel.authorDataObserve.observe(this, Observer { handleAuthorData(it) })
        mAuthorDataViewModel.errorDataObserve.observe(this, Observer { handleErrorData(it) })
    }

    private fun handleAuthorData(it: EntryWrapper<*>?) {
        // Any state other than success or error sends nothing to the listener, but the page still
        // finishes below.
        when (it?.state) {
            AuthorDataViewModel.AUTHOR_SUCCESS -> {
                authorListener?.unauthorizedPDD(true, 0, "成功")
            }
            AuthorDataViewModel.AUTHOR_ERROR -> {
                authorListener?.unauthorizedPDD(
                    false,
                    10000,
                    "拼多多授权失败"
                )
            }
        }
        finish()
    }

    private fun handleErrorData(it: EntryWrapper<*>?) {
        if (it?.state == AuthorDataViewModel.AUTHOR_ERROR) {
            // Code 10001 marks failures from the error channel, apart from 10000 above; a null
            // entry becomes "".
            authorListener?.unauthorizedPDD(false, 10001, it.entry as String? ?: "")
        }
        finish()
    }

    override fun enterThePageForTheFirstTime() {

        // A null model or a null URL both become "", so the single blank check covers both.
        val appOauthUrl = pddOauthModel?.appOauthUrl ?: ""

        if (appOauthUrl.isBlank()) {
            ToastUtil.showToast(this, "第三方未响应，请稍后再试")
            finish()
            return
        }

        // 是否初始化
        val hasInit = MMKVUtil.mmkv?.decodeBool("pdd_cps_sdk_init", false) ?: false

        // The app path needs both the init flag and the installed package; otherwise the
        // authorization page is used.
        if (hasInit && isPDDInstall()) {
            AuthorizationScheme.onAuthorWithPdd(appOauthUrl)
        } else {
            AuthorizationScheme.onJumpToTheAuthorizationPage(appOauthUrl)
        }
    }

    override fun backToThePageAgain(context: Context) {
        // Runs when the user returns; the result arrives through the observers registered in
        // initListener.
        mAuthorDataViewModel.getAuthorizationParameters(context)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setTheme(R.style.transparentBackground)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when finishing, so recreating the page on a configuration change keeps the
        // stored model and listener.
        if (isFinishing) {
            pddOauthModel = null
            authorListener = null
            mActivity = null
        }
    }

    /**
     * 判断app 是否安装
     */
    private fun isPDDInstall(): Boolean {

        // getApplicationInfo throws when the package is absent, and that case returns false.
        return try {
            val applicationInfo =
                BaseNjiaApplication.getApplication()
                    ?.packageManager
                    ?.getApplicationInfo("com.valdanor.pinduoduo", 0)
            applicationInfo != null
        } catch (e: Exception) {
            false
        }
    }

}
