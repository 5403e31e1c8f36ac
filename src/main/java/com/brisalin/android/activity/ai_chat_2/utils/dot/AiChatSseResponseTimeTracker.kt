package com.brisalin.android.activity.ai_chat_2.utils.dot

import android.os.SystemClock

import com.brisalin.android.dot.DotLog

/**
 * AI 对话页（2.0 版）首条非 thinking 结果到达耗时埋点跟踪器。
 *
 * 用途：在每次发起请求时启动计时；
 * 在收到首条非 thinking 结果，或在请求失败、业务/系统错误、流结束时，
 * 上报 `click_aibutler_session_start` 事件，用于统计 AI 对话整体响应耗时 + 类型分布。
 *
 * 关键约束：
 * - 单次有效计时保护：通过 [reported] 标志确保每次 [onRequestStarted] 周期内只上报一次；
 * - 上报事件名固定为 `click_aibutler_session_start`，参数：
 *   - session_id（会话 id，动态取值）
 *   - duration_ms（请求开始到本事件的耗时 ms）
 *   - type（结束原因：首条结果的 rawType / business_error / system_error / request_error / no_result）
 *   - message_id（仅首条结果命中时携带）
 * - [onCancelled] 用于回收：请求被取消时丢弃计时结果，重置状态等下次 [onRequestStarted] 重新采样。
 */
class AiChatSseResponseTimeTracker(private val sessionIdProvider: () -> String) {
    /** 本轮请求的起始时间戳（elapsedRealtime），0 表示未启动。 */
    private var startElapsed = 0L

    /** 本轮请求是否已上报过事件（防止重复上报），命中后置 true。 */
    private var reported = false

    /** 发起新请求时调用，标记本轮计时起点。 */
    fun onRequestStarted() {
        // Restarting overwrites any unfinished round, so an unreported earlier request is silently
        // dropped.
        startElapsed = SystemClock.elapsedRealtime()
        reported = false
    }

    /**
     * 命中首条非 thinking 结果时调用并上报事件。
     *
     * @param rawType 结果类型，作为上报的 type
     * @param messageId 结果所属消息 id
     */
    fun onFirstNonThinkingResult(rawType: String, messageId: String) =
        report(type = rawType, messageId = messageId)

    /** 命中业务错误时调用。 */
    fun onBusinessError() = report(type = "business_error")

    /** 命中系统异常时调用。 */
    fun onSystemError() = report(type = "system_error")

    /** 命中请求异常时调用。 */
    fun onRequestError() = report(type = "request_error")

    /** 命中流结束时调用。 */
    fun onStreamCompleted() = report(type = "no_result")

    /** 请求被取消时调用，清空本轮任务状态（不上报任何事件）。 */
    fun onCancelled() {
        startElapsed = 0L
        reported = false
    }

    /**
     * 上报事件并进入已上报状态。
     *
     * - 未 start 时直接 return（避免空计时上报）
     * - 已上报过本轮时直接 return（幂等保护）
     *
     * @param type 上报类型（见类注释中 type 字段说明）
     * @param messageId 可选，仅首条结果场景携带
     */
    private fun report(type: String, messageId: String? = null) {
        // Whichever outcome arrives first wins; a later error or stream completion in the same
        // round is ignored. Before any onRequestStarted, or after onCancelled, nothing is sent.
        if (startElapsed == 0L || reported) return
        val duration = SystemClock.elapsedRealtime() - startElapsed
        // Set before committing, so even if the commit throws the round will not report twice.
        reported = true
        DotLog().setEventName("click_aibutler_session_start")
                .add("session_id", sessionIdProvider())
                .add("duration_ms", duration).add("type", type)
                .apply { if (messageId != null) add("message_id", messageId) }
                .commit()
    }
}
