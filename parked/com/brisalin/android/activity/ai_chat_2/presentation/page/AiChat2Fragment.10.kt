package com.brisalin.android.activity.ai_chat_2.presentation.page

import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.ThinkingStage
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatQuotedMessageHelper
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.utils.ToastUtil

class AiChat2Fragment : BaseFragment() {

    var binding: FragmentAiChatBinding? = null

    var chatAdapter: ChatAdapter? = null

    private var layoutManager: LinearLayoutManager? = null

    private var pendingTailCompletionInputSource: AiChat2InputCoordinator.MessageInputSource? = null

    /** 页面场景与流式桥接状态 */
    private val pageState = AiChat2PageState()

    /** 当前轮 messageId */
    var currentRoundMessageId: String = ""

    /** 当前轮真实用户输入，写入本轮收尾卡状态 */
    private var currentRoundUserInputContent: String? = null

    /** 当前轮是否已产出实质卡片 */
    private var roundHasSubstantiveCard = false

    /** 当前轮结束时是否跳过本地收尾卡（命中登录卡或 scenarioStatus 为 0 的场景追问卡） */
    private var shouldSkipSseEndFooterForCurrentRound = false

    private fun insertResultMessage(aiMsgIndex: Int, message: ChatMessage) {
        // A blank id is filled from the current round before any early return, so footer and
        // setting messages also carry the round id.
        if (message.messageId.isBlank() && !currentRoundMessageId.isBlank()) {
            message.messageId = currentRoundMessageId
        }
        // Server footer messages are dropped; the footer is added locally at round end by
        // appendSseEndFooterIfNeeded.
        if (message.messageType == ChatMessageType.SSE_END_FOOTER) {
            return
        }
        if (message.messageType == ChatMessageType.SETTING) {
            // 设置消息先挂起，等本轮收尾时再消费。
            getMessageCoordinator().markPendingSetting(message)
            return
        }
        if (message.messageType == ChatMessageType.LOGIN) {
            // Login cards and follow-ups with scenarioStatus 0 suppress the local footer for the
            // rest of this round; the flag is cleared only when a new round starts.
            shouldSkipSseEndFooterForCurrentRound = true
        }
        if (message.messageType == ChatMessageType.SCENARIO_FOLLOWUP && message.scenarioStatus == 0) {
            shouldSkipSseEndFooterForCurrentRound = true
        }
        // AI text, thinking and login cards do not count as substantive output for this round.
        if (message.messageType != ChatMessageType.AI &&
            message.messageType != ChatMessageType.AI_THINKING &&
            message.messageType != ChatMessageType.LOGIN
        ) {
            roundHasSubstantiveCard = true
        }
        // Rendering goes through the thinking transition so the insert can wait until the thinking
        // card has changed over.
        getThinkingTransitionCoordinator().renderWithTransitionIfNeeded(aiMsgIndex) {
            performInsertResultMessage(aiMsgIndex, message)
        }
    }

    private fun performInsertResultMessage(aiMsgIndex: Int, message: ChatMessage) {
        val adapter = chatAdapter ?: return
        val isNewOutputStarted = getMessageCoordinator().insertResultMessage(adapter, aiMsgIndex, message)
        if (!currentRoundMessageId.isBlank()) {
            bindRoundIdentityToCurrentMessages(aiMsgIndex, currentRoundMessageId, sessionId)
        }
        // Scrolling follows only when the coordinator reports the first non-thinking output of the
        // round, not on every later insert.
        if (isNewOutputStarted) {
            getScrollCoordinator().onNonThinkingOutputStarted()
            scheduleEnsureLatestMessageVisible()
        }
    }

    private fun appendOrInsertTextMessage(aiMsgIndex: Int, text: String) {
        // Empty text is dropped before the transition, so an empty chunk never starts it.
        if (text.isEmpty()) {
            return
        }
        getThinkingTransitionCoordinator().renderWithTransitionIfNeeded(aiMsgIndex) {
            performAppendOrInsertTextMessage(aiMsgIndex, text)
        }
    }

