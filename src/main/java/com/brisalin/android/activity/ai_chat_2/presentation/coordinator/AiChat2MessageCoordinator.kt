/*
 * Coordinates changes to the chat message list for one AI chat page. Most operations go through an
 * owned AiChatMessagePipeline. Each pipeline call is wrapped in a sync step: sseInsertCount and
 * pendingThinkingIndex are copied from AiChat2PageState into the pipeline before the call and
 * copied back afterwards. Some operations edit the adapter's data list directly and notify it
 * themselves: inserting a thinking card, marking it complete, filling a goods skeleton and
 * replacing thinking with text. Scroll, typewriter and bottom-alignment effects go out only
 * through the constructor callbacks.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.coordinator

import com.google.gson.Gson
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.HistoryListModel
import com.brisalin.android.activity.ai_chat_2.data.model.PageScrollingGoodsListModel
import com.brisalin.android.activity.ai_chat_2.data.model.ThinkingStage
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHistoryAssembler
import com.brisalin.android.activity.ai_chat_2.utils.message.AiChatMessagePipeline

/**
 * 消息编排协调层：
 * - 收口用户消息插入、默认 thinking 插入、thinking 更新、结果消息插入与追加、SSE 错误投影。
 * - 内部统一收敛到 [AiChatMessagePipeline] 做消息管线状态更新，并通过注入回调对外输出适配语义（滚动、打字、对齐等）。
 * - 负责安全解析辅助能力（thinking 命中、监控消息组装）和错误恢复，不直接持有 XML View 细节。
 *
 * 边界：
 * - 不处理 RecyclerView 初始化、布局策略、历史本轮跳转与列表 payload 协调。
 * - 不直接发起网络请求；仅接收已经拿到的 API 模型或文本增量并完成 UI 数据更新。
 */
