package com.brisalin.android.activity.ai_chat_2.utils.dot

import android.os.SystemClock

import com.brisalin.android.dot.DotLog

/**
 * AI 会话页（2.0 版）在前台时长埋点跟踪器，统一包装“启动 / 暂停 / 上报耗时”的状态机。
 *
 * 调用方：
 * - onResume → 按当前 isHidden 决定是否启动
 * - onPause → 调 [onPause]，把当前前台时长上报
 * - onHiddenChanged → 调 [onHiddenChanged]，与 onResume / onPause 配合处理可见性切换
 *
 * 上报事件名固定为 `open_aibutler_user_time`，参数：
 * - session_id（会话 id，动态取值）
 * - duration_sec（前台时长，单位 ms）
 *
 * 注意：
 * - 为避免重复计时，[start] 内部有 `if (pageStartTime == 0L)` 的幂等保护
 * - [stopAndReport] 在未 start 时直接 return，不会上报
 */
class AiChatPageDurationTracker(private val sessionIdProvider: () -> String) {
    /** 当前一段前台会话开始的时间戳（elapsedRealtime），0 表示未启动。 */
    private var pageStartTime = 0L

    /**
     * 启动本次前台时长统计。
     *
     * 已启动（pageStartTime 非 0）时不做处理，避免多次调用导致基准时间重新采样。
     */
    private fun start() {
        // Guarded so onResume followed by onHiddenChanged(false, true) keeps the first timestamp
        // rather than shortening the measured span.
        if (pageStartTime == 0L) pageStartTime = SystemClock.elapsedRealtime()
    }

    /**
     * 结束本次统计并上报 `open_aibutler_user_time` 埋点。
     *
     * - 未 start 时直接 return
     * - 上报后 pageStartTime 被置 0；下次 start 重新采样
     */
    private fun stopAndReport() {
        // A zero start time means nothing is running, so a pause after a hide (already reported)
        // sends no second event.
        if (pageStartTime == 0L) return
        // Measured on elapsedRealtime, so wall-clock changes do not skew it; the value is
        // milliseconds even though the key says seconds.
        val duration = SystemClock.elapsedRealtime() - pageStartTime
        pageStartTime = 0L
        // 上报本次前台时长
        DotLog().setEventName("open_aibutler_user_time")
                .add("session_id", sessionIdProvider())
                .add("duration_sec", duration)
                .commit()
    }

    /**
     * Fragment onResume 时调用。
     *
     * - isHidden = false：表示 fragment 可见，启动计时
     * - isHidden = true：不启动
     *
     * @param isHidden 当前 isHidden 状态
     */
    fun onResume(isHidden: Boolean) {
        // A hidden fragment still gets onResume, so timing waits for onHiddenChanged(false, true).
        if (!isHidden) start()
    }

    /** Fragment onPause 时调用，立即停止计时并上报。 */
    fun onPause() = stopAndReport()

    /**
     * Fragment hidden 状态切换时调用。
     *
     * - hidden = true：fragment 被 hide，停止计时并上报
     * - hidden = false & isResumed：fragment 被 show，并且当前已 resume，重新启动计时
     *
     * @param hidden fragment 切换后的 isHidden
     * @param isResumed fragment 当前生命周期是否 resumed
     */
    fun onHiddenChanged(hidden: Boolean, isResumed: Boolean) {
        // Showing while not resumed is ignored; onResume will start the timer later.
        if (hidden) stopAndReport() else if (isResumed) start()
    }
}
