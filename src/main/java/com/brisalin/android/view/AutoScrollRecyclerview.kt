/*
 * A RecyclerView that scrolls itself on a fixed interval and ignores touch input. startAuto starts
 * an RxJava interval that, on the main thread, smooth-scrolls to the next position with a shared
 * LinearSmoothScroller. stopPlay disposes that task and detaches the adapter. isStart prevents a
 * second interval from starting while one is running.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class AutoScrollRecyclerview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {
    @Volatile
    var isStart = false
    private var mScroller: LinearSmoothScroller? = object : LinearSmoothScroller(context) {
        // The return value is milliseconds per pixel. At density 2 this gives 1.5 ms per pixel,
        // which is 3 ms per dp on any screen.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 3f / displayMetrics.density
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
    private var mAutoTask: Disposable? = null

    /**
     * 使用方法
     * 1.设置layoutManager
     * 2.设置Adapter
     * 3.startAuto
     */
    fun startAuto(time: Long?) {
        if (time == null) return
        // The input is in milliseconds and uses integer division. For example, 2500 becomes 2 s
        // and 999 becomes 0, which the next check rejects, so nothing starts.
        val durationTime = time / 1000 //转换成秒
        if (durationTime < 1) return
        if (!isStart) {
            isStart = true
            if (null != mAutoTask && !mAutoTask!!.isDisposed) {
                mAutoTask!!.dispose()
            }
            // The interval emits 0, 1, 2 and so on, with the first tick after one full period.
            // Tick n targets item n, so the position keeps growing and never wraps.
            mAutoTask = Observable.interval(durationTime, durationTime, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    mScroller?.targetPosition = it.toInt()
                    layoutManager?.startSmoothScroll(mScroller)
                }
        }
    }

    fun stopPlay() {
        if (null != mAutoTask) {
            // The reset happens only while the task is still live, so isStart is cleared only
            // here. Calling startAuto again afterwards needs a new adapter, because this sets it
            // to null.
            if (!mAutoTask!!.isDisposed) {
                mAutoTask!!.dispose()
                mAutoTask = null
                isStart = false
                adapter = null
            }
        }
    }

    /**
     * 触摸事件禁止滑动，只自动轮播
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Consuming every event means the user cannot drag the list. Only startAuto's scrolling
        // moves it.
        return true
    }
}
