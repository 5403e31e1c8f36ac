/*
 * Runs the Taobao account authorization flow for a logged-in user and reports every outcome
 * through a TBAuthorListener instead of a return value. toTBAuto returns at once if the cached
 * user info already shows a built relation; otherwise it shows an authorization dialog. Tapping
 * authorize initializes the Baichuan SDK if needed, logs in, and then calls obtainAuthorStatus.
 * That method takes the relation URL from the cache or the server and passes it to toAuthor.
 * toAuthor posts twice to the same access-token endpoint (type 1 fetches an app key, type 2
 * submits the token from the TopAuth dialog), then reloads the user info and relation, showing and
 * hiding the shared LoadingUtil dialog around these network steps.
 */
package com.brisalin.android.utils.alibc

import android.app.Activity
import android.app.FragmentTransaction
import android.text.TextUtils
import com.alibaba.alibclogin.AlibcLogin
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.baichuan.nb_trade.core.AlibcTradeSDK
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.me.help.AccountHelp
import com.brisalin.android.alibc.utils.ThirdAppUtil
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.callback.ToastJsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.TaobaoAuthorizationDialog
import com.brisalin.android.dialog.TaobaoAuthorizationListener
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.LoadingUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.AppKeyModel
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.LogUtil
import com.randy.alibcextend.auth.AuthCallback
import com.randy.alibcextend.auth.TopAuth
import org.greenrobot.eventbus.EventBus

object TBAutoUtil {

    /**
     * Each path ends in at most one listener call, and the listener may be null, so callers can
     * ignore the outcome. A user who is not logged in gets error(0, 0) and no dialog. A user whose
     * cached relation is already built gets success() without any UI.
     */
    fun toTBAuto(activity: Activity, listener: TBAuthorListener?) {
        if (!MMKVUtil.isLogin()) {
            listener?.error(0, 0, "请先登录")
            return
        }
        if (isTBAutoFX()) {
            listener?.success()
            return
        }
        val taobaoAuthorizationDialog = TaobaoAuthorizationDialog.getInstance(ShopTypeEnums.TAOBAO.key, 0)
        val fragmentTransaction: FragmentTransaction = activity.fragmentManager.beginTransaction()
        fragmentTransaction.add(taobaoAuthorizationDialog, "taobaoAuthorizationDialog")
        // commitAllowingStateLoss does not throw after the activity has saved its state, unlike
        // commit, but the added dialog may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
        taobaoAuthorizationDialog.setListener(object : TaobaoAuthorizationListener() {
            override fun onClickAuthor() {
                //百川SDK处于初始化状态0或3时，先初始化再登录
                if (AlibcTradeSDK.getInitState() == 0 || AlibcTradeSDK.getInitState() == 3) {
                    // If initialization succeeds, the chain continues to login and then to the
                    // status check. If it fails, stage 1 is reported with the SDK's own code, and
                    // a null message becomes an empty string.
                    KotlinExecutorsUtil.initAliBaiChuan(
                        {
                            toAliBaiChuanLogin(listener) {
                                obtainAuthorStatus(activity, listener)
                            }
                        },
                        { code, msg ->
                            listener?.error(1, code, msg ?: "")
                        }
                    )
                } else {
                    // The SDK is already in another init state, so login starts without
                    // initializing again.
                    toAliBaiChuanLogin(listener) {
                        obtainAuthorStatus(activity, listener)
                    }
                }
            }

            // Closing the dialog reports cancellation with code 10004 in both code slots, after
            // the base class handles the close.
            override fun closeBtn() {
                super.closeBtn()
                listener?.error(10004, 10004, "您取消了授权")
            }
        })
    }

    /**
     * Reads only cached user info and makes no network call; a null at any level of the chain
     * gives false.
     */
    private fun isTBAutoFX(): Boolean {
        val userInfo = MMKVUtil.getUserInfo()
        return userInfo?.userRelationResult?.fxRelationResult?.isBuildRelation ?: false
    }

