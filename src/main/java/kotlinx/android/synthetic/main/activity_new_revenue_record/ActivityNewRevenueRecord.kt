// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_new_revenue_record.
package kotlinx.android.synthetic.main.activity_new_revenue_record

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R
import com.brisalin.android.activity.me.view.NewRevenueRecordView
import com.brisalin.android.view.EmptyView

val Activity.arrow_iv: ImageView get() = findViewById<ImageView>(R.id.arrow_iv)!!
val Fragment.arrow_iv: ImageView get() = requireView().findViewById<ImageView>(R.id.arrow_iv)!!
val Activity.emptyView: EmptyView get() = findViewById<EmptyView>(R.id.emptyView)!!
val Fragment.emptyView: EmptyView get() = requireView().findViewById<EmptyView>(R.id.emptyView)!!
val Activity.ivCashQuestion: ImageView get() = findViewById<ImageView>(R.id.iv_cash_question)!!
val Fragment.ivCashQuestion: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_cash_question)!!
val Activity.ivFollowOfficialAccount: ImageView get() = findViewById<ImageView>(R.id.iv_follow_official_account)!!
val Fragment.ivFollowOfficialAccount: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_follow_official_account)!!
val Activity.layoutCanCash: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutCanCash)!!
val Fragment.layoutCanCash: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.layoutCanCash)!!
val Activity.layoutSkipVIP: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutSkipVIP)!!
val Fragment.layoutSkipVIP: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.layoutSkipVIP)!!
val Activity.main_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.mainView)!!
val Fragment.main_view: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.mainView)!!
val Activity.now_month_RevenueRecordView: NewRevenueRecordView get() = findViewById<NewRevenueRecordView>(R.id.nowMonthRevenueRecordView)!!
val Fragment.now_month_RevenueRecordView: NewRevenueRecordView get() = requireView().findViewById<NewRevenueRecordView>(R.id.nowMonthRevenueRecordView)!!
val Activity.system_hint_tv: TextView get() = findViewById<TextView>(R.id.system_hint_tv)!!
val Fragment.system_hint_tv: TextView get() = requireView().findViewById<TextView>(R.id.system_hint_tv)!!
val Activity.system_hint_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.system_hint_view)!!
val Fragment.system_hint_view: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.system_hint_view)!!
val Activity.title_right_text: TextView get() = findViewById<TextView>(R.id.title_right_text)!!
val Fragment.title_right_text: TextView get() = requireView().findViewById<TextView>(R.id.title_right_text)!!
val Activity.tvCanCashOut: TextView get() = findViewById<TextView>(R.id.tvCanCashOut)!!
val Fragment.tvCanCashOut: TextView get() = requireView().findViewById<TextView>(R.id.tvCanCashOut)!!
val Activity.tvGoSee: TextView get() = findViewById<TextView>(R.id.tvGoSee)!!
val Fragment.tvGoSee: TextView get() = requireView().findViewById<TextView>(R.id.tvGoSee)!!
val Activity.tvHaveCashOut: TextView get() = findViewById<TextView>(R.id.tvHaveCashOut)!!
val Fragment.tvHaveCashOut: TextView get() = requireView().findViewById<TextView>(R.id.tvHaveCashOut)!!
val Activity.tvHaveCashOutText: TextView get() = findViewById<TextView>(R.id.tvHaveCashOutText)!!
val Fragment.tvHaveCashOutText: TextView get() = requireView().findViewById<TextView>(R.id.tvHaveCashOutText)!!
val Activity.tvNoCountScores: TextView get() = findViewById<TextView>(R.id.tvNoCountScores)!!
val Fragment.tvNoCountScores: TextView get() = requireView().findViewById<TextView>(R.id.tvNoCountScores)!!
val Activity.tvNoCountScoresText: TextView get() = findViewById<TextView>(R.id.tvNoCountScoresText)!!
val Fragment.tvNoCountScoresText: TextView get() = requireView().findViewById<TextView>(R.id.tvNoCountScoresText)!!
val Activity.tvNoCountTotalCashIn: TextView get() = findViewById<TextView>(R.id.tvNoCountTotalCashIn)!!
val Fragment.tvNoCountTotalCashIn: TextView get() = requireView().findViewById<TextView>(R.id.tvNoCountTotalCashIn)!!
val Activity.tvNoCountTotalCashInText: TextView get() = findViewById<TextView>(R.id.tvNoCountTotalCashInText)!!
val Fragment.tvNoCountTotalCashInText: TextView get() = requireView().findViewById<TextView>(R.id.tvNoCountTotalCashInText)!!
val Activity.tvTotalCashIn: TextView get() = findViewById<TextView>(R.id.tvTotalCashIn)!!
val Fragment.tvTotalCashIn: TextView get() = requireView().findViewById<TextView>(R.id.tvTotalCashIn)!!
val Activity.tvTotalCashInText: TextView get() = findViewById<TextView>(R.id.tvTotalCashInText)!!
val Fragment.tvTotalCashInText: TextView get() = requireView().findViewById<TextView>(R.id.tvTotalCashInText)!!
val Activity.tvTotalCashback: TextView get() = findViewById<TextView>(R.id.tvTotalCashback)!!
val Fragment.tvTotalCashback: TextView get() = requireView().findViewById<TextView>(R.id.tvTotalCashback)!!
val Activity.tvTotalCashbackText: TextView get() = findViewById<TextView>(R.id.tvTotalCashbackText)!!
val Fragment.tvTotalCashbackText: TextView get() = requireView().findViewById<TextView>(R.id.tvTotalCashbackText)!!
val Activity.tvTotalSavings: TextView get() = findViewById<TextView>(R.id.tvTotalSavings)!!
val Fragment.tvTotalSavings: TextView get() = requireView().findViewById<TextView>(R.id.tvTotalSavings)!!
val Activity.tvTotalSavingsText: TextView get() = findViewById<TextView>(R.id.tvTotalSavingsText)!!
val Fragment.tvTotalSavingsText: TextView get() = requireView().findViewById<TextView>(R.id.tvTotalSavingsText)!!
val Activity.tvVIPsReceived: TextView get() = findViewById<TextView>(R.id.tvVIPsReceived)!!
val Fragment.tvVIPsReceived: TextView get() = requireView().findViewById<TextView>(R.id.tvVIPsReceived)!!
val Activity.tvVIPsReceivedText: TextView get() = findViewById<TextView>(R.id.tvVIPsReceivedText)!!
val Fragment.tvVIPsReceivedText: TextView get() = requireView().findViewById<TextView>(R.id.tvVIPsReceivedText)!!
val Activity.tvWithdrawContentHint: TextView get() = findViewById<TextView>(R.id.tvWithdrawContentHint)!!
val Fragment.tvWithdrawContentHint: TextView get() = requireView().findViewById<TextView>(R.id.tvWithdrawContentHint)!!
val Activity.yesterday_RevenueRecordView: NewRevenueRecordView get() = findViewById<NewRevenueRecordView>(R.id.yesterdayRevenueRecordView)!!
val Fragment.yesterday_RevenueRecordView: NewRevenueRecordView get() = requireView().findViewById<NewRevenueRecordView>(R.id.yesterdayRevenueRecordView)!!
