/*
 * Shows a daily earnings and followers report for one day, defaulting to yesterday, and lets the
 * user pick another day from a date dialog. Both the default path (setDate) and the dialog path
 * (selectDate) store year, a 1-based month and day in shared fields. They then build a compact
 * date string and call getData, which posts it and hands the result to loadShow while the
 * EmptyView switches between loading, content and error. A separate hint request fills an optional
 * scrolling banner that can open a scheme link.
 */
package com.brisalin.android.activity.me

import android.app.DatePickerDialog
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.HintMobel
import com.brisalin.android.model.result.ReportFormModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.EmptyView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class NewDayDateActivity : BaseLightStyleActivity() {
    /**
     * Concatenates year, zero-padded month and zero-padded day with no separator, e.g. 2024, "03",
     * "14" gives "20240314", the form sent as countTime.
     */
    private val requestDate = "%s%s%s"

    /**
     * Holds the localized label shown in title_tv for the current day.
     */
    private var date: String? = null

    /**
     * mMonth is kept 1-based (1 to 12), so every use with Calendar or the date picker subtracts 1
     * again.
     */
    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0

    override fun getContentView(): Int = R.layout.activity_new_day_date

    override fun init() {
    }

    override fun initView() {
        setBack(R.mipmap.btn_back_black)

        setTitleText(R.string.title_daily)
        findViewById<ImageView>(R.id.select_date_iv).setVisible(true)
        findViewById<ImageView>(R.id.select_date_iv).setOnClickListener {
            selectDate()
        }

        setDate()
        getSystemHint()

        findViewById<EmptyView>(R.id.emptyView).setReloadClickListener {
            //重载事件, 出错点击，没网点击
            setDate()
        }
    }

    /**
     * Turns today into yesterday, converting Calendar's 0-based month to 1-based. On 15 March
     * (MONTH 2) it gives month 3, day 14. On 1 March, month stays 2 and setting day 0 rolls back
     * to 28 or 29 February. On 1 January, month 0 becomes 12 of the previous year and day rolls to
     * 31.
     */
    private fun setDate() {
        val now = Calendar.getInstance()

        mYear = now!!.get(Calendar.YEAR)
        mMonth = now!!.get(Calendar.MONTH)

        if (now.get(Calendar.DAY_OF_MONTH) != 1) {
            mMonth = mMonth + 1
        }

        if (mMonth == 0 && now.get(Calendar.DAY_OF_MONTH) == 1) {
            mMonth = 12
            mYear = mYear - 1
        }
        // Setting DAY_OF_MONTH to 0 relies on Calendar's lenient rollover into the last day of the
        // previous month.
        now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) - 1)
        mDay = now.get(Calendar.DAY_OF_MONTH)

        date = getString(R.string.label_select_date, if (mMonth < 10) "0$mMonth" else mMonth, if (mDay < 10) "0$mDay" else mDay)
        findViewById<TextView>(R.id.title_tv).text = date

        val requestDateStr = String.format(requestDate, mYear, if (mMonth < 10) "0$mMonth" else mMonth, if (mDay < 10) "0$mDay" else mDay)
        getData(requestDateStr)
    }

    /**
     * 接口数据
     */
    private fun getData(date: String) {
        // countTime is the only parameter, in the yyyyMMdd form built from requestDate.
        val map = HashMap<String, String>()
        map["countTime"] = date
        HttpHelp.getInstance().requestPost(this, Urls.URL_DAILY, map, object : JsonCallback<ResponseData<ReportFormModel>>() {
            override fun onStart(request: Request<ResponseData<ReportFormModel>, out Request<*, *>>) {
                super.onStart(request)
                findViewById<EmptyView>(R.id.emptyView).showLoading()
            }

            // The content view is shown even when data is null, leaving the previous or empty
            // values in place.
            override fun onSuccess(response: Response<ResponseData<ReportFormModel>>) {
                if (response.body().data != null) {
                    loadShow(response.body().data)
                }
                findViewById<EmptyView>(R.id.emptyView).showContent()
            }

            override fun onError(response: Response<ResponseData<ReportFormModel>>) {
                super.onError(response)
                //错误事件回调
                findViewById<EmptyView>(R.id.emptyView).showError(CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * A negative value from the server is rendered as "--" instead of a number.
     */
    private fun loadShow(data: ReportFormModel) {
        findViewById<TextView>(R.id.tvEstimateSelfCash).text = if (data.amountAllBySelf < 0) "--" else CommonUtil.getNumber(data.amountAllBySelf)
        findViewById<TextView>(R.id.tvEstimateIntegral).text = if (data.pointAll < 0) "--" else data.pointAll.toString()
        findViewById<TextView>(R.id.tvEstimateActiveReward).text = if (data.rewardAmount < 0) "--" else CommonUtil.getNumber(data.rewardAmount)
        findViewById<TextView>(R.id.tvSelfFensAdd).text = if (data.firstMarketAdd < 0) "--" else data.firstMarketAdd.toString()
        findViewById<TextView>(R.id.tvNormalFensAdd).text = if (data.secondMarketAdd < 0) "--" else data.secondMarketAdd.toString()
        findViewById<TextView>(R.id.tvSelfFensActive).text = if (data.firstMarketActive < 0) "--" else data.firstActive
        findViewById<TextView>(R.id.tvNormalFensActive).text = if (data.secondMarketActive < 0) "--" else data.secondActive

        // The extra group appears only for users whose currentLevel is above 2.
        findViewById<Group>(R.id.gpVip3).setVisible(AccountUtil.getInstance().userInfo!!.userInfo.currentLevel > 2)

        // Any dataStatus other than 1 replaces all seven values with the placeholder text,
        // overriding what was set above.
        if (data.dataStatus != 1) {
            findViewById<TextView>(R.id.tvEstimateSelfCash).text = "统计中"
            findViewById<TextView>(R.id.tvEstimateIntegral).text = "统计中"
            findViewById<TextView>(R.id.tvEstimateActiveReward).text = "统计中"
            findViewById<TextView>(R.id.tvSelfFensAdd).text = "统计中"
            findViewById<TextView>(R.id.tvNormalFensAdd).text = "统计中"
            findViewById<TextView>(R.id.tvSelfFensActive).text = "统计中"
            findViewById<TextView>(R.id.tvNormalFensActive).text = "统计中"
        }
    }

    /**
     * month arrives 0-based from the picker, so it is shifted by one and padded before parsing.
     * Day is not padded, which the "dd" pattern still parses.
     */
    private fun checkDate(year: Int, month: Int, day: Int): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var date1: Date? = null
        var date2: Date? = null
        try {
            date1 = sdf.parse("2018-08-31")
            date2 = sdf.parse("$year-${if (month + 1 < 10) "0${month + 1}" else month + 1}-$day")
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // A chosen day on or before the fixed cutoff is rejected with a toast, and the listener
        // then leaves the fields and request untouched.
        if (date2!!.time <= date1!!.time) {
            ToastUtil.showToast(this, R.string.toast_day_data_start)
            return false
        } else {
            return true
        }
    }

    /**
     * 获取系统提示
     */
    private fun getSystemHint() {
        // The banner stays as laid out until this succeeds. It is then shown only when
        // incomeDailyPage is present.
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT, object : JsonCallback<ResponseData<HintMobel>>() {
            override fun onSuccess(response: Response<ResponseData<HintMobel>>) {
                if (response.body().data.incomeDailyPage != null) {
                    findViewById<RelativeLayout>(R.id.system_hint_view).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.system_hint_tv).text = response.body().data.incomeDailyPage.content
                    // The arrow and click handler appear only when the hint carries a non-empty
                    // url.
                    if (!TextUtils.isEmpty(response.body().data.incomeDailyPage.url)) {
                        findViewById<ImageView>(R.id.arrow_iv).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.system_hint_view).setOnClickListener {
                            SchemeUtil.schemePage(this@NewDayDateActivity, response.body().data.incomeDailyPage.url, "")
                        }
                    } else {
                        findViewById<ImageView>(R.id.arrow_iv).visibility = View.GONE
                    }
                    setTextMarquee(findViewById<TextView>(R.id.system_hint_tv))
                } else {
                    findViewById<RelativeLayout>(R.id.system_hint_view).visibility = View.GONE
                }
            }
        })
    }

    /**
     * 跑马灯效果
     */
    private fun setTextMarquee(textView: TextView?) {
        // A marquee only scrolls when the TextView is single-line and selected. Focusability is
        // set as well so it can keep scrolling.
        if (textView != null) {
            textView.ellipsize = TextUtils.TruncateAt.MARQUEE
            textView.isSingleLine = true
            textView.isSelected = true
            textView.isFocusable = true
            textView.isFocusableInTouchMode = true
        }
    }


    /**
     * Keeps the most recently built dialog. A new one is created on every call to selectDate.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Opens a picker preset to the current day and limits it to the last 30 days up to yesterday.
     * A valid pick updates the shared fields, the title and the request in the same way as
     * setDate.
     */
    private fun selectDate() {
        val dialog: DatePickerDialog
        dialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            if (checkDate(year, month, dayOfMonth)) {
                mYear = year
                // Converts the picker's 0-based month back to the 1-based form the fields hold.
                mMonth = month + 1
                mDay = dayOfMonth

                date = getString(R.string.label_select_date, if (mMonth < 10) "0$mMonth" else mMonth, if (mDay < 10) "0$mDay" else mDay)
                findViewById<TextView>(R.id.title_tv).text = date

                val requestDateStr = String.format(requestDate, mYear, if (mMonth < 10) "0$mMonth" else mMonth, if (mDay < 10) "0$mDay" else mDay)
                getData(requestDateStr)
            }

        }, mYear, mMonth - 1, mDay)
        this.datePickerDialog = dialog

        val datePickerWidget = dialog.datePicker

        // The maximum selectable day is yesterday, matching the default from setDate.
        val now = Calendar.getInstance()
        now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) - 1)
        val date = now!!.time

        // The minimum is 30 days before today, rolled back across month boundaries by Calendar.
        val min = Calendar.getInstance()
        min.set(Calendar.DAY_OF_MONTH, min.get(Calendar.DAY_OF_MONTH) - 30)

        val minDate = min!!.time

        // Exceptions from setting the range are swallowed, so the dialog still opens without
        // limits if they fail.
        try {
            datePickerWidget?.minDate = minDate.time
            datePickerWidget?.maxDate = date.time
        } catch (e: Exception) {
        }
        // Re-applies the stored day, with mMonth converted back to 0-based, after the range is
        // set.
        datePickerDialog?.updateDate(mYear, mMonth - 1, mDay)
        datePickerDialog?.show()
    }
}
