package com.brisalin.android.activity.ai_chat_2.utils.helps

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * 为以省略号结尾的文案（"..." 三个英文点 / "……" 两个中文省略号 / "…" 一个省略号 / "。。。" 三个中文句号）
 * 提供"逐个呈现"动画，每 400ms 切换一次可见点数。
 *
 * 实现要点：
 * - **维护 per-key 状态**：每个 [State] 持有独立的 [Runnable] + [State.template] + [State.dotCount]，
 *   多个 TextView 可各自独立开动画，互不干扰。
 * - **逐个呈现**：统一显示为 "..."，用 [ForegroundColorSpan] 把未呈现的点设为完全透明，
 *   让文本长度不变，避免文字整体位移导致的"抖动"。
 * - **节奏**：400ms 切换一次；可见点数 1→2→3→1 循环。
 * - **生命周期**：调用方需在销毁时调 [stopAll] 避免 [Handler] 残留消息和泄露。
 *
 * 不支持动画的结尾（[SUPPORTED_ELLIPSIS_SUFFIXES] 之外）直接 setText，
 * runnable = null，下次调用会再走一次 setText 路径（防止文案从有省略号变无省略号后状态残留）。
 */
class AiChatEllipsisTextAnimator(private val handler: Handler = Handler(Looper.getMainLooper())) {
    /** 每个 key 对应一份动画状态；多个 TextView 独立动画。 */
    data class State(
        /** 当前循环中的 Runnable；用于 [stop] 时 [Handler.removeCallbacks]。 */
        var runnable: Runnable? = null,
        /** 当前在做动画的模板文字；用于判别是否需要重启（模板变化 → 重启）。 */
        var template: String? = null,
        /** 当前可见点数，1→2→3→1 循环；每次 +1，超 3 重置为 1。 */
        var dotCount: Int = 0
    )

    private val stateMap = linkedMapOf<String, State>()

    /**
     * 启动 / 更新指定 key 的省略号动画。
     *
     * 从 [stateMap] 取出对应 [State]（首次出现时自动注册），再交给 [start] 的 [State] 版本处理。
     *
     * @param key 动画槽位 key
     * @param text 完整文本；以支持的省略号结尾时才做动画
     * @param textViewProvider TextView 获取回调：每帧重新取一次，取不到时本帧不处理。
     */
    fun start(key: String, text: String, textViewProvider: () -> TextView?) {
        val state = stateMap.getOrPut(key) { State() }
        start(state, text, textViewProvider)
    }

    /**
     * 启动 / 更新指定 [State] 的省略号动画（核心实现）。
     *
     * - [textViewProvider] 返回 null → 直接 return；
     * - 无匹配后缀 → stop + setText；
     * - 同 template 已在动画中 → 直接 return（避免重置 [State.dotCount]）；
     * - 否则 stop + 重置 [State] + 新建 Runnable 并立即执行一次；Runnable 自行投递下一帧。
     */
    fun start(state: State, text: String, textViewProvider: () -> TextView?) {
        val textView = textViewProvider() ?: return
        val prefix = extractAnimatedPrefix(text)
        if (prefix == null) {
            stop(state)
            textView.text = text
            return
        }
        // Same text while running keeps the current dot cycle; restarting on every rebind would
        // reset the animation to one dot.
        if (state.template == text && state.runnable != null) return
        stop(state)
        state.template = text
        // Zero here makes the immediate first run show one dot.
        state.dotCount = 0
        val runnable = object : Runnable {
            override fun run() {
                // TextView 取不到时静默返回
                val view = textViewProvider() ?: run {
                    state.runnable = null
                    return
                }
                // 可见点数 1→2→3→1 循环
                state.dotCount = if (state.dotCount < 3) state.dotCount + 1 else 1
                // Any supported suffix is shown as three ASCII dots, so "……" or "。。。" input
                // changes its displayed form.
                val spannable = SpannableStringBuilder(prefix).append("...")
                val start = prefix.length
                // Same RGB as the text with zero alpha keeps glyph width so the line does not
                // reflow as dots appear.
                val hiddenDotColor = Color.argb(
                    0x00,
                    Color.red(view.currentTextColor),
                    Color.green(view.currentTextColor),
                    Color.blue(view.currentTextColor)
                )
                // 未呈现的点设为透明：文本长度不变，避免 TextView 重排导致"抖动"。
                for (index in 0 until 3 - state.dotCount) {
                    // With dotCount 1, dots at offsets 1 and 2 after the prefix are hidden; with
                    // 3, none are.
                    val dotStart = start + state.dotCount + index
                    spannable.setSpan(
                        ForegroundColorSpan(hiddenDotColor),
                        dotStart,
                        dotStart + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                view.text = spannable
                // The runnable re-posts itself every 400ms until stop removes it; if the provider
                // returns null it stops posting and clears state.runnable, so a later
                // same-text start restarts it.
                handler.postDelayed(this, 400)
            }
        }
        state.runnable = runnable
        // Runs synchronously so the first frame appears without a 400ms blank.
        runnable.run()
    }

    /** 按 [key] 停止对应的动画（不会清除其他 key 的状态）。 */
    fun stop(key: String) {
        stateMap[key]?.let(::stop)
    }

    /** 停止指定 [State] 的动画并清空其 Runnable / template / dotCount。 */
    fun stop(state: State) {
        state.runnable?.let(handler::removeCallbacks)
        state.runnable = null
        state.template = null
        state.dotCount = 0
    }

    /** 停止所有 key 的动画（用于销毁时全释放，防止 [Handler] 仍持有 runnable 引用）。 */
    fun stopAll() {
        // State entries are kept in the map after stopping; only callbacks and fields are cleared.
        stateMap.values.forEach(::stop)
    }

    /**
     * 提取带省略号的文本前缀。
     *
     * @return 命中 [SUPPORTED_ELLIPSIS_SUFFIXES] 之一时返回去掉该后缀的前缀；
     * 未命中返回 null —— 调用方走 setText + 无动画路径。
     */
    private fun extractAnimatedPrefix(text: String): String? {
        // Order matters: "…" is checked after "……" so a double ellipsis is removed whole rather
        // than leaving one "…" in the prefix.
        val suffix = SUPPORTED_ELLIPSIS_SUFFIXES.firstOrNull(text::endsWith) ?: return null
        return text.removeSuffix(suffix)
    }

    companion object {
        /**
         * 支持动画的句尾省略号列表（按列表顺序匹配）。
         *
         * - "..." 英文三点；
         * - "……" 中文两个省略号；
         * - "…" 中文单个省略号；
         * - "。。。" 中文三个句号。
         */
        private val SUPPORTED_ELLIPSIS_SUFFIXES = listOf("...", "……", "…", "。。。")
    }
}
