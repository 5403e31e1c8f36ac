/*
 * Shows a row of single-line text pieces built from StrColorList items, where at most one piece
 * runs a day, hour, minute and second countdown. The chained setters store size, color, boldness
 * and a finish callback that createTextView and the timer read later, so they must be set before
 * build. build hides the view for empty input; otherwise it clears old pieces, keeps only the
 * first countdown flag and adds one TextView per non-blank text. build only prepares the countdown
 * timer: startAllCountdown starts it and stopCountdown cancels and drops it.
 */
package com.brisalin.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.databinding.LayoutManualCountdownTextBinding
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.StrColorList
import java.util.concurrent.TimeUnit

class ManualCountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var textSize = 12f
    private var defaultColor = "#111111"
    private var isBold = false
    var timer: CountDownTimer? = null
    private val binding: LayoutManualCountdownTextBinding =
        LayoutManualCountdownTextBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    var countDownFinish: (() -> Unit)? = null

    fun setTextSize(textSize: Float): ManualCountDownTextView {
        this.textSize = textSize
        return this
    }

    fun setTextColor(defaultColor: String): ManualCountDownTextView {
        this.defaultColor = defaultColor
        return this
    }

    fun setTextBold(isBold: Boolean): ManualCountDownTextView {
        this.isBold = isBold
        return this
    }

    fun setOnCountDownFinishListener(countDownFinish: (() -> Unit)? = null): ManualCountDownTextView {
        this.countDownFinish = countDownFinish
        return this
    }

    /**
     * Changes the items in place: with flags true, null, true only the first keeps true, so only
     * one timer is ever needed for the single timer field.
     */
    private fun adjustCountDownValues(originalList: List<StrColorList>?): List<StrColorList>? {
        originalList?.let { list ->
            var firstTrueFound = false
            for (item in list) {
                if (item.countDown == true) {
                    if (!firstTrueFound) {
                        firstTrueFound = true
                    } else {
                        item.countDown = false
                    }
                }
            }
        }
        return originalList
    }

    fun build(strList: List<StrColorList>?) {
        if (strList.isNullOrEmpty()) {
            // This toggles the view itself, so an empty list hides only this view.
            setVisible(this, false)
        } else {
            setVisible(this, true)
            stopCountdown()
            binding.layoutTextContain.removeAllViews()
            val result = adjustCountDownValues(strList)
            result?.forEach {
                val textView = createTextView()
                it.text?.let { text ->
                    if (text.isNotBlank()) {
                        // The item's validColor is used unless blank; either value must be a
                        // string that Color.parseColor accepts.
                        textView.setTextColor(
                            Color.parseColor(if (it.validColor.isBlank()) defaultColor else it.validColor)
                        )

                        // Items with null or blank text get no view at all, and a countdown item
                        // whose text is not a valid timestamp is shown as plain text.
                        if (it.countDown == true) {
                            val text = it.text ?: ""
                            if (KotlinExecutorsUtil.isValidTimestamp(text)) {
                                startCountdown(it.getCountdownDifference(), textView)
                            } else {
                                textView.text = it.text
                            }
                        } else {
                            textView.text = it.text
                        }

                        binding.layoutTextContain.addView(textView)
                    }
                }
            }
        }

    }

    private fun createTextView(): TextView {
        return TextView(context).apply {
            // The size is applied in dip, so the default 12 means 12 dp.
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, this@ManualCountDownTextView.textSize

            )
            this.maxLines = 1
            this.isSingleLine = true
            this.includeFontPadding = false
            this.ellipsize = TextUtils.TruncateAt.END
            if (isBold) {
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
    }

    /**
     * Takes a count in seconds: null leaves the text empty and zero shows 00:00:00 without
     * creating a timer; any other value replaces the previous timer with one that ticks every
     * second.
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

        try {
            // 停止之前的计时器
            stopCountdown()
            val totalMillis = TimeUnit.SECONDS.toMillis(countdownTime)
            timer = object : CountDownTimer(totalMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // 天数、小时、分钟、秒
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    val hours =
                        String.format(
                            "%02d",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                        )
                    val minutes =
                        String.format(
                            "%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                        )
                    val seconds =
                        String.format(
                            "%02d",
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                        )

                    textView.text = if (days > 0) {
                        "${days}天$hours:$minutes:$seconds"
                    } else {
                        "$hours:$minutes:$seconds"
                    }
                }

                override fun onFinish() {
                    timer?.cancel()
                    countDownFinish?.invoke()
                }
            }
        } catch (e: Exception) {
            timer?.cancel()
        }

    }

    /**
     * Starts only the timer prepared by the latest build and does nothing when no item had a valid
     * countdown or stopCountdown has run since.
     */
    fun startAllCountdown() {
        timer?.start()
    }

    /**
     * Clearing the field makes startAllCountdown do nothing until build prepares a new timer.
     */
    fun stopCountdown() {
        timer?.cancel()
        timer = null
    }
}
