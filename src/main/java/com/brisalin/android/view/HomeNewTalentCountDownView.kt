/*
 * Shows a days/hours/minutes/seconds countdown in four text views found by id in the inflated
 * layout. startCountDown takes a duration in seconds and hides the view when that duration is not
 * positive. Otherwise it replaces any running timer with a new one that ticks every second and
 * rewrites all four fields. cancelCountdown stops the current timer.
 */
package com.brisalin.android.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.utils.setVisible
import java.util.concurrent.TimeUnit

class HomeNewTalentCountDownView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var timer: CountDownTimer? = null
    var tvDay: TextView? = null
    var tvHour: TextView? = null
    var tvMinute: TextView? = null
    var tvSecond: TextView? = null

    init {
        inflate(context, R.layout.item_new_talent_countdown, this)
        tvDay = findViewById(R.id.tv2)
        tvHour = findViewById(R.id.tv4)
        tvMinute = findViewById(R.id.tv6)
        tvSecond = findViewById(R.id.tv8)
    }

    fun startCountDown(countdownTime: Long) {
        if (countdownTime <= 0L) {
            setVisible(false)
            return
        }
        setVisible(true)
        try {
            // Cancelling first keeps a single timer writing to the fields when the countdown is
            // restarted.
            cancelCountdown()
            timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(countdownTime), 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each field is the remainder within its unit; e.g. 90061 s left gives 1 day,
                    // 01:01:01, and the day count is neither padded nor capped.
                    val day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    tvDay?.text = day.toString()
                    tvHour?.text = String.format("%02d", hours)
                    tvMinute?.text = String.format("%02d", minute)
                    tvSecond?.text = String.format("%02d", second)
                }

                // Forces an all-zero display, since the last tick may still have shown a second or
                // so left.
                override fun onFinish() {
                    tvDay?.text = "0"
                    tvHour?.text = "00"
                    tvMinute?.text = "00"
                    tvSecond?.text = "00"
                    cancelCountdown()
                }
            }.start()
        } catch (ignore: Exception) {
            // If creating or starting the timer throws, the timer is cancelled and the view stays
            // visible with its previous text.
            cancelCountdown()
        }
    }

    fun cancelCountdown() {
        timer?.cancel()
    }
}
