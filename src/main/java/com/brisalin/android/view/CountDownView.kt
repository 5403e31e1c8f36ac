/*
 * Shows a live countdown to a target moment given in epoch seconds, rewriting the text every 100
 * ms. Each call to startCountLessDate cancels the timer held in subscribe before starting another,
 * so only one ticking subscription drives the text, and stop cancels it without changing what is
 * shown.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.vellevan.base.utils.date.DateUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TextView(context, attrs, defStyleAttr) {

    /**
     * The running tick subscription, replaced on each start and disposed by stop.
     */
    var subscribe: Disposable? = null

    fun startCountLessDate(targetTime: Long?) {
        // targetTime is in seconds while currentTimeMillis is in milliseconds, hence the
        // multiplication by 1000. A null or already passed target shows a zeroed countdown at
        // once.
        if (null == targetTime || targetTime * 1000 <= System.currentTimeMillis()) {
            subscribe?.dispose()
            text = "剩余0天00:00:00.0"
        } else {
            subscribe?.dispose()
            val observable =
                Observable.interval(100L, 100L, TimeUnit.MILLISECONDS)
            // interval emits on a background scheduler, so the text is set through post on the UI
            // thread.
            subscribe = observable.subscribe {
                post {
                    // The second argument counts the tenths digit down from 9 to 0 and repeats.
                    // Tick 0 gives 9 and tick 12 gives 7.
                    text = DateUtil.formatCountDownTime(
                        targetTime * 1000 - System.currentTimeMillis(),
                        (9 - it % 10).toInt()
                    )
                }
            }
        }
    }

    fun stop() {
        subscribe?.dispose()
    }
}