    private fun performAppendOrInsertTextMessage(aiMsgIndex: Int, text: String) {
        if (text.isEmpty()) {
            return
        }
        val adapter = chatAdapter ?: return
        val isNewOutputStarted = getMessageCoordinator()
            .appendOrInsertTextMessage(adapter, aiMsgIndex, text)
        if (!currentRoundMessageId.isBlank()) {
            bindRoundIdentityToCurrentMessages(aiMsgIndex, currentRoundMessageId, sessionId)
        }
        if (isNewOutputStarted) {
            getScrollCoordinator().onNonThinkingOutputStarted()
            scheduleEnsureLatestMessageVisible()
        }
    }

    private fun updateMessage(index: Int, content: String){
        val adapter = chatAdapter ?: return
        val isNewOutputStarted = getMessageCoordinator().updateMessage(adapter, index, content)
        if (!currentRoundMessageId.isBlank()) {
            bindRoundIdentityToCurrentMessages(index, currentRoundMessageId, sessionId)
        }
        if (isNewOutputStarted) {
            getScrollCoordinator().onNonThinkingOutputStarted()
            scheduleEnsureLatestMessageVisible()
        }
    }

    /**
     * SSE 异常时原位改写本轮消息为错误提示。
     */
    private fun showFriendlySseErrorMessage(index: Int, friendlyMessage: String) {
        val adapter = chatAdapter ?: return
        val isNewOutputStarted = getMessageCoordinator().applySseError(
            adapter,
            index,
            "已暂停生成",
            friendlyMessage
        )
        if (!currentRoundMessageId.isBlank()) {
            bindRoundIdentityToCurrentMessages(index, currentRoundMessageId, sessionId)
        }
        if (isNewOutputStarted) {
            getScrollCoordinator().onNonThinkingOutputStarted()
            scheduleEnsureLatestMessageVisible()
        }
    }

    /**
     * 重试失败轮次：清掉该轮用户消息之后、下一条用户消息之前的消息，
     * 插入 Thinking 后用原始提问重新发起请求。
     */
    private fun retryFailedSseRound(position: Int, item: ChatMessage) {
        // Retrying while output is running would clear cards that are still being written.
        if (isOutputting()) {
            ToastUtil.showToast(requireContext(), "内容正在输出中，请稍后再试")
            return
        }
        val adapter = chatAdapter ?: return
        if (position !in adapter.data.indices) {
            return
        }
        // Walks backward from the tapped item, so a failed card resolves to the nearest user
        // message at or above it.
        val lastUserIndex = (position downTo 0).firstOrNull { index ->
            adapter.data[index].messageType == ChatMessageType.USER
        }
        if (lastUserIndex == null) {
            ToastUtil.showToast(requireContext(), "未找到原始提问，暂时无法重试")
            return
        }
        val userMessage = adapter.data.getOrNull(lastUserIndex) ?: return

        val retryContent = buildRetryRequestContent(userMessage)
        if (retryContent.isBlank()) {
            ToastUtil.showToast(requireContext(), "未找到原始提问，暂时无法重试")
            return
        }

        // Retry range runs from just after the original user message up to, but not including, the
        // next user message, or to the list end. Example: user at 3, next user at 8, so items 4..7
        // are removed and the new thinking card goes in at 4.
        val retryStartIndex = (lastUserIndex + 1).coerceAtMost(adapter.data.size)
        val nextUserIndex = (lastUserIndex + 1 until adapter.data.size).firstOrNull { index ->
            adapter.data[index].messageType == ChatMessageType.USER
        } ?: adapter.data.size
        if (retryStartIndex < nextUserIndex) {
            adapter.data.subList(retryStartIndex, nextUserIndex).clear()
            adapter.notifyItemRangeRemoved(retryStartIndex, nextUserIndex - retryStartIndex)
        }

        val thinkingMessage = ChatMessage(ChatMessageType.AI_THINKING, "").apply {
            thinkingStages.add(ThinkingStage("正在理解你的需求"))
        }
        adapter.data.add(retryStartIndex, thinkingMessage)
        adapter.notifyItemInserted(retryStartIndex)

        getScrollCoordinator().onNewRoundStarted(
            shouldDisableUserTopAnchor = shouldDisableUserTopAnchorForCurrentRound(
                content = userMessage.content.orEmpty(),
                quotedContent = userMessage.quotedContent,
                userTypedContent = userMessage.userTypedContent
            )
        )
        // Round state is reset before requestAi so flags and ids from the failed round do not
        // carry into the retry.
        shouldSkipSseEndFooterForCurrentRound = false
        currentRoundMessageId = ""
        // Prefers the user-typed text and falls back to the full content, with the same rule as
        // buildRetryRequestContent.
        currentRoundUserInputContent = userMessage.userTypedContent?.trim()?.takeIf { it.isNotEmpty() }
            ?: userMessage.content.orEmpty().trim()
        pendingTailCompletionInputSource = null
        pageState.resetForNewRound()
        // The thinking card sits at retryStartIndex, which is also the aiMsgIndex passed to
        // requestAi.
        setPendingThinkingIndex(retryStartIndex)
        scrollToBottom(targetIndex = retryStartIndex, forceKeepBottomVisible = true)
        binding?.ivSend?.isEnabled = false
        setStopButtonAnchor(
            getInputCoordinator().showStopButtonForCurrentRequest(
                binding = binding,
                source = AiChat2InputCoordinator.MessageInputSource.TEXT
            )
        )
        requestAi(
            content = retryContent,
            aiMsgIndex = retryStartIndex,
            source = AiChat2InputCoordinator.MessageInputSource.TEXT,
            sme = SendMessageEnum.TYPE_RESET_SEND
        )
    }

