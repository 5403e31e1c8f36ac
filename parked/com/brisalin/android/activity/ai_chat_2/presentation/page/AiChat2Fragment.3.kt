package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.ai_chat_2.data.model.FirstOrderTipDismissReason
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2MessageCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2ScrollCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2SessionCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChatScenarioFollowupHelper
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.ShareSelectorItemDecoration
import com.brisalin.android.activity.ai_chat_2.presentation.guide.NewUserGuideController
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatWelcome
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.presentation.vm.AiChatViewModel
import com.brisalin.android.activity.ai_chat_2.presentation.voice.BaiduVoiceHelper
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.ai_chat_2.utils.message.AiChat2ThinkingTransitionCoordinator
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareSelectorTouchHelper
import com.brisalin.android.activity.ai_chat_2.utils.sse.AiChatSseController
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.NetworkConnectionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AiChat2Fragment : BaseFragment() {
    private var binding: FragmentAiChatBinding? = null
    private var viewModel: AiChatViewModel? = null
    private val pageState = AiChat2PageState()
    private var chatAdapter: ChatAdapter? = null
    private var voiceHelper: BaiduVoiceHelper? = null
    private var isVoiceRecordingSessionActive: Boolean = false
    private var isVoiceRecordingCanceled: Boolean = false
    private var isColdStartWelcomePendingGateActive: Boolean = false
    private var isColdStartHomeDataFinished: Boolean = false
    private var isColdStartWelcomeAnimationFinished: Boolean = false
    private var lastLoginState: Boolean = false

    private var newUserGuide: NewUserGuideController? = null
    private val shareSelectorSizePx: Int by lazy {
        CommonUtil.dip2px(38f)
    }
    private val shareSelectorStartMarginPx: Int by lazy {
        CommonUtil.dip2px(10f)
    }
    private val shareSelectorTouchExtraPx: Int by lazy {
        CommonUtil.dip2px(10f)
    }

    private val shareModeUserItemTopOffsetPx: Int by lazy {
        CommonUtil.dip2px(20f)
    }

    private val messageCoordinator: AiChat2MessageCoordinator by lazy {
        AiChat2MessageCoordinator(
            context = requireContext(),
            gson = gson
        )
    }

    private val scrollCoordinator: AiChat2ScrollCoordinator by lazy {
        AiChat2ScrollCoordinator(this)
    }

    private fun voiceRecordingCancelThresholdPx(): Float {
        return resources.displayMetrics.density * 60f
    }

    private val sseController: AiChatSseController<AiChat2InputCoordinator.MessageInputSource> by lazy {
        AiChat2SseController<AiChat2InputCoordinator.MessageInputSource>(
            context = requireContext(),
            gson = gson,
            ioScope = lifecycleScope,
            uiScope = viewLifecycleScope(),
            handler = object : AiChatSseHandler {
                // A null view-lifecycle scope means the view is gone, so stream callbacks are told
                // to stop instead of touching views that no longer exist.
                override fun shouldFinishOnCallback(): Boolean = viewLifecycleScope() == null
                override fun shouldFinishOnFailure(): Boolean = viewLifecycleScope() == null

                override fun onStart() {
                    pageState.canShowThinking = true
                    // A blank session id marks the first request of a new conversation: a fresh id
                    // is created and flagged for persisting, while an existing id is reused and
                    // not persisted again.
                    if (pageState.currentSessionId.isNullOrBlank()) {
                        pageState.currentSessionId = AiChat2SessionIdGenerator.create()
                        pageState.shouldPersistSession = true
                        pageState.currentSessionTitle = ""
                    } else {
                        pageState.shouldPersistSession = false
                    }
                    scrollCoordinator.scrollToBottomPinned()
                    sessionCoordinator.updateStopButtonAnchor()
                    sessionCoordinator.updateStopButtonAnchor(chatAdapter?.getItemCount() ?: 0)
                    sessionCoordinator.animateInputTopTransform(toThinking = true, showStopButton = true)
                    sessionCoordinator.animateHeaderExpand()
                }

                override fun onApiSuccess(data: String) {
                    sseInsertCount++
                    messageCoordinator.appendResponse(data)
                    messageCoordinator.handleToolEvent(data) {
                        viewLifecycleScope()?.launch { refreshBalance() }
                    }
                    // canShowThinking is set in onStart and cleared on the first data chunk, so
                    // only the first chunk turns the loading placeholder into the streaming
                    // message; later chunks only refresh that row.
                    if (pageState.canShowThinking) {
                        pageState.canShowThinking = false
                        messageCoordinator.promoteLoadingToStreaming()
                        scrollCoordinator.scrollToBottomPinned()
                        sessionCoordinator.updateStopButtonAnchor()
                        updateStopButtonAnchor(chatAdapter?.getItemCount() ?: 0)
                    } else {
                        val adapter = chatAdapter ?: return
                        val idx = pendingThinkingIndex
                        // The row is refreshed only while the item at pendingThinkingIndex is
                        // still the thinking placeholder; a stale or out-of-range index is skipped
                        // rather than overwriting another message.
                        if (idx in 0 until adapter.getItemCount() && (adapter.getItem(idx) as? ChatMessage)?.isThinking == true) {
                            adapter.setData(idx, messageCoordinator.currentPendingMessage)
                        }
                    }
                }

                override fun onUrlSuccess(nextUrl: String) {
                    viewLifecycleScope()?.launch {
                        // The short delay lets the finished stream close before the follow-up URL
                        // is connected on the same controller.
                        delay(100)
                        sseController.connect(nextUrl, null)
                    }
                }

                override fun onSseDone() {
                    // Set before the holder lookup so the session coordinator sees that the stream
                    // has ended but the typewriter may still be running, and input stays disabled
                    // until it finishes.
                    isWaitingTypewriterFinishAfterSse = true
                    updateInputModuleEnabled(false)
                    val adapter = chatAdapter ?: return
                    // 找到正在进行流式输出的消息
                    var targetIndex: Int? = null
                    // 优先在 pendingThinkingIndex 位置查找
                    val idx = pendingThinkingIndex
                    // The pending index is tried first; a message with typing == 2 has already
                    // finished its animation and cannot be the streaming target.
                    if (idx in 0 until adapter.getItemCount()) {
                        val m = adapter.getItem(idx) as? ChatMessage
                        if (m != null && m.typing != 2) {
                            targetIndex = idx
                        }
                    }
                    // 如果未找到，向后查找第一个未完成打字动画的消息
                    if (targetIndex == null) {
                        // Fallback scan: the first message with from == 0 and an unfinished
                        // typewriter, in adapter order.
                        for (i in 0 until adapter.getItemCount()) {
                            val m = adapter.getItem(i) as? ChatMessage
                            if (m != null && m.from == 0 && m.typing != 2) {
                                targetIndex = i
                                break
                            }
                        }
                    }
                    // 找到目标位置，设置回调
                    val finalIndex = targetIndex
                    if (finalIndex != null) {
                        val rv = binding?.rvChatMessages
                        if (rv == null) {
                            // RecyclerView 不可用，直接结束
                            finishSseSession()
                            return
                        }
                        // Posted so the view holder lookup runs after pending layout;
                        // findViewHolderForAdapterPosition returns null for rows that are off
                        // screen or not laid out yet.
                        rv.post {
                            val holder = rv.findViewHolderForAdapterPosition(finalIndex)
                            val item = adapter.getItem(finalIndex) as? ChatMessage
                            val vh = holder as? ChatHolder
                            // typing == 1 with a bound holder means an animation is still playing;
                            // in every other case the session ends at once, including when the row
                            // is off screen.
                            val hasTypewriter = item?.typing == 1 && vh != null
                            
                            if (hasTypewriter) {
                                // 有打字机效果，设置回调，等待完成后再结束 SSE 会话
                                vh.setCallback(object : ChatHolder.Callback {
                                    override fun toBottom() {
                                        sessionCoordinator.updateStopButtonAnchor()
                                        updateStopButtonAnchor(chatAdapter?.getItemCount() ?: 0)
                                        // 用户手动拖动时不自动滚动到底部
                                        if (!isUserDraggingList) {
                                            scrollCoordinator.scrollToBottomPinned()
                                        }
                                    }

                                    // handleTypewriterFinished runs before typing is set to 2, so
                                    // queued messages can continue from this index; the callback
                                    // is then cleared so a recycled holder does not fire it again.
                                    override fun finish() {
                                        // 检查是否还有待播放的消息，如果有则继续播放
                                        handleTypewriterFinished(finalIndex)
                                        (adapter.getItem(finalIndex) as? ChatMessage)?.typing = 2
                                        vh.setCallback(null)
                                    }
                                })
                                // 设置完回调后，再次检查打字动画是否已完成（处理竞态条件）
                                if (item?.typing == 2) {
                                    vh.setCallback(null)
                                    handleTypewriterFinished(finalIndex)
                                }
                            } else {
                                // 没有打字机效果或 typing 已为 2，直接结束
                                finishSseSession()
                            }
                        }
                    } else {
                        finishSseSession()
                    }
                }

                // On failure the error text replaces the thinking placeholder when it is still in
                // place; otherwise it is appended as a new completed message, so the user always
                // sees the error.
                override fun onFailure(t: Throwable) {
                    val adapter = chatAdapter ?: return
                    val idx = pendingThinkingIndex
                    val pending = messageCoordinator.currentPendingMessage
                    // Falls back to a fixed message when the throwable carries no text.
                    val msg = t.message ?: "连接失败"
                    if (idx in 0 until adapter.getItemCount() && (adapter.getItem(idx) as? ChatMessage)?.isThinking == true) {
                        pending.chat = msg
                        pending.content = msg
                        pending.isThinking = false
                        pending.typing = 2
                        adapter.setData(idx, pending)
                        PayloadLogUtil.logStreamingMessageContent(
                            source = "AiChat2Fragment",
                            messageKey = "AiChat2Fragment:failed=$msg",
                            messageContent = "failed=$msg",
                            structuredPayloadJson = null
                        )
                    } else {
                        val failedMessage = ChatMessage().apply {
                            from = 0
                            chat = msg
                            content = msg
                            typing = 2
                        }
                        adapter.addItem(failedMessage)
                        PayloadLogUtil.logFinalMessageContent(
                            source = "AiChat2Fragment",
                            messageKey = failedMessage,
                            messageContent = "failed=$msg",
                            structuredPayloadJson = null
                        )
                    }
                    // 找到正在进行流式输出的消息
                    var targetIndex: Int? = null
                    // Same target search as in onSseDone, run after the error row is written: a
                    // placeholder that was replaced now has typing == 2 and is skipped.
                    if (idx in 0 until adapter.getItemCount()) {
                        val m = adapter.getItem(idx) as? ChatMessage
                        if (m != null && m.typing != 2) {
                            targetIndex = idx
                        }
                    }
                    // 如果未找到，向后查找第一个未完成打字动画的消息
                    if (targetIndex == null) {
                        for (i in 0 until adapter.getItemCount()) {
                            val m = adapter.getItem(i) as? ChatMessage
                            if (m != null && m.from == 0 && m.typing != 2) {
                                targetIndex = i
                                break
                            }
                        }
                    }
                    // 保存目标索引，以便继续播放队列中的消息
                    val finalTargetIndex = targetIndex
                    if (finalTargetIndex != null) {
                        val rv = binding?.rvChatMessages
                        // Without the list the remaining queue is still processed, and the session
                        // is ended here because no holder callback can end it later.
                        if (rv == null) {
                            // 即使RecyclerView为null，也尝试继续播放队列（处理队列中的剩余消息）
                            handleTypewriterFinished(finalTargetIndex)
                            sessionCoordinator.onSseFinished()
                            return
                        }
                        rv.post {
                            val holder = rv.findViewHolderForAdapterPosition(finalTargetIndex)
                            val item = adapter.getItem(finalTargetIndex) as? ChatMessage
                            val vh = holder as? ChatHolder
                            val hasTypewriter = item?.typing == 1 && vh != null
                            if (hasTypewriter) {
                                vh.setCallback(object : ChatHolder.Callback {
                                    override fun toBottom() {
                                        sessionCoordinator.updateStopButtonAnchor()
                                        updateStopButtonAnchor(chatAdapter?.getItemCount() ?: 0)
                                        // 用户手动拖动时不自动滚动到底部
                                        if (!isUserDraggingList) {
                                            scrollCoordinator.scrollToBottomPinned()
                                        }
                                    }

                                    override fun finish() {
                                        // 即使失败，也检查是否还有待播放的消息，如果有则继续播放
                                        handleTypewriterFinished(finalTargetIndex)
                                        (adapter.getItem(finalTargetIndex) as? ChatMessage)?.typing = 2
                                        vh.setCallback(null)
                                        // 注意：不在这里调用sessionCoordinator.onSseFinished()，因为还有消息在播放
                                        // 只有当所有消息都播放完成时，才调用onSseFinished()
                                    }
                                })
                                // 设置完回调后，再次检查打字动画是否已完成（处理竞态条件）
                                if (item?.typing == 2) {
                                    vh.setCallback(null)
                                    handleTypewriterFinished(finalTargetIndex)
                                    // Only this race path ends the session itself; the normal
                                    // finish() path leaves onSseFinished to queue completion.
                                    sessionCoordinator.onSseFinished()
                                }
                            } else {
                                // 没有打字机效果或 typing 已为 2，标记完成并检查队列
                                if (item != null) {
                                    // Marked done even without a holder, so later scans do not
                                    // pick this message again.
                                    item.typing = 2
                                }
                                // 即使没有打字机效果，也检查是否还有待播放的消息，如果有则继续播放
                                handleTypewriterFinished(finalTargetIndex)
                                // 注意：不在这里调用sessionCoordinator.onSseFinished()，因为还有消息在播放
                                // 只有当所有消息都播放完成时，才调用onSseFinished()
                            }
                        }
                    } else {
                        // No unfinished message means nothing is left to wait for, so the session
                        // ends now.
                        sessionCoordinator.onSseFinished()
                    }
                }
            }
        )
    }

    private val thinkingTransitionCoordinator: AiChat2ThinkingTransitionCoordinator by lazy {
        AiChat2ThinkingTransitionCoordinator(
            ioDispatcher = Dispatchers.IO,
            uiDispatcher = Dispatchers.Main
        )
    }

    private val inputCoordinator: AiChat2InputCoordinator by lazy {
        AiChat2InputCoordinator(
            context = requireContext(),
            ioScope = lifecycleScope,
            uiScope = viewLifecycleScope()
        )
    }

    private val sessionCoordinator: AiChat2SessionCoordinator by lazy {
        AiChat2SessionCoordinator(
            fragment = this,
            drawerLayoutProvider = { binding?.drawerLayout },
            chatLogTreeRootProvider = { binding?.chatLogTreeRoot },
            chatLogRootRowProvider = { binding?.chatLogRootRow },
            chatLogDateRowProvider = { binding?.chatLogDateRow },
            llMainContentProvider = { binding?.llMainContent },
            mainContentRootProvider = { binding?.clMainContent },
            scenarioRecyclerViewProvider = { binding?.scenarioRecyclerView },
            tvMoreTipsProvider = { binding?.tvMoreTips },
            indicatorProvider = { binding?.indicator },
            newChatRowProvider = { binding?.newChatRow },
            vTopPlaceholderProvider = { binding?.vTopPlaceholder },
            flVoicePressContainerProvider = { binding?.flVoicePressContainer },
            rootTopLayoutProvider = { binding?.rootTopLayout },
            flInputBoxProvider = { binding?.flInputBox },
            btnSwitchModeProvider = { binding?.btnSwitchMode },
            tvSendVoiceTextProvider = { binding?.tvSendVoiceText },
            flSendProvider = { binding?.flSend },
            etMessageProvider = { binding?.etMessage },
            btnStopProvider = { binding?.btnStop },
            svScenariosProvider = { binding?.svScenarios },
            tvNewConversationTitleProvider = { binding?.tvNewConversationTitle },
            headerContainerProvider = { binding?.llMainContent },
            settingRowProvider = { binding?.settingRow },
            backgroundRootProvider = { binding?.root },
            rawRvChatMessagesProvider = { binding?.rvChatMessages },
            welcomeEntryCountProvider = { chatAdapter?.itemCount ?: 0 },
            resetInputDraft = { inputCoordinator.resetInputDraft(binding) },
            getPendingThinkingIndex = { pendingThinkingIndex },
            setPendingThinkingIndex = { index ->
                pendingThinkingIndex = index
            },
            getStopButtonAnchor = { stopButtonAnchor },
            setStopButtonAnchor = { anchor ->
                stopButtonAnchor = anchor
            },
            getSseInsertCount = { sseInsertCount },
            setSseInsertCount = { count ->
                sseInsertCount = count
            },
            isWaitingTypewriterFinishAfterSse = { isWaitingTypewriterFinishAfterSse },
            cursorEffectExecutor = { action -> inputCoordinator.applyCursorIfNeed(action) },
            onThoughtButtonClicked = { toggleThoughtTransparentMode() },
            onSearchButtonClicked = { toggleSearchTransparentMode() },
            onInputModuleStateChanged = { enabled -> updateInputModuleEnabled(enabled) },
            onOpenSettings = { openSettings() },
            onDrawerStateChanged = { _, isOpen ->
                if (isOpen) {
                    // Row 0 is redrawn whenever the drawer opens.
                    chatAdapter?.notifyItemChanged(0)
                }
            },
            onVoiceRecordingModeChanged = { isVoiceRecording ->
                sessionCoordinator.setVoiceRecordingMode(isVoiceRecording)
            }
        )
    }

    private var sessionId: String?
        get() = pageState.sessionId
        private set(value) {
            pageState.sessionId = value
        }

    private var isLoadingHistoryData: Boolean
        get() = pageState.isLoadingHomeData
        set(value) {
            pageState.isLoadingHomeData = value
        }

    private var stopButtonAnchor: AiChat2PageState.StopButtonAnchor
        get() = pageState.stopButtonAnchor
        set(value) {
            pageState.stopButtonAnchor = value
        }

    private var isUserDraggingList: Boolean
        get() = pageState.isUserDraggingList
        set(value) {
            pageState.isUserDraggingList = value
        }

    private var sseInsertCount: Int
        get() = pageState.sseInsertCount
        set(value) {
            pageState.sseInsertCount = value
        }

    private var pendingThinkingIndex: Int
        get() = pageState.pendingThinkingIndex
        set(value) {
            pageState.pendingThinkingIndex = value
        }

    private var isWaitingTypewriterFinishAfterSse: Boolean
        get() = pageState.isWaitingTypewriterFinishAfterSse
        set(value) {
            pageState.isWaitingTypewriterFinishAfterSse = value
        }

    private val isOutputting: Boolean
        get() = pageState.isOutputting

    private val gson by lazy { Gson() }

    private val shareSelectorDecoration by lazy {
        ShareSelectorItemDecoration(
            context = requireContext(),
            rvProvider = { binding?.rvChatMessages },
            adapterProvider = { chatAdapter },
            settingRowProvider = { binding?.settingRow },
            sizePxProvider = { shareSelectorSizePx },
            startMarginPxProvider = { shareSelectorStartMarginPx },
            getAnchor = { shareAnchor },
            getOpen = { isShareSelectionMode },
            isSelected = { shareSelectedIds.contains(it) },
            getWelcomeEntryCount = { chatAdapter?.itemCount ?: 0 }
        )
    }

    private val shareSelectorTouchListener by lazy {
        ShareSelectorTouchHelper(
            rvProvider = { binding?.rvChatMessages },
            adapterProvider = { chatAdapter },
            settingRowProvider = { binding?.settingRow },
            sizePxProvider = { shareSelectorSizePx },
            startMarginPxProvider = { shareSelectorStartMarginPx },
            touchExtraPxProvider = { shareSelectorTouchExtraPx },
            isOpen = { isShareSelectionMode },
            toggleSelection = { id -> toggleShareSelection(id) },
            getWelcomeEntryCount = { chatAdapter?.itemCount ?: 0 }
        )
    }

    private val scenarioFollowupHelper by lazy {
        AiChatScenarioFollowupHelper(
            context = requireContext(),
            ioScope = lifecycleScope,
            uiScope = viewLifecycleScope(),
            viewModel = viewModel,
            chatAdapterProvider = { chatAdapter },
            binding = { binding },
            gson = gson
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is created in onAttach because lazy helpers such as
        // scenarioFollowupHelper capture it when they are first used.
        viewModel = ViewModelProviders.of(this)[AiChatViewModel::class.java].apply {
            setCtx(requireActivity(), context)
        }
    }

    override fun getViewBinding(): View {
        val viewBinding = FragmentAiChatBinding.inflate(layoutInflater)
        binding = viewBinding
        return viewBinding.root
    }

    override fun init() {
        // Registered in init; a matching unregister is needed for every register, or EventBus
        // keeps a reference to this fragment.
        EventBus.getDefault().register(this)
        // Stored so a later login-state change can be detected by comparing against it.
        lastLoginState = AccountUtil.getInstance().isLogin()
        val ctx = activity ?: return
        // Offset the top bar and history header by the status bar height
        val statusHeight = CommonUtil.getStatusBarHeight(ctx)
        // The top bar is padded by the status bar height so it is drawn below the status bar; the
        // history header adds 12dp on top of that.
        binding?.layoutTopBar?.setPadding(
            0,
            statusHeight,
            CommonUtil.dip2px(12f),
            0
        )
        binding?.layoutHistoryHeader?.setPadding(
            CommonUtil.dip2px(16f),
            statusHeight + CommonUtil.dip2px(12f),
            CommonUtil.dip2px(16f),
            CommonUtil.dip2px(12f)
        )
        voiceHelper = BaiduVoiceHelper(ctx)

        voiceHelper?.setOnResultListener(object : BaiduVoiceHelper.OnResultListener {
            override fun onResult(text: String?) {
                // Recording state is captured before it is reset, because the cancel-gesture check
                // depends on it.
                val wasRecordingActive = isVoiceRecordingSessionActive
                val wasCanceledByGesture =
                    if (wasRecordingActive) inputCoordinator.isVoiceRecordingCanceling() else false
                if (wasRecordingActive) {
                    isVoiceRecordingSessionActive = false
                    inputCoordinator.resetVoiceRecordingUi(binding)
                }
                // A result that arrives after a cancel, either explicit or by gesture, is dropped;
                // the flag is cleared in either case so the next recording starts fresh.
                val shouldIgnore = isVoiceRecordingCanceled || wasCanceledByGesture
                isVoiceRecordingCanceled = false
                if (shouldIgnore) {
                    return
                }
                binding?.flVoicePressContainer?.setVisible(true)
                binding?.btnVoicePress?.setVisible(true)
                // An empty result is reported as a network error when the device is offline,
                // otherwise as speech not recognised; nothing is sent.
                if (text.isNullOrBlank()) {
                    if (!NetworkConnectionUtils.isConnected(ctx)) {
                        ToastUtil.showToast(ctx, "请检查您的网络连接")
                    } else {
                        ToastUtil.showToast(ctx, "未识别到语音内容")
                    }
                    return
                }
                doSendMessage(
                    text,
                    AiChat2InputCoordinator.MessageInputSource.VOICE,
                    SendMessageEnum.TYPE_VOICE
                )
            }
        })

        voiceHelper?.setOnVolumeListener(object : BaiduVoiceHelper.OnVolumeListener {
            override fun onVolume(normalized: Float) {
                // Volume callbacks may arrive off the main thread, so the waveform update is
                // posted to the view.
                binding?.voiceWaveformView?.post {
                    inputCoordinator.pushVoiceAmplitude(binding, normalized)
                }
            }
        })

    }

    private val firstOrderTipTimeoutRunnable = Runnable {
        dismissFirstOrderTip(FirstOrderTipDismissReason.AUTO_TIMEOUT)
    }

    private fun registerColdStartWelcomeFinishCallback(adapter: ChatAdapter): ItemChatWelcome? {
        // The callback is set on the adapter and also copied to the welcome item that already
        // exists, which was created before this callback was set.
        adapter.onWelcomeAllAnimationsFinished = { handleColdStartWelcomeAnimationsFinished() }
        return adapter.currentWelcomeItem()?.also {
            it.onAllAnimationsFinished = adapter.onWelcomeAllAnimationsFinished
        }
    }

    private fun handleColdStartWelcomeAnimationsFinished() {
        isColdStartWelcomeAnimationFinished = true
        tryConsumeColdStartPendingSend()
    }

    /**
     * Cold-start gate: the pending preset message is sent only when both the home data load and
     * the welcome animation have finished, in either order. Whichever finishes second triggers the
     * send.
     */
    private fun tryConsumeColdStartPendingSend() {
        if (!isColdStartHomeDataFinished) return
        if (!isColdStartWelcomeAnimationFinished) return
        isColdStartWelcomePendingGateActive = false
        // The adapter callback is cleared so a later welcome animation cannot trigger the send
        // again.
        chatAdapter?.onWelcomeAllAnimationsFinished = null
        consumePendingPresetSendIfNeeded(delayMs = 500L)
    }

    private fun showNewUserGuide() {
        // The guide is shown at most once per fragment; later calls return as soon as a controller
        // exists.
        if (newUserGuide != null) return
        val activity = activity
        if (activity !is MainActivity) return
        if (!activity.shouldPlayNewUserGuide()) return
        val binding = binding ?: return
        val target = binding.clMainContent ?: return
        // Posted so the content view is laid out before the guide measures it; the binding is read
        // again inside the post because the view may be destroyed before the post runs.
        target.post {
            val content = this.activity?.findViewById<ViewGroup>(android.R.id.content) ?: return@post
            val controller = NewUserGuideController(content, this.binding?.drawerLayout, NewUserGuideListener(this))
            controller.maybeShow()
            newUserGuide = controller
        }
    }

}
