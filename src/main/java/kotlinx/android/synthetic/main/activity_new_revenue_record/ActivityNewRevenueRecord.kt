// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_new_revenue_record.
package kotlinx.android.synthetic.main.activity_new_revenue_record

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R
import com.brisalin.android.activity.me.view.NewRevenueRecordView
import com.brisalin.android.view.EmptyView

/**
 * Names here mix snake and camel case as declared, and the id behind a property can differ from
 * its spelling, as with main_view reading R.id.mainView.
 */
val Activity.arrow_iv get() = findViewById<ImageView>(R.id.arrow_iv)
val Fragment.arrow_iv get() = FragmentViews.find<ImageView>(this, R.id.arrow_iv)
/**
 * Every Activity getter in this file repeats findViewById on each read, so a screen that fills
 * many of these text views in one pass can read each property once into a local.
 */
val Activity.emptyView get() = findViewById<EmptyView>(R.id.emptyView)
val Fragment.emptyView get() = FragmentViews.find<EmptyView>(this, R.id.emptyView)
val Activity.ivCashQuestion get() = findViewById<ImageView>(R.id.iv_cash_question)
val Fragment.ivCashQuestion get() = FragmentViews.find<ImageView>(this, R.id.iv_cash_question)
val Activity.ivFollowOfficialAccount get() = findViewById<ImageView>(R.id.iv_follow_official_account)
val Fragment.ivFollowOfficialAccount get() = FragmentViews.find<ImageView>(this, R.id.iv_follow_official_account)
val Activity.layoutCanCash get() = findViewById<LinearLayout>(R.id.layoutCanCash)
val Fragment.layoutCanCash get() = FragmentViews.find<LinearLayout>(this, R.id.layoutCanCash)
val Activity.layoutSkipVIP get() = findViewById<LinearLayout>(R.id.layoutSkipVIP)
val Fragment.layoutSkipVIP get() = FragmentViews.find<LinearLayout>(this, R.id.layoutSkipVIP)
/**
 * main_view reads R.id.mainView as a RelativeLayout; renaming mainView in the layout means editing
 * both lines here, while the property name stays as callers use it.
 */
val Activity.main_view get() = findViewById<RelativeLayout>(R.id.mainView)
val Fragment.main_view get() = FragmentViews.find<RelativeLayout>(this, R.id.mainView)
/**
 * now_month_RevenueRecordView and yesterday_RevenueRecordView both return NewRevenueRecordView;
 * only the ids nowMonthRevenueRecordView and yesterdayRevenueRecordView tell them apart, so a swap
 * would compile and bind each caller to the other view.
 */
val Activity.now_month_RevenueRecordView get() = findViewById<NewRevenueRecordView>(R.id.nowMonthRevenueRecordView)
val Fragment.now_month_RevenueRecordView get() = FragmentViews.find<NewRevenueRecordView>(this, R.id.nowMonthRevenueRecordView)
/**
 * system_hint_tv and system_hint_view read the same ids as systemHintTv and system_hint_view in
 * activity_new_month_date, and importing both packages by name makes system_hint_view ambiguous.
 */
val Activity.system_hint_tv get() = findViewById<TextView>(R.id.system_hint_tv)
val Fragment.system_hint_tv get() = FragmentViews.find<TextView>(this, R.id.system_hint_tv)
val Activity.system_hint_view get() = findViewById<RelativeLayout>(R.id.system_hint_view)
val Fragment.system_hint_view get() = FragmentViews.find<RelativeLayout>(this, R.id.system_hint_view)
val Activity.title_right_text get() = findViewById<TextView>(R.id.title_right_text)
val Fragment.title_right_text get() = FragmentViews.find<TextView>(this, R.id.title_right_text)
/**
 * Each getter searches the whole activity content for its id, not inside layoutCanCash or any
 * other container property, so nesting in the layout does not change the lookup.
 */
val Activity.tvCanCashOut get() = findViewById<TextView>(R.id.tvCanCashOut)
val Fragment.tvCanCashOut get() = FragmentViews.find<TextView>(this, R.id.tvCanCashOut)
val Activity.tvGoSee get() = findViewById<TextView>(R.id.tvGoSee)
val Fragment.tvGoSee get() = FragmentViews.find<TextView>(this, R.id.tvGoSee)
/**
 * Value and label views come in pairs, such as tvHaveCashOut and tvHaveCashOutText; all are
 * TextView, so writing a value into the label view compiles and shows it in the wrong place.
 */
