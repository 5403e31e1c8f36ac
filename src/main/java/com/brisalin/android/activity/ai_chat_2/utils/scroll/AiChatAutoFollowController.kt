/*
 * Tracks whether a streaming chat list should keep following new output toward the bottom. It only
 * makes decisions: callers report events such as a round starting, the user dragging or returning
 * to the bottom, the anchor being reached, and the request ending. They then read its flags to
 * decide how to scroll. Each round begins with onNewRoundStarted and ends with onRequestFinished
 * or onRequestCancelled, and both of those leave following off. The content-bottom baseline is
 * cleared whenever following stops or a round changes, so a stale height is never compared.
 */
package com.brisalin.android.activity.ai_chat_2.utils.scroll

/**
 * 对话页自动跟随状态机。
 *
 * 维护跟随、暂停、追底、流式请求和内容底部基线等状态；只负责决策，不直接操作 RecyclerView。
 */
class AiChatAutoFollowController {

    /** 当前是否应由输出链主动跟随底部。 */
    var shouldAutoFollowOutput: Boolean = true
        private set

    /** 用户是否在输出过程中主动打断过自动跟随。 */
    var isAutoFollowInterruptedByUser: Boolean = false
        private set

    /** 用户是否在导航回底后强制恢复过自动追底。 */
    var isAutoFollowForcedAfterManualBottom: Boolean = false
        private set

    /** 当前请求是否已经达到用户锚点终点。 */
    var hasCurrentRoundReachedUserTopAnchor: Boolean = false
        private set

    /** 当前轮是否显式关闭用户顶部锚点。 */
    var isUserTopAnchorDisabledForCurrentRound: Boolean = false
        private set

    /** 最近一次自动跟随记录到的内容底部。 */
    var lastAutoFollowContentBottom: Int = Int.MIN_VALUE
        /**
         * Int.MIN_VALUE is the "no baseline recorded" value.
         */
        private set

    /** 当前轮是否应忽略用户顶部锚点停止。 */
    val shouldIgnoreUserTopAnchorForCurrentRound: Boolean
        get() = isUserTopAnchorDisabledForCurrentRound || isAutoFollowForcedAfterManualBottom

    /** 新一轮请求开始时重置跟随状态。 */
    fun onNewRoundStarted(disableUserTopAnchor: Boolean = false) {
        shouldAutoFollowOutput = true
        isAutoFollowInterruptedByUser = false
        isAutoFollowForcedAfterManualBottom = false
        hasCurrentRoundReachedUserTopAnchor = false
        isUserTopAnchorDisabledForCurrentRound = disableUserTopAnchor
        clearBaseline()
    }

    /** 阅读历史锚点跳转完成后关闭自动跟随。 */
    fun onHistoryTargetJumped() {
        // The interrupt flag and the forced flag are left unchanged here.
        shouldAutoFollowOutput = false
        clearBaseline()
    }

    /** 用户在输出过程中拖动/滑动 RecyclerView 后打断自动跟随。 */
    fun interruptByUserIfNeeded(isOutputting: Boolean): Boolean {
        // When not outputting, nothing changes and false is returned; true tells the caller that
        // following was interrupted.
        if (!isOutputting) return false
        shouldAutoFollowOutput = false
        isAutoFollowInterruptedByUser = true
        // A drag cancels an earlier forced follow, so the anchor stop applies again.
        isAutoFollowForcedAfterManualBottom = false
        clearBaseline()
        return true
    }

    /** 用户点击追底后恢复自动跟随。 */
    fun resumeWhenUserBackToBottom(anchorDistance: Int) {
        // The baseline is not cleared here; an earlier interrupt has already cleared it.
        shouldAutoFollowOutput = true
        isAutoFollowInterruptedByUser = false
        // 当前轮已达到用户锚点停点、或锚点距离已不大于 0 时，追底后视为强制追底。
        isAutoFollowForcedAfterManualBottom = hasCurrentRoundReachedUserTopAnchor || anchorDistance <= 0
    }

    /** 非输出态下恢复跟随意图。 */
    fun resumeWithoutOutputting() {
        // Only the follow intent changes; the interrupt and forced flags keep their values.
        shouldAutoFollowOutput = true
    }

    /** 非输出态只记录当前是否处于底部。 */
    fun updateFollowStateWhenNotOutputting(isAtBottom: Boolean) {
        shouldAutoFollowOutput = isAtBottom
    }

    /** 标记当前轮已到达用户顶部锚点。 */
    fun markReachedUserTopAnchor() {
        // Unlike stopAtUserTopAnchor, this keeps following on.
        hasCurrentRoundReachedUserTopAnchor = true
    }

    /** 停在用户顶部锚点并停止自动跟随。 */
    fun stopAtUserTopAnchor() {
        shouldAutoFollowOutput = false
        isAutoFollowForcedAfterManualBottom = false
        hasCurrentRoundReachedUserTopAnchor = true
        clearBaseline()
    }

    /** 无用户锚点时停止自动跟随。 */
    fun stopWithoutUserAnchor() {
        shouldAutoFollowOutput = false
        isAutoFollowForcedAfterManualBottom = false
        // With the reached flag cleared, a later return to the bottom becomes forced only when
        // anchorDistance <= 0.
        hasCurrentRoundReachedUserTopAnchor = false
        clearBaseline()
    }

    /** 请求成功结束后清理所有当前轮状态；若本轮曾由导航回底强制追底，返回 true。 */
    fun onRequestFinished(): Boolean {
        // Read before the resets below, which clear it.
        val shouldStabilizeLayout = isAutoFollowForcedAfterManualBottom
        shouldAutoFollowOutput = false
        isAutoFollowInterruptedByUser = false
        isAutoFollowForcedAfterManualBottom = false
        hasCurrentRoundReachedUserTopAnchor = false
        isUserTopAnchorDisabledForCurrentRound = false
        clearBaseline()
        return shouldStabilizeLayout
    }

    /** 请求取消后清理状态，避免下轮继承旧跟随策略。 */
    fun onRequestCancelled() {
        shouldAutoFollowOutput = false
        isAutoFollowInterruptedByUser = false
        isAutoFollowForcedAfterManualBottom = false
        hasCurrentRoundReachedUserTopAnchor = false
        isUserTopAnchorDisabledForCurrentRound = false
        clearBaseline()
    }

    /** 更新最近一次自动跟随观察到的内容底部。 */
    fun updateBaseline(contentBottom: Int) {
        lastAutoFollowContentBottom = contentBottom
    }

    /** 清空自动跟随基线，避免跨轮次沿用旧高度。 */
    fun clearBaseline() {
        lastAutoFollowContentBottom = Int.MIN_VALUE
    }

    /** 自动跟随过程中是否需要隐藏回底按钮，导航回底强制追底优先隐藏。 */
    fun shouldHideIndicatorDuringAutoFollow(
        isOutputting: Boolean,
        isUserDragging: Boolean,
        hasReachedUserTopAnchor: Boolean
    ): Boolean {
        if (!isOutputting) return false
        // Checked before dragging, so outputting plus forced plus dragging still hides the
        // indicator.
        if (isAutoFollowForcedAfterManualBottom) return true
        if (isAutoFollowInterruptedByUser || isUserDragging) return false
        // Example: outputting, not interrupted and not dragging hides the indicator until the
        // anchor is reached, then shows it.
        return !hasReachedUserTopAnchor
    }
}
