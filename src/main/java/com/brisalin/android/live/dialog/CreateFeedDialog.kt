/*
 * Shows a bottom-sheet dialog that lets a logged-in user pick a publishing option, with each
 * option shown or hidden by flags in a FindUserAuthInfoModel. show uses a config passed in, or,
 * when it gets null, posts to the auth-identity endpoint and opens the dialog from the returned
 * data. A progress dialog is shown during that request when the context is a BaseActivity. Each
 * option is handled by a small private listener class that holds the owner and the AlertDialog,
 * logs tracking through dotLog, opens its screen or page, then dismisses the dialog.
 */
package com.brisalin.android.live.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.goods.RecommendGoodsActivity
import com.brisalin.android.activity.live.plugflow.AnchorActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindUserAuthInfoModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import java.util.HashMap

class CreateFeedDialog(var context: Context) {
    /**
     * Records the config given to the latest show call, including null.
     */
    private var createFeedDialogConfig: FindUserAuthInfoModel? = null
    fun show(createFeedDialogConfig: FindUserAuthInfoModel?) {
        this.createFeedDialogConfig = createFeedDialogConfig
        val accountUtil = AccountUtil.getInstance(context)
        // When the user is not logged in, nothing happens: no request is made and no dialog
        // appears.
        if (accountUtil.isLogin) {
            // A null config starts a network fetch, and the dialog then appears from the callback,
            // so show returns before anything is visible.
            if (createFeedDialogConfig == null) {
                requestShowCount()
            } else toShow(createFeedDialogConfig)
        }
    }

