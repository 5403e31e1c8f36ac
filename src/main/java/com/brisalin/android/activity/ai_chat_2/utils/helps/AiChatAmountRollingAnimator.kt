package com.brisalin.android.activity.ai_chat_2.utils.helps

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import android.widget.TextView

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10

/**
 * 金额滚动动画器，用于让金额文本从 0 滚动到目标金额。
 *
 * 设计要点：
 * 1. **时长自适应**：时长按目标金额的整数位数计算（基础时长 + 每位数增量），
 *    并被 [1000ms, max(durationMs, 1000ms)] 区间夹紧，保证数字越大滚得越久、小数字不拖沓。
 * 2. **格式化策略**：通过目标字符串推断小数位数，强制 [RoundingMode.HALF_UP] + [Locale.US] 格式化，
 *    避免不同 Locale 下小数分隔符/千分位不一致。
 * 3. **刷新率限流**：非终态帧至少间隔 [TEXT_UPDATE_INTERVAL_MS=40ms]（约 25fps），
 *    避免每帧都 setText。
 * 4. **终态保证**：动画正常结束时把 TextView 置为去首尾空白后的 [amount] 字符串，
 *    不会因为浮点精度出现偏差。
 * 5. **可取消**：[cancel] 会停掉动画但不会回填最终值。
 */
class AiChatAmountRollingAnimator {

    /** 当前正在运行的 [ValueAnimator]，用于 cancel 判定。 */
    private var animator: ValueAnimator? = null

    /**
     * 启动滚动动画。
     *
     * @param textView 待渲染的 TextView；动画初始为 0 的格式化值，结束时被置回原始 [amount] 字符串。
     * @param amount 目标金额文本（如 "1234.56"），可为非数字字符串（如 "--"），非数字不进入滚动逻辑。
     * @param durationMs 期望的最大时长（毫秒）。实际时长 = clamp(基础 + 每位增量 × 整数位数, [MIN_DURATION_MS, max(durationMs, MIN_DURATION_MS)])；≤ 0 时不做动画。
     * @param decimalPlaces 默认 [DEFAULT_DECIMAL_PLACES]；当前未使用，小数位数由 [amount] 推断。
     * @param onEnd 动画自然结束（非 cancel）时的回调。
     */
    fun start(textView: TextView, amount: String, durationMs: Long, decimalPlaces: Int = DEFAULT_DECIMAL_PLACES, onEnd: (() -> Unit)? = null) {
        // 任何 start 都先 cancel，避免前一轮未停导致两套 animator 并发写同一 textView
        cancel()
        // Commas are stripped only for parsing; the text shown at the end is the original trimmed
        // string with its commas.
        val numericAmount = parseAmount(amount)
        if (numericAmount == null) {
            // 非数字文本（如 "--"）不做滚动，直接落地
            textView.text = amount
            // onEnd fires synchronously here, before start returns.
            onEnd?.invoke()
            return
        }
        startRolling(textView, numericAmount, amount.trim(), durationMs, onEnd)
    }

