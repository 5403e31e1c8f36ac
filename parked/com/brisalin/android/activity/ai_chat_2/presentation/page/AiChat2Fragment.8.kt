package com.brisalin.android.activity.ai_chat_2.presentation.page

import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.utils.dot.AiChatSseResponseTimeTracker
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.ai_chat_2.utils.sse.AiChatSseRequestParams
import com.brisalin.android.activity.ai_chat_2.utils.sse.SseFriendlyErrorResolver
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.databinding.ItemChatAiTextBinding
import com.brisalin.android.dot.DotLog

class AiChat2Fragment : BaseFragment() {

    private var binding: FragmentAiChatBinding? = null
    private var chatAdapter: ChatAdapter? = null
    private val sseResponseTimeTracker = AiChatSseResponseTimeTracker()
    private var layoutManager: LinearLayoutManager? = null
    private val pageState = AiChat2PageState()
    private var pendingPresetSend: PendingPresetSend? = null
    private var pendingConsumeAfterNormalComplete = false
    private var pendingTailCompletionInputSource: AiChat2InputCoordinator.MessageInputSource? = null
    private var shouldSkipSseEndFooterForCurrentRound = false
    private var roundHasSubstantiveCard = false
    private var currentRoundMessageId: String? = null
    private var currentRoundUserInputContent: String? = null

    private fun requestAi(
        userContent: String,
        aiMsgIndex: Int,
        inputSource: AiChat2InputCoordinator.MessageInputSource,
        sendMessageEnum: SendMessageEnum,
        itemId: String? = null,
        shopType: String? = null,
    ) {
        val startTime: Long = System.currentTimeMillis()
        // The reset-send type skips the send event. Its completion and failure are logged under
        // the regenerate events instead.
        if (sendMessageEnum != SendMessageEnum.TYPE_END_RESET_SEND) {
            DotLog().setEventName("click_aibutler_session_message_send").add("session_id", sessionId).add("title", userContent).add("type",
                sendMessageEnum.message).commit()
        }
        // Any pending thinking transition from a previous round is cancelled before the new
        // request begins.
        thinkingTransitionCoordinator.cancel()
        sseController.startRequest(
            request = AiChatSseRequestParams(
                content = userContent,
                sessionId = sessionId,
                feedback = sendMessageEnum.type,
                itemId = itemId.takeUnless { it.isNullOrBlank() },
                shop_type = shopType.takeUnless { it.isNullOrBlank() },
            ),
            aiMsgIndex = aiMsgIndex,
            inputSource = inputSource,
            onRequestStarted = {
                sseResponseTimeTracker.onRequestStarted()
                shouldSkipSseEndFooterForCurrentRound = false
                pendingConsumeAfterNormalComplete = false
                roundHasSubstantiveCard = false
                pageState.isOutputting = true
                updateScrollToBottomArrowVisibility()
            },
            onEvent = { event, idx ->
                handleSseEvent(event, idx)
            },
            onCompleted = { idx, currentInputSource ->
                sseResponseTimeTracker.onStreamCompleted()
                if (sendMessageEnum != SendMessageEnum.TYPE_END_RESET_SEND) {
                    DotLog().setEventName("click_aibutler_session_end").add("session_id", sessionId).add("title", userContent).add("type", sendMessageEnum.message)
                        .add("message_id", currentRoundMessageId).add("duration_sec", System.currentTimeMillis() - startTime).commit()
                } else {
                    DotLog().setEventName("success_aibutler_feedback_regenerate").add("session_id", sessionId).add("title", userContent).add("message_id",
                        currentRoundMessageId).add("title", userContent).add("duration_sec", System.currentTimeMillis() - startTime).commit()
                }
                if (!thinkingTransitionCoordinator.deferTerminalActionIfNeeded(idx) {
                        handleSseCompleted(idx, currentInputSource)
                    }) {
                    handleSseCompleted(idx, currentInputSource)
                }
            },
            onError = { idx, currentInputSource, _, throwable ->
                sseResponseTimeTracker.onRequestError()
                if (sendMessageEnum != SendMessageEnum.TYPE_END_RESET_SEND) {
                    DotLog().setEventName("click_aibutler_session_fail").add("session_id", sessionId).add("title", userContent).add("message_id", currentRoundMessageId).add(
                        "fail_reason", throwable?.message ?: "未知原因").commit()
                } else {
                   DotLog().setEventName("fail_aibutler_feedback_regenerate").add("session_id", sessionId).add("title", userContent).add("message_id",
                       currentRoundMessageId).add("fail_reason", throwable?.message ?: "未知原因").commit()
                }
                if (!thinkingTransitionCoordinator.deferTerminalActionIfNeeded(idx) {
                        handleSseError(idx, currentInputSource, throwable)
                    }) {
                    handleSseError(idx, currentInputSource, throwable)
                }
            },
        )
    }

