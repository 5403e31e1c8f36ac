/*
 * A card layout that shows either a daily or a monthly revenue report and opens the matching
 * detail screen. The host picks the mode with setIsDay or setIsMonth, which relabel the fields and
 * set isDayDate. bindData and the see-more click handler both read that flag, so the mode should
 * be set before bindData is called. bindData fills the value fields from a RevenueRecordModel, and
 * in month mode it also passes the point assessment to the embedded activation view.
 */
package com.brisalin.android.activity.me.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.brisalin.android.R
import com.brisalin.android.activity.me.NewDayDateActivity
import com.brisalin.android.activity.me.NewMonthDateActivity
import com.brisalin.android.activity.me.dialog.IntegralDescriptionDialog
import com.brisalin.android.model.RevenueRecordModel
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.view.IntegralActivationView
import com.vellevan.base.dot.DotLog

class NewRevenueRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This runs before the isDayDate initializer below. That order is harmless, because the
     * listener reads the flag only when clicked, not when it is attached.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_new_day_revenue_record, this)
        initListener()
    }

    private var isDayDate = true

    /**
     * The flag is checked on each click, so switching mode later redirects this same listener
     * without attaching it again. The view's context must be an Activity, or the cast throws.
     */
    fun initListener() {
        findViewById<TextView>(R.id.see_more_tv).setOnClickListener {
            if (isDayDate) {
                ActivityUtil.upActivity(context as Activity, NewDayDateActivity::class.java)
                doClickDot("点击日报查看更多")
            } else {
                ActivityUtil.upActivity(context as Activity, NewMonthDateActivity::class.java)
                doClickDot("点击历史月报")
            }
        }
    }

    fun setIsDay() {
        findViewById<TextView>(R.id.title_tv).text = "昨日日报"
        findViewById<TextView>(R.id.see_more_tv).text = "查看更多"
        findViewById<TextView>(R.id.tvEstimateSelfCashInText).text = "预估自购收益(元)"
        findViewById<TextView>(R.id.tvEstimateIntegralText).text = "预估积分"
        findViewById<TextView>(R.id.tvEstimateActiveRewardText).text = "预估活动奖励"
        findViewById<TextView>(R.id.tvSelfFensAddText).text = "专属粉丝新增"
        findViewById<TextView>(R.id.tvNormalFensAddText).text = "普通粉丝新增"
        isDayDate = true
    }

    /**
     * In month mode the fan counts carry an up-to-yesterday suffix, and the cash label has no
     * unit.
     */
    fun setIsMonth() {
        findViewById<TextView>(R.id.title_tv).text = "本月月报"
        findViewById<TextView>(R.id.see_more_tv).text = "历史月报"
        findViewById<TextView>(R.id.tvEstimateSelfCashInText).text = "预估自购收益"
        findViewById<TextView>(R.id.tvEstimateIntegralText).text = "预估积分"
        findViewById<TextView>(R.id.tvEstimateActiveRewardText).text = "预估活动奖励"
        findViewById<TextView>(R.id.tvSelfFensAddText).text = "专属粉丝新增（截止昨日）"
        findViewById<TextView>(R.id.tvNormalFensAddText).text = "普通粉丝新增（截止昨日）"
        isDayDate = false
    }

    /**
     * Shows the report values when dataStatus is 1, otherwise a "counting" placeholder.
     */
    fun bindData(manager: FragmentManager?, data: RevenueRecordModel) {
        // Any status other than 1, including 0 or an unknown code, puts the placeholder text in
        // all five value fields and leaves the activation view untouched.
        if (data.dataStatus == 1) {
            if (isDayDate) {
                findViewById<TextView>(R.id.tvEstimateSelfCash).text = CommonUtil.getNumber(data.dayTotalProfitBySelf)
                // Integer counts are shown raw by string concatenation, while money values are
                // formatted by CommonUtil.getNumber.
                findViewById<TextView>(R.id.tvEstimateIntegral).text = "" + data.dayTotalPoint
                findViewById<TextView>(R.id.tvEstimateActiveReward).text = CommonUtil.getNumber(data.dayRewardProfit)
                findViewById<TextView>(R.id.tvSelfFensAdd).text = "" + data.dayFirstMarketAdd
                findViewById<TextView>(R.id.tvNormalFensAdd).text = "" + data.daySecondMarketAdd
            } else {
                findViewById<TextView>(R.id.tvEstimateSelfCash).text = CommonUtil.getNumber(data.monthTotalProfitBySelf)
                findViewById<TextView>(R.id.tvEstimateIntegral).text = "" + data.monthTotalPoint
                findViewById<TextView>(R.id.tvEstimateActiveReward).text = CommonUtil.getNumber(data.monthRewardProfit)
                findViewById<TextView>(R.id.tvSelfFensAdd).text = "" + data.monthFirstMarketAdd
                findViewById<TextView>(R.id.tvNormalFensAdd).text = "" + data.monthSecondMarketAdd
                // Only month mode feeds the activation view; in day mode it keeps whatever it
                // showed before.
                val integralActivationView = findViewById<IntegralActivationView>(R.id.integralActivationView)
                integralActivationView.setData(context, "earnings_record_page", manager, data.pointAssess)
            }
        } else {
            findViewById<TextView>(R.id.tvEstimateSelfCash).text = "统计中"
            findViewById<TextView>(R.id.tvEstimateIntegral).text = "统计中"
            findViewById<TextView>(R.id.tvEstimateActiveReward).text = "统计中"
            findViewById<TextView>(R.id.tvSelfFensAdd).text = "统计中"
            findViewById<TextView>(R.id.tvNormalFensAdd).text = "统计中"
        }

        // This listener is attached again on every bind, replacing the previous one. The label
        // therefore opens the description dialog in both modes and whatever the data status.
        findViewById<TextView>(R.id.tvEstimateIntegralText).setOnClickListener {
            showIntegralDescriptionDialog()
        }


    }

    fun showIntegralDescriptionDialog() {
        val mActivity = (context as Activity)!!
        val dialog = IntegralDescriptionDialog.getInstance()
        // This uses the Activity's framework fragment manager, not the FragmentManager passed to
        // bindData. Committing with state loss allowed lets the dialog be added even after the
        // Activity has saved its state.
        val transaction = mActivity.fragmentManager.beginTransaction()
        transaction.add(dialog, "IntegralDescriptionDialog")
        transaction.commitAllowingStateLoss()
    }

    /**
     * Every operation is logged under one event name and told apart only by the operation
     * parameter.
     */
    fun doClickDot(event: String) {
        DotLog().setEventName("click_mine_gain_recording_operation")
            .add("operation", event)
            .commit()
    }


}
