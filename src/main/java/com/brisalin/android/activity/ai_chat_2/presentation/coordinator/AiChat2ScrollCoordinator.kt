/*
 * Scrolls a chat RecyclerView along with a streaming reply and stops when the bubble of the latest
 * USER message reaches the top padding, unless the controller says to ignore that anchor for the
 * round. Round and request events reset local scroll state and are then forwarded to
 * AiChatAutoFollowController, which holds the follow flags and the content-bottom baseline; plain
 * jumps go to AiChat2ListScrollHelper. Each follow pass in followStreamingOutputNow measures how
 * far the content bottom grew or overflowed and caps that at the anchor distance. It then either
 * scrolls at once or adds pixels to a queue, which a per-frame smooth-scroll loop drains. A second
 * per-frame settle loop repeats follow passes until the layout stops moving, and both loops share
 * the fields below and are driven through post and postOnAnimation.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.coordinator

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.utils.scroll.AiChat2ListScrollHelper
import com.brisalin.android.activity.ai_chat_2.utils.scroll.AiChatAutoFollowController
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.LogUtil

/**
 * state is read fresh at every decision for isOutputting, isUserDraggingList and
 * hasStartedNonThinkingOutput. messagesProvider is called again inside posted blocks so they see
 * the list as it is when they run. onUpdateIndicator is invoked after follow passes, anchor stops
 * and alignments so the caller can refresh its indicator.
 */
