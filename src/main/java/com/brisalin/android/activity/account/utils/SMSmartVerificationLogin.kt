/*
 * Runs a slide captcha inside a shared dialog and reports the outcome through
 * VerificationCallback. Callers first set the view size, layout, failure limit and dismiss flags
 * with the chained setters, then call toVerification. toVerification builds the SmCaptchaWebView,
 * and only if it initialises does show configure and display the lazily created dialog. Results
 * from the captcha listener and dismiss events from the dialog both go through the same
 * object-level state: the dialog builder, failNumRecord and isAutoDismiss.
 */
package com.brisalin.android.activity.account.utils

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ishumei.sdk.captcha.SmCaptchaWebView
import com.brisalin.android.NPlusApplication
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.DismissListener
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener

const val APPID = "YOUR_APP_ID"
const val ORGANIZATION = "YOUR_ORGANIZATION"
private const val TAG = "SMSV_"

object SMSmartVerificationLogin {

    /**
     * Application instance used as the context for the captcha web view and for the failure toast.
     */
    private val ctx: NPlusApplication by lazy { NPlusApplication.getInstance() }

    /**
     * Built once with a 0.7f outside transparency and reused by every toVerification call, so each
     * show reconfigures this same builder.
     */
    internal val dialog: FxCommonDialog.Builder by lazy {
        FxCommonDialog.Builder().setDialogOutTransparency(0.7f)
    }
    //验证view宽高
    private var vfViewWidth = 0
    private var vfViewHeight = 0
    /**
     * Layout resource passed to setContentView in show; 0 until setLayout is called.
     */
    private var vfDialogLayout: Int = 0 //相应的布局
    //验证失败的次数
    private var failNumSize: Int = 0 //达到此设置值时取消展示弹窗
    /**
     * Incremented on each failed slide and reset to 0 when the dialog is dismissed, so the limit
     * counts failures within one dialog session.
     */
    internal var failNumRecord: Int = 0 //记录当前失败的次数

    /**
     * Passed to setCancelable when the dialog is shown.
     */
    private var isCancel = false
    internal var isAutoDismiss = true

    //设置验证view的宽度:单位px
    fun setVerificationViewWidth(width: Int): SMSmartVerificationLogin {
        this.vfViewWidth = width
        return this
    }

    //设置验证view的高度：单位px
    fun setVerificationViewHeight(height: Int): SMSmartVerificationLogin {
        this.vfViewHeight = height
        return this
    }

    //设置与验证相关联的布局
    fun setLayout(layout: Int): SMSmartVerificationLogin {
        this.vfDialogLayout = layout
        return this
    }

    //设置失败次数
    fun setFailNumSize(failSize: Int): SMSmartVerificationLogin {
        this.failNumSize = failSize
        return this
    }

    fun setTouchOutSideHide(cancel: Boolean): SMSmartVerificationLogin {
        this.isCancel = cancel
        return this
    }

    /**
     * 验证成功自动隐藏弹窗，可不设置
     * @param autoDismiss true-自动隐藏 false-不自动隐藏
     */
    fun setAutoDismiss(autoDismiss: Boolean): SMSmartVerificationLogin {
        this.isAutoDismiss = autoDismiss
        return this
    }

    //验证逻辑
    fun toVerification(fragmentManager: FragmentManager, callback: VerificationCallback) {
        // With a width or height of zero or less, nothing is created and no callback fires, so
        // both setters must be called with positive pixel sizes first.
        if (vfViewWidth > 0 && vfViewHeight > 0) {
            val verificationView = SmCaptchaWebView(ctx)
            verificationView.layoutParams = LinearLayout.LayoutParams(vfViewWidth, vfViewHeight)
            val smOption = SmCaptchaWebView.SmOption().apply {
                //需要修改成你自己的平台申请的组织
                organization = ORGANIZATION
                //需要修改成你自己的平台申请的服务ID
                appId = APPID
                mode = "slide"
                tipMessage = "滑动验证"
                // Device id read from PhoneParamsManager under the "did" key.
                deviceId = PhoneParamsManager.getInstance().getPhoneParam("did")
            }
            val captcha = verificationView.initWithOption(
                smOption,
                object : SmCaptchaWebView.ResultListener {
                    override fun onError(code: Int) {
                        callback.onError(code)
                    }

                    override fun onReady() {
                    }

                    override fun onSuccess(rid: CharSequence, pass: Boolean) {
                        Log.d(TAG, "onSuccess rid:$rid pass:$pass")
                        // On a pass the dialog is dismissed before onSuccess runs, and only when
                        // isAutoDismiss is true.
                        if (pass) {
                            if (isAutoDismiss) dialog.dismiss()
                            callback.onSuccess(rid, pass)
                        } else {
                            failNumRecord++
                            if (failNumRecord >= failNumSize) {
                                callback.fail()
                                dialog.dismiss()
                            }
                        }
                    }
                })
            // The dialog only appears when initWithOption returns SMCAPTCHA_SUCCESS. Otherwise the
            // user sees a toast and no callback method is called.
            if (captcha == SmCaptchaWebView.SMCAPTCHA_SUCCESS) {
                show(fragmentManager, verificationView, callback)
            } else {
                ToastUtil.showToast(ctx,"获取失败,点击重新获取")
            }
        }
    }

    /**
     * Caller hooks: dismiss follows any dialog dismissal, fail follows reaching the failure limit,
     * and logicCallback hands over the inflated view together with the captcha view.
     */
    interface VerificationCallback {
        fun dismiss()
        fun fail()
        fun logicCallback(view: View?, dialog: DialogFragment, smCaptchaWebView: SmCaptchaWebView)
        fun onError(code: Int)
        fun onSuccess(rid: CharSequence, pass: Boolean)
    }

    /**
     * Sets the fragment manager, content layout and cancelability on the shared builder and adds
     * dismiss and logic listeners before showing it.
     */
    private fun show(
        fm: FragmentManager,
        smCaptchaWebView: SmCaptchaWebView,
        callback: VerificationCallback
    ) {
        dialog.apply {
            setFramentManager(fm)
                .setContentView(vfDialogLayout)
                .setCancelable(isCancel)
                .addDismissListener(object : DismissListener {
                    override fun dismissCallback(dialog: DialogInterface?) {
                        // Resetting here means a later toVerification starts counting failures
                        // from zero.
                        failNumRecord = 0
                        dialog?.dismiss()
                        callback.dismiss()
                    }
                })
                .addLogicListener(object : LogicListener {
                    override fun logicCallback(view: View?, dialog: DialogFragment) {
                        // The shown code never adds the captcha web view to any parent, so the
                        // callback receives it alongside the dialog's view to place it.
                        callback.logicCallback(view, dialog, smCaptchaWebView)
                    }
                })
                .show()
        }
    }
}