    @SuppressLint("CheckResult")
    private fun toShow(config: FindUserAuthInfoModel) {
        val builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_create_feed, null)
        builder.setView(view)
        val alertDialog = builder.create()
        alertDialog.show()
        // Window size, dim, gravity, background and animation are set after show(). The dialog
        // spans the full width and is fixed at 240dp converted to pixels in height.
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(240F))
        alertDialog.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        alertDialog.window?.setGravity(Gravity.BOTTOM)
        alertDialog.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white_round_top_12dp))
        alertDialog.window?.setWindowAnimations(R.style.popwindow_anim_style)

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(CancelClickListener(this, alertDialog))
        val llOneself = view.findViewById<LinearLayout>(R.id.llOneself)
        val llMyGoods = view.findViewById<LinearLayout>(R.id.llMyGoods)
        val llLive = view.findViewById<LinearLayout>(R.id.llLive)
        // An option is visible only when its flag equals exactly 1, so values like 0 or 2 hide it.
        // llFms has no flag and is always shown.
        llOneself.setVisible(config.enableUnbox == 1)
        llMyGoods.setVisible(config.enableInform == 1)
        llLive.setVisible(config.enableLive == 1)
        /**
         * 一键开箱
         */
        llOneself.setOnClickListener(RecommendGoodsClickListener(this,alertDialog))
        /**
         * 个人爆料
         */
        llMyGoods.setOnClickListener(CriticalGoodsClickListener(this,alertDialog))
        /**
         * 直播
         */
        llLive.setOnClickListener(AnchorLiveClickListener(this,alertDialog))

        view.findViewById<View>(R.id.llFms).setOnClickListener(FmsClickListener(this,alertDialog))

    }

    private fun requestShowCount() {
        showProgress()
        HttpHelp.getInstance().requestPost(
            context,
            Urls.FIND_USER_AUTH_IDENTITY,
            HashMap<String, String>(),
            object : JsonCallback<ResponseData<FindUserAuthInfoModel>>() {
                override fun onSuccess(response: Response<ResponseData<FindUserAuthInfoModel>>?) {
                    hideProgress()
                    // Success needs a non-null response, a successful status and non-null data. A
                    // successful reply with null data is routed to showError and shows a toast
                    // instead of a dialog.
                    if (response != null && response.isSuccessful && response.body().data != null) {
                        toShow(response.body().data)
                    } else {
                        showError(response)
                    }
                }

                // The progress dialog is hidden after the base callback's onError runs, and then
                // the error text is shown.
                override fun onError(response: Response<ResponseData<FindUserAuthInfoModel>>?) {
                    super.onError(response)
                    hideProgress()
                    showError(response)
                }
            })
    }

    private fun showError(response: Response<ResponseData<FindUserAuthInfoModel>>?) {
        ToastUtil.showToast(context, CommonUtil.getErrorText(response))
    }

    private fun showProgress() {
        // The progress dialog is shown only for a BaseActivity context, so other contexts get no
        // indicator. hideProgress uses the same check, which keeps the two calls paired.
        if (context is BaseActivity) {
            (context as BaseActivity).showProgressDialog(context)
        }
    }

    private fun hideProgress() {
        if (context is BaseActivity) {
            (context as BaseActivity).hideProgressDialog()
        }
    }

    /**
     * Chooses a base page address from the server index. An index of 0 is treated as 1, so 0 and 1
     * both give the first address and any other index gives the second.
     */
    val url: String
        get() {
            val baseUrl: String
            var serverIndex: Int = com.vellevan.base.utils.ConfigUtil.getInstance().serverIndex
            if (serverIndex == 0) serverIndex = 1
            baseUrl = when (serverIndex) {
                1 -> "https://m.mall.example/h5-self/home/index.html"
                else -> "https://front-test.mall.example/h5-self/home/index.html"
            }
            return baseUrl
        }

    /**
     * Every call logs the same event name, with the operation label as its only added field.
     */
    fun dotLog(operation: String) {
        DotLog().setEventName("click_app_findwonderful_findchannel_tends")
                .add("operation", operation)
                .commit()
    }

    /**
     * 点击跳转到发布推荐商品的页面
     */
    private class RecommendGoodsClickListener(private val owner: CreateFeedDialog,private val alertDialog: AlertDialog) : View.OnClickListener{
        @SuppressLint("CheckResult")
        override fun onClick(it: View?) {
            owner.dotLog("图文或短视频")
            // Casts owner.context to Activity, so a context that is not an Activity would throw
            // ClassCastException here.
            RecommendGoodsActivity.startSelfActivity(owner.context as Activity, null,1)
            alertDialog.dismiss()
        }

    }

    private class CriticalGoodsClickListener(private val owner: CreateFeedDialog,private val alertDialog: AlertDialog) : View.OnClickListener{

        @SuppressLint("CheckResult")
        override fun onClick(it: View?) {
            // Navigates by route path through ARouter before logging, while the other listeners
            // log first.
            ARouter.getInstance()
                    .build("/me/live/PublishCriticalGoodsStep1Activity")
                    .navigation()
            owner.dotLog("爆料")
            alertDialog.dismiss()
        }

    }

    private class AnchorLiveClickListener(private val owner: CreateFeedDialog,private val alertDialog: AlertDialog) : View.OnClickListener{

        @SuppressLint("CheckResult")
        override fun onClick(it: View?) {
            // The live option logs two events: this publish-page event with type set to live, then
            // the shared dotLog event.
            val eventName = "click_findwonderful_findchannel_publishpage_push"
            DotLog().setEventName(eventName)
                    .add("type", "直播")
                    .commit()
            owner.dotLog("直播")
            // Starts AnchorActivity with an explicit intent built from owner.context.
            owner.context.startActivity(Intent(owner.context, AnchorActivity::class.java))
            alertDialog.dismiss()
        }

    }

    private class FmsClickListener(private val owner: CreateFeedDialog,private val alertDialog: AlertDialog) : View.OnClickListener{

        @SuppressLint("CheckResult")
        override fun onClick(it: View?) {
            // Opens a fixed page through SchemeUtil. This option logs no tracking event.
            SchemeUtil.schemePage(owner.context, "https://m.mall.example/fms/100078/2788716d/index.html")
            alertDialog.dismiss()
        }

    }

    private class CancelClickListener(private val owner: CreateFeedDialog,private val alertDialog: AlertDialog) : View.OnClickListener{

        @SuppressLint("CheckResult")
        override fun onClick(it: View?) {
            // Only the close icon logs the cancel operation. Dismissing with the back key, which
            // setCancelable(true) allows, logs nothing.
            owner.dotLog("取消")
            alertDialog.dismiss()
        }

    }
}
