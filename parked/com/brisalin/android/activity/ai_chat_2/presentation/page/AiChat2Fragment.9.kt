package com.brisalin.android.activity.ai_chat_2.presentation.page

import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.AiResultModel
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.PageScrollingGoodsListModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.utils.dot.AiChatSseResponseTimeTracker
import com.brisalin.android.activity.ai_chat_2.utils.message.AiChatResultDispatcher
import com.brisalin.android.activity.ai_chat_2.utils.sse.AiChatSseDispatcher
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding
import org.json.JSONObject
import java.util.Locale

class AiChat2Fragment : BaseFragment() {

    private var binding: FragmentAiChatBinding? = null
    private var chatAdapter: ChatAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var pendingTailCompletionInputSource: AiChat2InputCoordinator.MessageInputSource? = null
    private var shouldSkipSseEndFooterForCurrentRound = false
    private val pageState = AiChat2PageState()
    private var currentRoundMessageId = ""
    private var currentRoundUserInputContent = ""
    private val sseResponseTimeTracker = AiChatSseResponseTimeTracker()

    // Stop active SSE request and add cancellation message
    private fun stopCurrentSseRequest() {
        if (!isOutputting) return
        thinkingTransitionCoordinator.cancel()
        // Snapshot the round's index, anchor, thinking index and insert count before anything is
        // cancelled, because the resets below clear this round's state.
        val aiMsgIndex = sseController.currentRequestAiMsgIndex
        val stopAnchor = stopButtonAnchor
        val pendingThinkingIdx = pendingThinkingIndex
        val insertCountAtStop = sseInsertCount
        // Decide whether to follow before any rows change, while the list position still reflects
        // what the user was looking at.
        val shouldFollowAfterStop = scrollCoordinator.shouldAutoFollowInsertedMessage(
            rvChatList = binding?.rvChatList,
            layoutManager = layoutManager
        )
        // A positive insert count means some answer content already reached the list, so the
        // wording says the answer was stopped rather than the request cancelled.
        val stopMsg = if (sseInsertCount>0){
            "⚠️您已停止本次回答"
        }else{
            "⚠️已取消请求"
        }
        // Freeze typewriter text before cancelling, so the stop message lands after whatever text
        // is already shown.
        freezePendingTypewriterTextImmediately()

        sseController.cancelCurrentRequest()
        sseResponseTimeTracker.onCancelled()
        pageState.isOutputting = false
        scrollCoordinator.onRequestCancelled()
        shouldSkipSseEndFooterForCurrentRound = false
        currentRoundMessageId = ""
        currentRoundUserInputContent = ""
        pageState.resetForNewRound()
        pendingTailCompletionInputSource = null
        binding?.ivSend?.isEnabled = true
        updateScrollToBottomArrowVisibility()

        if (aiMsgIndex >= 0) {
            chatAdapter?.let { adapter ->
                val thinkingIdx = messageCoordinator.resolveCurrentThinkingIndex(
                    adapter = adapter,
                    aiMsgIndex = aiMsgIndex,
                    currentThinkingIndex = pendingThinkingIdx
                )
                // 只有当thinkingIdx有效时才替换，否则统一新增消息避免文案覆盖
                if (thinkingIdx >= 0) {
                    messageCoordinator.replaceThinkingAtIndex(adapter, thinkingIdx, stopMsg)
                    if (insertCountAtStop == 0) {
                        // The replaced thinking row now counts as this round's first inserted
                        // item.
                        sseInsertCount = 1
                    }
                } else {
                    // 避免计算出负数作为插入位置，导致 addData 抛出 IndexOutOfBounds 崩溃
                    val rawPos = aiMsgIndex + insertCountAtStop
                    // 限制在 0..data.size 之间（允许等于 size，表示追加到末尾）
                    val coercedPos = rawPos.coerceIn(0, adapter.data.size)
                    val stopMessage = ChatMessage(ChatMessageType.AI, stopMsg).apply {
                        isTypewriterFinished = true
                    }
                    adapter.addData(coercedPos, stopMessage)
                    // Based on the snapshot, not the live counter, so the new row counts exactly
                    // once.
                    sseInsertCount = insertCountAtStop + 1
                    if (shouldFollowAfterStop) {
                        scrollToBottom(coercedPos, true)
                    }
                }
            }
        }
        // Cleared only after the snapshot is taken, so the restore below still receives the anchor
        // that was active at stop time.
        stopButtonAnchor = AiChat2PageState.StopButtonAnchor.NONE
        // Restore action button to default state after stopping generation.
        inputCoordinator.restoreActionButtonAfterStop(
            binding = binding,
            anchor = stopAnchor,
            voiceInputLabel = getString(R.string.voice_input),
            onRestoreTextMode = { inputCoordinator.switchToTextMode(binding) }
        )
    }

