package com.brisalin.android.activity.ai_chat_2.utils.animation

import android.view.View
import android.view.animation.DecelerateInterpolator

import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.utils.CommonUtil

/**
 * AI 对话助手 2.0 气泡入场动画播放器。
 *
 * 通过 [ChatMessage.shouldPlayEntranceAnimationOnBind] 与 [ChatMessage.hasPlayedEntranceAnimation] 决定
 * 是否对当前 itemView 播放淡入 + 上移动画；进入动画后立即复位标志，避免列表回收复用时被重复触发。
 *
 * 动画参数：
 * - [View.animate] 链式 API（同时插值 alpha / translationY）
 * - [DecelerateInterpolator] 减速插值器（factor=1.5f，开头较快、尾段较慢）
 * - 总时长 [ENTRANCE_DURATION_MS] = 260ms
 *
 * 整个类通过 `object` 实现，调用方不需要 new。
 */
object AiChat2ItemEntranceAnimator {

    /** 气泡入场动画总时长（毫秒）。 */
    private const val ENTRANCE_DURATION_MS = 260L

    /**
     * 入场动画的垂直方向偏移（dp）。
     *
     * 含义：消息卡片初始位置向下偏移 8dp，再向上动画至 translationY = 0，实现"从下方滑入"。
     */
    private const val ENTRANCE_TRANSLATION_DP = 8f

    /**
     * 根据 [item] 的动画标志决定是否对 [itemView] 播放淡入 + 上移动画，并在终态复位。
     *
     * 触发条件（两者同时满足）：
     * 1. [ChatMessage.shouldPlayEntranceAnimationOnBind] = true；
     * 2. [ChatMessage.hasPlayedEntranceAnimation] = false。
     *
     * 命中条件：
     * - 将 [ChatMessage.shouldPlayEntranceAnimationOnBind] 设为 false；
     * - 标记 [ChatMessage.hasPlayedEntranceAnimation] = true；
     * - 启动 [View.animate] 链：alpha 0→1 + translationY [ENTRANCE_TRANSLATION_DP]dp→0，
     *   总时长 [ENTRANCE_DURATION_MS]，减速插值；
     * - 动画结束后调用 [resetViewState] 复位 alpha/translationY。
     *
     * 未命中条件：直接调用 [resetViewState] 立即复位 alpha/translationY
     * （防止回收复用时该 View 残留上次动画的状态）。
     */
    fun playIfNeeded(itemView: View, item: ChatMessage) {
        // Both flags are checked because a recycled holder rebinds the same item; once either flag
        // says "done", the view is only restored to its resting state.
        if (!item.shouldPlayEntranceAnimationOnBind || item.hasPlayedEntranceAnimation) {
            resetViewState(itemView)
            return
        }

        // Flags flip before the animation starts, so a rebind during the 260ms run falls into the
        // reset branch instead of restarting the fade.
        item.shouldPlayEntranceAnimationOnBind = false
        item.hasPlayedEntranceAnimation = true
        // A previous animation on this recycled view would otherwise keep writing alpha and
        // translationY over the new start values.
        itemView.animate().cancel()
        itemView.alpha = 0f
        // Start 8dp below the final spot; on a 3x density screen that is 24px, animated back to 0.
        itemView.translationY = CommonUtil.dip2px(ENTRANCE_TRANSLATION_DP).toFloat()
        itemView.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(ENTRANCE_DURATION_MS)
            .setInterpolator(DecelerateInterpolator(1.5f))
            .withEndAction {
                // The end action is registered on this item's animation only, so a later cancel
                // from resetViewState just drops it without a second reset.
                resetViewState(itemView)
            }
            .start()
    }

    /**
     * 复位 [itemView] 到稳定终态：
     * - cancel 当前任何正在进行的动画；
     * - alpha = 1（完全不透明）；
     * - translationY = 0（恢复原始位置，无偏移）。
     */
    fun resetViewState(itemView: View) {
        itemView.animate().cancel()
        itemView.alpha = 1f
        itemView.translationY = 0f
    }
}