    private fun buildRetryRequestContent(userMessage: ChatMessage): String {
        val currentUserContent = userMessage.userTypedContent?.trim()?.takeIf { it.isNotEmpty() }
            ?: userMessage.content.orEmpty().trim()
        val quoted = userMessage.quotedContent?.trim().orEmpty()
        return when {
            // Blank user content returns an empty string, which the caller treats as nothing to
            // retry, even when quoted text exists.
            currentUserContent.isBlank() -> ""
            // Quoted text is merged into the request; otherwise only the user's own text is sent.
            quoted.isNotEmpty() -> AiChatQuotedMessageHelper.buildRequestContent(quoted, currentUserContent)
            else -> currentUserContent
        }
    }

    private fun resendUserMessage(content: String) {
        doSendMessage(
            content = content,
            source = AiChat2InputCoordinator.MessageInputSource.TEXT,
            sme = SendMessageEnum.TYPE_RESET_SEND
        )
    }

    private fun bindRoundIdentityToCurrentMessages(
        aiMsgIndex: Int,
        messageId: String,
        targetSessionId: String
    ) {
        // A blank messageId leaves the messages unchanged; a blank session id keeps each message's
        // existing sessionId.
        if (messageId.isBlank()) {
            return
        }
        val adapter = chatAdapter ?: return
        // 绑定范围从 aiMsgIndex 的前一条开始，覆盖本轮 SSE 插入的全部消息。
        val startIndex = (aiMsgIndex - 1).coerceAtLeast(0)
        // Binding covers aiMsgIndex - 1 through aiMsgIndex + getSseInsertCount(), clamped to the
        // list. Example: aiMsgIndex 5, insert count 3, size 12 gives indices 4..8.
        val endExclusive = (aiMsgIndex + getSseInsertCount() + 1).coerceAtMost(adapter.data.size)
        if (startIndex >= endExclusive) {
            return
        }
        for (index in startIndex until endExclusive) {
            adapter.data.getOrNull(index)?.apply {
                this.messageId = messageId
                if (!targetSessionId.isBlank()) {
                    this.sessionId = targetSessionId
                }
            }
        }
    }

