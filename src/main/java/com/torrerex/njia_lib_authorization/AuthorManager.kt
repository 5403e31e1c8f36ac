/*
 * Checks and requests authorization for one platform at a time for a logged-in user.
 * startAuthorize first requires login and otherwise routes to login through AuthorizationScheme.
 * It then calls the matching isXAuthorized check, which reads the cached UserRelationModel and
 * delegates the judgment to that platform's manager. If the check passes, it calls
 * authorListener.authorSuccess; if not, it hands off to the platform manager's authorizedBounced.
 * The companion's initAuthorization stores the callback that the JD path passes on, and it
 * refreshes the cache when PDD or JD data is missing.
 */
package com.torrerex.njia_lib_authorization

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torrerex.njia_lib_authorization.jd.JDAuthorManager
import com.torrerex.njia_lib_authorization.mt.MTAuthorManager
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorManager
import com.lzy.okgo.model.Response
import com.vellevan.base.dot.DotLog
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.JDOauthModel
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData

open class AuthorManager constructor(private val activity: FragmentActivity) {

    private var mPDDAuthorManager = PDDAuthorManager()
    private var mJDAuthorManager = JDAuthorManager()
    private var mMTAuthorManager = MTAuthorManager()

    init {
        // Adds one observer per AuthorManager, so creating several managers for one activity
        // registers several observers.
        activity.lifecycle.addObserver(ActivityObserver())
    }

    /**
     * Description 开始鉴权操作
     */
    fun startAuthorize(
        enumType: String,
        isShowAuthorPopup: Boolean? = true,
        appOauthUrl: String? = null,
        authorListener: AuthorListener,
        vararg source: Int?
    ) {
        // Login is checked here even though each isXAuthorized checks it too. Those checks return
        // true when logged out, so without this guard a logged-out user would receive
        // authorSuccess.
        if (MMKVUtil.isLogin()) {
            when (enumType) {
                // Matches by string equality against the TripartiteEnum constants. For AUTH_TB and
                // for any other string, no listener method is called.
                TripartiteEnum.AUTH_JD -> {
                    //京东鉴权判定
                    if (this.isJDAuthorized()) {
                        authorListener.authorSuccess()
                    } else {
                        // With no external URL, the JD flow receives the cached JD data, which may
                        // be null. A non-blank appOauthUrl instead builds a new JDOauthModel
                        // marked as not authorized that carries that URL, and passes it in place
                        // of the cache.
                        if (appOauthUrl.isNullOrBlank()) {
                            val jdAuthInfo =
                                GetAuthCacheData.queryJDAuthorizedData()
                            mJDAuthorManager.authorizedBounced(
                                method,
                                activity,
                                isShowAuthorPopup,
                                jdAuthInfo,
                                authorListener,
                                *source
                            )
                        } else {//外部动态鉴权链接
                            val dynamicAuthorization = JDOauthModel()
                            dynamicAuthorization.isOauth = false
                            dynamicAuthorization.appOauthUrl = appOauthUrl
                            mJDAuthorManager.authorizedBounced(
                                method,
                                activity,
                                isShowAuthorPopup,
                                dynamicAuthorization,
                                authorListener,
                                *source
                            )
                        }
                    }
                }
                TripartiteEnum.AUTH_PDD -> {
                    //PDD鉴权判定
                    if (this.isPDDAuthorized()) {
                        authorListener.authorSuccess()
                    } else {
                        val pddAuthInfo =
                            GetAuthCacheData.queryPDDAuthorizedData()
                        mPDDAuthorManager.authorizedBounced(
                            activity,
                            isShowAuthorPopup,
                            pddAuthInfo,
                            authorListener,
                            *source
                        )
                    }
                }
                TripartiteEnum.AUTH_TB -> {
                }
                // MT does not pass cached data to its manager here; only the listener hook and
                // source values are forwarded.
                TripartiteEnum.AUTH_MT -> {
                    //美团鉴权
                    if (this.isMTAuthorized()) {
                        authorListener.authorSuccess()
                    } else {
                        // mtAuthListener() returns null unless the caller overrides it, so MT
                        // results reach the caller only through that hook. authorSuccess is still
                        // called directly when MT is already authorized.
                        mMTAuthorManager.authorizedBounced(
                            activity,
                            isShowAuthorPopup,
                            authorListener.mtAuthListener(),
                            *source
                        )
                    }
                }
                else -> {
                }
            }
        } else {
            AuthorizationScheme.onLogin(activity)
        }
    }