class AiChat2ScrollCoordinator(
    private val state: AiChat2PageState,
    private val messagesProvider: () -> List<ChatMessage>,
    private val onUpdateIndicator: () -> Unit
) {
    /**
     * Pixels still owed to the smooth-follow loop. The normal path adds to it. The pinned-card
     * path overwrites it with the newest delta. Each frame subtracts what scrollBy actually
     * consumed.
     */
    private var pendingSmoothFollowScrollPx: Int = 0
    /**
     * Recycler view the smooth loop scrolls. Setting it to null makes an already posted frame end
     * at its first check. Queued pixels only count toward a follow pass when it is the same
     * instance.
     */
    private var smoothFollowScrollRecyclerView: RecyclerView? = null
    /**
     * Ensures only one smooth loop is started; later requests just grow the queue that the running
     * loop drains.
     */
    private var isSmoothFollowScrollRunning: Boolean = false
    /**
     * Marks that the queue came from a pinned-card request, which selects the slower easing and
     * lets onRequestFinished defer its reset.
     */
    private var isPinnedCardSmoothFollowRunning: Boolean = false
    /**
     * Set when onRequestFinished is deferred until the pinned-card smooth scroll drains. It is
     * consumed by finalizeDeferredPinnedCardFinishIfNeeded.
     */
    private var pendingFinishAfterPinnedCardSmoothFollow: Boolean = false
    /**
     * Consecutive frames in which scrollBy moved nothing; reset to 0 on any progress.
     */
    private var smoothFollowNoOpFrameCount: Int = 0
    /**
     * Frames the settle loop may still run; starts at AUTO_FOLLOW_SETTLE_FRAME_BUDGET and drops by
     * one per frame.
     */
    private var settleFollowRemainingFrameBudget: Int = 0
    /**
     * Consecutive settle frames with no bottom change, no queued scroll and no pending layout.
     */
    private var settleFollowStableFrameCount: Int = 0
    /**
     * Content bottom seen in the previous settle frame. Int.MIN_VALUE means none yet, so the first
     * frame always counts as changed.
     */
    private var settleFollowLastObservedBottom: Int = Int.MIN_VALUE
    private var isSettleFollowRunning: Boolean = false
    /**
     * The settle fields below hold the latest scheduling request. A running loop reads them each
     * frame, so rescheduling updates it in place.
     */
    private var settleFollowRecyclerView: RecyclerView? = null
    private var settleFollowLayoutManager: LinearLayoutManager? = null
    private var settleFollowTargetView: View? = null
    private var settleFollowForceKeepBottomVisible: Boolean = false

    private val autoFollowController: AiChatAutoFollowController = AiChatAutoFollowController()
    private val listScrollHelper: AiChat2ListScrollHelper = AiChat2ListScrollHelper()

    /**
     * Each reset entry point clears the deferred finish first, so a finish postponed in the
     * previous round is not applied later. It then stops both loops before the controller changes
     * mode.
     */
    fun onNewRoundStarted(disableUserTopAnchor: Boolean = false) {
        pendingFinishAfterPinnedCardSmoothFollow = false
        resetSmoothFollowScroll()
        stopSettleFollow()
        autoFollowController.onNewRoundStarted(disableUserTopAnchor = disableUserTopAnchor)
    }

    fun onHistoryTargetJumped() {
        pendingFinishAfterPinnedCardSmoothFollow = false
        resetSmoothFollowScroll()
        stopSettleFollow()
        autoFollowController.onHistoryTargetJumped()
    }

    /**
     * Clears the controller's growth baseline so the first follow pass of the real answer does not
     * treat the thinking content as growth.
     */
    fun onNonThinkingOutputStarted() {
        autoFollowController.clearBaseline()
    }

    fun onRequestCancelled() {
        pendingFinishAfterPinnedCardSmoothFollow = false
        resetSmoothFollowScroll()
        stopSettleFollow()
        autoFollowController.onRequestCancelled()
    }

    /**
     * Returns whether the caller should align to the bottom after the request ends. If a
     * pinned-card smooth scroll still has pixels queued, it returns false and defers the
     * controller's finish until the queue drains.
     */
    fun onRequestFinished(): Boolean {
        LogUtil.debugLog(
            TAG,
            "onRequestFinished beforeReset pending=${pendingSmoothFollowScrollPx} running=${isSmoothFollowScrollRunning} settleRunning=${isSettleFollowRunning} shouldAutoFollow=${autoFollowController.shouldAutoFollowOutput}"
        )
        stopSettleFollow()
        // Deferring keeps the queue and the pinned flag alive so runSmoothFollowScrollFrame can
        // finish the scroll and then call finalizeDeferredPinnedCardFinishIfNeeded.
        if (isPinnedCardSmoothFollowRunning && pendingSmoothFollowScrollPx > 0) {
            pendingFinishAfterPinnedCardSmoothFollow = true
            LogUtil.debugLog(
                TAG,
                "onRequestFinished deferReset pending=${pendingSmoothFollowScrollPx} pinnedRunning=${isPinnedCardSmoothFollowRunning} forcedAfterManual=${autoFollowController.isAutoFollowForcedAfterManualBottom}"
            )
            return false
        }
        pendingFinishAfterPinnedCardSmoothFollow = false
        resetSmoothFollowScroll()
        val shouldAlignBottomAfterFinish = autoFollowController.onRequestFinished()
        LogUtil.debugLog(
            TAG,
            "onRequestFinished afterReset shouldAlignBottomAfterFinish=$shouldAlignBottomAfterFinish"
        )
        return shouldAlignBottomAfterFinish
    }

    /**
     * Only when the controller reports an interruption during user interaction are both loops
     * stopped, so no queued pixels keep moving the list against the user.
     */
    fun interruptAutoFollowByUserIfNeeded() {
        if (autoFollowController.interruptByUserIfNeeded(isOutputting = state.isOutputting)) {
            resetSmoothFollowScroll()
            stopSettleFollow()
            onUpdateIndicator()
        }
    }

    /**
     * After resuming, the baseline is taken from the current content bottom so the next pass
     * counts only new growth.
     */
    fun resumeWithoutOutputting(recyclerView: RecyclerView?) {
        autoFollowController.resumeWithoutOutputting()
        syncAutoFollowBaseline(recyclerView)
    }

    /**
     * The controller gets the current anchor distance, which is Int.MAX_VALUE when the anchor is
     * disabled or cannot be measured. The baseline is then resynced.
     */
    fun tryResumeAutoFollowWhenUserBackToBottom(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager
    ) {
        autoFollowController.resumeWhenUserBackToBottom(
            anchorDistance = resolveActiveUserAnchorDistanceToTop(recyclerView, layoutManager)
        )
        syncAutoFollowBaseline(recyclerView)
    }

    fun updateFollowStateWhenNotOutputting(isAtBottom: Boolean) {
        autoFollowController.updateFollowStateWhenNotOutputting(isAtBottom)
    }

    fun scrollChatListToTop(
        recyclerView: RecyclerView?,
        layoutManager: LinearLayoutManager?,
        itemCount: Int
    ) {
        listScrollHelper.scrollChatListToTop(
            recyclerView = recyclerView,
            layoutManager = layoutManager,
            itemCount = itemCount
        )
    }

    /**
     * Wraps the caller's callback so the baseline and indicator are refreshed first, once the
     * helper reports alignment.
     */
    fun scrollToLatestMessageImmediately(
        recyclerView: RecyclerView?,
        itemCount: Int,
        onAligned: (() -> Unit)? = null
    ) {
        listScrollHelper.scrollToLatestMessageImmediately(
            recyclerView = recyclerView,
            itemCount = itemCount,
            onAligned = {
                syncAutoFollowBaseline(recyclerView)
                onUpdateIndicator()
                onAligned?.invoke()
            }
        )
    }

    fun scrollChatListCompletelyToBottom(
        recyclerView: RecyclerView?,
        itemCount: Int,
        onCompleted: () -> Unit
    ) {
        listScrollHelper.scrollChatListCompletelyToBottom(
            recyclerView = recyclerView,
            itemCount = itemCount,
            onAligned = { syncAutoFollowBaseline(recyclerView) },
            onCompleted = onCompleted
        )
    }

    /**
     * Unlike the other bottom scrolls, alignment here only refreshes the indicator and leaves the
     * baseline alone.
     */
    fun scrollChatListToBottomAfterRequestFinished(recyclerView: RecyclerView?, itemCount: Int) {
        listScrollHelper.scrollChatListToBottomAfterRequestFinished(
            recyclerView = recyclerView,
            itemCount = itemCount,
            onAligned = onUpdateIndicator
        )
    }

    /**
     * onCompleted is called once on every path: right away when a guard fails, after one posted
     * follow pass for ordinary messages, or after two posted passes when the last message counts
     * as a pinned card. Every pass forces the bottom to stay visible.
     */
    fun settleLatestMessageBeforeFinish(
        recyclerView: RecyclerView?,
        layoutManager: LinearLayoutManager?,
        onCompleted: () -> Unit
    ) {
        if (recyclerView == null) {
            onCompleted()
            return
        }
        if (layoutManager == null) {
            onCompleted()
            return
        }
        if (!state.isOutputting || !autoFollowController.shouldAutoFollowOutput || state.isUserDraggingList) {
            onCompleted()
            return
        }
        // The pinned-card choice is made from the list before posting. The posted blocks still
        // look up the last index again when they run.
        val lastMessageType = messagesProvider().lastOrNull()?.messageType
        val shouldTreatLastMessageAsPinnedCard = shouldTreatLastMessageAsPinnedCard(lastMessageType)

        recyclerView.post {
            if (!recyclerView.isAttachedToWindow) {
                onCompleted()
                return@post
            }
            val lastIndex = messagesProvider().lastIndex
            // findViewByPosition returns null for an item not laid out. The pass then measures
            // only the last rendered child.
            val lastView = if (lastIndex >= 0) {
                layoutManager.findViewByPosition(lastIndex)
            } else {
                null
            }
            followStreamingOutputNow(
                recyclerView = recyclerView,
                layoutManager = layoutManager,
                targetView = lastView,
                forceKeepBottomVisible = true
            )

            if (!shouldTreatLastMessageAsPinnedCard) {
                onCompleted()
                return@post
            }

            // The second pass runs a frame later, so it can use the card's height after the first
            // scroll caused a relayout.
            recyclerView.post {
                if (!recyclerView.isAttachedToWindow) {
                    onCompleted()
                    return@post
                }
                val refreshedLastIndex = messagesProvider().lastIndex
                val refreshedLastView = if (refreshedLastIndex >= 0) {
                    layoutManager.findViewByPosition(refreshedLastIndex)
                } else {
                    null
                }
                followStreamingOutputNow(
                    recyclerView = recyclerView,
                    layoutManager = layoutManager,
                    targetView = refreshedLastView,
                    forceKeepBottomVisible = true
                )
                onCompleted()
            }
        }
    }

    /**
     * The alignment callback returns without doing anything, not even refreshing the indicator, if
     * the recycler view or layout manager is missing by then. While output streams it resumes
     * through the anchor-aware path; otherwise it resumes without output and resyncs the baseline.
     */
    fun scrollToBottomManually(
        recyclerView: RecyclerView?,
        itemCount: Int,
        layoutManagerProvider: () -> LinearLayoutManager?
    ) {
        listScrollHelper.scrollToBottomManually(
            recyclerView = recyclerView,
            itemCount = itemCount,
            onAligned = {
                val aligningRecyclerView = recyclerView ?: return@scrollToBottomManually
                val layoutManager = layoutManagerProvider() ?: return@scrollToBottomManually
                if (state.isOutputting) {
                    tryResumeAutoFollowWhenUserBackToBottom(aligningRecyclerView, layoutManager)
                } else {
                    autoFollowController.resumeWithoutOutputting()
                    syncAutoFollowBaseline(aligningRecyclerView)
                }
                onUpdateIndicator()
            }
        )
    }

    /**
     * Entry point for streaming updates. When forceKeepBottomVisible is true or the last message
     * counts as a pinned card, the request is a pinned-card request. A pinned last message with no
     * explicit target targets the last index.
     */
    fun scrollToBottom(
        recyclerView: RecyclerView?,
        layoutManager: LinearLayoutManager?,
        targetIndex: Int? = null,
        forceKeepBottomVisible: Boolean = false
    ) {
        recyclerView ?: return
        layoutManager ?: return
        val messages = messagesProvider()
        val lastMessage = messages.lastOrNull()
        val lastMessageType = lastMessage?.messageType
        val pinnedCardRequest = forceKeepBottomVisible || shouldTreatLastMessageAsPinnedCard(lastMessageType)
        val requestedTargetIndex = when {
            targetIndex != null -> targetIndex
            shouldTreatLastMessageAsPinnedCard(lastMessageType) -> messages.lastIndex
            else -> null
        }
        // Before any non-thinking output, the list is only aligned to the bottom and baselined,
        // and no follow pass runs.
        if (!state.hasStartedNonThinkingOutput) {
            handleThinkingCardVisibilityBeforeResult(recyclerView)
            return
        }
        if (requestedTargetIndex == null) {
            followStreamingOutput(
                recyclerView = recyclerView,
                layoutManager = layoutManager,
                targetView = null,
                forceKeepBottomVisible = pinnedCardRequest
            )
            return
        }
        // The target is resolved a frame later, because the list may have changed since the
        // request. For example, a request for index 5 is dropped to a plain follow if by then
        // index 6 exists and is an AI message.
        recyclerView.post {
            val runtimeMessages = messagesProvider()
            val runtimeLastIndex = runtimeMessages.lastIndex
            val runtimeLastType = runtimeMessages.lastOrNull()?.messageType
            val shouldDropForPinnedCard = shouldDropStalePinnedCardRequest(
                requestedTargetIndex = requestedTargetIndex,
                forceKeepBottomVisible = pinnedCardRequest,
                currentLastIndex = runtimeLastIndex,
                currentLastMessageType = runtimeLastType
            )
            val finalTargetIndex = if (shouldDropForPinnedCard) null else requestedTargetIndex
            val finalForceKeepBottomVisible = if (shouldDropForPinnedCard) false else pinnedCardRequest
            // findViewHolderForAdapterPosition gives null when the holder is not bound. The pass
            // then falls back to the last rendered child.
            val targetView = finalTargetIndex?.let { index ->
                recyclerView.findViewHolderForAdapterPosition(index)?.itemView
            }
            if (shouldDropForPinnedCard) {
                logFollow(
                    stage = "dropStalePinnedCardRequest",
                    message = "requestedTargetIndex=$requestedTargetIndex runtimeLastIndex=$runtimeLastIndex runtimeLastType=$runtimeLastType"
                )
            }
            followStreamingOutput(
                recyclerView = recyclerView,
                layoutManager = layoutManager,
                targetView = targetView,
                forceKeepBottomVisible = finalForceKeepBottomVisible
            )
        }
    }

    private fun handleThinkingCardVisibilityBeforeResult(recyclerView: RecyclerView) {
        keepInitialThinkingStationary(recyclerView)
    }

    /**
     * Aligns the list bottom through the helper a frame later, then records that bottom as the
     * baseline.
     */
    private fun keepInitialThinkingStationary(recyclerView: RecyclerView) {
        recyclerView.post {
            listScrollHelper.alignChatListBottom(recyclerView)
            syncAutoFollowBaseline(recyclerView)
            onUpdateIndicator()
        }
    }

    /**
     * Checks the same gates as followStreamingOutputNow before posting. The posted pass checks
     * them again, since output or dragging may change in between.
     */
    private fun followStreamingOutput(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        targetView: View?,
        forceKeepBottomVisible: Boolean
    ) {
        if (!state.isOutputting) {
            onUpdateIndicator()
            return
        }
        if (!autoFollowController.shouldAutoFollowOutput || state.isUserDraggingList) {
            logFollow(
                stage = "skipFollow",
                message = "reason=disabledOrDragging autoFollow=${autoFollowController.shouldAutoFollowOutput} dragging=${state.isUserDraggingList}"
            )
            onUpdateIndicator()
            return
        }
        recyclerView.post {
            followStreamingOutputNow(
                recyclerView = recyclerView,
                layoutManager = layoutManager,
                targetView = targetView,
                forceKeepBottomVisible = forceKeepBottomVisible
            )
        }
    }

    /**
     * One follow pass. When the anchor is reached, it marks that and, unless forced after a manual
     * bottom scroll, stops there. Otherwise it derives the demand as the largest of content growth
     * since the baseline, overflow past the visible bottom, a small drift and a pinned-card push
     * toward the anchor. It caps the demand at the anchor distance and hands what is not already
     * queued to performAutoFollowScroll.
     */
    fun followStreamingOutputNow(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        targetView: View? = null,
        forceKeepBottomVisible: Boolean = false
    ) {
        if (!state.isOutputting) {
            onUpdateIndicator()
            return
        }
        if (!autoFollowController.shouldAutoFollowOutput || state.isUserDraggingList) {
            onUpdateIndicator()
            return
        }
        val anchorDistance = resolveActiveUserAnchorDistanceToTop(recyclerView, layoutManager)
        val forcedAfterManualBottom = autoFollowController.shouldIgnoreUserTopAnchorForCurrentRound
        // The anchor is recorded as reached even when the round ignores it, so the controller can
        // know that the bubble passed the top.
        if (anchorDistance <= 0) {
            autoFollowController.markReachedUserTopAnchor()
        }
        if (anchorDistance <= 0 && !forcedAfterManualBottom) {
            logFollow(
                stage = "hitAnchorStop",
                message = "anchorDistance=$anchorDistance forced=$forcedAfterManualBottom pending=$pendingSmoothFollowScrollPx target=${describeTargetView(targetView)}"
            )
            stopAutoFollowAtUserAnchor(recyclerView, layoutManager)
            return
        }
        val targetBottom = resolveStreamingContentBottom(recyclerView, targetView)
        // The visible bottom sits AUTO_SCROLL_BOTTOM_EXTRA_DP above the bottom padding, so content
        // is kept a little above the list edge.
        val visibleBottom = recyclerView.height - recyclerView.paddingBottom - CommonUtil.dip2px(
            AUTO_SCROLL_BOTTOM_EXTRA_DP
        )
        // Without a baseline, growth is 0. With a baseline of 1010 and a target bottom of 1040,
        // growth is 30. A shrinking bottom never gives negative growth.
        val growth = if (autoFollowController.lastAutoFollowContentBottom == Int.MIN_VALUE) {
            0
        } else {
            (targetBottom - autoFollowController.lastAutoFollowContentBottom).coerceAtLeast(0)
        }
        val overflow = (targetBottom - visibleBottom).coerceAtLeast(0)
        val bottomGap = (visibleBottom - targetBottom).coerceAtLeast(0)
        // When forcing the bottom visible and the content bottom is within the trigger distance of
        // the visible bottom, a fixed typing step is demanded. This keeps the list creeping as
        // text is typed.
        val keepBottomDrift = if (
            state.isOutputting &&
            forceKeepBottomVisible &&
            bottomGap <= CommonUtil.dip2px(AUTO_SCROLL_TYPING_DRIFT_TRIGGER_DP)
        ) {
            CommonUtil.dip2px(AUTO_SCROLL_TYPING_STEP_DP)
        } else {
            0
        }
        val lastMessageType = messagesProvider().lastOrNull()?.messageType
        val shouldTreatAsPinnedCard = shouldTreatLastMessageAsPinnedCard(lastMessageType)
        val remainingScrollableDown = resolveRemainingScrollableDownPx(recyclerView)
        // For a pinned card, the list is pushed toward the user anchor, limited by how far it can
        // still scroll. For example, an anchor of 300 with 120 scrollable left demands 120.
        val pinnedCardAnchorPushDemand = if (
            forceKeepBottomVisible &&
            shouldTreatAsPinnedCard &&
            !forcedAfterManualBottom
        ) {
            minOf(anchorDistance, remainingScrollableDown)
        } else {
            0
        }
        // Both branches take the maximum of the same three values, so the result does not depend
        // on forceKeepBottomVisible.
        val rawDemand = if (forceKeepBottomVisible) {
            maxOf(overflow, growth, keepBottomDrift)
        } else {
            maxOf(growth, overflow, keepBottomDrift)
        }
        val demand = maxOf(rawDemand, pinnedCardAnchorPushDemand)
        logFollow(
            stage = "followNow",
            message = "forcedBottom=$forceKeepBottomVisible forcedAfterManual=$forcedAfterManualBottom anchor=$anchorDistance targetBottom=$targetBottom visibleBottom=$visibleBottom baseline=${autoFollowController.lastAutoFollowContentBottom} growth=$growth overflow=$overflow bottomGap=$bottomGap typingDrift=$keepBottomDrift baseDemand=$rawDemand anchorPushDemand=$pinnedCardAnchorPushDemand remain=$remainingScrollableDown demand=$demand pending=$pendingSmoothFollowScrollPx target=${describeTargetView(targetView)}"
        )
        LogUtil.debugLog(
            TAG,
            "followNow metrics target=${describeTargetView(targetView)} targetBottom=$targetBottom visibleBottom=$visibleBottom anchor=$anchorDistance baseDemand=$rawDemand anchorPushDemand=$pinnedCardAnchorPushDemand remain=$remainingScrollableDown pending=$pendingSmoothFollowScrollPx metrics=${describeRecyclerMetrics(recyclerView, layoutManager)}"
        )
        // With nothing to scroll, the baseline still moves to the current bottom, so later growth
        // is measured from here.
        if (demand <= 0) {
            autoFollowController.updateBaseline(targetBottom)
            onUpdateIndicator()
            return
        }
        // Unless the anchor is ignored, the scroll never passes the anchor. For example, a demand
        // of 400 with an anchor distance of 150 scrolls 150.
        val maxAutoFollowDistance = if (forcedAfterManualBottom) demand else anchorDistance
        val scrollDelta = minOf(demand, maxAutoFollowDistance)
        val shouldPrioritizePinnedCardScroll = forceKeepBottomVisible && shouldTreatAsPinnedCard
        val shouldDirectScrollPinnedCard = shouldPrioritizePinnedCardScroll &&
            shouldDirectScrollPinnedCard(lastMessageType)
        // The pinned-card path replaces the queue, so nothing queued is subtracted. The normal
        // path adds to the queue, so pixels already queued are subtracted. For example, a delta of
        // 40 with 15 queued enqueues 25, leaving 40 owed.
        val pendingDelta = if (shouldTreatAsPinnedCard) {
            0
        } else {
            resolvePendingSmoothScrollPxFor(recyclerView)
        }
        val delta = (scrollDelta - pendingDelta).coerceAtLeast(0)
        logFollow(
            stage = "applyScrollDemand",
            message = "scrollDelta=$scrollDelta incremental=$delta demand=$demand anchor=$anchorDistance forcedAfterManual=$forcedAfterManualBottom pendingBefore=$pendingSmoothFollowScrollPx prioritizePinnedCard=$shouldPrioritizePinnedCardScroll directPinnedCard=$shouldDirectScrollPinnedCard"
        )
        LogUtil.debugLog(
            TAG,
            "applyScrollDemand target=${describeTargetView(targetView)} scrollDelta=$scrollDelta incremental=$delta demand=$demand prioritizePinnedCard=$shouldPrioritizePinnedCardScroll directPinnedCard=$shouldDirectScrollPinnedCard metrics=${describeRecyclerMetrics(recyclerView, layoutManager)}"
        )
        if (delta > 0) {
            performAutoFollowScroll(
                recyclerView = recyclerView,
                scrollDelta = delta,
                prioritizePinnedCardScroll = shouldPrioritizePinnedCardScroll,
                directPinnedCardScroll = shouldDirectScrollPinnedCard
            )
        }
        // The bottom is measured again because a direct scroll has already moved the views. A
        // queued scroll has not yet moved them, so the same bottom is recorded.
        autoFollowController.updateBaseline(resolveStreamingContentBottom(recyclerView, targetView))
        onUpdateIndicator()
        // A direct scroll may have brought the bubble to the anchor, so the distance is checked
        // again after scrolling.
        if (resolveActiveUserAnchorDistanceToTop(recyclerView, layoutManager) <= 0) {
            autoFollowController.markReachedUserTopAnchor()
            if (!forcedAfterManualBottom) {
                logFollow(
                    stage = "hitAnchorAfterScroll",
                    message = "target=${describeTargetView(targetView)} pending=$pendingSmoothFollowScrollPx"
                )
                stopAutoFollowAtUserAnchor(recyclerView, layoutManager)
            }
        }
    }

    /**
     * Starts the settle loop or refreshes a running one. A running loop on the same recycler view
     * and layout manager keeps its remaining budget but gets at least half of the full budget,
     * which is 18 of 36 frames. Any other case gets the full budget. The stable count restarts at
     * zero, and the first frame runs right away within this call.
     */
    fun scheduleStreamingOutputSettledFollow(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        targetView: View? = null,
        forceKeepBottomVisible: Boolean = false
    ) {
        val isSameTarget = settleFollowRecyclerView === recyclerView && settleFollowLayoutManager === layoutManager
        settleFollowRecyclerView = recyclerView
        settleFollowLayoutManager = layoutManager
        settleFollowTargetView = targetView
        settleFollowForceKeepBottomVisible = forceKeepBottomVisible
        settleFollowRemainingFrameBudget = if (isSettleFollowRunning && isSameTarget) {
            maxOf(settleFollowRemainingFrameBudget, AUTO_FOLLOW_SETTLE_FRAME_BUDGET / 2)
        } else {
            AUTO_FOLLOW_SETTLE_FRAME_BUDGET
        }
        settleFollowStableFrameCount = 0
        logFollow(
            stage = "scheduleSettleFollow",
            message = "budget=$settleFollowRemainingFrameBudget forcedBottom=$forceKeepBottomVisible target=${describeTargetView(targetView)} running=$isSettleFollowRunning"
        )
        // A running loop reads the updated fields on its next frame, so a second loop is not
        // started.
        if (isSettleFollowRunning) {
            return
        }
        isSettleFollowRunning = true
        runSettleFollowFrame()
    }

    /**
     * Returns false while not outputting or while the anchor is disabled for the round. If no
     * LinearLayoutManager is passed, it uses the recycler view's own one when that is a
     * LinearLayoutManager.
     */
    fun hasReachedUserTopAnchor(recyclerView: RecyclerView, layoutManager: LinearLayoutManager?): Boolean {
        if (!state.isOutputting) {
            return false
        }
        if (autoFollowController.isUserTopAnchorDisabledForCurrentRound) {
            return false
        }
        val linearLayoutManager = layoutManager
            ?: recyclerView.layoutManager as? LinearLayoutManager
            ?: return false
        return resolveActiveUserAnchorDistanceToTop(recyclerView, linearLayoutManager)
            .let { it <= 0 }
    }

    /**
     * A newly inserted message is followed only while output streams, the user is not dragging and
     * auto-follow is on. The anchor must also not be reached yet, or be ignored for the round.
     */
    fun shouldAutoFollowInsertedMessage(
        recyclerView: RecyclerView?,
        layoutManager: LinearLayoutManager?
    ): Boolean {
        recyclerView ?: return false
        val linearLayoutManager = layoutManager
            ?: recyclerView.layoutManager as? LinearLayoutManager
            ?: return false
        if (!state.isOutputting || state.isUserDraggingList || !autoFollowController.shouldAutoFollowOutput) {
            return false
        }
        val anchorDistance = resolveActiveUserAnchorDistanceToTop(recyclerView, linearLayoutManager)
        return anchorDistance > 0 ||
            autoFollowController.shouldIgnoreUserTopAnchorForCurrentRound
    }

    /**
     * Int.MAX_VALUE stands for no anchor limit. Callers combine it with minOf, so the other bound
     * always wins.
     */
    private fun resolveActiveUserAnchorDistanceToTop(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager
    ): Int {
        if (autoFollowController.isUserTopAnchorDisabledForCurrentRound) {
            return Int.MAX_VALUE
        }
        return resolveUserAnchorDistanceToTop(recyclerView, layoutManager)
    }

    fun shouldHideIndicatorDuringAutoFollow(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager?
    ): Boolean {
        return autoFollowController.shouldHideIndicatorDuringAutoFollow(
            isOutputting = state.isOutputting,
            isUserDragging = state.isUserDraggingList,
            hasReachedUserTopAnchor = hasReachedUserTopAnchor(recyclerView, layoutManager)
        )
    }

    /**
     * With no recycler view, the baseline is cleared rather than left at an old value.
     */
    private fun syncAutoFollowBaseline(
        recyclerView: RecyclerView?,
        targetView: View? = null
    ) {
        if (recyclerView == null) {
            autoFollowController.clearBaseline()
            return
        }
        autoFollowController.updateBaseline(resolveStreamingContentBottom(recyclerView, targetView))
    }

    /**
     * Returns how far the latest USER bubble sits below the stop line, which is the top padding
     * plus AUTO_SCROLL_STOP_TOLERANCE_DP. For example, with a stop line of 18, an item top of 300
     * and a bubble offset of 8, the distance is 290. It returns 0 when the user item is above the
     * first visible position. It returns Int.MAX_VALUE when there is no USER message or its view
     * is not laid out.
     */
    private fun resolveUserAnchorDistanceToTop(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager
    ): Int {
        val messages = messagesProvider()
        val userIndex = messages.indexOfLast { it.messageType == ChatMessageType.USER }
        if (userIndex < 0) {
            return Int.MAX_VALUE
        }

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePosition > userIndex) {
            return 0
        }
        val userView = layoutManager.findViewByPosition(userIndex) ?: return Int.MAX_VALUE
        val targetTop = recyclerView.paddingTop + CommonUtil.dip2px(AUTO_SCROLL_STOP_TOLERANCE_DP)
        return resolveUserAnchorTopInRecyclerView(userView) - targetTop
    }

    /**
     * Cancels both loops, then snaps the list so the bubble top sits exactly at the top padding,
     * without the stop tolerance. After a manual bottom scroll, it only resyncs the baseline.
     */
    private fun stopAutoFollowAtUserAnchor(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager
    ) {
        resetSmoothFollowScroll()
        stopSettleFollow()
        if (autoFollowController.isAutoFollowForcedAfterManualBottom) {
            syncAutoFollowBaseline(recyclerView)
            onUpdateIndicator()
            return
        }

        val messages = messagesProvider()
        val userIndex = messages.indexOfLast { it.messageType == ChatMessageType.USER }
        if (userIndex < 0) {
            autoFollowController.stopWithoutUserAnchor()
            onUpdateIndicator()
            return
        }

        val userView = layoutManager.findViewByPosition(userIndex)
        if (userView != null) {
            val targetTop = recyclerView.paddingTop
            val delta = resolveUserAnchorTopInRecyclerView(userView) - targetTop
            // A bubble 12 px below the top padding gives a delta of 12, and scrollBy moves the
            // content up by 12.
            if (delta != 0) {
                recyclerView.scrollBy(0, delta)
            }
        } else {
            // When the user item is not laid out, the item's own top is placed at the top padding,
            // which is not necessarily the bubble's top.
            layoutManager.scrollToPositionWithOffset(userIndex, recyclerView.paddingTop)
        }
        autoFollowController.stopAtUserTopAnchor()
        onUpdateIndicator()
    }

    /**
     * Falls back to the item top when the item has no R.id.tv_content view.
     */
    private fun resolveUserAnchorTopInRecyclerView(userItemView: View): Int {
        val bubbleView = userItemView.findViewById<View>(R.id.tv_content) ?: return userItemView.top
        return userItemView.top + resolveDescendantTopRelativeToAncestor(userItemView, bubbleView)
    }

    /**
     * Adds up the top of the descendant and of each parent below the ancestor. A bubble at top 8
     * in a container at top 20 gives 28. If the ancestor is not in the chain, the sum runs to the
     * root.
     */
    private fun resolveDescendantTopRelativeToAncestor(ancestor: View, descendant: View): Int {
        var top = 0
        var current: View? = descendant
        while (current != null && current !== ancestor) {
            top += current.top
            current = current.parent as? View
        }
        return top
    }

    /**
     * The streaming bottom is the larger of the last rendered child's bottom and the target's
     * bottom, each without its extra bottom padding. With no children, getChildAt returns null and
     * the rendered part counts as 0.
     */
    private fun resolveStreamingContentBottom(
        recyclerView: RecyclerView,
        targetView: View? = null
    ): Int {
        val renderedItemView = recyclerView.getChildAt(recyclerView.childCount - 1)
        val renderedBottom = (renderedItemView?.bottom ?: 0) -
            resolveDecorativeExtraBottomPadding(renderedItemView, recyclerView)
        return maxOf(
            renderedBottom,
            resolveViewBottomInRecyclerView(recyclerView, targetView)
        )
    }

    /**
     * Converts the target's bottom into recycler-view coordinates by adding the top of each
     * ancestor below the recycler view. For example, a bottom of 120 inside a container at top 10
     * inside an item at top 500 gives 630.
     */
    private fun resolveViewBottomInRecyclerView(recyclerView: RecyclerView, targetView: View?): Int {
        targetView ?: return 0
        var bottom = targetView.bottom
        var current: View? = targetView.parent as? View
        while (current != null && current !== recyclerView) {
            bottom += current.top
            current = current.parent as? View
        }
        return bottom - resolveDecorativeExtraBottomPadding(targetView, recyclerView)
    }

    /**
     * Walks up to the direct child of the recycler view and reads its extra-padding tag. A view
     * outside the list, a missing tag or a tag that is not an Int gives 0.
     */
    private fun resolveDecorativeExtraBottomPadding(
        targetView: View?,
        recyclerView: RecyclerView
    ): Int {
        targetView ?: return 0
        var current: View? = targetView
        while (current != null && current.parent !== recyclerView) {
            current = current.parent as? View
        }
        val chatItemRoot = current ?: return 0
        return chatItemRoot.getTag(R.id.ai_chat_round_group_extra_bottom_padding) as? Int ?: 0
    }

    /**
     * Uses one of four modes. A direct table scroll cancels any queue and scrolls at once. A
     * pinned-card scroll replaces the queue. When not outputting, it scrolls directly. Otherwise
     * it adds the delta to the queue and starts the frame loop if it is idle.
     */
    private fun performAutoFollowScroll(
        recyclerView: RecyclerView,
        scrollDelta: Int,
        prioritizePinnedCardScroll: Boolean = false,
        directPinnedCardScroll: Boolean = false
    ) {
        if (directPinnedCardScroll) {
            resetSmoothFollowScroll()
            recyclerView.stopScroll()
            val beforeOffset = recyclerView.computeVerticalScrollOffset()
            recyclerView.scrollBy(0, scrollDelta)
            val afterOffset = recyclerView.computeVerticalScrollOffset()
            LogUtil.debugLog(
                TAG,
                "performAutoFollowScroll directPinnedCard delta=$scrollDelta beforeOffset=$beforeOffset afterOffset=$afterOffset"
            )
            logFollow(
                stage = "directPinnedCardScroll",
                message = "delta=$scrollDelta beforeOffset=$beforeOffset afterOffset=$afterOffset"
            )
            return
        }

        // The running flag is restored after the reset, so a frame already posted keeps draining
        // the new queue and a second loop is not started. The reset also clears the recycler view,
        // which is why it is set again.
        if (prioritizePinnedCardScroll) {
            val wasSmoothFollowScrollRunning = isSmoothFollowScrollRunning
            resetSmoothFollowScroll()
            isSmoothFollowScrollRunning = wasSmoothFollowScrollRunning
            // stopScroll cancels any fling still in progress so it does not fight the scroll that
            // the loop drives.
            recyclerView.stopScroll()
            pendingSmoothFollowScrollPx = scrollDelta
            smoothFollowScrollRecyclerView = recyclerView
            isPinnedCardSmoothFollowRunning = true
            LogUtil.debugLog(
                TAG,
                "performAutoFollowScroll pinnedCardSmoothEnqueue delta=$scrollDelta running=$isSmoothFollowScrollRunning"
            )
            logFollow(
                stage = "enqueuePinnedCardSmoothScroll",
                message = "delta=$scrollDelta"
            )
            if (!isSmoothFollowScrollRunning) {
                isSmoothFollowScrollRunning = true
                runSmoothFollowScrollFrame()
            }
            return
        }

        if (!state.isOutputting) {
            val beforeOffset = recyclerView.computeVerticalScrollOffset()
            recyclerView.stopScroll()
            recyclerView.scrollBy(0, scrollDelta)
            LogUtil.debugLog(
                TAG,
                "performAutoFollowScroll directWhenNotOutputting delta=$scrollDelta beforeOffset=$beforeOffset afterOffset=${recyclerView.computeVerticalScrollOffset()}"
            )
            return
        }

        pendingSmoothFollowScrollPx += scrollDelta
        smoothFollowScrollRecyclerView = recyclerView
        LogUtil.debugLog(
            TAG,
            "performAutoFollowScroll enqueue delta=$scrollDelta pendingAfter=$pendingSmoothFollowScrollPx running=$isSmoothFollowScrollRunning"
        )
        logFollow(
            stage = "enqueueSmoothScroll",
            message = "delta=$scrollDelta pendingAfter=$pendingSmoothFollowScrollPx"
        )
        if (isSmoothFollowScrollRunning) {
            return
        }
        isSmoothFollowScrollRunning = true
        runSmoothFollowScrollFrame()
    }

    /**
     * Each frame scrolls an eased step of the queue, clamped so it never passes the anchor. It
     * subtracts what scrollBy actually consumed and posts the next frame until the queue is empty.
     * It ends when the recycler view detaches, the anchor is reached or scrolling stays stuck.
     */
    private fun runSmoothFollowScrollFrame() {
        val recyclerView = smoothFollowScrollRecyclerView
        if (recyclerView == null || !recyclerView.isAttachedToWindow) {
            resetSmoothFollowScroll()
            return
        }
        val step = resolveSmoothScrollFrameStepPx(pendingSmoothFollowScrollPx, isPinnedCardSmoothFollowRunning)
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // A deferred finish still counts as outputting here, so the anchor limit holds while the
        // pinned-card scroll completes after the request ended.
        val outputtingAutoFollowBeforeStep = state.isOutputting || pendingFinishAfterPinnedCardSmoothFollow
        val forcedAfterManualBottomBeforeStep = autoFollowController.shouldIgnoreUserTopAnchorForCurrentRound
        var constrainedStep = step
        if (outputtingAutoFollowBeforeStep && linearLayoutManager != null && !forcedAfterManualBottomBeforeStep) {
            val anchorDistance = resolveActiveUserAnchorDistanceToTop(recyclerView, linearLayoutManager)
            if (anchorDistance <= 0) {
                logFollow(
                    stage = "smoothScrollHitAnchor",
                    message = "pending=$pendingSmoothFollowScrollPx pinned=$isPinnedCardSmoothFollowRunning"
                )
                stopAutoFollowAtUserAnchor(recyclerView, linearLayoutManager)
                finalizeDeferredPinnedCardFinishIfNeeded()
                return
            }
            constrainedStep = minOf(constrainedStep, anchorDistance)
        }
        // The step never exceeds the queue. A minimum step of 4 with 3 queued scrolls 3.
        val appliedStep = minOf(pendingSmoothFollowScrollPx, constrainedStep)
        if (appliedStep <= 0) {
            isSmoothFollowScrollRunning = false
            isPinnedCardSmoothFollowRunning = false
            finalizeDeferredPinnedCardFinishIfNeeded()
            return
        }
        val beforeOffset = recyclerView.computeVerticalScrollOffset()
        recyclerView.scrollBy(0, appliedStep)
        val afterOffset = recyclerView.computeVerticalScrollOffset()
        // The offset change is clamped to the requested step, so only real forward movement
        // reduces the queue.
        val actualConsumed = (afterOffset - beforeOffset).coerceIn(0, appliedStep)
        if (actualConsumed <= 0) {
            // Keep trying a few frames before treating the scroll as a no-op.
            smoothFollowNoOpFrameCount++
            LogUtil.debugLog(
                TAG,
                "runSmoothFollowScrollFrame noOp step=$appliedStep rawDelta=${afterOffset - beforeOffset} pendingKeep=$pendingSmoothFollowScrollPx noOpCount=$smoothFollowNoOpFrameCount layoutRequested=${recyclerView.isLayoutRequested} computingLayout=${recyclerView.isComputingLayout}"
            )
            // Pixels that cannot be scrolled are dropped only after the no-op budget runs out and
            // no layout is pending. A relayout can make room to scroll, so the loop keeps retrying
            // while one is pending.
            if (smoothFollowNoOpFrameCount >= AUTO_SCROLL_NO_OP_FRAME_BUDGET && !recyclerView.isLayoutRequested && !recyclerView.isComputingLayout) {
                pendingSmoothFollowScrollPx = 0
                isSmoothFollowScrollRunning = false
                isPinnedCardSmoothFollowRunning = false
                finalizeDeferredPinnedCardFinishIfNeeded()
                return
            }
            ViewCompat.postOnAnimation(recyclerView) {
                runSmoothFollowScrollFrame()
            }
            return
        }
        smoothFollowNoOpFrameCount = 0
        pendingSmoothFollowScrollPx = (pendingSmoothFollowScrollPx - actualConsumed).coerceAtLeast(0)
        LogUtil.debugLog(
            TAG,
            "runSmoothFollowScrollFrame step=$appliedStep consumed=$actualConsumed pendingAfter=$pendingSmoothFollowScrollPx beforeOffset=$beforeOffset afterOffset=$afterOffset attached=${recyclerView.isAttachedToWindow}"
        )
        logFollow(
            stage = "smoothScrollFrame",
            message = "step=$appliedStep consumed=$actualConsumed pendingAfter=$pendingSmoothFollowScrollPx"
        )
        // Frames continue while the anchor does not apply or has not been reached. When the queue
        // empties, a deferred pinned-card request first gets a chance to queue more scrolling, and
        // the finish is completed only if nothing more was queued.
        if ((!state.isOutputting && !pendingFinishAfterPinnedCardSmoothFollow) || linearLayoutManager == null || forcedAfterManualBottomBeforeStep ||
            resolveActiveUserAnchorDistanceToTop(recyclerView, linearLayoutManager) > 0
        ) {
            if (pendingSmoothFollowScrollPx <= 0) {
                isSmoothFollowScrollRunning = false
                isPinnedCardSmoothFollowRunning = false
                if (!tryContinueDeferredPinnedCardFollow(recyclerView, linearLayoutManager)) {
                    finalizeDeferredPinnedCardFinishIfNeeded()
                }
                return
            }
            ViewCompat.postOnAnimation(recyclerView) {
                runSmoothFollowScrollFrame()
            }
            return
        }
        logFollow(
            stage = "smoothScrollHitAnchorAfterStep",
            message = "pending=$pendingSmoothFollowScrollPx consumed=$actualConsumed beforeOffset=$beforeOffset afterOffset=$afterOffset"
        )
        stopAutoFollowAtUserAnchor(recyclerView, linearLayoutManager)
        finalizeDeferredPinnedCardFinishIfNeeded()
    }

    /**
     * Queued pixels count only for the recycler view the loop is driving.
     */
    private fun resolvePendingSmoothScrollPxFor(recyclerView: RecyclerView): Int {
        if (smoothFollowScrollRecyclerView !== recyclerView) {
            return 0
        }
        return pendingSmoothFollowScrollPx.coerceAtLeast(0)
    }

    /**
     * Distance still scrollable downward, from scroll range minus extent minus offset, and never
     * negative.
     */
    private fun resolveRemainingScrollableDownPx(recyclerView: RecyclerView): Int {
        val range = recyclerView.computeVerticalScrollRange()
        val extent = recyclerView.computeVerticalScrollExtent()
        val offset = recyclerView.computeVerticalScrollOffset()
        return (range - extent - offset).coerceAtLeast(0)
    }

    /**
     * The step is a fraction of the queue, clamped between the mode's minimum and maximum step
     * converted by CommonUtil.dip2px. For example, if the normal bounds resolve to 2 and 12 px, a
     * queue of 20 gives 5 and a queue of 100 gives 12.
     */
    private fun resolveSmoothScrollFrameStepPx(
        pendingPx: Int,
        prioritizePinnedCardScroll: Boolean
    ): Int {
        val easingFactor = if (prioritizePinnedCardScroll) {
            AUTO_SCROLL_PINNED_CARD_SMOOTH_EASING_FACTOR
        } else {
            AUTO_SCROLL_SMOOTH_EASING_FACTOR
        }
        val eased = (pendingPx * easingFactor).toInt()
        val minStep = if (prioritizePinnedCardScroll) {
            AUTO_SCROLL_PINNED_CARD_SMOOTH_MIN_STEP_DP
        } else {
            AUTO_SCROLL_SMOOTH_MIN_STEP_DP
        }
        val maxStep = if (prioritizePinnedCardScroll) {
            AUTO_SCROLL_PINNED_CARD_SMOOTH_MAX_STEP_DP
        } else {
            AUTO_SCROLL_SMOOTH_MAX_STEP_DP
        }
        return eased.coerceIn(
            CommonUtil.dip2px(minStep),
            CommonUtil.dip2px(maxStep)
        )
    }

    /**
     * Every non-null type other than AI and AI_THINKING counts as a pinned card, including USER
     * and TABLE.
     */
    private fun shouldTreatLastMessageAsPinnedCard(messageType: ChatMessageType?): Boolean {
        messageType ?: return false
        return messageType != ChatMessageType.AI && messageType != ChatMessageType.AI_THINKING
    }

    /**
     * Only TABLE cards take the immediate scroll path in performAutoFollowScroll.
     */
    private fun shouldDirectScrollPinnedCard(messageType: ChatMessageType?): Boolean {
        return messageType == ChatMessageType.TABLE
    }

    /**
     * A request is stale only if it is a forced pinned-card request, its index is no longer the
     * last one, and the current last message does not count as a pinned card.
     */
    private fun shouldDropStalePinnedCardRequest(
        requestedTargetIndex: Int?,
        forceKeepBottomVisible: Boolean,
        currentLastIndex: Int,
        currentLastMessageType: ChatMessageType?
    ): Boolean {
        requestedTargetIndex ?: return false
        if (!forceKeepBottomVisible) {
            return false
        }
        if (requestedTargetIndex == currentLastIndex) {
            return false
        }
        return !shouldTreatLastMessageAsPinnedCard(currentLastMessageType)
    }

    private fun describeRecyclerMetrics(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager
    ): String {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        val lastComplete = layoutManager.findLastCompletelyVisibleItemPosition()
        val range = recyclerView.computeVerticalScrollRange()
        val extent = recyclerView.computeVerticalScrollExtent()
        val offset = recyclerView.computeVerticalScrollOffset()
        return "first=$first last=$last lastComplete=$lastComplete childCount=${recyclerView.childCount} range=$range extent=$extent offset=$offset"
    }

    /**
     * Nulling the recycler view makes any frame already posted end at its first check without
     * scrolling.
     */
    private fun resetSmoothFollowScroll() {
        pendingSmoothFollowScrollPx = 0
        smoothFollowScrollRecyclerView = null
        isSmoothFollowScrollRunning = false
        isPinnedCardSmoothFollowRunning = false
        smoothFollowNoOpFrameCount = 0
    }

    /**
     * Completes a deferred onRequestFinished. The controller's alignment result is only logged
     * here, and the indicator is refreshed.
     */
    private fun finalizeDeferredPinnedCardFinishIfNeeded() {
        if (!pendingFinishAfterPinnedCardSmoothFollow) {
            return
        }
        pendingFinishAfterPinnedCardSmoothFollow = false
        val shouldAlignBottomAfterFinish = autoFollowController.onRequestFinished()
        LogUtil.debugLog(
            TAG,
            "finalizeDeferredPinnedCardFinish shouldAlignBottomAfterFinish=$shouldAlignBottomAfterFinish"
        )
        onUpdateIndicator()
    }

    /**
     * Called when a deferred pinned-card queue drains: it runs one more forced follow pass if the
     * last message is still a pinned card. Continuing is detected by the queue having grown. The
     * pass returns early once output has stopped, so after the request ends this usually reports
     * false.
     */
    private fun tryContinueDeferredPinnedCardFollow(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager?
    ): Boolean {
        if (!pendingFinishAfterPinnedCardSmoothFollow) {
            return false
        }
        layoutManager ?: return false
        if (!recyclerView.isAttachedToWindow) {
            return false
        }
        if (autoFollowController.isAutoFollowForcedAfterManualBottom) {
            return false
        }
        val lastMessageType = messagesProvider().lastOrNull()?.messageType
        if (!shouldTreatLastMessageAsPinnedCard(lastMessageType)) {
            return false
        }
        val beforePending = pendingSmoothFollowScrollPx
        followStreamingOutputNow(
            recyclerView = recyclerView,
            layoutManager = layoutManager,
            targetView = null,
            forceKeepBottomVisible = true
        )
        val resumed = pendingSmoothFollowScrollPx > beforePending
        if (resumed) {
            LogUtil.debugLog(
                TAG,
                "tryContinueDeferredPinnedCardFollow resumed pending=${pendingSmoothFollowScrollPx} metrics=${describeRecyclerMetrics(recyclerView, layoutManager)}"
            )
        }
        return resumed
    }

    /**
     * One settle frame runs a follow pass and then checks the content bottom, the queue and
     * pending layouts. It reposts itself until six quiet frames in a row, until the budget runs
     * out, or until output, auto-follow or dragging stops it. For example, a bottom that changes
     * on frames 1 to 3 and then holds stops after frame 9.
     */
    private fun runSettleFollowFrame() {
        val recyclerView = settleFollowRecyclerView ?: run {
            stopSettleFollow()
            return
        }
        val layoutManager = settleFollowLayoutManager ?: run {
            stopSettleFollow()
            return
        }
        if (!recyclerView.isAttachedToWindow) {
            stopSettleFollow()
            return
        }
        // A target view that has been detached from its parent is ignored, so measurement falls
        // back to the last rendered child.
        val targetView = settleFollowTargetView?.takeIf { it.parent != null }
        followStreamingOutputNow(
            recyclerView = recyclerView,
            layoutManager = layoutManager,
            targetView = targetView,
            forceKeepBottomVisible = settleFollowForceKeepBottomVisible
        )
        val observedBottom = resolveStreamingContentBottom(recyclerView, targetView)
        val hasPendingSmoothScroll = pendingSmoothFollowScrollPx > 0
        val hasPendingLayout = hasPendingLayoutOnViewChain(recyclerView, targetView)
        val bottomChanged = observedBottom != settleFollowLastObservedBottom
        logFollow(
            stage = "settleFrame",
            message = "observedBottom=$observedBottom lastBottom=$settleFollowLastObservedBottom bottomChanged=$bottomChanged pendingScroll=$hasPendingSmoothScroll pendingRelayout=$hasPendingLayout stableCount=$settleFollowStableFrameCount budget=$settleFollowRemainingFrameBudget layoutChain=${describeLayoutChain(recyclerView, targetView)} target=${describeTargetView(targetView)}"
        )
        settleFollowLastObservedBottom = observedBottom
        // Any movement, queued scroll or pending relayout restarts the stable count, so the loop
        // waits for the layout to settle.
        if (bottomChanged || hasPendingSmoothScroll || hasPendingLayout) {
            settleFollowStableFrameCount = 0
        } else {
            settleFollowStableFrameCount++
        }
        settleFollowRemainingFrameBudget -= 1
        val shouldContinue = settleFollowStableFrameCount < AUTO_FOLLOW_SETTLE_STABLE_FRAME_COUNT &&
            settleFollowRemainingFrameBudget > 0 &&
            state.isOutputting &&
            autoFollowController.shouldAutoFollowOutput &&
            !state.isUserDraggingList
        if (!shouldContinue) {
            logFollow(
                stage = "stopSettleFollow",
                message = "stableCount=$settleFollowStableFrameCount budget=$settleFollowRemainingFrameBudget outputting=${state.isOutputting} autoFollow=${autoFollowController.shouldAutoFollowOutput} dragging=${state.isUserDraggingList} pending=${pendingSmoothFollowScrollPx}"
            )
            stopSettleFollow()
            return
        }
        ViewCompat.postOnAnimation(recyclerView) {
            runSettleFollowFrame()
        }
    }

    /**
     * Clears all settle fields. A frame already posted then finds no recycler view and stops.
     */
    private fun stopSettleFollow() {
        settleFollowRecyclerView = null
        settleFollowLayoutManager = null
        settleFollowTargetView = null
        settleFollowForceKeepBottomVisible = false
        isSettleFollowRunning = false
        settleFollowRemainingFrameBudget = 0
        settleFollowStableFrameCount = 0
        settleFollowLastObservedBottom = Int.MIN_VALUE
    }

    // Verbose follow logging is disabled.
    private fun logFollow(stage: String, message: String) {
    }

    /**
     * Builds a debug label from the class name, the identity hash in hex, the geometry and the
     * last 18 characters of a TextView's text with newlines replaced by spaces. Views that are not
     * TextViews get an empty text tail.
     */
    private fun describeTargetView(targetView: View?): String {
        if (targetView == null) {
            return "null"
        }
        val textTail = (targetView as? TextView)?.text
            ?.toString()
            ?.replace('\n', ' ')
            ?.takeLast(18)
            .orEmpty()
        return "${targetView.javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(targetView))}" +
            "(top=${targetView.top},bottom=${targetView.bottom},h=${targetView.height}," +
            "layout=${targetView.isLayoutRequested},textTail=$textTail)"
    }

    /**
     * Lists each view from the target up to and including the recycler view. With no target, it
     * lists only the recycler view's layout flag.
     */
    private fun describeLayoutChain(recyclerView: RecyclerView, targetView: View?): String {
        val pieces = mutableListOf<String>()
        var current: View? = targetView
        while (current != null) {
            pieces.add(
                "${current.javaClass.simpleName}(top=${current.top},bottom=${current.bottom},h=${current.height},layout=${current.isLayoutRequested})"
            )
            if (current === recyclerView) {
                break
            }
            current = current.parent as? View
        }
        if (pieces.isEmpty()) {
            pieces.add("RecyclerView(layout=${recyclerView.isLayoutRequested})")
        }
        return pieces.joinToString(separator = " -> ")
    }

    /**
     * Reports true if the recycler view or any view between the target and the recycler view has
     * requested layout. When there is no target, only the recycler view is checked.
     */
    private fun hasPendingLayoutOnViewChain(recyclerView: RecyclerView, targetView: View?): Boolean {
        if (recyclerView.isLayoutRequested) {
            return true
        }
        var current: View? = targetView
        while (current != null) {
            if (current.isLayoutRequested) {
                return true
            }
            if (current === recyclerView) {
                return false
            }
            current = current.parent as? View
        }
        return false
    }

    /**
     * The dp constants are converted through CommonUtil.dip2px where they are used. The easing
     * factors are fractions of the queued pixels taken per frame.
     */
    companion object {
        private const val TAG: String = "AiChat2Scroll"
        private const val ENABLE_VERBOSE_SCROLL_LOG: Boolean = false
        private const val AUTO_SCROLL_BOTTOM_EXTRA_DP: Float = 12f
        private const val AUTO_SCROLL_TYPING_STEP_DP: Float = 2f
        private const val AUTO_SCROLL_TYPING_DRIFT_TRIGGER_DP: Float = 28f
        /**
         * Tolerance above the top padding at which the anchor counts as reached during following.
         * The final snap in stopAutoFollowAtUserAnchor leaves it out.
         */
        private const val AUTO_SCROLL_STOP_TOLERANCE_DP: Float = 2f
        private const val AUTO_SCROLL_SMOOTH_EASING_FACTOR: Float = 0.28f
        private const val AUTO_SCROLL_SMOOTH_MIN_STEP_DP: Float = 2f
        private const val AUTO_SCROLL_SMOOTH_MAX_STEP_DP: Float = 12f
        private const val AUTO_SCROLL_PINNED_CARD_SMOOTH_EASING_FACTOR: Float = 0.16f
        private const val AUTO_SCROLL_PINNED_CARD_SMOOTH_MIN_STEP_DP: Float = 4f
        private const val AUTO_SCROLL_PINNED_CARD_SMOOTH_MAX_STEP_DP: Float = 10f
        /**
         * Stuck frames allowed before the smooth loop drops its queue, provided no layout is
         * pending.
         */
        private const val AUTO_SCROLL_NO_OP_FRAME_BUDGET: Int = 8
        /**
         * Settle frames allowed per schedule. A reschedule on the same running loop gets at least
         * half of this.
         */
        private const val AUTO_FOLLOW_SETTLE_FRAME_BUDGET: Int = 36
        /**
         * Quiet frames in a row after which the settle loop stops early.
         */
        private const val AUTO_FOLLOW_SETTLE_STABLE_FRAME_COUNT: Int = 6
    }
}