    /**
     * 启动数字滚动动画的内部实现。
     *
     * 步骤：
     * 1. 根据 [rawAmount] 推断小数位数（忽略科学计数法中的 e/E 及其后部分），并创建固定点 [DecimalFormat]。
     * 2. TextView 初始化文本为 0 对应的格式化值。
     * 3. 若 [preferredDurationMs] ≤ 0，跳过动画直接回填原始文本。
     * 4. 创建 [ValueAnimator] 0f-1f，监听器中按 [TEXT_UPDATE_INTERVAL_MS] 节流后 setText，
     *    `onAnimationCancel` 标记取消，`onAnimationEnd` 在未取消时还原原始文本并回调 [onEnd]。
     */
    private fun startRolling(
        textView: TextView,
        numericAmount: Number,
        rawAmount: String,
        preferredDurationMs: Long,
        onEnd: (() -> Unit)?
    ) {
        val decimalPlaces = inferDecimalPlaces(rawAmount)
        val targetValue = numericAmount.toDouble()
        val numberFormat = createFormatter(decimalPlaces)

        // The zero value uses the target's decimals, so "12.50" starts at "0.00".
        textView.text = numberFormat.format(0.0)

        // Zero or negative duration shows the final text at once, still calling onEnd.
        if (preferredDurationMs <= 0L) {
            textView.text = rawAmount
            onEnd?.invoke()
            return
        }

        val integerDigits = integerDigits(targetValue)
        // Example: 12345.6 has 5 digits, 700 + 200×5 = 1700ms; with durationMs 1500 it becomes
        // 1500, and with durationMs 500 the ceiling is raised to 1000 so the result is 1000.
        val durationMs = (BASE_DURATION_MS + PER_DIGIT_DURATION_MS * integerDigits).coerceIn(MIN_DURATION_MS, preferredDurationMs.coerceAtLeast(MIN_DURATION_MS))
        var isCanceled = false
        var lastUpdateTimeMs = 0L
        // Seeded with the zero text so the first frame does not set identical text again.
        var lastRenderedText = textView.text?.toString().orEmpty()

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addUpdateListener {
                val nowMs = SystemClock.uptimeMillis()
                val progress = (it.animatedValue as Float).toDouble()
                // The final progress frame bypasses the 40ms throttle so the last interpolated
                // value is always drawn.
                if (progress < 1.0 && nowMs - lastUpdateTimeMs < TEXT_UPDATE_INTERVAL_MS) {
                    return@addUpdateListener
                }
                lastUpdateTimeMs = nowMs
                // Rounding is HALF_UP on the scaled double, e.g. target 10.00 at progress 0.125
                // renders "1.25".
                val rendered = numberFormat.format(targetValue * progress)
                if (rendered != lastRenderedText) {
                    lastRenderedText = rendered
                    textView.text = rendered
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    isCanceled = true
                }

                // ValueAnimator calls onAnimationEnd after onAnimationCancel too, hence the flag
                // check.
                override fun onAnimationEnd(animation: Animator) {
                    if (!isCanceled) {
                        // 终态保证：动画结束时把原始字符串塞回 textView，消除浮点偏差
                        textView.text = rawAmount
                        onEnd?.invoke()
                    }
                    // Only clear the field if it still refers to this animator; a newer start may
                    // already have replaced it.
                    if (this@AiChatAmountRollingAnimator.animator === animation) {
                        this@AiChatAmountRollingAnimator.animator = null
                    }
                }
            })
        }

        valueAnimator.start()
        // Assigned after start(); cancel() during the same call cannot see it, but end listeners
        // compare by identity, so a stale end never clears a newer animator.
        animator = valueAnimator
    }

    /**
     * 停止当前动画。
     *
     * 仅 `ValueAnimator.cancel()` 停止插值，不回填终态；调用方在 cancel 后若需要展示静态值
     * 需自行 setText。
     */
    fun cancel() {
        animator?.cancel()
        animator = null
    }

    /**
     * 解析金额字符串为数值。
     *
     * 移除千分位逗号后交给 [String.toDoubleOrNull] 解析。
     * 解析失败返回 null，[start] 会走"非数字直接落地"分支。
     */
    private fun parseAmount(amount: String): Number? {
        val normalized = amount.replace(",", "")
        return normalized.toDoubleOrNull()
    }

    /**
     * 推断整数位数，用于时长公式中乘以 [PER_DIGIT_DURATION_MS]。
     *
     * - 预处理：取绝对值，< 1 视为 1 位。
     * - 公式：`floor(log10(abs)) + 1`，例 12345.6 → log10≈4.09 → 4 + 1 = 5 位。
     */
    private fun integerDigits(amount: Double): Int {
        val absoluteValue = abs(amount)
        // Values below 1 (including 0 and negatives such as -0.5) count as one digit; log10 of 0
        // would otherwise be negative infinity.
        return if (absoluteValue < 1.0) 1 else (floor(log10(absoluteValue)).toInt() + 1)
    }

    /**
     * 推断金额文本的小数位数。
     *
     * 1. 忽略科学计数法 'e' / 'E' 及其后部分（避免把指数误当小数位）。
     * 2. 找到第一个 `.` 后，长度差值即为小数位数，至少返回 0。
     * 3. 无小数点（如 "1234"）返回 0。
     */
    private fun inferDecimalPlaces(amount: String): Int {
        // "1.5e3" yields 1 decimal place, though the parsed value is 1500.
        val normalized = amount.substringBefore('e').substringBefore('E')
        val dotIndex = normalized.indexOf('.')
        return if (dotIndex >= 0) (normalized.length - dotIndex - 1).coerceAtLeast(0) else 0
    }

    /**
     * 构造固定点格式化器。
     *
     * - Pattern 形如 "0.00"（decimalPlaces=2）或 "0"（无小数位）；
     * - 使用 [Locale.US] 避免部分 Locale 把小数点替换为逗号；
     * - [RoundingMode.HALF_UP] 四舍五入；
     * - `isGroupingUsed = false` 禁用千分位。
     */
    private fun createFormatter(decimalPlaces: Int): DecimalFormat {
        // decimalPlaces 3 gives "0.000"; a value like 1.2345 then shows "1.235".
        val pattern = if (decimalPlaces == 0) "0" else "0." + "0".repeat(decimalPlaces)
        return DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = RoundingMode.HALF_UP
            isGroupingUsed = false
        }
    }

    companion object {
        /** 默认保留两位小数。 */
        private const val DEFAULT_DECIMAL_PLACES = 2
        /** 基础时长。 */
        private const val BASE_DURATION_MS = 700L
        /** 每增加一位整数，额外增加的滚动时长。例如 5 位整数 → 700 + 200 * 5 = 1700ms。 */
        private const val PER_DIGIT_DURATION_MS = 200L
        /** 最小时长保底，避免数字闪现。 */
        private const val MIN_DURATION_MS = 1_000L
        /** 非终态帧刷新间隔，40ms ≈ 25fps。 */
        private const val TEXT_UPDATE_INTERVAL_MS = 40L
    }
}
