/*
 * Reveals a string in a TextView one character per interval using Choreographer frame callbacks.
 * bind resets the State on a new key or text, then either shows the full text at once or has
 * ensureRunning post a callback that derives the length from elapsed uptime and reposts itself
 * until done. stop clears listeners, view and timing but keeps key, text and visibleLength.
 */
package com.brisalin.android.activity.ai_chat_2.utils.helps

import android.os.SystemClock
import android.view.Choreographer
import android.widget.TextView

/**
 * 轻量级打字机。
 *
 * 只在文本未结束时启动逐帧动画；空文本、已全部可见或 [bind] 传入 isFinished 为 true 时会直接显示完整内容。
 */
class AiChatPlainTextTypewriter {

    data class State(
        var key: Any? = null,
        var text: String = "",
        var visibleLength: Int = 0,
        var frameCallback: Choreographer.FrameCallback? = null,
        var textView: TextView? = null,
        var onVisibleLengthChanged: ((Int) -> Unit)? = null,
        var onFinished: (() -> Unit)? = null,
        var startElapsed: Long = 0L,
        var startVisibleLength: Int = 0,
        var intervalMs: Long = 100L
    )

    fun bind(
        state: State,
        key: Any,
        textView: TextView,
        text: String,
        visibleLength: Int,
        isFinished: Boolean = false,
        interval: Long = 100L,
        onVisibleLengthChanged: (Int) -> Unit,
        onFinished: () -> Unit
    ) {
        /**
         * A new key or text discards the running animation; the same pair keeps it, so a changed
         * interval has no effect until it stops.
         */
        if (state.key != key || state.text != text) {
            stop(state)
            state.key = key
            state.text = text
        }

        state.textView = textView
        /**
         * The caller's length overrides the progress held in State, clamped: 12 on a 10-character
         * text becomes 10.
         */
        state.visibleLength = visibleLength.coerceIn(0, text.length)
        state.onVisibleLengthChanged = onVisibleLengthChanged
        state.onFinished = onFinished

        if (text.isEmpty() || isFinished) {
            showFullText(state, textView, text)
            return
        }

        if (state.visibleLength >= text.length) {
            showFullText(state, textView, text)
            return
        }

        textView.text = text.take(state.visibleLength)
        ensureRunning(state, interval)
    }

    private fun ensureRunning(state: State, interval: Long) {
        // Already animating: the running callback reads the updated textView and listeners from
        // State.
        if (state.frameCallback != null) return

        state.intervalMs = interval.coerceAtLeast(16L)
        state.startVisibleLength = state.visibleLength
        state.startElapsed = SystemClock.uptimeMillis()

        val callback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                val textView = state.textView ?: run {
                    stop(state)
                    return
                }
                val elapsed = (SystemClock.uptimeMillis() - state.startElapsed).coerceAtLeast(0L)
                // Counts from the length at start, not per frame, so dropped frames catch up:
                // start 3, interval 100, 250 ms elapsed gives 3 + 2 = 5; the lower bound stops it
                // shrinking.
                val nextLength = (state.startVisibleLength + (elapsed / state.intervalMs).toInt())
                    .coerceIn(state.visibleLength, state.text.length)

                if (nextLength > state.visibleLength) {
                    state.visibleLength = nextLength
                    state.onVisibleLengthChanged?.invoke(nextLength)
                    textView.text = state.text.take(nextLength)
                }

                // onFinished runs before stop because stop nulls the listener.
                if (nextLength >= state.text.length) {
                    state.onFinished?.invoke()
                    stop(state)
                } else {
                    // Reposts through State, so once stop nulls the field the loop ends.
                    state.frameCallback?.let { Choreographer.getInstance().postFrameCallback(it) }
                }
            }
        }

        state.frameCallback = callback
        Choreographer.getInstance().postFrameCallback(callback)
    }

    private fun showFullText(
        state: State,
        textView: TextView,
        text: String
    ) {
        state.frameCallback?.let { Choreographer.getInstance().removeFrameCallback(it) }
        state.frameCallback = null
        state.visibleLength = text.length
        state.onVisibleLengthChanged?.invoke(text.length)
        textView.text = text
        // Fires on every call, including for empty text and on each rebind of already finished
        // text.
        state.onFinished?.invoke()
        stop(state)
    }

    fun stop(state: State) {
        state.frameCallback?.let { Choreographer.getInstance().removeFrameCallback(it) }
        state.frameCallback = null
        state.textView = null
        state.onVisibleLengthChanged = null
        state.onFinished = null
        state.startElapsed = 0L
        state.startVisibleLength = 0
    }
}
