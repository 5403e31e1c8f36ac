/*
 * A countdown widget for titles. It turns a number of seconds into two-digit day, hour, minute and
 * second fields that update once a second. startTime validates the duration, makes the view
 * visible and swaps in a fresh RxJava interval: ticks are produced on the io scheduler and the
 * views are updated on the main thread. When elapsed time reaches the duration, or release is
 * called, the subscription is disposed and the view is hidden. Until then the subscription keeps
 * ticking.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.utils.setVisible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CriticalValueTitleCountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * The live interval subscription, or null before the first start. It is disposed on restart
     * and in release.
     */
    var countDown: Disposable? = null

    init {
        inflate(context, R.layout.view_critical_value_title_countdown, this)

    }

    /**
     * @param gapTime 时间为秒（s）
     */
    fun startTime(gapTime: Long?) {
        // A missing or non-positive duration is treated as already finished, so the view is hidden
        // and no timer starts.
        if (gapTime == null || gapTime <= 0) {
            release()
            return
        }

        setVisible(true)

        // The previous subscription must be disposed before a new one is assigned. Otherwise the
        // old timer would keep overwriting the fields.
        countDown?.dispose()

        // The first emission is 0 and arrives at once, so the full remaining time shows without a
        // one-second blank.
        countDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Remaining time is gapTime minus elapsed ticks. When it reaches 0, for
                    // example on tick 60 for gapTime 60, the timer is released.
                    if (gapTime - it > 0) {  // > = 未结束
                        var pSerond = gapTime - it
                        var day: Long = 0
                        var minute: Long = 0
                        var hours: Long = 0
                        // Each unit overflows into the next. For example, 3725 seconds becomes
                        // minute 62 and second 5, then hour 1 and minute 2, with day staying 0,
                        // which shows 00 01 02 05.
                        if (pSerond >= 60) {
                            minute = pSerond / 60
                            pSerond %= 60
                            if (minute >= 60) {
                                hours = minute / 60
                                minute %= 60
                                if (hours >= 24) {
                                    day = hours / 24
                                    hours %= 24
                                }
                            }
                        }
                        add0(day, findViewById(R.id.tvDay))
                        add0(hours, findViewById(R.id.tvHours))
                        add0(minute, findViewById(R.id.tvMinute))
                        add0(pSerond, findViewById(R.id.tvSecond))
                    } else {
                        release()
                    }
                }
    }


    /**
     * Values under 10 get a leading zero. The day field can grow past two digits, and then prints
     * unpadded.
     */
    private fun add0(day: Long, textView: TextView) {
        if (day < 10) {
            textView.text = "0${day}"
        } else {
            textView.text = day.toString()
        }
    }


    /**
     * Disposing a null or finished subscription is a no-op, so repeated calls only hide the view
     * again.
     */
    fun release() {
        countDown?.dispose()
        setVisible(false)
    }
}
