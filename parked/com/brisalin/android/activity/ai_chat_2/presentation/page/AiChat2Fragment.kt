package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatTagAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2MessageCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2ScrollCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2SessionCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2SseController
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2ThinkingTransitionCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.guide.NewUserGuideController
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.presentation.vm.AiChatViewModel
import com.brisalin.android.activity.ai_chat_2.presentation.voice.BaiduVoiceHelper
import com.brisalin.android.activity.ai_chat_2.utils.dot.AiChatPageDurationTracker
import com.brisalin.android.activity.ai_chat_2.utils.dot.AiChatSseResponseTimeTracker
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding

class AiChat2Fragment : BaseFragment() {

    lateinit var binding: FragmentAiChatBinding

    private val pageState = AiChat2PageState()
    private var viewModel: AiChatViewModel? = null

    lateinit var chatAdapter: ChatAdapter
    private var layoutManager: LinearLayoutManager? = null
    private var tagAdapter: AiChatTagAdapter? = null

    /**
     * Set when the user's typed input was kept after sending was blocked for login.
     */
    private var isLoginBlockedInputPreserved = false

    /**
     * The last login state seen, compared with the current one to detect a login change.
     */
    private var lastLoginState = false
    private var pendingLoginStateReload = false

    private var isColdStartWelcomePendingGateActive = false
    private var isColdStartWelcomeAnimationFinished = false
    private var isColdStartHomeDataFinished = false

    private var voiceHelper: BaiduVoiceHelper? = null
    private var isVoiceRecordingCanceled = false
    private var isVoiceRecordingSessionActive = false
    private var voiceRecordingDownY = 0f

    private var suppressScrollIndicatorForKeyboardAdjust = false

    private var currentRoundUserInputContent: String? = null

    private var aiTabLeaveTime = 0L
    private var bottomTabHeight = 0
    private var firstOrderTipJumpUrl: String? = null
    private var pendingConsumeAfterNormalComplete = false
    private var pendingPresetSend: PendingPresetSend? = null
    private var pendingTailCompletionInputSource: AiChat2InputCoordinator.MessageInputSource? = null
    private var roundHasSubstantiveCard = false
    private var shouldSkipSseEndFooterForCurrentRound = false

    private var newUserGuide: NewUserGuideController? = null

    // 是否已安排首页新手引导
    private var homeGuideScheduled = false
    // 从对比页返回后待触发的首页引导
    private var pendingHomeGuideFromComparePage = false

    /**
     * These sizes are read from resources on first access, so they must not be touched before the
     * fragment is attached.
     */
    private val shareSelectorSizePx by lazy {
        resources.getDimensionPixelSize(R.dimen.ai_chat_share_selector_size)
    }

    private val shareSelectorStartMarginPx by lazy {
        resources.getDimensionPixelSize(R.dimen.ai_chat_share_selector_start_margin)
    }

    private val shareSelectorTouchExtraPx by lazy {
        resources.getDimensionPixelSize(R.dimen.ai_chat_share_selector_touch_extra)
    }

    private val shareModeUserItemTopOffsetPx by lazy {
        resources.getDimensionPixelSize(R.dimen.ai_chat_share_mode_user_item_top_offset)
    }
    internal var isShareModeEnabled = false

    // 各协调器首次使用时才创建
    private val messageCoordinator by lazy { AiChat2MessageCoordinator(this) }

    private val scrollCoordinator by lazy { AiChat2ScrollCoordinator(this) }

    private val sseController by lazy { AiChat2SseController(this) }

    // 当前轮次的消息 id
    var currentRoundMessageId: String? = null

    /**
     * Bound to the main looper, so posted guide callbacks run on the UI thread.
     */
    private val homeGuideHandler = Handler(Looper.getMainLooper())

    private val thinkingTransitionCoordinator by lazy { AiChat2ThinkingTransitionCoordinator(this) }

    private val inputCoordinator by lazy { AiChat2InputCoordinator(this) }

    private val sessionCoordinator by lazy { AiChat2SessionCoordinator(this) }

    private val pageDurationTracker = AiChatPageDurationTracker()

    /**
     * 历史面板 adapter。
     */
    private var historyAdapter: AiChatHistoryAdapter? = null

    private val gson by lazy { Gson() }

    /**
     * Runs dismissFirstOrderPendingTip(); it is meant to be posted with
     * FIRST_ORDER_TIP_AUTO_DISMISS_MS, an 8-second delay.
     */
    private val firstOrderTipTimeoutRunnable = Runnable { dismissFirstOrderPendingTip() }

    private val sseResponseTimeTracker = AiChatSseResponseTimeTracker()