    /** SSE 流结束后尝试追加结尾占位卡片。 */
    private fun handleSseCompleted(
        currentAiMsgIndex: Int,
        currentInputSource: AiChat2InputCoordinator.MessageInputSource,
    ) {
        // Set before any finishing path runs, because completeCurrentSseRequest reads this flag to
        // decide whether a queued preset send is consumed or dropped.
        pendingConsumeAfterNormalComplete = true
        val lastAiTextSseMarked = chatAdapter?.let { adapter ->
            messageCoordinator.convertLastAiMarkdownTableOnSseCompleteIfNeeded(adapter, currentAiMsgIndex)
            val marked = messageCoordinator.markLastAiTextSseCompleted(adapter, currentAiMsgIndex)
            // If the slot still holds the thinking placeholder, no answer text arrived. The footer
            // is suppressed and the placeholder is replaced with a fallback message.
            if (adapter.data.getOrNull(currentAiMsgIndex)?.messageType == ChatMessageType.AI_THINKING) {
                shouldSkipSseEndFooterForCurrentRound = true
                updateMessage(currentAiMsgIndex, "未收到有效回复")
            }
            marked
        } ?: false
        // When the last AI text was marked complete, closing is deferred until its typewriter
        // finishes, via handleTypewriterFinished. Otherwise the round closes now.
        if (lastAiTextSseMarked) {
            waitTypewriterTailBeforeFinishingRequest(currentInputSource)
        } else {
            finishCurrentSseRequest(currentInputSource) { continueComplete ->
                appendSseEndFooterIfNeeded(currentAiMsgIndex, continueComplete)
            }
        }
        if (roundHasSubstantiveCard) {
            scheduleHomeGuideDialog()
        }
    }

    /** SSE 错误兜底：清理商品骨架并展示友好错误文案后结束本轮请求。 */
    private fun handleSseError(
        currentAiMsgIndex: Int,
        currentInputSource: AiChat2InputCoordinator.MessageInputSource,
        throwable: Throwable?,
    ) {
        clearAllGoodsSkeletons()
        // Goods skeletons are cleared before the error text is shown, so no loading placeholders
        // stay in the list.
        showFriendlySseErrorMessage(currentAiMsgIndex, SseFriendlyErrorResolver.resolve(throwable))
        finishCurrentSseRequest(currentInputSource)
    }

    /** 统一结束当前请求链路。 */
    private fun finishCurrentSseRequest(
        inputSource: AiChat2InputCoordinator.MessageInputSource,
        beforeComplete: ((() -> Unit) -> Unit)? = null,
    ) {
        clearAllGoodsSkeletons()
        val completeRequest = {
            completeCurrentSseRequest(inputSource = inputSource)
        }
        val recyclerView = binding?.rvChatList
        // With no active output, a user drag in progress, or no list view, the round completes
        // immediately without settling the scroll.
        if (!pageState.isOutputting || isUserDraggingList || recyclerView == null) {
            // beforeComplete receives the completion callback and decides when to call it, for
            // example after appending a footer. Without it the request completes directly.
            beforeComplete?.invoke(completeRequest) ?: completeRequest()
            return
        }
        val currentLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: layoutManager
        scrollCoordinator.settleLatestMessageBeforeFinish(
            recyclerView = recyclerView,
            layoutManager = currentLayoutManager,
            onFinished = {
                beforeComplete?.invoke(completeRequest) ?: completeRequest()
            },
        )
    }

    /** 等待当前轮打字机收尾后，再走统一的整轮 complete 逻辑。 */
    private fun waitTypewriterTailBeforeFinishingRequest(inputSource: AiChat2InputCoordinator.MessageInputSource) {
        isWaitingTypewriterFinishAfterSse = true
        pendingTailCompletionInputSource = inputSource
        updateScrollToBottomArrowVisibility()
    }

    /** 某条 AI 文本打字动画结束后回调，只在当前轮所有打字机文本都完成后再收口。 */
    private fun handleTypewriterFinished(finishedPosition: Int) {
        // Only a round that has entered the wait state at stream end reacts here. Typewriter
        // callbacks from other moments are ignored.
        if (!isWaitingTypewriterFinishAfterSse) {
            return
        }
        val adapter = chatAdapter ?: return
        val currentRequestAiMsgIndex = sseController.currentRequestAiMsgIndex
        // Several AI texts can type at once in one round. The request only closes once the last of
        // them finishes, so earlier callbacks return here.
        if (hasPendingTypewriterInCurrentRound(adapter, currentRequestAiMsgIndex)) {
            return
        }
        // When no input source was recorded, the restore logic falls back to the text input
        // source.
        val inputSource = pendingTailCompletionInputSource ?: AiChat2InputCoordinator.MessageInputSource.TEXT
        finishCurrentSseRequest(inputSource = inputSource) { continueComplete ->
            appendSseEndFooterIfNeeded(currentRequestAiMsgIndex, continueComplete)
        }
    }

