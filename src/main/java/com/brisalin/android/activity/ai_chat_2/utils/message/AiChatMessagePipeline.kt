/*
 * Tracks the rows one streaming AI reply adds to a ChatAdapter list, placing each one at an anchor
 * index aiMsgIndex plus a running count of rows added so far in the segment. updateThinkingText
 * creates or extends a thinking bubble. insertResultMessage and its tail variant do one of three
 * things: replace that bubble, merge text into the AI row before it, or insert a new row.
 * appendOrInsertTextMessage grows the segment's last AI text. Every method reads or adjusts
 * sseInsertCount and pendingThinkingIndex, so list edits made outside this class shift rows
 * without updating them. When a non-AI row follows AI text, that text's markdown tables are split
 * into several rows and the count grows by the extra rows.
 */
package com.brisalin.android.activity.ai_chat_2.utils.message

import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.ThinkingStage
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter

/**
 * SSE/结果消息插入与更新的流水线，封装思考气泡合并、多段 AI 折叠、滚动通知等。
 *
 * @param onScrollToBottom `(anchorIndexToNotify, forceKeepBottomVisible)`
 * @param onFinishAiTypewriterAtIndex 某位置 AI 文本打字机收尾回调
 */
class AiChatMessagePipeline(
    private val onScrollToBottom: (anchorIndexToNotify: Int?, forceKeepBottomVisible: Boolean) -> Unit,
    private val onFinishAiTypewriterAtIndex: (ChatAdapter, Int) -> Unit
) {

    /**
     * 结果消息应当插在 adapter 中的绝对位置 = aiMsgIndex + sseInsertCount。
     * 每插入一条消息 sseInsertCount++，同段内多次 insertResultMessage 会逐条落在 m 之后。
     */
    var sseInsertCount = 0

    /** 本段 ai_thinking 尚未被 SSE 正文替换时记录其下标，多段结构变更后原 aiMsgIndex 上可能不是思考气泡 */
    var pendingThinkingIndex = -1

    /**
     * 更新思考短文案。
     */
    fun updateThinkingText(adapter: ChatAdapter, aiMsgIndex: Int, title: String, subtitle: String = "") {
        // A result of -1 means no unreplaced thinking bubble exists for this segment, so a new one
        // is inserted instead of appending a stage.
        val existing = findPendingThinkingIndex(adapter, aiMsgIndex)
        if (existing >= 0) {
            // 同一 SSE 段内追加多阶段思考文案
            val msg = adapter.data.getOrNull(existing) ?: return
            // Stages accumulate on the same bubble rather than creating new rows, so the insert
            // count does not change here.
            msg.thinkingStages.add(ThinkingStage(title, subtitle))
            adapter.notifyItemChanged(existing)
            onScrollToBottom(existing, false)
        } else {
            // 首次在本段生成思考气泡
            finishLastAiTypewriterIfNeeded(adapter, aiMsgIndex)
            // The next free slot of the segment, e.g. aiMsgIndex 5 with two rows already inserted
            // gives position 7.
            val position = aiMsgIndex + sseInsertCount
            val thinkingMsg = ChatMessage(ChatMessageType.AI_THINKING, "")
            thinkingMsg.thinkingStages.add(ThinkingStage(title, subtitle))
            adapter.addData(position, thinkingMsg)
            // Caching the position lets findPendingThinkingIndex return this bubble even after
            // sseInsertCount has moved past zero.
            pendingThinkingIndex = position
            sseInsertCount++
            onScrollToBottom(position, false)
        }
    }

    /**
     * 替换本段思考气泡，或在本段插入结果消息。
     */
    fun insertResultMessage(adapter: ChatAdapter, aiMsgIndex: Int, msg: ChatMessage) {
        // 优先查找本段未替换的思考气泡
        val existingThinkingIndex = findPendingThinkingIndex(adapter, aiMsgIndex)
        if (existingThinkingIndex >= 0) {
            // When merged, the thinking row is removed and the count already decremented inside
            // the helper, so no replacement or conversion follows.
            if (tryAppendTextToPreviousAiBeforeThinking(adapter, existingThinkingIndex, msg)) {
                pendingThinkingIndex = -1
                onScrollToBottom(null, false)
                return
            }
            // findPendingThinkingIndex only returns AI_THINKING rows, so the cheap single-item
            // refresh below is taken only when the incoming message is itself AI_THINKING.
            val oldType = adapter.data[existingThinkingIndex].messageType
            adapter.data[existingThinkingIndex] = msg
            // 类型相同则局部刷新，否则整表刷新
            if (oldType == msg.messageType) {
                adapter.notifyItemChanged(existingThinkingIndex)
            } else {
                adapter.notifyDataSetChanged()
            }
            // 思考气泡替换后补记一条 insert count
            if (sseInsertCount == 0 && existingThinkingIndex == aiMsgIndex) {
                // A bubble sitting on the anchor with nothing counted yet becomes the segment's
                // first row, e.g. aiMsgIndex 5 then makes the next insert land at 6 instead of
                // overwriting 5.
                sseInsertCount = 1
            }
            // 非 AI 消息落地时，将上一条 AI 正文中的 markdown 表格转为表格消息
            val shiftedByConvert = convertPreviousAiMarkdownTableIfNeeded(adapter, msg, existingThinkingIndex)
            // Splitting the previous AI text into N rows pushes the current row down by N - 1,
            // e.g. 3 table rows shift it by 2 and the segment count grows by 2.
            if (shiftedByConvert != 0) {
                sseInsertCount = (sseInsertCount + shiftedByConvert).coerceAtLeast(0)
            }
            // The replaced row's index after any table split, used both for trimming its
            // predecessor and as the scroll anchor.
            val anchorAfterReplace =
                existingThinkingIndex + shiftedByConvert
            // Runs after conversion so it inspects the row now directly above the message, which
            // may be the last piece of the split text.
            trimTrailingLineBreakOfPreviousTextIfNeeded(adapter, msg, anchorAfterReplace)
            pendingThinkingIndex = -1
            // 优先沿用「正文区」滚动锚点；结构化结果用 forceKeepBottomVisible
            val forceKeepBottomVisible = shouldForceKeepBottomVisibleFor(msg)
            onScrollToBottom(
                if (forceKeepBottomVisible) anchorAfterReplace else null,
                forceKeepBottomVisible
            )
            return
        }
        // 无思考气泡时直接插入新消息
        finishLastAiTypewriterIfNeeded(adapter, aiMsgIndex)
        // Reached only when no pending thinking bubble exists for this segment.
        val position = aiMsgIndex + sseInsertCount
        adapter.addData(position, msg)
        // The row above the new one is refreshed so its grouping within the segment can be
        // redrawn.
        notifyPreviousItemForRoundGroupingIfNeeded(adapter, position)
        sseInsertCount++
        val shiftedByConvert = convertPreviousAiMarkdownTableIfNeeded(adapter, msg, position)
        if (shiftedByConvert != 0) {
            sseInsertCount = (sseInsertCount + shiftedByConvert).coerceAtLeast(0)
        }
        val anchorAfterInsert = position + shiftedByConvert
        trimTrailingLineBreakOfPreviousTextIfNeeded(adapter, msg, anchorAfterInsert)
        pendingThinkingIndex = -1
        val forceKeepBottomVisible = shouldForceKeepBottomVisibleFor(msg)
        onScrollToBottom(
            if (forceKeepBottomVisible) anchorAfterInsert else null,
            forceKeepBottomVisible
        )
    }

    /**
     * 在本段末尾（`aiMsgIndex + sseInsertCount`，不超过列表长度）追加结果消息；本段尚无插入时不处理。
     * SSE footer 会插在末尾连续推荐气泡之前。
     */
    fun insertResultMessageAtRoundTail(adapter: ChatAdapter, aiMsgIndex: Int, msg: ChatMessage) {
        // With no rows yet in this segment there is no tail to append after, so the message is
        // dropped.
        if (sseInsertCount <= 0) {
            return
        }
        val tailAnchorEnd = aiMsgIndex + sseInsertCount
        // Clamped to the list size, e.g. aiMsgIndex 5, count 4, size 8 gives 8 instead of 9.
        val position = tailAnchorEnd.coerceAtMost(adapter.data.size)
        // Returns when the anchor is negative or not before the clamped tail, so the insert never
        // lands at or before the anchor.
        if (aiMsgIndex < 0 || aiMsgIndex >= position) {
            return
        }
        finishLastAiTypewriterIfNeeded(adapter, aiMsgIndex)
        val insertAt =
            if (msg.messageType == ChatMessageType.SSE_END_FOOTER) {
                // Footers go in front of trailing recommendation rows; every other type goes at
                // the clamped tail.
                resolveSseEndFooterInsertPosition(adapter, aiMsgIndex, position)
            } else {
                position
            }
        adapter.addData(insertAt, msg)
        notifyPreviousItemForRoundGroupingIfNeeded(adapter, insertAt)
        sseInsertCount++
        val shiftedByConvert = convertPreviousAiMarkdownTableIfNeeded(adapter, msg, insertAt)
        if (shiftedByConvert != 0) {
            sseInsertCount = (sseInsertCount + shiftedByConvert).coerceAtLeast(0)
        }
        val anchorAfterInsert = insertAt + shiftedByConvert
        trimTrailingLineBreakOfPreviousTextIfNeeded(adapter, msg, anchorAfterInsert)
        pendingThinkingIndex = -1
        val forceKeepBottomVisible = shouldForceKeepBottomVisibleFor(msg)
        onScrollToBottom(
            if (forceKeepBottomVisible) anchorAfterInsert else null,
            forceKeepBottomVisible
        )
    }

    /**
     * SSE footer 的插入位置：从段尾向前越过连续的推荐气泡（不越过 aiMsgIndex），插在它们之前。
     */
    private fun resolveSseEndFooterInsertPosition(
        adapter: ChatAdapter,
        aiMsgIndex: Int,
        endExclusive: Int
    ): Int {
        // Walks back over RECOMMENDATION rows but never to aiMsgIndex itself, e.g. aiMsgIndex 5,
        // endExclusive 9, rows 7 and 8 recommendations gives 7.
        var insertPos = endExclusive
        while (insertPos - 1 > aiMsgIndex &&
            adapter.data.getOrNull(insertPos - 1)?.messageType == ChatMessageType.RECOMMENDATION
        ) {
            insertPos--
        }
        return insertPos
    }

    /**
     * 追加文本到上一条 AI 消息末尾，否则插入新 AI 文本消息。
     */
    fun appendOrInsertTextMessage(adapter: ChatAdapter, aiMsgIndex: Int, text: String) {
        if (text.isEmpty()) return
        // Index of the segment's last inserted row, e.g. aiMsgIndex 5 and count 2 gives 6.
        val lastIndex = aiMsgIndex + sseInsertCount - 1
        if (sseInsertCount > 0 && lastIndex < adapter.data.size) {
            val lastMsg = adapter.data[lastIndex]
            if (lastMsg.messageType == ChatMessageType.AI) {
                // Reopening the typewriter lets the appended text be animated after the earlier
                // part.
                lastMsg.content += text
                lastMsg.isTypewriterFinished = false
                // 继续追加正文，清除 SSE 收尾加速标志
                lastMsg.shouldAccelerateTypewriterOnSseComplete = false
                adapter.notifyItemChanged(lastIndex)
                onScrollToBottom(null, false)
                return
            }
        }
        // Otherwise the text goes through the full insert path, which may replace a pending
        // thinking bubble or merge into the AI row before it.
        insertResultMessage(adapter, aiMsgIndex, ChatMessage(ChatMessageType.AI, text))
    }

    /**
     * 更新消息内容：优先作用于本段未替换的思考气泡（替换为 AI 文本），否则作用于 index 处消息。
     */
    fun updateMessage(adapter: ChatAdapter, index: Int, content: String) {
        // 多段时优先更新本段之后的 pending 思考行，否则用 index
        val pending = findPendingThinkingIndex(adapter, index).takeIf { it >= 0 }
        // A pending thinking bubble for this segment takes priority over the given index.
        val thinkingIndex = pending ?: index
        if (thinkingIndex < 0 || thinkingIndex >= adapter.data.size) return
        val msg = adapter.data[thinkingIndex]
        if (msg.messageType == ChatMessageType.AI_THINKING) {
            // A thinking bubble is swapped for a finished AI row; any other row only has its
            // content overwritten in place.
            val replaced = ChatMessage(ChatMessageType.AI, content)
            replaced.isTypewriterFinished = true
            adapter.data[thinkingIndex] = replaced
            // Same rule as in insertResultMessage: a replaced bubble on the anchor counts as the
            // segment's first row.
            if (sseInsertCount == 0 && thinkingIndex == index) {
                sseInsertCount = 1
            }
            pendingThinkingIndex = -1
        } else {
            msg.content = content
        }
        adapter.notifyItemChanged(thinkingIndex)
    }

    /**
     * SSE 错误：写入 AI 气泡并标记重发按钮（不介入重试业务）。
     *
     * @return 数据中该消息下标；无效时 -1
     */
    fun applySseErrorAtIndex(
        adapter: ChatAdapter,
        index: Int,
        content: String,
        friendlyMessage: String
    ): Int {
        val pending = findPendingThinkingIndex(adapter, index).takeIf { it >= 0 }
        val thinkingIndex = pending ?: index
        // Out-of-range targets return -1 without touching the list.
        if (thinkingIndex !in adapter.data.indices) return -1
        val msg = adapter.data[thinkingIndex]
        if (msg.messageType == ChatMessageType.AI_THINKING) {
            ChatMessage(ChatMessageType.AI, content).apply {
                isTypewriterFinished = true
                showSseRetryAction = true
                subContent = friendlyMessage
            }.also { replaced ->
                adapter.data[thinkingIndex] = replaced
                // Keeps the insert count consistent with replacing a bubble on the anchor, exactly
                // as in updateMessage.
                if (sseInsertCount == 0 && thinkingIndex == index) sseInsertCount = 1
                pendingThinkingIndex = -1
            }
        } else {
            msg.apply {
                this.content = content
                isTypewriterFinished = true
                showSseRetryAction = true
                subContent = friendlyMessage
            }
        }
        adapter.notifyItemChanged(thinkingIndex)
        return thinkingIndex
    }

    /**
     * SSE 本段流式结束后，将最后一条 AI 纯文本中的 markdown 表格升级为表格消息。
     */
    fun convertLastAiMarkdownTableOnSseCompleteIfNeeded(adapter: ChatAdapter, aiMsgIndex: Int) {
        if (sseInsertCount <= 0) return
        // Targets only the segment's last row, e.g. aiMsgIndex 5 with count 3 checks index 7.
        val idx = aiMsgIndex + sseInsertCount - 1
        if (idx !in adapter.data.indices) return
        val msg = adapter.data[idx]
        if (msg.messageType != ChatMessageType.AI) return
        val content = msg.content ?: return
        // A null result means no table was produced, and the row is left as it is.
        val converted = AiChatMarkdownTableConverter
            .convertMarkdownTableTextToMessages(content, finalizeTrailingText = true)
            ?: return
        // 相较原 1 条新增 = size - 1
        val extra = converted.size - 1
        // Clearing a one-element sublist and inserting at the same index swaps one row for the
        // whole converted list in place.
        adapter.data.subList(idx, idx + 1).clear()
        adapter.data.addAll(idx, converted)
        if (extra != 0) {
            sseInsertCount = (sseInsertCount + extra).coerceAtLeast(0)
        }
        // Several positions may have changed, so the whole list is refreshed.
        adapter.notifyDataSetChanged()
    }

    /**
     * SSE 流式结束后给「本段最后一条 AI 文本」打上收尾加速标志；打字机已结束时不处理。
     *
     * @return 是否打标
     */
    fun markLastAiTextSseCompleted(adapter: ChatAdapter, aiMsgIndex: Int): Boolean {
        if (sseInsertCount <= 0) return false
        val idx = aiMsgIndex + sseInsertCount - 1
        if (idx !in adapter.data.indices) return false
        val msg = adapter.data[idx]
        if (msg.messageType != ChatMessageType.AI) return false
        // A row whose typewriter already finished gets no acceleration flag and the method reports
        // false.
        if (msg.isTypewriterFinished) {
            return false
        }
        msg.shouldAccelerateTypewriterOnSseComplete = true
        adapter.notifyItemChanged(idx)
        return true
    }

    // --- 私有方法 ---

    /**
     * 返回本段内仍处于 AI_THINKING 且尚未被结果消息替换的下标。
     */
    private fun findPendingThinkingIndex(adapter: ChatAdapter, aiMsgIndex: Int): Int {
        // getOrNull turns the initial -1 or a stale out-of-range index into null, so the cached
        // index is used only while it still points at a thinking row.
        val cached = adapter.data.getOrNull(pendingThinkingIndex)
        if (pendingThinkingIndex >= 0 && cached?.messageType == ChatMessageType.AI_THINKING) {
            return pendingThinkingIndex
        }
        val atAnchor = adapter.data.getOrNull(aiMsgIndex)
        // The anchor is only considered before anything is counted for the segment; after that the
        // anchor row belongs to earlier content.
        if (sseInsertCount == 0 && atAnchor?.messageType == ChatMessageType.AI_THINKING) {
            pendingThinkingIndex = aiMsgIndex
            return aiMsgIndex
        }
        return -1
    }

    /**
     * 新 AI 正文替换思考气泡时，若其前一条也是 AI 文本，则合并进前一条气泡，
     * 同时移除当前思考占位，并将 [sseInsertCount] 减一。
     */
    private fun tryAppendTextToPreviousAiBeforeThinking(
        adapter: ChatAdapter,
        thinkingIndex: Int,
        msg: ChatMessage
    ): Boolean {
        // Only AI text merges; other result types replace the bubble.
        if (msg.messageType != ChatMessageType.AI) return false
        val prevIndex = thinkingIndex - 1
        if (prevIndex !in adapter.data.indices) return false
        val prev = adapter.data[prevIndex]
        if (prev.messageType != ChatMessageType.AI) return false
        // Removing the row at thinkingIndex leaves prevIndex unchanged, since it lies before the
        // removed row.
        adapter.data.removeAt(thinkingIndex)
        // The two texts are joined by a newline, and a null content on either side counts as
        // empty.
        prev.content = (prev.content ?: "") + '\n' + (msg.content ?: "")
        prev.isTypewriterFinished = false
        // The removed thinking row had been counted as an insert, so the count drops by one and
        // never goes below zero.
        sseInsertCount = (sseInsertCount - 1).coerceAtLeast(0)
        adapter.notifyItemRemoved(thinkingIndex)
        adapter.notifyItemChanged(prevIndex)
        return true
    }

    /**
     * 插入新消息前，立即结束本段最后一条 AI 文本消息的 typewriter 状态。
     */
    private fun finishLastAiTypewriterIfNeeded(adapter: ChatAdapter, aiMsgIndex: Int) {
        // Nothing inserted in this segment means there is no previous AI row to finish.
        if (sseInsertCount <= 0) return
        val lastIndex = aiMsgIndex + sseInsertCount - 1
        if (lastIndex < 0 || lastIndex >= adapter.data.size) return
        val lastMsg = adapter.data[lastIndex]
        if (lastMsg.messageType == ChatMessageType.AI) {
            lastMsg.isTypewriterFinished = true
            // 通知外部该位置打字机已收尾
            onFinishAiTypewriterAtIndex(adapter, lastIndex)
        }
    }

    /**
     * 插入新消息后刷新上一条，以更新其按段分组的展示。
     */
    private fun notifyPreviousItemForRoundGroupingIfNeeded(adapter: ChatAdapter, insertedIndex: Int) {
        // Index 0 has no predecessor, so nothing is refreshed.
        val prevIndex = insertedIndex - 1
        if (prevIndex !in adapter.data.indices) return
        adapter.notifyItemChanged(prevIndex)
    }

    /**
     * 插入新的非 AI 气泡后，若上一条是纯文本 AI，则去掉其正文末尾换行。
     *
     * 文本未变化时不执行 notify，避免无谓重绑。
     */
    private fun trimTrailingLineBreakOfPreviousTextIfNeeded(
        adapter: ChatAdapter,
        currentMsg: ChatMessage,
        currentIndex: Int
    ) {
        // AI text arriving after AI text keeps the earlier line breaks; only non-AI rows trigger
        // trimming.
        if (currentMsg.messageType == ChatMessageType.AI) return
        val prevIndex = currentIndex - 1
        if (prevIndex !in adapter.data.indices) return
        val prev = adapter.data[prevIndex]
        if (prev.messageType != ChatMessageType.AI) return
        val raw = prev.content ?: return
        // Only trailing carriage returns and newlines are removed; spaces and tabs stay.
        val trimmed = raw.trimEnd('\r', '\n')
        if (trimmed == raw) return
        prev.content = trimmed
        adapter.notifyItemChanged(prevIndex)
    }

    /**
     * 当上一条为纯文本 AI 且出现新的非 AI 气泡时，将上一条中的 markdown 表格升级为表格消息。
     *
     * @return 转换后新增的数据条数（`size - 1`）；未变换则 `0`
     */
    private fun convertPreviousAiMarkdownTableIfNeeded(
        adapter: ChatAdapter,
        currentMsg: ChatMessage,
        currentIndex: Int
    ): Int {
        // Like trimming, conversion is triggered only by a non-AI row arriving after AI text.
        if (currentMsg.messageType == ChatMessageType.AI) return 0
        val prevIndex = currentIndex - 1
        if (prevIndex !in adapter.data.indices) return 0
        val prev = adapter.data[prevIndex]
        if (prev.messageType != ChatMessageType.AI) return 0
        val content = prev.content ?: return 0
        val converted = AiChatMarkdownTableConverter
            .convertMarkdownTableTextToMessages(content, finalizeTrailingText = true)
            ?: return 0
        // The return value is how far later rows moved, e.g. one row split into 4 gives 3, and
        // callers add it to their anchor and count.
        val extra = converted.size - 1
        adapter.data.subList(prevIndex, prevIndex + 1).clear()
        adapter.data.addAll(prevIndex, converted)
        // A full refresh follows because the number of rows around prevIndex may have changed.
        adapter.notifyDataSetChanged()
        return extra
    }

    /** AI 文本与思考气泡以外的消息需强制保持底部可见 */
    private fun shouldForceKeepBottomVisibleFor(msg: ChatMessage): Boolean =
        msg.messageType != ChatMessageType.AI &&
            msg.messageType != ChatMessageType.AI_THINKING
}
