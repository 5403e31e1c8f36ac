/*
 * Acts as an entry screen that shows a loading dialog and waits 200 ms. It then picks an
 * invitation code from the intent extra, the channel config, the WeChat label model or the
 * clipboard, in that order, and opens the login page with the non-blank values as extras. It
 * finishes itself 500 ms later. Intent reads and UI calls run on the main dispatcher, and the IO
 * dispatcher only hosts the delays. onDestroy cancels the job and hides the dialog.
 */
package com.brisalin.android.activity.account

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.NPlusApplication
import com.brisalin.android.bugly.BuglyInitManager
import com.brisalin.android.start_up.init.manual.InitOther
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SMRiskControl
import com.brisalin.android.wxapi.data.WXLabelDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description:登录/注册界面
 */
class LoginActivity : Activity() {
    private var parentInvitationCode: String? = null // 邀请码
    private var schemeUrl: String? = null // 唤起的scheme
    private var activityCode: String? = null // 活动code
    /**
     * The job is kept so that onDestroy can stop the delayed work if the activity goes away first.
     */
    private var startJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 屏幕竖向不旋转
        //SM预注册逻辑
        if (!InitOther.isInitSM) {
            // SM is registered here only when InitOther has not already done it.
            SMRiskControl.initSM(NPlusApplication.instance) //预注册SM
        }
        LoadingUtil.getInstance().showProgressDialog(this)
        // 页面的状态栏 颜色和透明度
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()



        // GlobalScope is not tied to this activity's lifecycle, so the work is stopped only by the
        // explicit cancel in onDestroy.
        startJob = GlobalScope.launch (Dispatchers.IO){
            delay(200)
            withContext(Dispatchers.Main){
                try {
                    // 从intent获取邀请码
                    parentInvitationCode = intent.getStringExtra("invitationcode")
                    if (TextUtils.isEmpty(parentInvitationCode)) {
                        parentInvitationCode = ConfigUtil.getInstance().getChannelInviationCode()
                    }

                    //获取微信邀请码
                    val wxLabelModel = WXLabelDate.wxLabelModel
                    //获取邀请码
                    if (TextUtils.isEmpty(parentInvitationCode) && null != wxLabelModel) {
                        // The label model is used only when the intent and the channel gave no
                        // code, and this is one of two places that set activityCode.
                        parentInvitationCode = wxLabelModel!!.getInvitationCode()
                        activityCode = wxLabelModel!!.getActivityCode()
                    }
                    // 没有取到则解析字符串
                    if (TextUtils.isEmpty(parentInvitationCode)) {
                        // A failed clipboard read becomes an empty string, so the flow still
                        // reaches the login page.
                        parentInvitationCode = try {
                            CommonUtil.getClipboardInviteCode() ?: ""
                        } catch (e: java.lang.Exception) {
                            ""
                        }


                        // The activity code is looked up only when the clipboard yielded an
                        // invitation code.
                        if (!TextUtils.isEmpty(parentInvitationCode)) activityCode =
                            CommonUtil.getInviteActivityCode(this@LoginActivity, true)
                    }

                    // Blank values are left out, so the login page receives only keys that have
                    // content.
                    val extra = HashMap<String, String?>()
                    if (!schemeUrl.isNullOrBlank()) {
                        extra["BUNDLE_SCHEME_URL"] = schemeUrl ?: ""
                    }

                    if (!parentInvitationCode.isNullOrBlank()) {
                        extra["invitationcode"] = parentInvitationCode ?: ""
                    }

                    if (!activityCode.isNullOrBlank()) {
                        extra["activityCode"] = activityCode ?: ""
                    }

                    LoginManager.getInstance().openLoginPage(this@LoginActivity, extra)
                } catch (e: Exception) {
                    BuglyInitManager.postCatchException(e)
                    // On any failure the login page still opens, just without extras, so the user
                    // is not left on this screen.
                    LoginManager.getInstance().openLoginPage(this@LoginActivity)
                }

                //延迟后关闭页面
                withContext(Dispatchers.IO){
                    // The delay gives the login page time to start before this activity finishes.
                    delay(500)
                    withContext(Dispatchers.Main){
                        finish()
                    }
                }

            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        startJob?.cancel()
        LoadingUtil.getInstance().hideProgressDialog()
    }
}