    /**
     * The success lambda runs only on login success and is optional, so a caller can trigger login
     * with no follow-up. A login failure reports stage 2 with the SDK's code and message.
     */
    internal fun toAliBaiChuanLogin(listener: TBAuthorListener?, success: (() -> Unit)? = null) {
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(userId: String, userNick: String) {
                success?.invoke()
            }

            override fun onFailure(code: Int, msg: String) {
                listener?.error(2, code, msg)
            }
        })
    }

    /**
     * Expects the SDK login to have finished already. A non-blank cached relation URL skips the
     * server and goes straight to toAuthor.
     */
    internal fun obtainAuthorStatus(activity: Activity, listener: TBAuthorListener?) {
        val userInfo = MMKVUtil.getUserInfo()
        val url = userInfo?.userRelationResult?.fxRelationResult?.relationUrl
        if (url.isNullOrBlank()) {    //URL为空，则后台获取
            AccountHelp.getInstens().requestRelatio(MMKVUtil.getUserInfo(), object : ToastJsonCallback<ResponseData<UserRelationModel?>>() {
                override fun onSuccess(response: Response<ResponseData<UserRelationModel?>>?) {
                    val fxRelationResult = response?.body()?.data?.fxRelationResult
                    // The server may say the relation is already built, in which case success is
                    // reported without opening the authorization dialog.
                    if (fxRelationResult != null && fxRelationResult.isBuildRelation) {
                        listener?.success()
                        return
                    }
                    if (fxRelationResult?.relationUrl.isNullOrBlank()) {
                        listener?.error(4, 4, "授权URL为空")
                        return
                    }
                    // This line is reached only when the blank check above failed, so
                    // fxRelationResult and its relationUrl are both non-null here and the
                    // assertion holds.
                    toAuthor(activity, fxRelationResult?.relationUrl!!, listener)
                }

                override fun onError(response: Response<ResponseData<UserRelationModel?>>?) {
                    // A failed relation request reports code 3; unlike the failure paths in
                    // toAuthor, no SDK logout happens here.
                    listener?.error(3, 3, CommonUtil.getErrorText(response))
                }
            })
        } else {  //URL不为空
            toAuthor(activity, url, listener)
        }
    }

    /**
     * isTLJ chooses which relation result decides the final outcome: true reads tljRelationResult,
     * and false or null reads fxRelationResult. The loading dialog shown here is hidden in every
     * branch of the first response before anything else is shown.
     */
    fun toAuthor(activity: Activity, oauthUrl: String, listener: TBAuthorListener?, isTLJ: Boolean? = false) {
        val context = activity
        LoadingUtil.getInstance().showProgressDialog(context)
        // The same relationType value goes into both posts to Urls.URL_TB_ACCESSTOKEN.
        val relationType = ThirdAppUtil.getRelationType(oauthUrl)
        // The type 1 request sends empty token fields; its response is read for an AppKeyModel.
        val params = HashMap<String, Any>().apply {
            put("relationType", relationType)
            put("type", 1)
            put("accessToken", "")
            put("accessTokenExpireTime", "")
        }
        HttpHelp.getInstance().requestPost(context, Urls.URL_TB_ACCESSTOKEN, params, object : JsonCallback<ResponseData<AppKeyModel?>>() {
            override fun onSuccess(response: Response<ResponseData<AppKeyModel?>>?) {
                val data = response?.body()?.data
                if (data != null) {
                    val appKey = data.appKey
                    // A blank app key ends the flow with code 7, after logging out of the SDK.
                    if (appKey.isNullOrBlank()) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        alibcBaiChuanLogout()
                        listener?.error(7, 7, "AppKey为空")
                        return
                    }
                    // The loading dialog is hidden before TopAuth shows its own authorization UI.
                    LoadingUtil.getInstance().hideProgressDialog()
                    TopAuth.showAuthDialog(activity, R.mipmap.ic_launcher_round, "示例应用", appKey,
                            object : AuthCallback {
                                override fun onSuccess(accessToken: String, expireTime: String) {
                                    LogUtil.debugLog("accessToken received, expireTime=$expireTime")
                                    // An empty token ends the flow with code 8 and the second post
                                    // is never sent.
                                    if (TextUtils.isEmpty(accessToken)) {
                                        alibcBaiChuanLogout()
                                        listener?.error(8, 8, "授权失败：accessToken为空")
                                        return
                                    }
                                    // An empty expiry is replaced before sending: ("tok", "")
                                    // sends "000", while ("tok", "7200") sends "7200" unchanged.
                                    val expireTime2 = if (TextUtils.isEmpty(expireTime)) "000" else expireTime
                                    // The try only covers exceptions thrown while building and
                                    // starting the request (code 10). Failures that arrive later
                                    // in the async callbacks are handled by those callbacks.
                                    try {
                                        LoadingUtil.getInstance().showProgressDialog(activity)
                                        // The type 2 request submits the token and expiry that
                                        // TopAuth returned, with the same relationType as the
                                        // first post.
                                        val params = HashMap<String, Any>().apply {
                                            put("relationType", relationType)
                                            put("type", 2)
                                            put("accessToken", accessToken)
                                            put("accessTokenExpireTime", expireTime2)
                                        }
                                        HttpHelp.getInstance().requestPost(activity, Urls.URL_TB_ACCESSTOKEN, params, object : JsonCallback<ResponseData<Any?>>() {
                                            override fun onSuccess(response: Response<ResponseData<Any?>>?) {
                                                // Once the server accepts the token, the user
                                                // profile is reloaded and that fresh user is used to
                                                // ask for the relation again.
                                                AccountUtil.getInstance().getUserInfo(activity, object : JsonCallback<ResponseData<UserInfoModel>>() {
                                                    override fun onSuccess(response: Response<ResponseData<UserInfoModel>>?) {
                                                        val user = response?.body()?.data
                                                        if (user != null) {
                                                            AccountHelp.getInstens().requestRelatio(user, object : ToastJsonCallback<ResponseData<UserRelationModel?>>() {
                                                                override fun onSuccess(response: Response<ResponseData<UserRelationModel?>>?) {
                                                                    LoadingUtil.getInstance().hideProgressDialog()
                                                                    // The success callback hides the loading dialog
                                                                    // first, so every result below runs with it already
                                                                    // closed.
                                                                    val fxRelationResult = if (isTLJ == true) {
                                                                        response?.body()?.data?.tljRelationResult
                                                                    } else {
                                                                        response?.body()?.data?.fxRelationResult
                                                                    }
                                                                    // The event is posted whenever a relation result
                                                                    // exists, even when isBuildRelation is false and
                                                                    // error 15 follows, and it always carries taobaoAuth
                                                                    // = true.
                                                                    val statusEvent = LoginStatusEvent(true)
                                                                    statusEvent.setTaobaoAuth(true)
                                                                    if (fxRelationResult != null) {
                                                                        EventBus.getDefault().post(statusEvent)
                                                                        // A built relation reports success; otherwise the
                                                                        // SDK session is logged out and code 15 is reported.
                                                                        if (fxRelationResult.isBuildRelation) {
                                                                            listener?.success()
                                                                        } else {
                                                                            alibcBaiChuanLogout()
                                                                            listener?.error(15, 15, "授权失败")
                                                                        }
                                                                    } else {
                                                                        // A response without the chosen relation result
                                                                        // reports code 14.
                                                                        alibcBaiChuanLogout()
                                                                        listener?.error(14, 14, "获取授权参数失败!!")
                                                                    }
                                                                }

                                                                override fun onError(response: Response<ResponseData<UserRelationModel?>>?) {
                                                                    LoadingUtil.getInstance().hideProgressDialog()
                                                                    alibcBaiChuanLogout()
                                                                    listener?.error(13, 13, CommonUtil.getErrorText(response))
                                                                }
                                                            })
                                                        } else {
                                                            // A profile response with no data reports code 12.
                                                            LoadingUtil.getInstance().hideProgressDialog()
                                                            alibcBaiChuanLogout()
                                                            listener?.error(12, 12, "获取授权参数失败")
                                                        }
                                                    }

                                                    // Only the base error handling and hiding the
                                                    // loading dialog happen here; no listener call and
                                                    // no SDK logout come from this branch.
                                                    override fun onError(response: Response<ResponseData<UserInfoModel>>?) {
                                                        super.onError(response)
                                                        LoadingUtil.getInstance().hideProgressDialog()
                                                    }
                                                })
                                            }

                                            // A failed token submission reports code 11 with the
                                            // text that CommonUtil extracts from the response.
                                            override fun onError(response: Response<ResponseData<Any?>>?) {
                                                LoadingUtil.getInstance().hideProgressDialog()
                                                alibcBaiChuanLogout()
                                                listener?.error(11, 11, CommonUtil.getErrorText(response))
                                            }
                                        })
                                    } catch (e: Exception) {
                                        LoadingUtil.getInstance().hideProgressDialog()
                                        alibcBaiChuanLogout()
                                        listener?.error(10, 10, "授权失败:" + e.message)
                                    }
                                }

                                // A TopAuth failure reports code 9 and puts TopAuth's string code
                                // and message into the text.
                                override fun onError(code: String, msg: String) {
                                    LoadingUtil.getInstance().hideProgressDialog()
                                    alibcBaiChuanLogout()
                                    listener?.error(9, 9, "授权失败:code=$code,msg=$msg")
                                }
                            })
                } else {
                    // A first response with no data reports code 6.
                    LoadingUtil.getInstance().hideProgressDialog()
                    alibcBaiChuanLogout()
                    listener?.error(6, 6, "获取AppKey失败")
                }
            }

            // A failed app-key request reports code 5.
            override fun onError(response: Response<ResponseData<AppKeyModel?>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                alibcBaiChuanLogout()
                listener?.error(5, 5, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Returns before the logout finishes, because callers report their error right after calling
     * it. Success is ignored, and a failed logout is only recorded as a DotLog event with the SDK
     * code and message.
     */
    internal fun alibcBaiChuanLogout() {
        AlibcLogin.getInstance().logout(object : AlibcLoginCallback {
            override fun onSuccess(s: String, s1: String) {

            }

            override fun onFailure(code: Int, msg: String) {
                DotLog().setEventName("initAliBaiChuan-logout").add("result", "失败").add("code", code).add("msg", msg).commit()
            }
        })
    }
}
