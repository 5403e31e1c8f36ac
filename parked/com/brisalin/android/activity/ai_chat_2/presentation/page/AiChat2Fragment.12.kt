package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import kotlin.math.max

class AiChat2Fragment : BaseFragment() {

    companion object

    internal var binding: FragmentAiChatBinding? = null
    internal var chatAdapter: ChatAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var scrollToBottomLoadingAnimator: ObjectAnimator? = null
    private var suppressScrollIndicatorForKeyboardAdjust = false

    private fun scheduleStreamingOutputSettledFollow(
        targetView: View? = null,
        forceKeepBottomVisible: Boolean = false
    ) {
        val rvChatList = binding?.rvChatList ?: return
        val layoutManager = layoutManager
            ?: rvChatList.layoutManager as? LinearLayoutManager
            ?: return
        // Posted so the target is checked after layout. A view that is no longer inside the list
        // is dropped and passed as null.
        rvChatList.post {
            val resolvedTarget = targetView?.takeIf { view ->
                isDescendantOf(view, rvChatList)
            }
            scrollCoordinator.scheduleStreamingOutputSettledFollow(
                recyclerView = rvChatList,
                layoutManager = layoutManager,
                targetView = resolvedTarget,
                forceKeepBottomVisible = forceKeepBottomVisible
            )
        }
    }

    private fun followStreamingOutputForTypewriter(targetView: View?) {
        val rvChatList = binding?.rvChatList ?: return
        val layoutManager = layoutManager ?: return
        // Prefer the attached content text view inside the item, else the attached item itself.
        val tvContent = targetView
            ?.findViewById<View>(R.id.tv_content)
            ?.takeIf { it.parent != null }
            ?: targetView?.takeIf { it.parent != null }

        // Called directly without posting, and always forces the bottom to stay visible while
        // typewriter output grows.
        scrollCoordinator.scheduleStreamingOutputSettledFollow(
            recyclerView = rvChatList,
            layoutManager = layoutManager,
            targetView = tvContent,
            forceKeepBottomVisible = true
        )
    }

    private fun interruptAutoFollowByUserIfNeeded() {
        scrollCoordinator.interruptAutoFollowByUserIfNeeded()
    }

    private fun tryResumeAutoFollowWhenUserBackToBottom(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        scrollCoordinator.tryResumeAutoFollowWhenUserBackToBottom(
            recyclerView = recyclerView,
            layoutManager = layoutManager
        )
    }

    private fun scrollToBottomManually() {
        scrollCoordinator.scrollToBottomManually(
            recyclerView = binding?.rvChatList,
            itemCount = chatAdapter?.itemCount ?: 0,
            layoutManagerProvider = { layoutManager }
        )
    }

    private fun scrollChatListCompletelyToBottom(onCompleted: (() -> Unit)? = null) {
        // This flag keeps the arrow hidden during the scroll. It is only cleared in the completion
        // callback, which then recomputes visibility before the caller's callback runs.
        isLoadingHistoryData = true
        scrollCoordinator.scrollChatListCompletelyToBottom(
            recyclerView = binding?.rvChatList,
            itemCount = chatAdapter?.itemCount ?: 0,
            onCompleted = {
                isLoadingHistoryData = false
                updateScrollToBottomArrowVisibility()
                onCompleted?.invoke()
            }
        )
    }


    /**
     * Suppression is only armed when the keyboard opens while the list is within the indicator
     * threshold, so the resize does not flash the arrow. Hiding the keyboard always disarms it.
     */
    private fun handleKeyboardVisibilityChanging(keyboardShowing: Boolean) {
        suppressScrollIndicatorForKeyboardAdjust =
            keyboardShowing && isChatListNearBottomForIndicator()
        if (!keyboardShowing) {
            suppressScrollIndicatorForKeyboardAdjust = false
        }
    }

    /**
     * Returns Int.MAX_VALUE while the last visible position is not the last adapter item, so any
     * item still below the viewport counts as far from the bottom. With no adapter, itemCount
     * falls back to 1 and only position 0 must be visible. Otherwise it is the number of pixels by
     * which the last attached child extends past the padded bottom edge. For example, a child
     * bottom of 1900 with height 1800 and paddingBottom 20 gives 1900 - 1780 = 120. If no child is
     * attached, the result is 0.
     */
    private fun computeDistanceToBottom(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager?
    ): Int {
        val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
        val hasReachedDataBottom = lastVisiblePosition >= (chatAdapter?.itemCount ?: 1) - 1
        if (!hasReachedDataBottom) {
            return Int.MAX_VALUE
        }

        val lastChildView = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return 0
        val recyclerViewBottom = recyclerView.height - recyclerView.paddingBottom
        return max(0, lastChildView.bottom - recyclerViewBottom)
    }

