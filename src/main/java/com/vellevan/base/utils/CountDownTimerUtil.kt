/*
 * Counts down once per second from a given number of seconds to 0 with RxJava. Timing runs on the
 * computation scheduler, and callbacks are delivered on the main thread. The single Disposable
 * field is shared by start, pause and stop. Starting again cancels any running countdown, and the
 * count always restarts from the given total.
 */
package com.vellevan.base.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 利用 Rxjava实现的倒计时器，传入总时间(秒)，每秒回调一次剩余时间
 */
class CountDownTimerUtil {
    /**
     * Set in doOnSubscribe and cleared by stopCountDownTimer; pause disposes it but keeps the
     * reference.
     */
    private var mDDisposable: Disposable? = null

    /**
     * 开始倒计时 如果*mDDisposable不为空且未dispose，则先取消计时器
     *
     * @param total   总时间
     * @param onTick  时间间隔回调
     * @param onStart 开始回调
     * @param onFinish 结束回调
     * @param onError 错误回调
     */
    fun startCountDownTimer(total: Long, onTick: (total: Long) -> Unit, onStart: (() -> Unit)? = null, onFinish: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
        if (null != mDDisposable && !mDDisposable!!.isDisposed) {
            stopCountDownTimer()
        }
        // Zero initial delay makes the first tick immediate. take(total + 1) with total - n gives
        // total..0; for example, total 3 emits 3, 2, 1, 0 over about 3 seconds, then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(total + 1) // 设置循环次数
                .map { aLong -> total - aLong } // 从total开始倒数，然后倒数到0
                .subscribeOn(Schedulers.computation()) // 在其他线程进行定时操作
                .doOnSubscribe { disposable ->
                    mDDisposable = disposable
                    onStart?.invoke()
                }
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
                .subscribe( { aLong: Long -> onTick(aLong) }, // Consumer 回调操作
                        { throwable: Throwable? ->
                            stopCountDownTimer()
                            // Clears the disposable before reporting, so a new start from the
                            // error callback is not cancelled by this cleanup.
                            onError?.invoke(throwable!!)
                        },
                        { // Action 回调结束
                            // Completion clears the field first, then calls onFinish after the 0
                            // tick.
                            stopCountDownTimer()
                            onFinish?.invoke()
                        }
                )
    }

    /**
     * No resume exists. After pausing, only startCountDownTimer continues, and it starts again
     * from its total.
     */
    fun pauseCountDownTimer() {
        mDDisposable?.dispose()
    }

    fun stopCountDownTimer() {
        if (mDDisposable != null) {
            mDDisposable!!.dispose()
            mDDisposable = null
        }
    }
}