    /**
     * Description 拼多多授权信息判断
     */
    fun isPDDAuthorized(): Boolean {
        // Returning true when logged out means this result alone cannot tell a logged-out user
        // from an authorized one.
        if (!MMKVUtil.isLogin()) {
            //没有登录直接返回true
            return true
        }
        val pddAuthInfo =
            GetAuthCacheData.queryPDDAuthorizedData()
        // A null cached model, meaning nothing is stored yet, is passed as is, and
        // PDDAuthorManager decides how it is judged.
        return mPDDAuthorManager.authorizationJudgment(pddAuthInfo)
    }

    /**
     * Description 京东授权信息判断
     */
    fun isJDAuthorized(): Boolean {
        if (!MMKVUtil.isLogin()) {
            //没有登录直接返回true
            return true
        }
        val jdAuthInfo =
            GetAuthCacheData.queryJDAuthorizedData()
        return mJDAuthorManager.authorizationJudgment(jdAuthInfo)
    }

    /**
     * Description 美团授权信息判断
     */
    fun isMTAuthorized(): Boolean {
        if (!MMKVUtil.isLogin()) {
            //没有登录直接返回true
            return true
        }
        val mtAuthInfo =
            GetAuthCacheData.queryMTAuthorizedData()
        return mMTAuthorManager.authorizationJudgment(mtAuthInfo)
    }

    companion object {

        /**
         * SDK初始化标识
         */
        private var method: (() -> Unit)? = null
        const val PDD_CPS_SDK_INIT = "pdd_cps_sdk_init"

        /**
         * 保存回调，已登录且本地缺少授权信息时拉取授权信息
         */
        fun initAuthorization(context: Context, method: (() -> Unit)? = null) {
            // Stored in the companion, so the latest call replaces any earlier one and every
            // AuthorManager passes this callback to JDAuthorManager.authorizedBounced. If this
            // method is never called, the JD path passes null.
            AuthorManager.method = method
            // Example: when logged in, with PDD data cached but JD data null, the fetch runs. When
            // logged out, nothing is fetched even if the cache is empty. MT data is not part of
            // this check.
            if (MMKVUtil.isLogin() && (GetAuthCacheData.isPDDEmpty() || GetAuthCacheData.isJDEmpty())) {
                obtainingAuthorizationData(context)
            }
        }

        private fun obtainingAuthorizationData(context: Context) {
            HttpHelp.getInstance().requestGet(
                context,
                AuthorDataViewModel.URL_USERS_RELATION,
                object : JsonCallback<ResponseData<UserRelationModel>>() {
                    override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                        // Only updates the cache, and no observer is notified, unlike the
                        // AuthorDataViewModel path. A null body leaves the cache unchanged because
                        // setAuthorizationInf ignores null.
                        GetAuthCacheData.setAuthorizationInf(response?.body()?.data)
                        DotLog().setEventName(AuthorDataViewModel.CHECK_RELATION_INFO_REQUEST)
                            .add("success", "1").commit()
                    }

                    override fun onError(response: Response<ResponseData<UserRelationModel>>?) {
                        DotLog().setEventName(AuthorDataViewModel.CHECK_RELATION_INFO_REQUEST)
                            .add("success", "0").commit()
                    }
                })
        }
    }
}
