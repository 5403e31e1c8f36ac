/*
 * Drives the account login flow. openLoginPage first tries one-key login through SYLogin, and
 * falls back to the phone login page when that SDK says it won't open, fails, or gives a result
 * that can't be used. A clicked one-key result goes to toRequestLogin. The verified UserInfoModel
 * it returns passes through checkUserStatus to logicalProcessingAfterSuccessfulLogin, which either
 * routes to the invitation code page or lets LoginHelp close the login screens. wxAuthorize is a
 * separate WeChat entry that closes the login screens only for accounts with a bound mobile
 * number. Scheme URL, invitation code and activity code are threaded through every call as
 * arguments rather than held as state.
 */
package com.brisalin.android.activity.account

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.account.help.LoginHelp
import com.brisalin.android.activity.account.utils.SYLogin
import com.brisalin.android.callback.AuthorizeCallback
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.SoftKeyboardUtil
import java.lang.ref.WeakReference

/**
 * @description: 登陆管理类
 */
class LoginManager {

    companion object {
        @Volatile
        private var instances: LoginManager? = null
        private var mWeakReferenceInstance: WeakReference<LoginManager>? = null
        /**
         * Under the class lock, the first call creates an instance, keeps it only through a
         * WeakReference, then copies it into the strong instances field, so later calls return
         * that same instance. If the weak reference is already empty when read, instances stays
         * null and a new, uncached LoginManager is returned instead.
         */
        fun getInstance(): LoginManager {
            synchronized(this) {
                if (instances == null) {
                    if (mWeakReferenceInstance == null || mWeakReferenceInstance!!.get() == null) {
                        mWeakReferenceInstance = WeakReference(LoginManager())
                    }
                    instances = mWeakReferenceInstance!!.get()
                }
                return instances ?: LoginManager()
            }
        }
    }

    fun openLoginPage(activity: Activity, map: HashMap<String, String?>? = null) {

        // A null map or a missing key becomes an empty string here; toPhoneLogin turns empty
        // values back into null extras.
        val invitationCode = map?.get("invitationcode") ?: ""
        val schemeUrl = map?.get("BUNDLE_SCHEME_URL") ?: ""
        val activityCode = map?.get("activityCode") ?: ""
        SYLogin.getInstance()
            .toPullUpLogin(activity, false, map, object : SYLogin.SDKAuthCallback {
                // A true isNoOpen means the one-key page will not be shown, so the phone login
                // page opens instead; false leaves the one-key flow running.
                override fun checkSYLogin(isNoOpen: Boolean) {
                    if (isNoOpen) {
                        toPhoneLogin(activity, schemeUrl, invitationCode, activityCode)
                    }
                }

                override fun authPullSuccess(code: Int, result: String) {
                    //隐藏加载动画
                    LoadingUtil.getInstance().hideProgressDialog()
                }

                override fun authPullClickSuccess(code: Int, result: String) {
                    // Uses the app's current activity when it is the one-key login screen,
                    // otherwise the caller's activity; the choice matters because checkUserStatus
                    // handles a ShanYanOneKeyActivity differently.
                    val context = if (NPlusApplication.getInstance().mActivity != null &&
                        NPlusApplication.getInstance().mActivity is ShanYanOneKeyActivity
                    ) NPlusApplication.getInstance().mActivity else activity
                    if (context != null) {
                        toRequestLogin(
                            context,
                            result,
                            schemeUrl,
                            invitationCode, activityCode
                        )
                    } else {
                        ToastUtil.showLongToast(
                            NPlusApplication.getInstance(),
                            "一键登录失败，请使用手机号登录"
                        )
                        toPhoneLogin(activity, schemeUrl, invitationCode, activityCode)
                    }
                }

                override fun authFaile() {
                    toPhoneLogin(activity, schemeUrl, invitationCode, activityCode)
                }
            })
    }

    /**
     * @param parentInvitationCode 邀请码
     */
    private fun toPhoneLogin(
        activity: Activity,
        schemeUrl: String?,
        parentInvitationCode: String?,
        activityCode: String?
    ) {
        // Hides any loading dialog left from the one-key attempt, since every fallback path ends
        // here.
        LoadingUtil.getInstance().hideProgressDialog()
        val title = activity.resources.getString(R.string.label_phone_login_text)
        DotLog().setEventName("click_app_register")
            .add("pageno", 4)
            .add("operation", "1")
            .commit()
        // Empty invitation code, activity code and scheme URL are sent as null extras, and the
        // WeChat key is always null on this path; the result comes back to the caller under
        // LOGIN_PAGE_REQUEST_CODE.
        ARouter.getInstance()
            .build("/login/login/PhoneBindOrLoginActivity")
            .withString("title", title)
            .withString(
                "parentInvitationCode",
                if (TextUtils.isEmpty(parentInvitationCode)) null else parentInvitationCode
            )
            .withString(
                "activityCode",
                if (TextUtils.isEmpty(activityCode)) null else activityCode
            )
            .withString("schemeUrl", if (TextUtils.isEmpty(schemeUrl)) null else schemeUrl)
            .withString("weChatSecretKey", null)
            .navigation(activity, CommonUtil.LOGIN_PAGE_REQUEST_CODE)
    }

