/*
 * Runs the Taobao relation authorization for a logged-in user and reports the result through a
 * TBAuthorListener. If the cached user info already shows a built relation, success is reported at
 * once. Otherwise a dialog is shown, and nothing more happens until the user taps it. Tapping
 * authorize runs a fixed chain: initialize the Baichuan SDK if needed, show the Alibc login, get a
 * relation URL from the cache or the server, then call TBAutoUtil.toAuthor. Each failure point
 * reports its own customCode.
 */
package com.brisalin.android.utils.alibc

import android.app.Activity
import android.app.Fragment
import com.alibaba.alibclogin.AlibcLogin
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.baichuan.nb_trade.core.AlibcTradeSDK
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.me.help.AccountHelp
import com.brisalin.android.callback.ToastJsonCallback
import com.brisalin.android.dialog.TaobaoAuthorizationDialog
import com.brisalin.android.dialog.TaobaoAuthorizationListener
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserRelationModel

object TBTLJAuthorUtil {
    fun toTBAuto(activity: Activity, listener: TBAuthorListener?) {
        // A user who is not logged in ends the flow with customCode 0, before any dialog or SDK
        // call.
        if (!MMKVUtil.isLogin()){
            listener?.error(0, 0, "请先登录")
            return
        }
        if (isTBTLJAutoFX()) {
            listener?.success()
        } else {
            // The result is cast back to TaobaoAuthorizationDialog below so the listener can be
            // attached.
            val taobaoAuthorizationDialog: Fragment =
                TaobaoAuthorizationDialog.getInstance(ShopTypeEnums.TAOBAO.key, 0)
            activity.fragmentManager.beginTransaction().apply {
                add(taobaoAuthorizationDialog, "taobaoAuthorizationDialog")
                commitAllowingStateLoss()
            }
            (taobaoAuthorizationDialog as TaobaoAuthorizationDialog).setListener(object :
                TaobaoAuthorizationListener() {
                override fun onClickAuthor() {
                    // Baichuan SDK must be (re)initialized before login in these states
                    if (AlibcTradeSDK.getInitState()==0||AlibcTradeSDK.getInitState()==3) {
                        // After a successful init, the same login-then-status chain runs as in the
                        // else branch. An init failure reports customCode 1, with an empty message
                        // when msg is null.
                        KotlinExecutorsUtil.initAliBaiChuan(methodSuccess = {
                            toAliBaiChuanLogin(listener){
                                obtainAuthorStatus(activity, listener)
                            }
                        }, methodError = { code: Int, msg: String? ->
                            listener?.error(1, code, msg ?: "")
                        })
                    } else {
                        toAliBaiChuanLogin(listener){
                            obtainAuthorStatus(activity, listener)
                        }
                    }
                }

                override fun closeBtn() {
                    super.closeBtn()
                    // Closing the dialog reports 10004 in both code fields.
                    listener?.error(10004, 10004, "您取消了授权")
                }
            })
        }

    }


    /**
     * Missing user info or relation data counts as not authorized, so the dialog is shown.
     */
    private fun isTBTLJAutoFX(): Boolean =
        MMKVUtil.getUserInfo()?.userRelationResult?.tljRelationResult?.isBuildRelation ?: false

    /**
     * A login success only continues through success, and the user id and nick are ignored. Login
     * failures report customCode 2 with the SDK's code.
     */
    private fun toAliBaiChuanLogin(listener: TBAuthorListener?,success: (() -> Unit)?=null) {
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(userId: String, userNick: String) {
                if (success!=null){
                    success!!.invoke()
                }
            }

            override fun onFailure(code: Int, msg: String) {
                listener?.error(2, code, msg)
            }
        })
    }

    private fun obtainAuthorStatus(activity: Activity, listener: TBAuthorListener?) {
        val authUrl =
            MMKVUtil.getUserInfo()?.userRelationResult?.tljRelationResult?.relationUrl

        // A missing or blank cached URL triggers a server request. The response may show the
        // relation already built, and then success is reported without calling toAuthor.
        if (authUrl.isNullOrBlank()) {
            AccountHelp.getInstens().requestRelatio(MMKVUtil.getUserInfo(),object :ToastJsonCallback<ResponseData<UserRelationModel?>>(){
                override fun onSuccess(response: Response<ResponseData<UserRelationModel?>>?) {
                    if (response?.body()?.data?.tljRelationResult?.isBuildRelation==true){
                        listener?.success()
                    }else{
                        val buildRelationUrl = response?.body()?.data?.tljRelationResult?.relationUrl
                        if (!buildRelationUrl.isNullOrBlank()) {
                            TBAutoUtil.toAuthor(activity, buildRelationUrl, listener, true)
                        } else {
                            listener?.error(4, 4, "授权URL为空")
                        }
                    }
                }

                override fun onError(response: Response<ResponseData<UserRelationModel?>>?) {
                    // A failed request reports customCode 3 with text from
                    // CommonUtil.getErrorText.
                    listener?.error(3, 3, CommonUtil.getErrorText(response))
                }
            })

        } else {
            // The cached URL is used directly, without checking the relation again on the server.
            TBAutoUtil.toAuthor(activity, authUrl, listener, true)
        }
    }

}