    /**
     * Gives the coordinators access to fragment state through callbacks, so each value is read
     * when called instead of being copied at creation time.
     */
    private val sessionUiBridge = object : SessionUiBridge {
        override fun getBinding() = binding

        override fun getChatAdapter() = chatAdapter

        override fun hasPendingReplyAnchor() = thinkingTransitionCoordinator.hasAnyMessageAnchor

        override fun hasStartedReply() = thinkingTransitionCoordinator.hasMeaningfulThinkingContentSelection()

        // Null when no cached data exists for this message id.
        override fun resolveResponseType(messageId: String) = pageState.messageDataCache[messageId]?.contentType

        override fun notifyUnsubscribedOperationCallNeedLogin() {
            this@AiChat2Fragment.notifyUnsubscribedOperationCallNeedLogin()
        }

        override fun handleProfileAlterationTaskCompleted() {
            this@AiChat2Fragment.handleProfileAlterationTaskCompleted()
        }

        override fun consumePendingMessageInputSource(): AiChat2InputCoordinator.MessageInputSource {
            // Read-and-clear: the stored source applies to one completed round only, so a later
            // round that set no source falls back to NORMAL_SEND instead of reusing a stale value.
            val source = pendingTailCompletionInputSource
            pendingTailCompletionInputSource = null
            return source ?: AiChat2InputCoordinator.MessageInputSource.NORMAL_SEND
        }

        // Removing the id both answers whether the quota-exhausted sheet was requested for this
        // message and clears the request, so the sheet is asked for at most once per message id.
        override fun consumeQuotaExhaustedSheetRequestFlag(messageId: String) =
            quotaExhaustedNodeMessageIds.remove(messageId)

        override fun exitShareSelectionMode() {
            this@AiChat2Fragment.exitShareSelectionMode()
        }

        override fun consumePendingResumeThinking() {
            // Resuming a pending thinking state only lays the chat out for the empty state here.
            layoutChatForEmptyState()
        }

        override fun isPendingReloadAfterThinkingComplete() = pageState.isPendingReloadAfterThinkingComplete

        override fun schedulePendingReloadAfterThinkingCompleteForPage() {
            scheduleReloadAfterThinkingCompleteForPage()
        }

        override fun applyConsumptionBindingForCompletedRound(
            tailCompletionSeq: Int,
            messageId: String,
            initialMessageLastIndex: Int
        ) {
            this@AiChat2Fragment.applyConsumptionBindingForCompletedRound(tailCompletionSeq, messageId, initialMessageLastIndex)
        }

        override fun showScenarioFollowupForCompletedRound(
            tailCompletionSeq: Int,
            messageId: String,
            initialMessageLastIndex: Int
        ) {
            this@AiChat2Fragment.showScenarioFollowupForCompletedRound(tailCompletionSeq, messageId, initialMessageLastIndex)
        }

        override fun triggerScenarioFollowup(entranceType: String, messageId: String) {
            scenarioFollowupHelper.triggerFollowup(entranceType, messageId)
        }
    }

    private val shareSelectorDecoration by lazy { buildShareSelectorDecoration() }

    private var scrollToBottomLoadingAnimator: ObjectAnimator? = null

    private val shareSelectorTouchListener by lazy {
        object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only a finger lift while share mode is on is intercepted; down and move events
                // pass through, so normal scrolling and flinging still work in share mode.
                if (!isShareModeEnabled || e.action != MotionEvent.ACTION_UP) {
                    return false
                }

                // When no user message is near the touch point, the event is left to the list and
                // its items instead of being consumed.
                val userPosition = findNearestVisibleUserPosition(e.x, e.y) ?: return false

                // The selection toggle here sends no user-click event.
                toggleSelectUser(userPosition, sendEventOnUserClick = false)
                // Returning true consumes the event, so the tapped item's own click handling does
                // not also run.
                return true
            }
        }
    }

    /**
     * 场景化追问辅助工具，首次使用时创建。
     */
    private val scenarioFollowupHelper by lazy {
        // This helper is lazy and captures viewLifecycleOwner and requireContext(), so it must
        // first be touched while a view exists; the view lifecycle owner from that first access
        // stays bound for the fragment's life.
        com.brisalin.android.activity.ai_chat_2.presentation.followup.AiChatScenarioFollowupHelper(
            context = requireContext(),
            getSessionId = { viewModel?.chatSessionId?.value },
            getHostFragment = { this },
            lifecycleOwner = viewLifecycleOwner,
            getCurrentScenarioPrompt = { viewModel?.currentScenarioPrompt?.value },
            onQuickQuestionWithScenarioSend = { sessionId, content, scenarioPrompt ->
                viewModel?.quickQuestionWithScenario(sessionId, content, scenarioPrompt)
            },
            sessionGuardProvider = { guard ->
                guard.isCurrentSession(viewModel?.chatSessionId?.value)
            }
        )
    }

    private val chatAdapterListener = object : ChatAdapter.Listener {
    }

    private class PendingPresetSend(
        val content: String,
        val announceUserMessage: Boolean,
        val messageId: String? = null
    )

    companion object {
        /**
         * Tag used for log lines from this page.
         */
        private const val TAG = "AiChat2Fragment"
        /**
         * Request code used to match the record-audio permission result back to this page.
         */
        private const val REQUEST_RECORD_AUDIO_PERMISSION = 200
        private const val FIRST_ORDER_TIP_AUTO_DISMISS_MS = 8_000L
        /** 切回 AI 标签时若离开 ≥ 此毫秒则刷新 */
        private const val AI_TAB_DYNAMIC_REFRESH_THRESHOLD_MS = 60_000L
    }

}