    /**
     * @describe 发送后台登录
     */
    private fun toRequestLogin(
        activity: Activity,
        result: String?,
        schemeUrl: String?,
        parentInvitationCode: String?,
        activityCode: String?
    ) {

        // Verifies the one-key token in result together with the invitation and activity codes.
        SYLogin.getInstance().verificationSYToken(
            false,
            parentInvitationCode,
            activityCode,
            null,
            result,
            object : SYLogin.VerificationCallback {
                override fun vCallback(userInfoModel: UserInfoModel) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    // Both callbacks clear the app's progress dialog and the one-key page's own
                    // loading indicator before branching.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    DotLog().setEventName("click_app_one_click_login")
                        .add("type", "一键登录")
                        .commit()
                    checkUserStatus(
                        activity,
                        userInfoModel,
                        schemeUrl,
                        parentInvitationCode,
                        activityCode
                    )
                }

                override fun vFaileCallback(errorCode: Int) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    // Only error codes -1 and 40028 switch to phone login and release SYLogin; any
                    // other code just stops the loading indicators and leaves the user on the
                    // current screen.
                    if (errorCode == -1 || errorCode == 40028){
                        //释放资源
                        toPhoneLogin(activity, schemeUrl, parentInvitationCode, activityCode)
                        SYLogin.destory()
                    }
                }

            })
    }

    /**
     * @describe 判断用户的状态
     */
    private fun checkUserStatus(
        activity: Activity, userInfoModel: UserInfoModel?, schemeUrl: String?,
        parentInvitationCode: String?, activityCode: String?
    ) {
        // A null model ends the flow with a toast and no navigation.
        if (userInfoModel == null) {
            ToastUtil.showLongToast(activity, "服务器繁忙，请稍后再试!")
            return
        }

        // Outside the one-key screen the login finishes directly. On the one-key screen, an
        // account without WeChat binding goes through LoginHelp.phoneLoginSuccess and logs its
        // invite source, while a WeChat-bound account finishes directly.
        if (activity !is ShanYanOneKeyActivity) {
            logicalProcessingAfterSuccessfulLogin(activity, userInfoModel, schemeUrl)
            return
        } else {
            if (!userInfoModel.isWechatBind) {
                //绑定手机号
                LoginHelp.getInstens()
                    .phoneLoginSuccess(
                        activity, userInfoModel, parentInvitationCode,
                        activityCode, schemeUrl
                    )
                //动态判断一键登录获取邀请人途径
                val inviteActivityCode = com.brisalin.android.utils.CommonUtil.getInviteActivityCode(activity, true)
                DotLog().setEventName("get_app_userfrom")
                    .add("act_key", inviteActivityCode)
                    .add("step", "手机号注册")
                    .commit()
            } else {
                logicalProcessingAfterSuccessfulLogin(activity, userInfoModel, schemeUrl)
            }
        }
    }

    /**
     * @describe 登录成功后的逻辑处理
     */
    fun logicalProcessingAfterSuccessfulLogin(
        activity: Activity,
        userInfoModel: UserInfoModel,
        schemeUrl: String?
    ) {
        // The registration time is stamped with the current clock only on a first registration,
        // before any routing.
        if (userInfoModel.isFirstRegister) { //是否是第一次登录
            ConfigUtil.getInstance().registerActiveTime = System.currentTimeMillis()
        }
        // An account with a parent bound closes the login flow at once. Without a parent, a first
        // registration opens RegisterInvitationCodeActivity (request code 100) and caches the user
        // in MMKV, which that page falls back to if its bind request errors. A returning user
        // closes the flow, and a null userInfo only shows a toast.
        if (!userInfoModel.isParentIdBind) {
            if (userInfoModel.userInfo != null) {
                if (userInfoModel.isFirstRegister) { //是否是第一次登录
                    SoftKeyboardUtil.hideSoftKeyboard(activity)
                    ARouter.getInstance()
                        .build("/login/login/RegisterInvitationCodeActivity")
                        .withString("schemeUrl", schemeUrl ?: "")
                        .withString("userId", "" + userInfoModel.userInfo.id)
                        .navigation(activity, 100)
                    MMKVUtil.saveUserInfo(userInfoModel)
                } else {
                    LoginHelp.getInstens().closeActivity(activity, userInfoModel, schemeUrl, false)
                }
            } else {
                ToastUtil.showLongToast(activity, "服务器繁忙，请稍后再试!!")
            }
        } else {
            LoginHelp.getInstens().closeActivity(activity, userInfoModel, schemeUrl, false)
        }
        // Runs after every branch, including the toast-only one, so SYLogin is released after each
        // pass.
        SYLogin.destory()
    }

    /**
     * @describe 拉起微信号登录
     */
    fun wxAuthorize(
        activity: Activity,
        schemeUrl: String?,
        parentInvitationCode: String?,
        activityCode: String?
    ) {
        // The progress dialog is shown only while the activity is still alive; both callbacks hide
        // it.
        if (!activity.isDestroyed && !activity.isFinishing) LoadingUtil.getInstance()
            .showProgressDialog(activity, true)
        DotLog().setEventName("click_app_one_click_login")
            .add("type", "微信")
            .commit()
        WXUtils.getInstance().toWXSendAuth(
            activity,
            true,
            parentInvitationCode,
            activityCode,
            object : AuthorizeCallback() {
                override fun onSuccess(userInfoModel: UserInfoModel?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    if (userInfoModel == null) {
                        ToastUtil.showToast(activity, R.string.label_wx_login_fail_text)
                        return
                    }
                    // Login completes only when the WeChat account already has a mobile number and
                    // user info; otherwise a toast asks for phone login and the page stays open.
                    if (userInfoModel.isMobileBind && userInfoModel.userInfo != null) {
                        LoginHelp.getInstens()
                            .closeActivity(activity, userInfoModel, schemeUrl, false)
                    } else {
                        ToastUtil.showLongToast(activity, "抱歉，该微信号未绑定，请用手机号登录")
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    super.onFail(code, msg)
                    LoadingUtil.getInstance().hideProgressDialog()
                    // The error code is put in front of the failure text, so code 5 shows
                    // "5:微信登录失败".
                    ToastUtil.showLongToast(activity, "$code:微信登录失败")
                }
            })
    }
}