    // Handle SSE event and update UI accordingly
    private fun handleSseEvent(event: JSONObject, aiMsgIndex: Int) {
        AiChatSseDispatcher.handleSseEvent(
            event = event,
            onInitSession = { sessionId, model, startTimeMillis, messageId ->
                if (sessionId.isNotBlank()) {
                    this.sessionId = sessionId
                    sessionCoordinator.refreshCurrentSessionMeta(
                        model = model,
                        startTimeMillis = startTimeMillis
                    )
                }
                if (messageId.isNotBlank()) {
                    currentRoundMessageId = messageId
                    bindRoundIdentityToCurrentMessages(
                        aiMsgIndex = aiMsgIndex,
                        messageId = currentRoundMessageId,
                        targetSessionId = sessionId
                    )
                }
            },
            onThinking = { title, subTitle ->
                updateThinkingText(aiMsgIndex, title, subTitle)
            },
            onResult = { result, timestamp, sessionId ->
                sseResponseTimeTracker.onFirstNonThinkingResult(
                    resultType = result.optString("type"),
                    messageId = currentRoundMessageId
                )
                dispatchSseResult(
                    result = AiResultModel(
                        type = result.optString("type"),
                        data = result.opt("data").takeIf { it != JSONObject.NULL }
                    ),
                    eventTimestamp = timestamp,
                    eventSessionId = sessionId,
                    aiMsgIndex = aiMsgIndex
                )
            },
            onBusinessError = { message ->
                sseResponseTimeTracker.onBusinessError()
                shouldSkipSseEndFooterForCurrentRound = true
                updateMessage(aiMsgIndex, "⚠️$message")
            },
            onSystemError = { message ->
                sseResponseTimeTracker.onSystemError()
                shouldSkipSseEndFooterForCurrentRound = true
                updateMessage(aiMsgIndex, "⚠️$message")
            },
            onUnknownEvent = {}
        )
    }

    private fun dispatchSseResult(
        result: AiResultModel,
        eventTimestamp: Long,
        eventSessionId: String,
        aiMsgIndex: Int
    ) {
        // Types are matched case-insensitively. Skeleton and goods frames bypass the generic
        // dispatcher.
        when (result.type.orEmpty().lowercase(Locale.getDefault())) {
            "bone_screen" -> handleGoodsSkeletonFrame(aiMsgIndex, result)
            ChatMessageType.PAGE_SCROLLING_GOODS_LIST.moduleName -> handleGoodsDataFrame(aiMsgIndex, result)
            else -> {
                // Any other result type ends the goods frame sequence, so a pending skeleton is
                // removed rather than left loading.
                clearTrailingGoodsSkeletonIfAny()
                AiChatResultDispatcher.handleResult(
                    resultType = result.type,
                    resultData = result.data,
                    eventTimestamp = eventTimestamp,
                    eventSessionId = eventSessionId,
                    messageId = currentRoundMessageId,
                    gson = gson,
                    onTextMessage = { text -> appendOrInsertTextMessage(aiMsgIndex, text) },
                    onResultMessage = { message -> insertResultMessage(aiMsgIndex, message) },
                    onUnknownResult = {}
                )
            }
        }
    }

    // 首帧骨架 → 插一张 isLoading=true 卡片，kind 由 data.scene 映射，title 来自 data.title
    private fun handleGoodsSkeletonFrame(aiMsgIndex: Int, result: AiResultModel) {
        // Frames whose data is not an object are dropped without touching the list.
        val json = result.data as? JSONObject ?: return
        val scene = json.optString("scene", "")
        val kind = mapGoodsSkeletonScene(scene)
            ?: return  // 未知 scene 丢弃
        // 若已有尾部骨架，先收敛掉，避免积累多张骨架
        clearTrailingGoodsSkeletonIfAny()
        val title = json.optString("title", "")
        val preview = PageScrollingGoodsListModel(
            componentId = scene,
            list = ArrayList(),
            title = title,
            isLoading = true,
            showMoreCount = json.optJSONObject("viewMoreButton")
                ?.optInt("defaultShowItemCount", 0)
                ?.takeIf { it > 0 }
                ?: 2
        )
        val message = ChatMessage(kind, "").apply {
            messageId = currentRoundMessageId
            sessionId = this@AiChat2Fragment.sessionId
            pageScrollingGoodsListModel = preview
            shouldPlayEntranceAnimationOnBind = true
            hasPlayedEntranceAnimation = false
        }
        insertResultMessage(aiMsgIndex, message)
    }

