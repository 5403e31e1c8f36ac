/*
 * Renders a list of styled text segments as a row of single-line TextViews, some of which can be
 * live countdowns. The chained setters only store size, default colour, bold and the finish
 * callback, so they must be called before build, which reads them when it creates each TextView.
 * build clears the previous children and cancels every timer in mCountDownTimerList before adding
 * new ones, so timers do not pile up across rebuilds. cancelAllCountdown lets the owner stop them
 * too.
 */
package com.brisalin.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.databinding.LayoutRichTextBinding
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.StrColorList
import java.util.concurrent.TimeUnit

class RichTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutRichTextBinding =
        LayoutRichTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var textSize = 13f

    private var defaultColor = "#111111"

    private var isBold = false

    private var countDownFinish: (() -> Unit)? = null

    private var mCountDownTimerList: MutableList<CountDownTimer> = ArrayList()


    fun setTextSize(textSize: Float) = apply {
        this.textSize = textSize
    }

    fun setTextColor(defaultColor: String) = apply {
        this.defaultColor = defaultColor
    }

    fun setTextBold(isBold: Boolean) = apply {
        this.isBold = isBold
    }

    fun setOnCountDownFinishListener(countDownFinish: (() -> Unit)? = null) = apply {
        this.countDownFinish = countDownFinish
    }

    fun build(strList: List<StrColorList>?) {
        // An empty or null list returns here before removeAllViews and cancelAllCountdown, so
        // earlier children and running timers are left as they were.
        if (strList.isNullOrEmpty()) {
            rootView.setVisible(false)
            return
        } else {
            rootView.setVisible(true)
        }

        binding.layoutTextContain.removeAllViews()
        cancelAllCountdown()
        strList.forEach {
            val textView = createTextView()
            // Segments with null or blank text add no view at all.
            if (!it.text.isNullOrBlank()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // whether that is the segment colour or defaultColor.
                textView.setTextColor(
                    Color.parseColor(
                        if (it.validColor.isBlank()) {
                            defaultColor
                        } else {
                            it.validColor
                        }
                    )
                )
                //是否需要倒计时
                if (it.countDown == true) {
                    //判断文本是否是时间戳类型，再决定是否显示倒计时
                    if (KotlinExecutorsUtil.isValidTimestamp(it.text ?: "")) {
                        startCountdown(it.getCountdownDifference(), textView)
                    } else {
                        //等于true却不是时间戳类型，直接显示文本
                        textView.text = it.text
                    }
                } else {
                    textView.text = it.text
                }
                binding.layoutTextContain.addView(textView)
            }
        }

    }

    private fun createTextView(): TextView {
        val textView = TextView(context)
        textView.run {
            textSize = this@RichTextView.textSize
            maxLines = 1
            isSingleLine = true
            includeFontPadding = false
            ellipsize = TextUtils.TruncateAt.END
            if (isBold) {
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }

        }
        return textView
    }


    /**
     * countdownTime is in seconds, since it is converted with SECONDS.toMillis. Null shows
     * nothing, and 0 shows a zeroed clock without starting a timer.
     */
    private fun startCountdown(countdownTime: Long?, textView: TextView) {
        var countDownTimer: CountDownTimer? = null
        if (countdownTime == null) {
            textView.text = ""
            return
        }
        if (countdownTime == 0L) {
            textView.text = "00:00:00"
            return
        }
        try {
            //开始倒计时
            val longSeconds = TimeUnit.SECONDS.toMillis(countdownTime)
            // Ticks once a second. Each timer is kept in mCountDownTimerList so build or
            // cancelAllCountdown can stop it.
            countDownTimer = object : CountDownTimer(longSeconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val d = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)     //天
                    val h = String.format(
                        "%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    ) //小时
                    val m = String.format(
                        "%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    ) //分
                    val s = String.format(
                        "%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    ) //秒
                    // Days are prefixed only when at least one is left; e.g. 90061000 ms gives d
                    // 1, h 01, m 01, s 01 and the text 1天01:01:01.
                    textView.text = if (d > 0) {
                        "${d}天$h:$m:$s"
                    } else {
                        "$h:$m:$s"
                    }
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                    // Fires once per finished timer, so several countdown segments call it several
                    // times.
                    countDownFinish?.invoke()
                }
            }.apply {
                mCountDownTimerList.add(this)
                start()
            }
        } catch (e: Exception) {
            countDownTimer?.cancel()
        }
    }

    fun cancelAllCountdown() {
        mCountDownTimerList.forEach {
            it.cancel()
        }
        mCountDownTimerList.clear()
    }
}
