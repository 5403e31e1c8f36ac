/*
 * Shows a home-page activity entrance card built from a NavigationModuleSortModel. setData hides
 * the card when there is no activity module; otherwise it applies optional colors, loads both
 * images, fills layoutTextContain with one TextView per text segment, and wires a click that logs
 * an event and opens the url through SchemeUtil. Each segment flagged as a countdown gets a
 * CountDownTimer that rewrites its TextView every second. Every timer is kept in
 * mCountDownTimerList so that setData and the host activity's onDestroy can cancel them all.
 * isPageDisplayed is raised when a click opens a page and lowered on the host activity's next
 * onResume.
 */
package com.brisalin.android.activity.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.brisalin.android.databinding.LayoutActivityEntranceBinding
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.dot.DotLog
import com.vellevan.base.model.StrColorList
import com.vellevan.base.utils.setVisible
import java.util.concurrent.TimeUnit

/**
 * @Description: 首页活动入口
 */
class ActivityEntranceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var binding: LayoutActivityEntranceBinding? = null

    private var activity: AppCompatActivity? = null
    /**
     * Set to true only when a click opens a non-blank url, and set back to false in the host
     * activity's onResume.
     */
    var isPageDisplayed: Boolean = false
    /**
     * Holds every timer created by startCountdown so that cancelAllCountdown can stop them.
     */
    private val mCountDownTimerList = mutableListOf<CountDownTimer>()

    init {
        // If the context is not an AppCompatActivity, activity stays null, no lifecycle observer
        // is registered, and addImage receives a null activity.
        activity = context as? AppCompatActivity
        binding = LayoutActivityEntranceBinding.inflate(LayoutInflater.from(context), this, true)
        // Tied to the host lifecycle, so onDestroy stops all running timers from writing to this
        // view's TextViews.
        activity?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                if (isPageDisplayed) {
                    isPageDisplayed = false
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // 取消所有倒计时
                cancelAllCountdown()
            }
        })
    }

    fun setData(sortModel: NavigationModuleSortModel?) {
        // Timers are cancelled and old text views removed first, so a repeated call starts from an
        // empty text area and no earlier timer keeps updating a detached TextView.
        cancelAllCountdown()
        binding?.layoutTextContain?.removeAllViews()
        val activityChanceModel = sortModel?.activityChanceModuleDTO
        // If either the model or its activityChanceModuleDTO is null, the whole card is hidden and
        // nothing else changes.
        if (sortModel == null || activityChanceModel == null) {
            setVisible(false)
            return
        }
        setVisible(true)
        //主背景色
        val bgColor = sortModel.bgColor
        // A blank or invalid color skips this block, so the background from an earlier call, or
        // the layout default, stays in place.
        if (!bgColor.isNullOrBlank()) {
            if (KotlinExecutorsUtil.isValidColor(bgColor)) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor(bgColor))
                binding?.bgMainView?.background = gradientDrawable
            }
        }
        //内容区域背景色
        val serviceBottomColor = sortModel.serviceBottomColor
        if (!serviceBottomColor.isNullOrBlank()) {
            if (KotlinExecutorsUtil.isValidColor(serviceBottomColor)) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = CommonUtil.dip2px(8f).toFloat()
                gradientDrawable.setColor(Color.parseColor(serviceBottomColor))
                binding?.layoutContent?.background = gradientDrawable
            }
        }
        binding?.ivLeftImg?.setVisible(!activityChanceModel.leftPic.isNullOrBlank())
        // A null leftPic is passed as an empty string; the image view was already set invisible
        // for that case just above.
        binding?.ivLeftImg?.let { KotlinExecutorsUtil.addImage(it, activity, activityChanceModel.leftPic ?: "") }

        binding?.ivRightImg?.setVisible(!activityChanceModel.rightPic.isNullOrBlank())
        binding?.ivRightImg?.let { Glide.with(context).load(activityChanceModel.rightPic ?: "").into(it) }

        binding?.tvBtn?.setVisible(!activityChanceModel.buttonText.isNullOrBlank())
        binding?.tvBtn?.text = activityChanceModel.buttonText ?: ""
        val buttonTextColor = activityChanceModel.buttonTextColor
        if (!buttonTextColor.isNullOrBlank()) {
            // The buttonTextColor value fills the button background here, and it is not applied as
            // the text color.
            if (KotlinExecutorsUtil.isValidColor(buttonTextColor)) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = CommonUtil.dip2px(99f).toFloat()
                gradientDrawable.setColor(Color.parseColor(buttonTextColor))
                binding?.tvBtn?.background = gradientDrawable
            }
        }
        createTextViewFromData(activityChanceModel.fontStyleResults)

        binding?.layoutContent?.onClick {
            // The event is logged before the url check, so clicks on a card without a url are
            // still recorded.
            DotLog().setEventName("click_homepage_equity_entrance_activity").add("title", sortModel.title ?: "")
                .add("url", sortModel.activityChanceModuleDTO?.url ?: "").commit()

            if (sortModel.activityChanceModuleDTO?.url.isNullOrBlank()) return@onClick
            // Raised before navigating; the observer's onResume clears it again.
            isPageDisplayed = true
            SchemeUtil.schemePage(context, sortModel.activityChanceModuleDTO?.url)
        }

    }

    /**
     * A null or empty list adds nothing. Segments with blank text add no view. Otherwise
     * validColor overrides the default color, and the text is either shown as-is or, when
     * countDown is true and the text passes isValidTimestamp, replaced by a live countdown.
     */
    private fun createTextViewFromData(strList: List<StrColorList>?) {
        if (strList.isNullOrEmpty()) return
        strList.forEach { item ->
            val textView = createTextView()
            val text = item.text
            if (!text.isNullOrBlank()) {
                val colorStr = item.validColor
                if (!colorStr.isNullOrBlank()) {
                    textView.setTextColor(Color.parseColor(colorStr))
                }
                if (item.countDown == true) {
                    if (KotlinExecutorsUtil.isValidTimestamp(text)) {
                        // getCountdownDifference is treated as seconds: null leaves the view empty
                        // and 0 shows 00:00:00.
                        startCountdown(item.getCountdownDifference(), textView)
                    } else {
                        textView.text = text
                    }
                } else {
                    textView.text = text
                }
                binding?.layoutTextContain?.addView(textView)
            }
        }
    }

    /**
     * Each segment view is a single line of 13sp text that ends in an ellipsis when too long; its
     * color may later be overridden by the segment's validColor.
     */
    private fun createTextView(): TextView {
        val textView = TextView(context)
        textView.textSize = 13f
        textView.setTextColor(Color.parseColor("#444444"))
        textView.maxLines = 1
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
        return textView
    }

    /**
     * countdownTime is in seconds and is converted to milliseconds; for example, 3600 runs a
     * one-hour timer ticking every 1000 ms.
     */
    private fun startCountdown(countdownTime: Long?, textView: TextView) {
        if (countdownTime == null) {
            textView.text = ""
            return
        }
        if (countdownTime == 0L) {
            textView.text = "00:00:00"
            return
        }
        var timer: CountDownTimer? = null
        try {
            val countdownTimeMillis = TimeUnit.SECONDS.toMillis(countdownTime)
            //一秒倒计时一次
            timer = object : CountDownTimer(countdownTimeMillis, 1000) {
                // Example: 90061000 ms left gives 1 day, toHours 25 % 24 = 1, toMinutes 1501 % 60
                // = 1 and toSeconds 90061 % 60 = 1, shown as "1天01:01:01". Below one full day, the
                // day prefix is dropped.
                override fun onTick(millisUntilFinished: Long) {
                    //天
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    //时
                    val hours = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24)
                    //分
                    val minutes = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60)
                    //秒
                    val seconds = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
                    //这样算出来的就是你的倒计时内容
                    val countDownTimer: String = if (days > 0) {
                        "${days}天$hours:$minutes:$seconds"
                    } else {
                        "$hours:$minutes:$seconds"
                    }

                    textView.text = countDownTimer
                }

                // Only cancels; the TextView keeps the text written by the last tick.
                override fun onFinish() {
                    //倒计时结束调用
                    timer?.cancel()
                }
            }
            // Recorded before starting, so cancelAllCountdown can stop it from the first tick on.
            mCountDownTimerList.add(timer)
            timer.start()
        } catch (e: Exception) {
            timer?.cancel()
        }
    }

    private fun cancelAllCountdown() {
        for (timer in mCountDownTimerList) {
            timer.cancel()
        }
    }

}