    private fun isChatListNearBottomForIndicator(): Boolean {
        // With no binding, the list is treated as near the bottom, so keyboard suppression can
        // still arm.
        val rvChatList = binding?.rvChatList ?: return true
        val layoutManager = rvChatList.layoutManager as? LinearLayoutManager
        // The threshold is 20 dp converted to pixels, the same value used in
        // updateScrollToBottomArrowVisibility.
        val indicatorThreshold = CommonUtil.dip2px(20F)
        return computeDistanceToBottom(rvChatList, layoutManager) <= indicatorThreshold
    }

    private fun scrollChatListToBottomAfterRequestFinished() {
        scrollCoordinator.scrollChatListToBottomAfterRequestFinished(
            recyclerView = binding?.rvChatList,
            itemCount = chatAdapter?.itemCount ?: 0
        )
    }

    private fun shouldHideScrollToBottomIndicatorDuringAutoFollow(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager?
    ): Boolean {
        return scrollCoordinator.shouldHideIndicatorDuringAutoFollow(
            recyclerView = recyclerView,
            layoutManager = layoutManager
        )
    }

    internal fun updateScrollToBottomArrowVisibility() {
        val rvChatList = binding?.rvChatList ?: return
        // While the full scroll-to-bottom runs, both arrow views stay hidden and the spinner is
        // stopped.
        if (isLoadingHistoryData) {
            binding?.ivScrollToBottom?.setVisible(false)
            binding?.ivScrollToBottomLoading?.setVisible(false)
            stopScrollToBottomLoadingAnimation()
            return
        }
        // Posted so the distance is measured after the pending layout pass, not from stale child
        // positions.
        rvChatList.post {
            val layoutManager = rvChatList.layoutManager as? LinearLayoutManager
            val distanceToBottom = computeDistanceToBottom(rvChatList, layoutManager)
            val indicatorThreshold = CommonUtil.dip2px(20F)
            val hideIndicatorDuringAutoFollow = shouldHideScrollToBottomIndicatorDuringAutoFollow(
                recyclerView = rvChatList,
                layoutManager = layoutManager
            )
            // Suppression is disarmed once the keyboard is gone or the list is back near the
            // bottom, so it covers a single keyboard adjustment only.
            if (!inputCoordinator.isKeyboardShowing() || distanceToBottom <= indicatorThreshold) {
                suppressScrollIndicatorForKeyboardAdjust = false
            }
            val suppressIndicatorDuringKeyboardAdjust =
                suppressScrollIndicatorForKeyboardAdjust &&
                    inputCoordinator.isKeyboardShowing() &&
                    distanceToBottom > indicatorThreshold

            val shouldShowIndicator = !hideIndicatorDuringAutoFollow &&
                !suppressIndicatorDuringKeyboardAdjust &&
                distanceToBottom > indicatorThreshold
            binding?.ivScrollToBottom?.setVisible(shouldShowIndicator)
            // The spinner only shows together with the arrow and only while output is in progress.
            val shouldShowLoading = shouldShowIndicator && isOutputting
            binding?.ivScrollToBottomLoading?.setVisible(shouldShowLoading)
            if (shouldShowLoading) {
                startScrollToBottomLoadingAnimation()
            } else {
                stopScrollToBottomLoadingAnimation()
            }
        }
    }

    private fun startScrollToBottomLoadingAnimation() {
        val loadingView = binding?.ivScrollToBottomLoading ?: return
        // A running animator on the same view is left alone, so repeated visibility updates do not
        // restart the spin from 0 degrees.
        if (scrollToBottomLoadingAnimator?.isRunning == true &&
            scrollToBottomLoadingAnimator?.target == loadingView
        ) {
            return
        }
        stopScrollToBottomLoadingAnimation()
        // One full turn takes 900 ms and repeats until cancelled.
        scrollToBottomLoadingAnimator = ObjectAnimator.ofFloat(loadingView, View.ROTATION, 0f, 360f).apply {
            duration = 900L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun stopScrollToBottomLoadingAnimation() {
        scrollToBottomLoadingAnimator?.cancel()
        scrollToBottomLoadingAnimator = null
        // Rotation is reset so the next start begins upright rather than from wherever the cancel
        // left it.
        binding?.ivScrollToBottomLoading?.rotation = 0f
    }

    override fun getContentView(): Int {
        return 0
    }

    private data class PendingPresetSend(
        val content: String,
        val sendMessageEnum: SendMessageEnum
    )

}
