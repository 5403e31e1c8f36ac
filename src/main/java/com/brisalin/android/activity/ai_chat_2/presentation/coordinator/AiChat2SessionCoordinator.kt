/*
 * Coordinates which chat session the page shows, turning history-drawer actions, first load and
 * reloads into home-data requests through the view model. The page's mutable state (session id,
 * busy, loading and initial-restore flags) is shared through AiChat2PageState, and all visible
 * changes go out through the UiBridge. A home-data request either ends in handleHomeData or in its
 * onFinish fallback; both paths hide the loading view, show the conversation and close the
 * initial-restore gate. A successful home-data response also chains a dynamic-data request that
 * patches the shopping-cart tag and the first-order tip.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.coordinator

import android.content.Context

import com.google.gson.Gson
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatHomeData
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatHomeDynamicData
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatTagAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.presentation.vm.AiChatViewModel
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHistorySessionActionPopupHelper
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHistorySessionCoordinator
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHomeDataController
import com.brisalin.android.dot.DotLog

/**
 * Holds no view references until attach is called, so every call before attach or after onDestroy
 * reaches only the injected collaborators.
 */
class AiChat2SessionCoordinator(
    private val state: AiChat2PageState,
    private val gson: Gson,
    private val homeDataController: AiChatHomeDataController,
    private val historySessionCoordinator: AiChatHistorySessionCoordinator,
    private val historyActionPopupHelper: AiChatHistorySessionActionPopupHelper,
) {

    /**
     * The host implements this; the coordinator decides when each visibility or reset call happens
     * but never touches views itself.
     */
    interface UiBridge {
        fun beginColdStartWelcomeGate()
        fun onInitialRestoreFinished()
        fun setHomeLoadingVisible(visible: Boolean)
        fun setConversationListVisible(visible: Boolean)
        fun setTagListVisible(visible: Boolean)
        fun setHistoryEmptyVisible(isEmpty: Boolean)
        fun updateScrollIndicator()
        fun replaceConversation(chatList: List<ChatMessage>)
        fun resetConversationUi()
        fun scrollConversationToBottom(onCompleted: () -> Unit)
        fun clearInputText()
        fun clearInputTextOnReload()
        fun closeDrawer()
        fun showFirstOrderTip(markdown: String?, url: String?)
    }

    /**
     * These four fields are nullable and set only by attach and cleared by detach, so each use
     * goes through a safe call and silently does nothing while detached.
     */
    private var viewModel: AiChatViewModel? = null
    private var historyAdapter: AiChatHistoryAdapter? = null
    private var tagAdapter: AiChatTagAdapter? = null
    private var uiBridge: UiBridge? = null

    /**
     * Must run before bindHistoryUi or loadInitialSession, since those read the fields set here
     * when they are called or when their callbacks fire.
     */
    fun attach(
        viewModel: AiChatViewModel?,
        historyAdapter: AiChatHistoryAdapter?,
        tagAdapter: AiChatTagAdapter?,
        uiBridge: UiBridge,
    ) {
        this.viewModel = viewModel
        this.historyAdapter = historyAdapter
        this.tagAdapter = tagAdapter
        this.uiBridge = uiBridge
    }

    /**
     * Wires drawer callbacks: a tap switches session, a long press marks the item and opens the
     * action popup, and delete ends in switchSession with an empty id when the deleted item is the
     * current session.
     */
    fun bindHistoryUi(context: Context) {
        historySessionCoordinator.updateHistoryDrawerEmptyState(historyAdapter) { isEmpty ->
            uiBridge?.setHistoryEmptyVisible(isEmpty)
        }
        historySessionCoordinator.bindHistoryAdapter(
            context = context,
            historyAdapter = historyAdapter,
            currentSessionIdProvider = { state.sessionId },
            isBusy = { state.isBusy },
            onDismissActionPopup = { historyActionPopupHelper.dismiss() },
            onCloseDrawer = { uiBridge?.closeDrawer() },
            onUpdateSelection = { updateHistorySessionSelection() },
            onSessionClick = { sessionId -> switchSession(context, sessionId) },
            onSessionLongClick = { anchor, item ->
                historyAdapter?.setActionSession(item.sessionId)
                historyActionPopupHelper.show(
                    anchor = anchor,
                    onDeleteClick = {
                        DotLog()
                            .setEventName("click_chat_delete_session")
                            .add("sessionId", item.sessionId)
                            .commit()
                        historySessionCoordinator.deleteHistorySession(
                            viewModel = viewModel,
                            context = context,
                            historyAdapter = historyAdapter,
                            historyItem = item,
                            currentSessionId = state.sessionId,
                            setEmptyVisible = { isEmpty -> uiBridge?.setHistoryEmptyVisible(isEmpty) },
                            onDeleteCurrentSession = { switchSession(context, "") }
                        )
                    },
                    onDismiss = {
                        historyAdapter?.clearActionSession()
                    }
                )
            }
        )
    }

    /**
     * Opens the welcome gate and raises isInitialRestoring before the request, so
     * finishInitialRestoreIfNeeded can clear it exactly once when the home data settles.
     */
    fun loadInitialSession(context: Context) {
        state.isInitialRestoring = true
        uiBridge?.beginColdStartWelcomeGate()
        requestHomeData(context, sessionId = "", scenes = "page_start")
        historySessionCoordinator.requestHistorySessionList(
            viewModel = viewModel,
            context = context,
            historyAdapter = historyAdapter,
            setEmptyVisible = { isEmpty -> uiBridge?.setHistoryEmptyVisible(isEmpty) }
        )
    }

    fun switchSession(context: Context, targetSessionId: String) {
        // Ignored while a reply is in progress, so a drawer tap cannot swap the session under a
        // running request.
        if (state.isBusy) {
            return
        }
        historyActionPopupHelper.dismiss()
        uiBridge?.closeDrawer()
        // Assigned before the early return so the selection update below highlights the target
        // even when no request is made.
        state.sessionId = targetSessionId
        uiBridge?.clearInputText()
        // For example, a list holding only one WELCOME message counts as empty, while WELCOME plus
        // one user message does not.
        val isEmptyConversation = state.messages.isEmpty() ||
            (state.messages.size == 1 && state.messages.firstOrNull()?.messageType == ChatMessageType.WELCOME)
        // Choosing a new chat while already showing a fresh one skips the reset and the reload.
        if (targetSessionId.isBlank() && isEmptyConversation) {
            updateHistorySessionSelection()
            return
        }
        resetCurrentConversationUi()
        updateHistorySessionSelection()
        requestHomeData(context, sessionId = targetSessionId, scenes = "")
    }

    /**
     * Like loadInitialSession but first clears the conversation, tags and input, and does not call
     * beginColdStartWelcomeGate.
     */
    fun reloadAsFreshSession(context: Context) {
        historyActionPopupHelper.dismiss()
        uiBridge?.closeDrawer()
        uiBridge?.clearInputTextOnReload()
        resetCurrentConversationUi()
        state.isInitialRestoring = true
        requestHomeData(context, sessionId = "", scenes = "page_start")
        historySessionCoordinator.requestHistorySessionList(
            viewModel = viewModel,
            context = context,
            historyAdapter = historyAdapter,
            setEmptyVisible = { isEmpty -> uiBridge?.setHistoryEmptyVisible(isEmpty) }
        )
    }

    /**
     * Passes the current session id so the history list can update that session's entry with the
     * new title and time.
     */
    fun refreshCurrentSessionMeta(title: String, time: Long) {
        historySessionCoordinator.refreshCurrentSessionIfNeeded(
            historyAdapter = historyAdapter,
            currentSessionId = state.sessionId,
            title = title,
            time = time,
            setEmptyVisible = { isEmpty -> uiBridge?.setHistoryEmptyVisible(isEmpty) }
        )
    }

    fun dismissHistoryActionPopup() {
        historyActionPopupHelper.dismiss()
    }

    /**
     * Dismissing before detach keeps the popup from outliving the page, and detach drops the view
     * model, adapters and bridge.
     */
    fun onDestroy() {
        historyActionPopupHelper.dismiss()
        detach()
    }

    private fun detach() {
        viewModel = null
        historyAdapter = null
        tagAdapter = null
        uiBridge = null
    }

    /**
     * A blank sessionId with scenes "page_start" asks for a fresh start page; switchSession passes
     * the chosen id and empty scenes.
     */
    private fun requestHomeData(context: Context, sessionId: String, scenes: String) {
        // onComplete only restores the loading UI when no home data was delivered
        var homeDataHandled = false

        viewModel?.requestAiChatHomeData(
            context = context,
            sessionId = sessionId,
            scenes = scenes,
            onStart = {
                state.isLoadingHomeData = true
                uiBridge?.setHomeLoadingVisible(true)
                uiBridge?.setConversationListVisible(false)
            },
            onSuccess = { data ->
                homeDataHandled = true
                handleHomeData(data)
                requestHomeDynamicData(context)
            },
            onFinish = {
                if (!homeDataHandled) {
                    // This fallback restores the same UI as handleHomeData's exits, so a failed
                    // request still ends loading and the restore gate.
                    state.isLoadingHomeData = false
                    uiBridge?.setHomeLoadingVisible(false)
                    uiBridge?.setConversationListVisible(true)
                    uiBridge?.updateScrollIndicator()
                    finishInitialRestoreIfNeeded()
                }
            }
        )
    }

    /**
     * Has three exits (no usable state, empty chat list, or after scrolling), and each one clears
     * the loading flag and calls finishInitialRestoreIfNeeded.
     */
    private fun handleHomeData(data: AiChatHomeData?) {
        val homeState = homeDataController.handleAiChatHomeData(
            data = data,
            tagAdapter = tagAdapter,
            gson = gson,
            setTagListVisible = { visible -> uiBridge?.setTagListVisible(visible) }
        )

        // A null result from the controller is treated like a finished but empty load.
        if (homeState == null) {
            state.isLoadingHomeData = false
            uiBridge?.setHomeLoadingVisible(false)
            uiBridge?.setConversationListVisible(true)
            uiBridge?.updateScrollIndicator()
            finishInitialRestoreIfNeeded()
            return
        }

        uiBridge?.replaceConversation(homeState.chatList)
        // The server's session id is mapped through the history adapter before it becomes current,
        // then the drawer highlight follows it.
        state.sessionId = historySessionCoordinator.resolveMatchedSessionId(
            historyAdapter = historyAdapter,
            sessionId = homeState.sessionId
        )
        updateHistorySessionSelection()

        // Nothing to scroll, so the list is shown at once.
        if (homeState.chatList.isEmpty()) {
            state.isLoadingHomeData = false
            uiBridge?.setHomeLoadingVisible(false)
            uiBridge?.setConversationListVisible(true)
            uiBridge?.updateScrollIndicator()
            finishInitialRestoreIfNeeded()
            return
        }

        // The list stays hidden until the scroll finishes, so the user sees the latest messages
        // rather than a jump from the top.
        uiBridge?.scrollConversationToBottom {
            state.isLoadingHomeData = false
            uiBridge?.setHomeLoadingVisible(false)
            uiBridge?.setConversationListVisible(true)
            uiBridge?.updateScrollIndicator()
            finishInitialRestoreIfNeeded()
        }
    }

    /**
     * Called only after home data succeeds, so the tag adapter has the tags this response patches.
     */
    fun requestHomeDynamicData(context: Context) {
        viewModel?.requestAiChatHomeDynamicData(
            context = context,
            onSuccess = { data ->
                handleDynamicData(data)
            }
        )
    }

    private fun handleDynamicData(data: AiChatHomeDynamicData?) {
        // A null response leaves the tags and tip as they are.
        if (data == null) return
        val shoppingCartText = data.cartGuide?.markdown
        if (!shoppingCartText.isNullOrBlank()) {
            updateShoppingCartTagText(shoppingCartText)
        }
        val firstOrderTip = data.newUserFirstOrder
        // The tip is shown only when its markdown has text; the url is passed as is and may be
        // null.
        if (!firstOrderTip?.markdown.isNullOrBlank()) {
            uiBridge?.showFirstOrderTip(firstOrderTip?.markdown, firstOrderTip?.url)
        }

    }

    /**
     * Replaces the title of the first shopping-cart tag with a copy and refreshes only that row.
     */
    private fun updateShoppingCartTagText(markdown: String?) {
        val adapter = tagAdapter
        // With a null adapter the elvis gives -1, so both missing adapter and missing tag end in
        // the return below.
        val index = adapter?.data?.indexOfFirst { it.isShoppingCartTag() } ?: -1
        if (adapter == null || index < 0) return
        adapter.data[index] = adapter.data[index].copy(title = markdown.orEmpty())
        adapter.notifyItemChanged(index)
    }

    /**
     * Resets the flag before calling the bridge, so a second call on any later path does nothing.
     */
    private fun finishInitialRestoreIfNeeded() {
        if (!state.isInitialRestoring) return
        state.isInitialRestoring = false
        uiBridge?.onInitialRestoreFinished()
    }

    /**
     * Empties tags and hides their list, so old tags never show over the next session's data.
     */
    private fun resetCurrentConversationUi() {
        uiBridge?.resetConversationUi()
        tagAdapter?.setNewData(mutableListOf())
        uiBridge?.setTagListVisible(false)
        uiBridge?.updateScrollIndicator()
    }

    /**
     * Re-reads state.sessionId at call time, so it must run after any assignment to it.
     */
    private fun updateHistorySessionSelection() {
        historySessionCoordinator.updateHistorySessionSelection(
            historyAdapter = historyAdapter,
            currentSessionId = state.sessionId,
            setEmptyVisible = { isEmpty -> uiBridge?.setHistoryEmptyVisible(isEmpty) }
        )
    }
}