val Activity.tvHaveCashOut get() = findViewById<TextView>(R.id.tvHaveCashOut)
val Fragment.tvHaveCashOut get() = FragmentViews.find<TextView>(this, R.id.tvHaveCashOut)
val Activity.tvHaveCashOutText get() = findViewById<TextView>(R.id.tvHaveCashOutText)
val Fragment.tvHaveCashOutText get() = FragmentViews.find<TextView>(this, R.id.tvHaveCashOutText)
val Activity.tvNoCountScores get() = findViewById<TextView>(R.id.tvNoCountScores)
val Fragment.tvNoCountScores get() = FragmentViews.find<TextView>(this, R.id.tvNoCountScores)
val Activity.tvNoCountScoresText get() = findViewById<TextView>(R.id.tvNoCountScoresText)
val Fragment.tvNoCountScoresText get() = FragmentViews.find<TextView>(this, R.id.tvNoCountScoresText)
/**
 * tvNoCountTotalCashIn and tvTotalCashIn differ only by the NoCount part and are two ids, so
 * picking the wrong property gives the other view with no type error.
 */
val Activity.tvNoCountTotalCashIn get() = findViewById<TextView>(R.id.tvNoCountTotalCashIn)
val Fragment.tvNoCountTotalCashIn get() = FragmentViews.find<TextView>(this, R.id.tvNoCountTotalCashIn)
val Activity.tvNoCountTotalCashInText get() = findViewById<TextView>(R.id.tvNoCountTotalCashInText)
val Fragment.tvNoCountTotalCashInText get() = FragmentViews.find<TextView>(this, R.id.tvNoCountTotalCashInText)
val Activity.tvTotalCashIn get() = findViewById<TextView>(R.id.tvTotalCashIn)
val Fragment.tvTotalCashIn get() = FragmentViews.find<TextView>(this, R.id.tvTotalCashIn)
val Activity.tvTotalCashInText get() = findViewById<TextView>(R.id.tvTotalCashInText)
val Fragment.tvTotalCashInText get() = FragmentViews.find<TextView>(this, R.id.tvTotalCashInText)
val Activity.tvTotalCashback get() = findViewById<TextView>(R.id.tvTotalCashback)
val Fragment.tvTotalCashback get() = FragmentViews.find<TextView>(this, R.id.tvTotalCashback)
val Activity.tvTotalCashbackText get() = findViewById<TextView>(R.id.tvTotalCashbackText)
val Fragment.tvTotalCashbackText get() = FragmentViews.find<TextView>(this, R.id.tvTotalCashbackText)
val Activity.tvTotalSavings get() = findViewById<TextView>(R.id.tvTotalSavings)
val Fragment.tvTotalSavings get() = FragmentViews.find<TextView>(this, R.id.tvTotalSavings)
val Activity.tvTotalSavingsText get() = findViewById<TextView>(R.id.tvTotalSavingsText)
val Fragment.tvTotalSavingsText get() = FragmentViews.find<TextView>(this, R.id.tvTotalSavingsText)
val Activity.tvVIPsReceived get() = findViewById<TextView>(R.id.tvVIPsReceived)
val Fragment.tvVIPsReceived get() = FragmentViews.find<TextView>(this, R.id.tvVIPsReceived)
val Activity.tvVIPsReceivedText get() = findViewById<TextView>(R.id.tvVIPsReceivedText)
val Fragment.tvVIPsReceivedText get() = FragmentViews.find<TextView>(this, R.id.tvVIPsReceivedText)
val Activity.tvWithdrawContentHint get() = findViewById<TextView>(R.id.tvWithdrawContentHint)
val Fragment.tvWithdrawContentHint get() = FragmentViews.find<TextView>(this, R.id.tvWithdrawContentHint)
/**
 * Like the others, this Fragment form passes the fragment and the id to FragmentViews.find and
 * returns that result as NewRevenueRecordView.
 */
val Activity.yesterday_RevenueRecordView get() = findViewById<NewRevenueRecordView>(R.id.yesterdayRevenueRecordView)
val Fragment.yesterday_RevenueRecordView get() = FragmentViews.find<NewRevenueRecordView>(this, R.id.yesterdayRevenueRecordView)
