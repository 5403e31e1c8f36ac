/*
 * Shows the user's revenue record screen. initView starts two network requests, one for the
 * revenue record and one for a system hint banner, and fills the screen from their results. The
 * loaded RevenueRecordModel is kept in recordModel, and the click listeners read it later, so taps
 * made before the first load find nothing to act on. Each hint string in the model does two
 * things: it decides whether a question icon appears next to its label, and it fills one row of
 * the explain dialog. The withdraw page is opened with request code 100, and a result code of 200
 * reloads the record.
 */
package com.brisalin.android.activity.me

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.me.help.AccountHelp
import com.brisalin.android.activity.me.view.NewRevenueRecordView
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogEarnExplainBinding
import com.brisalin.android.model.HintMobel
import com.brisalin.android.model.RevenueRecordModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.marqueeStart
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.EmptyView
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import com.vellevan.base.dot.DotLog

import kotlinx.android.synthetic.main.activity_new_revenue_record.*

import java.util.HashMap

class NewRevenueRecordActivity : BaseLightStyleActivity() {
    /**
     * Stays null until a load returns non-null data. Each later successful load replaces it,
     * including the reload from the empty view and the one after returning from the withdraw page.
     */
    private var recordModel: RevenueRecordModel? = null

    override fun init() {

    }