    // 数据帧 → 命中尾部骨架就 fill，否则 fallback insert 完整卡片
    private fun handleGoodsDataFrame(aiMsgIndex: Int, result: AiResultModel) {
        val json = result.data as? JSONObject ?: return
        // A null or empty list clears the pending skeleton and inserts no card.
        val model = gson.fromJson(json.toString(), PageScrollingGoodsListModel::class.java)
        // data.list 为空 → 不 fill 骨架/不插入，直接收敛掉可能存在的尾部骨架
        if (model.list.isNullOrEmpty()) {
            clearTrailingGoodsSkeletonIfAny()
            return
        }
        val adapter = chatAdapter
        val tailIdx = trailingGoodsSkeletonIndex()
        // Only a skeleton in the last row is filled. Otherwise the full card is inserted as a new
        // result.
        if (adapter != null && tailIdx >= 0) {
            messageCoordinator.fillGoodsSkeleton(adapter, tailIdx, model)
            // data 帧落地后换高，触发一次跟随到最新屏
            scheduleStreamingOutputSettledFollow(force = true)
        } else {
            val message = ChatMessage(
                ChatMessageType.PAGE_SCROLLING_GOODS_LIST, ""
            ).apply {
                messageId = currentRoundMessageId
                sessionId = this@AiChat2Fragment.sessionId
                pageScrollingGoodsListModel = model
                shouldPlayEntranceAnimationOnBind = true
                hasPlayedEntranceAnimation = false
            }
            insertResultMessage(aiMsgIndex, message)
        }
    }

    // scene → bubbleType 映射。当前只支持 goods_recommend，其他值返回 null
    private fun mapGoodsSkeletonScene(scene: String?): ChatMessageType? =
        when (scene.orEmpty().lowercase(Locale.getDefault())) {
            "goods_recommend" -> ChatMessageType.PAGE_SCROLLING_GOODS_LIST
            else -> null
        }

    // 末尾一条是骨架则返回其 index；否则返回 -1
    private fun trailingGoodsSkeletonIndex(): Int {
        val adapter = chatAdapter ?: return -1
        val lastIdx = adapter.data.lastIndex
        if (lastIdx < 0) return -1
        // Only the last row is checked. A skeleton further up is not counted as trailing.
        return if (adapter.data[lastIdx].isGoodsSkeleton()) lastIdx else -1
    }

    private fun clearTrailingGoodsSkeletonIfAny() {
        val tailIdx = trailingGoodsSkeletonIndex()
        if (tailIdx >= 0) removeGoodsSkeletonAt(tailIdx)
    }

    // 全量扫描：清掉所有骨架，不只末尾那张
    private fun clearAllGoodsSkeletons() {
        val adapter = chatAdapter ?: return
        // Walks from the end, so a removal never shifts indices that are still to be visited.
        for (i in adapter.data.indices.reversed()) {
            if (adapter.data[i].isGoodsSkeleton()) removeGoodsSkeletonAt(i)
        }
    }

    private fun removeGoodsSkeletonAt(index: Int) {
        val adapter = chatAdapter ?: return
        // An out-of-range index or a row that is not a skeleton is ignored. This makes repeated
        // clears harmless.
        if (index !in adapter.data.indices) return
        if (!adapter.data[index].isGoodsSkeleton()) return
        adapter.data.removeAt(index)
        adapter.notifyItemRemoved(index)
        // The preceding row is rebound because its neighbour changed.
        if (index > 0) adapter.notifyItemChanged(index - 1)
        // 负数归 0
        sseInsertCount = (sseInsertCount - 1).coerceAtLeast(0)
    }

    /**
     * A goods card counts as a skeleton only while its model is still loading. Filled cards never
     * match.
     */
    private fun ChatMessage.isGoodsSkeleton(): Boolean =
        (messageType == ChatMessageType.PAGE_SCROLLING_GOODS_LIST) &&
            (pageScrollingGoodsListModel?.isLoading == true)

    // Update thinking area text for current round
    private fun updateThinkingText(aiMsgIndex: Int, title: String, subTitle: String = "") {
        chatAdapter?.let {
            messageCoordinator.updateThinkingText(it, aiMsgIndex, title, subTitle)
        }
        // Thinking updates always keep the bottom visible, whatever the current follow state.
        scrollToBottom(forceKeepBottomVisible = true)
    }

}