    private fun hasPendingTypewriterInCurrentRound(
        adapter: ChatAdapter,
        aiMsgIndex: Int,
    ): Boolean {
        // An index outside the list cannot bound the round, so any unfinished AI text anywhere in
        // the list counts as pending.
        if (aiMsgIndex < 0 || aiMsgIndex >= adapter.data.size) {
            return adapter.data.any { message ->
                message.messageType == ChatMessageType.AI && !message.isTypewriterFinished
            }
        }
        // The round covers messages from aiMsgIndex up to aiMsgIndex + sseInsertCount, clamped to
        // the list size. For example, index 4 with 3 inserts in a list of 6 scans indices 4 and 5.
        val endExclusive = (aiMsgIndex + sseInsertCount).coerceAtMost(adapter.data.size)
        // When sseInsertCount is zero or negative, the range is empty and nothing is pending.
        if (endExclusive <= aiMsgIndex) {
            return false
        }
        return (aiMsgIndex until endExclusive).any { index ->
            adapter.data.getOrNull(index)?.let { message ->
                message.messageType == ChatMessageType.AI && !message.isTypewriterFinished
            } == true
        }
    }

    private fun freezePendingTypewriterTextImmediately(): Boolean {
        val adapter = chatAdapter ?: return false
        // Only the last unfinished AI text is frozen. It returns false when every AI text has
        // already finished.
        val pendingIndex = adapter.data.indexOfLast { message ->
            message.messageType == ChatMessageType.AI && !message.isTypewriterFinished
        }
        if (pendingIndex < 0) {
            return false
        }
        val holder = binding?.rvChatList?.findViewHolderForAdapterPosition(pendingIndex)
        // A bound view holder of AI text type freezes the animation at its visible state.
        // Otherwise the data is marked finished and the item is rebound so it shows the full text.
        if (holder != null && holder.itemViewType == ChatMessageType.AI.type) {
            val textBinding = ItemChatAiTextBinding.bind(holder.itemView)
            adapter.getItemChatAiAt(pendingIndex)?.freezeTypewriterAtCurrentVisibleState(textBinding)
        } else {
            adapter.data[pendingIndex].isTypewriterFinished = true
            adapter.data[pendingIndex].shouldAccelerateTypewriterOnSseComplete = false
            adapter.notifyItemChanged(pendingIndex)
        }
        return true
    }

    /** 收尾当前轮请求状态。 */
    private fun completeCurrentSseRequest(inputSource: AiChat2InputCoordinator.MessageInputSource) {
        // Queried before the request state is reset, since onRequestFinished decides from the
        // state as it was during output.
        val shouldHandledScrollToBottom = scrollCoordinator.onRequestFinished()

        sseController.finishCurrentRequest()
        pageState.isOutputting = false
        isWaitingTypewriterFinishAfterSse = false
        pendingTailCompletionInputSource = null
        shouldSkipSseEndFooterForCurrentRound = false
        // Cleared to empty rather than null. Later analytics events read currentRoundMessageId and
        // currentRoundUserInputContent.
        currentRoundMessageId = ""
        currentRoundUserInputContent = ""
        pageState.resetForNewRound()
        binding?.ivSend?.isEnabled = true
        setStopButtonAnchor(AiChat2PageState.StopButtonAnchor.NONE)
        inputCoordinator.restoreActionButtonAfterRequestFinished(
            binding = binding,
            lastInputSource = inputSource,
            currentText = binding?.etInput?.text?.toString(),
            voiceInputRes = getString(R.string.voice_input),
        )
        if (shouldHandledScrollToBottom) {
            scrollChatListToBottomAfterRequestFinished()
        } else {
            updateScrollToBottomArrowVisibility()
        }
        // A queued preset send is consumed only after a normal completion, with a one-second
        // delay. Errors reach here with the flag false, so the queued send is discarded.
        if (pendingConsumeAfterNormalComplete) {
            pendingConsumeAfterNormalComplete = false
            consumePendingPresetSendIfNeeded(delayMs = 1_000L)
        } else {
            pendingPresetSend = null
        }
    }
}