    /**
     * SSE 结束后为当前轮次本地补一张结尾收尾卡。
     */
    private fun appendSseEndFooterIfNeeded(aiMsgIndex: Int, onCompleted: (() -> Unit)? = null) {
        // Every exit path invokes onCompleted exactly once, so callers can rely on it to finish
        // the round even when no footer is added.
        val adapter = chatAdapter
        if (adapter == null) {
            onCompleted?.invoke()
            return
        }
        if (shouldSkipSseEndFooterForCurrentRound) {
            onCompleted?.invoke()
            return
        }
        // A negative or out-of-range index, or a round that inserted nothing, ends the round
        // without a footer; onCompleted still runs.
        if (aiMsgIndex < 0 || getSseInsertCount() <= 0 || aiMsgIndex >= adapter.data.size) {
            onCompleted?.invoke()
            return
        }
        val endExclusive = (aiMsgIndex + getSseInsertCount()).coerceAtMost(adapter.data.size)
        if (aiMsgIndex >= endExclusive) {
            onCompleted?.invoke()
            return
        }
        // Scans from aiMsgIndex to the end of the whole list, not just the insert range, so a
        // footer placed anywhere after this round's start counts as already present.
        val currentRound = adapter.data.subList(aiMsgIndex, adapter.data.size)
        if (currentRound.any { it.messageType == ChatMessageType.SSE_END_FOOTER }) {
            onCompleted?.invoke()
            return
        }
        // 本轮范围内没有非收尾卡消息时不追加收尾卡。
        if (adapter.data.subList(aiMsgIndex, endExclusive).all { it.messageType == ChatMessageType.SSE_END_FOOTER }) {
            onCompleted?.invoke()
            return
        }

        val footerMessage = buildLocalSseEndFooterMessage()
        getMessageCoordinator().insertResultMessageAtRoundTail(adapter, aiMsgIndex, footerMessage)
        // The pending setting card is consumed only after the footer is placed, so the footer is
        // inserted first at the round tail.
        getMessageCoordinator().consumePendingSettingIfAny(adapter, aiMsgIndex)

        val recyclerView = binding?.rvChatList
        // When the user is dragging, the list is not moved and completion fires right away.
        if (pageState.isOutputting() && !isUserDraggingList() && recyclerView != null) {
            val manager =
                recyclerView.layoutManager as? LinearLayoutManager
                    ?: layoutManager
            // 输出中且用户未拖动列表时，先让最新消息沉底，再完成收尾。
            getScrollCoordinator().settleLatestMessageBeforeFinish(
                rvChatList = recyclerView,
                layoutManager = manager,
                onSettled = { onCompleted?.invoke() }
            )
            // onCompleted is deferred to onSettled here; falling through would invoke it a second
            // time.
            return
        }

        onCompleted?.invoke()
    }

    private fun buildLocalSseEndFooterMessage(): ChatMessage {
        return ChatMessage(
            messageType = ChatMessageType.SSE_END_FOOTER,
            content = ""
        ).apply {
            // The round id and session are written on the message and also into its footer state;
            // userInputContent may be null.
            messageId = currentRoundMessageId
            this.sessionId = this@AiChat2Fragment.sessionId
            messageTimestamp = System.currentTimeMillis()
            // Built as already finished typing, with its entrance animation still due on first
            // bind.
            typewriterFinished = true
            shouldPlayEntranceAnimationOnBind = true
            hasPlayedEntranceAnimation = false
            sseEndFooterState = sseEndFooterState.copy(
                messageId = currentRoundMessageId,
                sessionId = this@AiChat2Fragment.sessionId,
                userInputContent = currentRoundUserInputContent
            )
        }
    }

    /**
     * 在列表的下一帧跟随流式输出，保持最新消息可见。
     */
    private fun scheduleEnsureLatestMessageVisible() {
        val recyclerView = binding?.rvChatList ?: return
        // Posted so the scroll runs after the RecyclerView has applied the pending insert or
        // change.
        recyclerView.post {
            followStreamingOutput(forceKeepBottomVisible = true)
        }
    }
}
