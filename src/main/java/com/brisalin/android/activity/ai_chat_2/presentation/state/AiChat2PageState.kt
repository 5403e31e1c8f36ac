/*
 * Holds the mutable state of one chat page in a single object: the message list, the session ID,
 * the loading and streaming flags, and per-round render bookkeeping. resetConversation empties the
 * messages and the quoted content and then calls resetForNewRound, so both reset paths leave the
 * per-round state the same.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.state

import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage

/**
 * 页面状态收口到一个对象里，集中保存会话、输出与渲染相关的标志。
 */
class AiChat2PageState {

    /** 消息列表，可直接增删 */
    val messages: MutableList<ChatMessage> = mutableListOf()

    /** 当前会话 ID */
    var sessionId: String = ""

    /** 首页数据是否正在加载 */
    var isLoadingHomeData: Boolean = false

    /** SSE 流是否正在输出 */
    var isOutputting: Boolean = false

    // SSE/插入相关计数和标志，新一轮开始时统一重置
    var hasStartedNonThinkingOutput: Boolean = false
    var sseInsertCount: Int = 0
    /**
     * A value of -1 means no index is pending, and resetForNewRound puts this value back.
     */
    var pendingThinkingIndex: Int = -1

    /** 初始化 restore 是否在进行，和真正的 SSE 流区分 */
    var isInitialRestoring: Boolean = false

    // SSE 结束后等待打字机完成时暂存的状态
    var isWaitingTypewriterFinishAfterSse: Boolean = false
    var pendingSettingMessage: ChatMessage? = null

    enum class StopButtonAnchor { NONE, VOICE, KEYBOARD }

    /** 停止按钮的显示锚点 */
    var stopButtonAnchor: StopButtonAnchor = StopButtonAnchor.NONE

    var isUserDraggingList: Boolean = false

    // 引用内容
    var pendingQuotedContent: String = ""

    /** 忙碌状态，只要 SSE 在输出或首页数据还在加载就算忙碌 */
    val isBusy: Boolean get() = isOutputting || isLoadingHomeData

    /** 新一轮发送前统一重置上一轮的临时渲染状态。 */
    fun resetForNewRound() {
        hasStartedNonThinkingOutput = false
        sseInsertCount = 0
        pendingThinkingIndex = -1
        isWaitingTypewriterFinishAfterSse = false
        pendingSettingMessage = null
    }

    /** 清空会话态：消息、引用内容以及本轮临时状态。 */
    fun resetConversation() {
        messages.clear()
        pendingQuotedContent = ""
        resetForNewRound()
    }

    /** 首次调用时置位并返回 true，之后再调用返回 false。 */
    fun markNonThinkingOutputStarted(): Boolean {
        // Returns true only on the first call after a reset, so one-time work at the start of
        // non-thinking output runs once per round. Later calls return false until resetForNewRound
        // clears the flag.
        return if (!hasStartedNonThinkingOutput) {
            hasStartedNonThinkingOutput = true
            true
        } else false
    }
}
