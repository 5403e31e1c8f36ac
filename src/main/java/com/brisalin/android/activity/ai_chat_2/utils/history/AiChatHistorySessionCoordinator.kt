/*
 * Keeps the chat session drawer in step with the session list. It wires up item taps and long
 * presses, then sends each list change (load, select, upsert, delete) through
 * AiChatHistoryDrawerController. In each of those paths it hands the controller a completion
 * callback that reruns the empty-state check through the caller's setEmptyVisible. It holds no
 * state of its own beyond that controller: the current session id, the busy flag and all UI
 * actions come in from the caller.
 */
package com.brisalin.android.activity.ai_chat_2.utils.history

import android.content.Context
import android.view.View
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatHistorySessionModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryItem
import com.brisalin.android.activity.ai_chat_2.presentation.vm.AiChatViewModel
import com.brisalin.android.utils.ToastUtil

/**
 * 会话历史抽屉与本地会话列表协调器。
 *
 * 这层只负责处理“会话侧边栏”自身的状态同步。
 */
class AiChatHistorySessionCoordinator(
    private val historyDrawerController: AiChatHistoryDrawerController,
) {

    /**
     * 绑定会话列表点击（切换会话）和长按事件。
     */
    fun bindHistoryAdapter(
        context: Context,
        historyAdapter: AiChatHistoryAdapter?,
        currentSessionIdProvider: () -> String,
        isBusy: () -> Boolean,
        onDismissActionPopup: () -> Unit,
        onCloseDrawer: () -> Unit,
        onUpdateSelection: () -> Unit,
        onSessionClick: (String) -> Unit,
        onSessionLongClick: (View, AiChatHistoryItem) -> Unit,
    ) {
        // A tap is refused with a toast while isBusy() is true. Otherwise any open action popup is
        // dismissed before the item is looked up, so even a tap that resolves to no session closes
        // the popup.
        historyAdapter?.setOnItemClickListener { _, clickedView, position ->
            if (isBusy()) {
                ToastUtil.showToast(context, "请等待当前内容处理完成")
                return@setOnItemClickListener
            }
            onDismissActionPopup()
            // A position that resolves to no session, or a session with a blank id, is dropped
            // without closing the drawer.
            val item = historyDrawerController.resolveHistorySession(historyAdapter, position) ?: return@setOnItemClickListener
            if (item.sessionId.isBlank()) {
                return@setOnItemClickListener
            }
            // The drawer closes before the id comparison, so tapping the session already open just
            // closes it and refreshes the highlight through onUpdateSelection instead of calling
            // onSessionClick.
            onCloseDrawer()
            if (item.sessionId == currentSessionIdProvider()) {
                onUpdateSelection()
                return@setOnItemClickListener
            }
            onSessionClick(item.sessionId)
        }
        // Every branch returns true, so a long press is always consumed, even when it is refused
        // while busy or finds no session. Unlike a tap, it neither dismisses the action popup nor
        // closes the drawer.
        historyAdapter?.setOnItemLongClickListener { _, clickedView, position ->
            if (isBusy()) {
                ToastUtil.showToast(context, "请等待当前内容处理完成")
                return@setOnItemLongClickListener true
            }
            val item = historyDrawerController.resolveHistorySession(historyAdapter, position) ?: return@setOnItemLongClickListener true
            if (item.sessionId.isBlank()) {
                return@setOnItemLongClickListener true
            }
            onSessionLongClick(clickedView, item)
            true
        }
    }

    fun updateHistoryDrawerEmptyState(
        historyAdapter: AiChatHistoryAdapter?,
        setEmptyVisible: (Boolean) -> Unit,
    ) {
        historyDrawerController.updateHistoryDrawerEmptyState(historyAdapter, setEmptyVisible)
    }

    fun requestHistorySessionList(
        viewModel: AiChatViewModel?,
        context: Context,
        historyAdapter: AiChatHistoryAdapter?,
        setEmptyVisible: (Boolean) -> Unit,
    ) {
        // The loaded list is applied with an empty current session id, so no row is passed in as
        // selected. A null result is treated as an empty list.
        viewModel?.requestHistorySessionList(context) { historyItems ->
            updateHistorySessionList(
                historyAdapter = historyAdapter,
                historyItems = historyItems.orEmpty(),
                currentSessionId = "",
                setEmptyVisible = setEmptyVisible,
            )
        }
    }

    fun updateHistorySessionList(
        historyAdapter: AiChatHistoryAdapter?,
        historyItems: List<AiChatHistorySessionModel>,
        currentSessionId: String,
        setEmptyVisible: (Boolean) -> Unit,
    ) {
        historyDrawerController.updateHistorySessionList(
            historyAdapter = historyAdapter,
            historyItems = historyItems,
            currentSessionId = currentSessionId,
        ) {
            // The empty state is recomputed in the controller's completion callback, after the
            // list change it was given.
            updateHistoryDrawerEmptyState(historyAdapter, setEmptyVisible)
        }
    }

    fun updateHistorySessionSelection(
        historyAdapter: AiChatHistoryAdapter?,
        currentSessionId: String,
        setEmptyVisible: (Boolean) -> Unit,
    ) {
        historyDrawerController.selectSession(historyAdapter, currentSessionId) {
            updateHistoryDrawerEmptyState(historyAdapter, setEmptyVisible)
        }
    }

    /**
     * Returns sessionId only when it is non-blank and found among the adapter's sessions,
     * otherwise the empty string; for example, an id not in the loaded list yields "".
     */
    fun resolveMatchedSessionId(
        historyAdapter: AiChatHistoryAdapter?,
        sessionId: String,
    ): String {
        if (sessionId.isBlank()) {
            return ""
        }
        val item = historyDrawerController.resolveHistorySessionById(historyAdapter, sessionId)
        return if (item != null) sessionId else ""
    }

    fun upsertCurrentSession(
        historyAdapter: AiChatHistoryAdapter?,
        currentSessionId: String,
        title: String,
        time: Long,
        setEmptyVisible: (Boolean) -> Unit,
    ) {
        historyDrawerController.upsertCurrentSession(
            historyAdapter = historyAdapter,
            sessionId = currentSessionId,
            title = title,
            time = time,
        ) {
            updateHistoryDrawerEmptyState(historyAdapter, setEmptyVisible)
        }
    }

    /**
     * Writes the current session into the list only when its row is missing, or when a
     * caller-supplied title or time differs from what the row shows. A blank session id does
     * nothing.
     */
    fun refreshCurrentSessionIfNeeded(
        historyAdapter: AiChatHistoryAdapter?,
        currentSessionId: String,
        title: String,
        time: Long,
        setEmptyVisible: (Boolean) -> Unit,
    ) {
        if (currentSessionId.isBlank()) {
            return
        }
        val currentItem = historyDrawerController.resolveHistorySessionById(historyAdapter, currentSessionId)
        // A blank title falls back to the row's existing non-blank title, then to a fixed default
        // title.
        val resolvedTitle = title.ifBlank { currentItem?.title?.takeIf { it.isNotBlank() } ?: "新建会话" }
        // Time takes the first positive value among the given time, the row's time and the current
        // clock. For example, time 0 with a row time of 1700 keeps 1700.
        val resolvedTime = when {
            time > 0L -> time
            (currentItem?.time ?: 0L) > 0L -> currentItem?.time ?: 0L
            else -> System.currentTimeMillis()
        }
        if (resolvedTitle.isBlank()) {
            return
        }
        // A session not yet listed is inserted right away, whatever values were passed.
        if (currentItem == null) {
            upsertCurrentSession(historyAdapter, currentSessionId, resolvedTitle, resolvedTime, setEmptyVisible)
            return
        }
        // Only explicitly passed values count as changes, so a blank title or a time of 0 never
        // triggers an update. A new time counts only when isSameDay reports false against the
        // row's time, so a later time on the same day leaves the row as it is.
        val titleChanged = title.isNotBlank() && title != currentItem.title
        val timeChanged = time > 0L && !historyDrawerController.isSameDay(currentItem.time, time)
        if (!titleChanged && !timeChanged) {
            return
        }
        upsertCurrentSession(historyAdapter, currentSessionId, resolvedTitle, resolvedTime, setEmptyVisible)
    }

    fun deleteHistorySession(
        viewModel: AiChatViewModel?,
        context: Context,
        historyAdapter: AiChatHistoryAdapter?,
        historyItem: AiChatHistoryItem,
        currentSessionId: String,
        setEmptyVisible: (Boolean) -> Unit,
        onDeleteCurrentSession: () -> Unit,
    ) {
        if (historyItem.sessionId.isBlank()) {
            return
        }
        // Captured before the request, so the success callback compares against the current id
        // given when the delete was asked for.
        val shouldClearCurrentSession = historyItem.sessionId == currentSessionId
        // Nothing changes locally until the view model reports success. When the deleted row was
        // the current session, the list is updated with no selection, and onDeleteCurrentSession
        // runs after the toast.
        viewModel?.requestDeleteHistorySession(context, historyItem.sessionId, onSuccess = {
            historyDrawerController.removeSession(
                historyAdapter,
                historyItem.sessionId,
                if (shouldClearCurrentSession) "" else currentSessionId,
            ) {
                updateHistoryDrawerEmptyState(historyAdapter, setEmptyVisible)
            }
            ToastUtil.showToast(context, context.getString(R.string.ai_chat_delete_history_session_success))
            if (shouldClearCurrentSession) {
                onDeleteCurrentSession()
            }
        })
    }
}