    override fun initView() {
        StateBarUtils.normalLightMode(this)
        // Pads the root by the status bar height so the content starts below it, which pairs with
        // isNeedPaddingTop returning false below.
        main_view.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0)
        yesterday_RevenueRecordView.setIsDay()
        now_month_RevenueRecordView.setIsMonth()
        initlistener()
        // Only getDate's onSuccess or onError closes this dialog. getSystemHint never touches it.
        showProgressDialog(this)
        getDate()
        getSystemHint()
        setBack()
    }

    fun initlistener() {
        layoutCanCash.setOnClickListener {
            val url = recordModel?.availableSkipUrl
            // the withdraw page tab comes from the "type" parameter of the skip url
            var cashIndex = 0
            if (!url.isNullOrBlank()) {
                // For example, a skip url ending in "?type=2" gives tab 2. A missing, blank or
                // non-numeric type such as "type=abc" falls back to 0.
                cashIndex = Uri.parse(url).getQueryParameter("type")?.toIntOrNull() ?: 0
            }
            val map = HashMap<String, Any>(1)
            map["BUNDLE_INDEX"] = cashIndex
            // Request code 100 is the value onActivityResult checks before reloading.
            ActivityUtil.upActivityForResult(this@NewRevenueRecordActivity, PutForwardActivity::class.java, 100, map)
            doClickDot("点击去提现")
        }
        title_right_text.setOnClickListener {
            ARouter.getInstance().build("/me/main/AccountDetailsActivity").navigation()
            doClickDot("点击明细")
        }
        // All seven of these labels and values open the same dialog, and showEarnExplain returns
        // early when the model has no hint at all.
        findViewById<ImageView>(R.id.iv_income_can_withdraw_hint).setOnClickListener {
            showEarnExplain()
        }
        findViewById<TextView>(R.id.tv_income_can_withdraw_text).setOnClickListener {
            showEarnExplain()
        }
        findViewById<TextView>(R.id.tv_income_can_withdraw).setOnClickListener {
            showEarnExplain()
        }
        findViewById<TextView>(R.id.tv_total_frozen_text).setOnClickListener {
            showEarnExplain()
        }
        findViewById<TextView>(R.id.tv_total_frozen).setOnClickListener {
            showEarnExplain()
        }
        findViewById<TextView>(R.id.tv_had_withdraw_text).setOnClickListener {
            showEarnExplain()
        }
        findViewById<TextView>(R.id.tv_had_withdraw).setOnClickListener {
            showEarnExplain()
        }
        // This label opens the explain dialog only when the VIP hint is present. showEarnExplain
        // still applies its own hint check.
        findViewById<TextView>(R.id.tv_total_money).setOnClickListener {
            val vipTimesMoreSettleAmountHint = recordModel?.vipTimesMoreSettleAmountHint
            if (!vipTimesMoreSettleAmountHint.isNullOrBlank()) {
                showEarnExplain()
            }
        }
        layoutSkipVIP.setOnClickListener {
            // run on a null recordModel skips the block, so nothing happens before the first load.
            recordModel?.run {
                if (isShowToVIPPage) {
                    DotLog()
                        .setEventName("click_income_record_accumulated_vip_multiple_returns_account")
                        .commit()
                    SchemeUtil.schemePage(
                        this@NewRevenueRecordActivity,
                        recordModel?.vipTimesMoreSettleAmountUrl ?: ""
                    )
                }
            }
        }
        // A reload re-requests the data without the progress dialog. onStart puts emptyView back
        // into its loading state.
        emptyView.setReloadClickListener { getDate() }
    }

    fun getDate() {
        AccountHelp.getInstens().getRevenueRecordData(this, object :
            JsonCallback<ResponseData<RevenueRecordModel?>>() {
            override fun onStart(request: Request<ResponseData<RevenueRecordModel?>, out Request<*, *>>?) {
                super.onStart(request)
                // Runs for every request, including reloads, before any result arrives.
                emptyView.showLoading()
            }

            override fun onSuccess(response: Response<ResponseData<RevenueRecordModel?>>) {
                // On success the empty view gets a transparent background, and on error a white
                // one.
                emptyView.setBackgroundResource(R.color.color_assist_00000000)
                emptyView.showContent()
                hideProgressDialog()
                // A successful response with null data still switches to content but leaves the
                // previous figures and recordModel unchanged.
                if (response.body().data != null) {
                    loadShow(response.body().data!!)
                }
            }

            override fun onError(response: Response<ResponseData<RevenueRecordModel?>>?) {
                super.onError(response)
                hideProgressDialog()
                emptyView.setBackgroundResource(R.color.white)
                emptyView.showError(CommonUtil.getErrorText(response))
            }
        })
    }

    private fun loadShow(data: RevenueRecordModel) {
        recordModel = data
        // Each money field is converted with toLong() and then formatted by CommonUtil.getNumber.
        // The point amount below is shown raw through toString.
        tvCanCashOut.text = CommonUtil.getNumber(data.availableAmount.toLong())
        tvTotalCashIn.text = CommonUtil.getNumber(data.receiveAmount.toLong())
        tvNoCountTotalCashIn.text = CommonUtil.getNumber(data.unsettleAmount.toLong())
        tvHaveCashOut.text = CommonUtil.getNumber(data.cashAmount.toLong())
        tvNoCountScores.text = data.unsettlePointAmount.toString()
        tvVIPsReceived.text = CommonUtil.getNumber(data.vipTimesMoreSettleAmount.toLong())
        tvGoSee.setVisible(data.isShowToVIPPage)
        tvTotalSavings.text = CommonUtil.getNumber(data.totalEconomizeAmount.toLong())
        tvTotalCashback.text = CommonUtil.getNumber(data.totalCommission.toLong())
        tvWithdrawContentHint.text = data.withdrawContentHint
        // TextUtils.isEmpty is true for both null and "", so either value hides the hint.
        tvWithdrawContentHint.setVisible(!TextUtils.isEmpty(data.withdrawContentHint))
        // The same null-or-empty test decides every question icon, matching the rows the explain
        // dialog can show.
        ivCashQuestion.setVisible(!TextUtils.isEmpty(data.availableAmountHint))
        tvTotalCashInText.setQuestionIcon(!TextUtils.isEmpty(data.receiveAmountHint))
        tvHaveCashOutText.setQuestionIcon(!TextUtils.isEmpty(data.cashAmountHint))
        tvNoCountTotalCashInText.setQuestionIcon(!TextUtils.isEmpty(data.unsettleAmountHint))
        tvNoCountScoresText.setQuestionIcon(!TextUtils.isEmpty(data.unsettlePointAmountHint))
        tvVIPsReceivedText.setQuestionIcon(!TextUtils.isEmpty(data.vipTimesMoreSettleAmountHint))
        tvTotalSavingsText.setQuestionIcon(!TextUtils.isEmpty(data.totalEconomizeAmountHint))
        tvTotalCashbackText.setQuestionIcon(!TextUtils.isEmpty(data.totalCommissionHint))
        yesterday_RevenueRecordView.bindData(supportFragmentManager, data)
        now_month_RevenueRecordView.bindData(supportFragmentManager, data)
        // Only a status of exactly 1 shows the follow image, and any other value hides it.
        ivFollowOfficialAccount.setVisible(data.subWechatShowStatus == 1)
        if (data.subWechatShowStatus == 1) {
            Glide.with(this).asGif().load(R.mipmap.ic_gzh).into(ivFollowOfficialAccount)
            // The click listener is attached only when the status is 1. A later load that hides
            // the view does not remove a listener set earlier.
            ivFollowOfficialAccount.onClick {
                // Reads subWechatUrl from this load's data captured by the lambda, not from
                // recordModel.
                if (data.subWechatUrl.isNullOrEmpty()) {
                    ToastUtil.showToast(this@NewRevenueRecordActivity, "跳转链接为空")
                    return@onClick
                }
                DotLog().setEventName("click_homepage_righttop_tidings_commission_followofficialaccount").commit()
                SchemeUtil.schemePage(this@NewRevenueRecordActivity, data.subWechatUrl)
            }
        }
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun getContentView(): Int {
        return R.layout.activity_new_revenue_record
    }


    /**
     * Sets the drawable in the right-hand position and clears the other three. Passing false sets
     * null, so a reload removes an icon that an earlier load added.
     */
    private fun TextView.setQuestionIcon(showIcon: Boolean) {
        setCompoundDrawablesWithIntrinsicBounds(
            null, null, when (showIcon) {
                true -> getDrawable(R.mipmap.icon_question_golden_min)
                else -> null
            }, null
        )
    }

    /**
     * Has no onError override, so a failed request leaves the banner as the layout declares it.
     */
    private fun getSystemHint() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT, object :
            JsonCallback<ResponseData<HintMobel>>() {
            override fun onSuccess(response: Response<ResponseData<HintMobel>>) {
                // A null incomePage hides the whole banner.
                if (response.body().data.incomePage != null) {
                    system_hint_view!!.visibility = View.VISIBLE
                    system_hint_tv!!.text = response.body().data.incomePage.content
                    marqueeStart(system_hint_tv)
                    // The arrow and the click handler are set only for a non-empty url. An empty
                    // url hides the arrow and attaches no listener.
                    if (!TextUtils.isEmpty(response.body().data.incomePage.url)) {
                        arrow_iv!!.visibility = View.VISIBLE
                        system_hint_view!!.setOnClickListener(View.OnClickListener {
                            SchemeUtil.schemePage(
                                this@NewRevenueRecordActivity,
                                response.body().data.incomePage.url, ""
                            )
                        })
                    } else {
                        arrow_iv!!.visibility = View.GONE
                    }
                } else {
                    system_hint_view!!.visibility = View.GONE
                }
            }
        })
    }

    private fun showEarnExplain() {
        if (!needShowEarnExplain(recordModel)) {
            return
        }
        // Inflates with the content view as parent so layout params resolve, while attachToRoot
        // false keeps it out of the activity's hierarchy. The dialog then owns the root view.
        val dialogBinding = DialogEarnExplainBinding.inflate(layoutInflater, findViewById(android.R.id.content), false)
        dialogBinding.run {
            // Each row receives its hint as it is, which may be null or empty, so the dialog's
            // rows mirror the question icons set in loadShow.
            eeivWithdrawAble.setContent(recordModel?.availableAmountHint)
            eeivTotalToAccount.setContent(recordModel?.receiveAmountHint)
            eeivHasWithdraw.setContent(recordModel?.cashAmountHint)
            eeivNoCloseAccount.setContent(recordModel?.unsettleAmountHint)
            eeivNoIntegral.setContent(recordModel?.unsettlePointAmountHint)
            eeivVIPCashback.setContent(recordModel?.vipTimesMoreSettleAmountHint)
            eeivTotalSaveMoney.setContent(recordModel?.totalEconomizeAmountHint)
            eeivTotalCashback.setContent(recordModel?.totalCommissionHint)
            FxCommonDialog.Builder()
                .setContentView(root)
                .setGravity(Gravity.CENTER)
                .setFramentManager(supportFragmentManager)
                .addLogicListener(object : LogicListener {
                    // dismissAllowingStateLoss lets the dialog close even after the activity's
                    // state has been saved, where a plain dismiss would throw.
                    override fun logicCallback(view: View?, dialog: DialogFragment) {
                        tvKnow.setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                }).show()
        }
    }

    /**
     * The dialog opens when any of the hints it displays is present.
     */
    private fun needShowEarnExplain(model: RevenueRecordModel?): Boolean {
        // A null model returns false, so every explain trigger does nothing until the first load
        // succeeds.
        return model != null && (!TextUtils.isEmpty(model.availableAmountHint) ||
                !TextUtils.isEmpty(model.receiveAmountHint) ||
                !TextUtils.isEmpty(model.cashAmountHint) ||
                !TextUtils.isEmpty(model.unsettleAmountHint) ||
                !TextUtils.isEmpty(model.unsettlePointAmountHint) ||
                !TextUtils.isEmpty(model.vipTimesMoreSettleAmountHint) ||
                !TextUtils.isEmpty(model.totalEconomizeAmountHint) ||
                !TextUtils.isEmpty(model.totalCommissionHint))
    }

    /**
     * All tracked taps share one event name, and the operation parameter tells which control was
     * used.
     */
    fun doClickDot(event:String){
        DotLog().setEventName("click_mine_gain_recording_operation").add("operation",event).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 with result 200 reloads the record, and every other combination is
        // ignored. The reload shows no progress dialog.
        if(requestCode==100){
            if(resultCode==200){
                getDate()
            }

        }

    }

}