class AiChat2MessageCoordinator(
    private val state: AiChat2PageState,
    private val gson: Gson,
    onScrollToBottom: (Int?, Boolean) -> Unit,
    onFinishAiTypewriterAtIndex: (ChatAdapter, Int) -> Unit,
    private val onAlignBottomAfterItemHeightChange: () -> Unit = {},
) {

    // The pipeline gets lambdas that forward its arguments, in order, to the constructor
    // callbacks. Neither callback is stored as a field of this class.
    private val messagePipeline = AiChatMessagePipeline(
        onScrollToBottom = { smooth, pendingListUpdate ->
            onScrollToBottom(smooth, pendingListUpdate)
        },
        onFinishAiTypewriterAtIndex = { adapter, index ->
            onFinishAiTypewriterAtIndex(adapter, index)
        },
    )

    /** 追加用户消息并插入默认 thinking，返回 thinking 消息索引。 */
    fun appendUserMessageAndDefaultThinking(
        adapter: ChatAdapter,
        content: String,
    ): Int {
        // Builds a USER message whose userTypedContent equals its content, then delegates to the
        // overload that takes a ready-made message.
        return appendUserMessageAndDefaultThinking(
            adapter,
            ChatMessage(ChatMessageType.USER, content).apply {
                userTypedContent = content
            },
        )
    }

    /** 追加已构造好的用户消息并插入默认 thinking，返回 thinking 消息索引。 */
    fun appendUserMessageAndDefaultThinking(
        adapter: ChatAdapter,
        userMessage: ChatMessage,
    ): Int {
        // Round state is reset before anything is added. Later markNonThinkingOutputStarted calls
        // in this round therefore answer for the new round.
        state.resetForNewRound()
        adapter.addData(userMessage)
        adapter.addData(ChatMessage(ChatMessageType.AI_THINKING, "").apply {
            thinkingStages.add(ThinkingStage("正在理解你的需求"))
        })
        // The thinking card was appended last, so its index is lastIndex. For example, with 4
        // earlier items the user message lands at 4 and thinking at 5, and 5 is returned.
        val newIndex = adapter.data.lastIndex
        // The index is recorded in page state first and then pushed to the pipeline, so the
        // pipeline's next call sees the new card.
        state.pendingThinkingIndex = newIndex
        syncStateToPipeline()
        return newIndex
    }

    /** 在指定索引后插入默认 thinking 卡片（用于“用户消息已在列表、尚未插入 thinking”）。 */
    fun insertDefaultThinkingAfterUser(
        adapter: ChatAdapter,
        userIndex: Int,
    ): Int {
        state.resetForNewRound()
        // Thinking always sits directly after the given user message. For example, userIndex 3
        // puts thinking at 4, and items previously at 4 and beyond shift down by one.
        val thinkingIndex = userIndex + 1
        // Inserts into the middle of adapter.data and reports a single insertion instead of
        // refreshing the whole list.
        adapter.data.add(
            thinkingIndex,
            ChatMessage(ChatMessageType.AI_THINKING, "").apply {
                thinkingStages.add(ThinkingStage("正在理解你的需求"))
            },
        )
        adapter.notifyItemInserted(thinkingIndex)
        state.pendingThinkingIndex = thinkingIndex
        syncStateToPipeline()
        return thinkingIndex
    }

    /** 用首页/前置流程转换好的消息列表替换页面态与适配器数据。 */
    fun replaceMessagesFromHomeData(adapter: ChatAdapter, chatList: List<ChatMessage>) {
        // Clears the conversation before refilling state.messages. The adapter is then given that
        // refilled list.
        state.resetConversation()
        state.messages.addAll(chatList)
        adapter.setNewData(state.messages)
        syncStateToPipeline()
    }

    /** 清空当前对话并通知适配器刷新。 */
    fun clearConversation(adapter: ChatAdapter) {
        state.resetConversation()
        adapter.setNewData(state.messages)
        syncStateToPipeline()
    }

    /** 更新 thinking 文本。 */
    fun updateThinkingText(
        adapter: ChatAdapter,
        aiMsgIndex: Int,
        title: String,
        subtitle: String = "",
    ) {
        // Every pipeline operation follows the same pattern: push state in, call, pull results
        // back. Dropping either half would leave the pipeline or the page state holding stale
        // pointers.
        syncStateToPipeline()
        messagePipeline.updateThinkingText(adapter, aiMsgIndex, title, subtitle)
        syncPipelineToState()
    }

    /** 插入结果类消息（设置/加载态/骨架等），返回是否为本轮首次非 thinking 输出。 */
    fun insertResultMessage(
        adapter: ChatAdapter,
        aiMsgIndex: Int,
        message: ChatMessage,
    ): Boolean {
        // The first-output flag comes from page state and is taken before the insert. The pipeline
        // itself is not asked.
        val firstNonThinkingOutput = state.markNonThinkingOutputStarted()
        syncStateToPipeline()
        messagePipeline.insertResultMessage(adapter, aiMsgIndex, message)
        syncPipelineToState()
        return firstNonThinkingOutput
    }

    /** 结果消息插入到本轮 AI 消息之后（轮尾）。 */
    fun insertResultMessageAtRoundTail(
        adapter: ChatAdapter,
        aiMsgIndex: Int,
        message: ChatMessage,
    ) {
        syncStateToPipeline()
        messagePipeline.insertResultMessageAtRoundTail(adapter, aiMsgIndex, message)
        syncPipelineToState()
    }

    /** 记录一条待恢复的设置消息。 */
    fun markPendingSetting(message: ChatMessage) {
        state.pendingSettingMessage = message
    }

    /** 若存在待恢复设置消息，则按“轮尾优先”规则补插到当前 AI 卡片下方。 */
    fun consumePendingSettingIfAny(adapter: ChatAdapter, aiMsgIndex: Int) {
        // The pending message is cleared before it is inserted, so a second call in the same round
        // inserts nothing.
        val pending = state.pendingSettingMessage ?: return
        state.pendingSettingMessage = null
        insertResultMessageAtRoundTail(adapter, aiMsgIndex, pending)
    }

    /** 累加流式文本：末尾为 AI 卡片则 append，否则新建 AI 消息；返回是否为本轮首次非 thinking 输出。 */
    fun appendOrInsertTextMessage(
        adapter: ChatAdapter,
        aiMsgIndex: Int,
        text: String,
    ): Boolean {
        // An empty chunk returns false before anything is marked or synced, so it never counts as
        // the round's first output.
        if (text.isEmpty()) return false
        val firstNonThinkingOutput = state.markNonThinkingOutputStarted()
        syncStateToPipeline()
        messagePipeline.appendOrInsertTextMessage(adapter, aiMsgIndex, text)
        syncPipelineToState()
        return firstNonThinkingOutput
    }

    /** 更新 index 对应的 AI 消息正文并通知适配器变化；返回是否由本次文本标记了首次非 thinking 输出。 */
    fun updateMessage(
        adapter: ChatAdapter,
        index: Int,
        content: String,
    ): Boolean {
        // Thanks to the && short-circuit, empty content leaves the first-output mark untouched and
        // yields false. The pipeline update still runs.
        val firstNonThinkingOutput = content.isNotEmpty() && state.markNonThinkingOutputStarted()
        syncStateToPipeline()
        messagePipeline.updateMessage(adapter, index, content)
        syncPipelineToState()
        return firstNonThinkingOutput
    }

    /** 用最终请求到的骨架模型原地替换占位模型，关闭 loading 后通知列表刷新对应项。 */
    fun fillGoodsSkeleton(
        adapter: ChatAdapter,
        index: Int,
        model: PageScrollingGoodsListModel,
    ) {
        // An index outside the list returns without change. Otherwise the model is switched out of
        // loading before it replaces the placeholder, and only that row is refreshed.
        val chatMessage = adapter.data.getOrNull(index) ?: return
        model.isLoading = false
        chatMessage.pageScrollingGoodsListModel = model
        adapter.notifyItemChanged(index)
    }

    /**
     * SSE 错误：把当前 thinking 或 AI 流式消息替换为错误文案；
     * 返回是否由本次文本标记了首次非 thinking 输出（尚未开始流式时）。
     */
    fun applySseError(
        adapter: ChatAdapter,
        index: Int,
        content: String,
        friendlyMessage: String,
    ): Boolean {
        val firstNonThinkingOutput = content.isNotEmpty() && state.markNonThinkingOutputStarted()
        syncStateToPipeline()
        // The pipeline returns the index it updated. A negative value means nothing was replaced.
        val updatedIndex = messagePipeline.applySseErrorAtIndex(
            adapter = adapter,
            index = index,
            content = content,
            friendlyMessage = friendlyMessage,
        )
        syncPipelineToState()
        // Bottom alignment is requested only when an item was actually replaced, because only then
        // can a row's height have changed.
        if (updatedIndex >= 0) {
            onAlignBottomAfterItemHeightChange()
        }
        return firstNonThinkingOutput
    }

    /** SSE 完成时按需转换最后一条 AI 消息中的 markdown 表。 */
    fun convertLastAiMarkdownTableOnSseCompleteIfNeeded(
        adapter: ChatAdapter,
        aiMsgIndex: Int,
    ) {
        syncStateToPipeline()
        messagePipeline.convertLastAiMarkdownTableOnSseCompleteIfNeeded(adapter, aiMsgIndex)
        syncPipelineToState()
    }

    /** SSE complete 后将最后一条 AI 流式文本标记为完成。 */
    fun markLastAiTextSseCompleted(adapter: ChatAdapter, aiMsgIndex: Int): Boolean {
        syncStateToPipeline()
        val updated = messagePipeline.markLastAiTextSseCompleted(adapter, aiMsgIndex)
        syncPipelineToState()
        return updated
    }

    /** 根据 pending/aiMsg 索引解析当前 AI_THINKING 卡索引；未命中时返回 -1。 */
    fun resolveCurrentThinkingIndex(adapter: ChatAdapter, aiMsgIndex: Int, pendingIndex: Int): Int {
        val data = adapter.data
        val idx = when {
            // The pending index wins when it points at an AI_THINKING card. For example, pending 5
            // (thinking) gives 5 even if aiMsgIndex 7 is also thinking. Pending -1 or a
            // non-thinking row falls back to aiMsgIndex, and if neither is a thinking card the
            // result is -1. getOrNull lets out-of-range indexes fall through.
            pendingIndex >= 0 && data.getOrNull(pendingIndex)?.messageType == ChatMessageType.AI_THINKING -> pendingIndex
            data.getOrNull(aiMsgIndex)?.messageType == ChatMessageType.AI_THINKING -> aiMsgIndex
            else -> -1
        }
        return idx
    }

    /** 将 index 上的 AI_THINKING 就地换成 AI 文案。 */
    fun replaceThinkingAtIndex(
        adapter: ChatAdapter,
        index: Int,
        content: String,
    ) {
        // Out-of-range indexes and rows that are not AI_THINKING are left as they are. This keeps
        // the replacement from overwriting real answer text.
        if (index !in adapter.data.indices) {
            return
        }
        if (adapter.data[index].messageType != ChatMessageType.AI_THINKING) {
            return
        }
        // The replacement is a new AI message with isTypewriterFinished set, written into the same
        // slot. No insert or remove happens, so later indexes are unaffected.
        adapter.data[index] = ChatMessage(ChatMessageType.AI, content).apply {
            isTypewriterFinished = true
        }
        adapter.notifyItemChanged(index)
    }

    /**
     * 将对应 index 的 thinking 卡片切到完成态：写入完成标记、展示文案与样式并刷新。
     * @return 若写入了完成态则为 true。
     */
    fun showThinkingCompletedState(
        adapter: ChatAdapter,
        aiMsgIndex: Int,
        pendingIndex: Int,
        displayText: String,
        useCompactStyle: Boolean,
    ): Boolean {
        val index = resolveCurrentThinkingIndex(adapter, aiMsgIndex, pendingIndex)
        // A -1 from the resolver fails the range check, so a missing thinking card yields false
        // with no refresh.
        if (index !in adapter.data.indices || adapter.data[index].messageType != ChatMessageType.AI_THINKING) {
            return false
        }
        // The completion flag, display text and compact-style choice are all written before the
        // single notifyItemChanged, so the row redraws once with all three.
        adapter.data[index].isThinkingComplete = true
        adapter.data[index].thinkingCompleteDisplayText = displayText
        adapter.data[index].useCompactThinkingCompleteStyle = useCompactStyle
        adapter.notifyItemChanged(index)
        return true
    }

    /** 组装监控结果消息列表并追加；无历史列表或组装失败时返回 false。 */
    fun appendMonitoringResultMessages(
        adapter: ChatAdapter,
        historyListModel: HistoryListModel?,
    ): Boolean {
        // A null history model or a null assembly result returns false before the adapter is
        // touched.
        val model = historyListModel ?: return false
        val result = AiChatHistoryAssembler.assemble(model, gson) ?: return false
        // The assembled items are appended at the end without syncing pipeline state, so
        // sseInsertCount and pendingThinkingIndex keep their values.
        adapter.addData(result.listData)
        return true
    }

    /** 将页面态中的消息字段同步给消息管线。 */
    private fun syncStateToPipeline() {
        // Copies only sseInsertCount and pendingThinkingIndex into the pipeline. No other page
        // state reaches it.
        messagePipeline.sseInsertCount = state.sseInsertCount
        messagePipeline.pendingThinkingIndex = state.pendingThinkingIndex
    }

    /** 将消息管线处理后的关键指针回写到页面态，保持现有字段语义不变。 */
    private fun syncPipelineToState() {
        // Copies the same two fields back from the pipeline to the page state.
        state.sseInsertCount = messagePipeline.sseInsertCount
        state.pendingThinkingIndex = messagePipeline.pendingThinkingIndex
    }
}
