package com.brisalin.android.activity.ai_chat_2.utils.history

import com.brisalin.android.activity.ai_chat_2.data.model.AiChatHistorySessionModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryItem
import java.util.Calendar

/**
 * The rows of the history drawer: sessions newest first under day group headers (today,
 * yesterday, the last 7 days, earlier), with the open session marked as selected.
 */
class AiChatHistoryDrawerController {

    fun resolveHistorySession(historyAdapter: AiChatHistoryAdapter?, position: Int): AiChatHistoryItem? =
        historyAdapter?.data?.getOrNull(position)?.takeIf { it.itemType == AiChatHistoryItem.TYPE_SESSION }

    fun resolveHistorySessionById(historyAdapter: AiChatHistoryAdapter?, sessionId: String): AiChatHistoryItem? =
        historyAdapter?.data?.firstOrNull { it.itemType == AiChatHistoryItem.TYPE_SESSION && it.sessionId == sessionId }

    /** Shows the empty hint while the drawer holds no session. */
    fun updateHistoryDrawerEmptyState(historyAdapter: AiChatHistoryAdapter?, setEmptyVisible: (Boolean) -> Unit) {
        setEmptyVisible(historyAdapter?.data?.none { it.itemType == AiChatHistoryItem.TYPE_SESSION } ?: true)
    }

    fun updateHistorySessionList(
        historyAdapter: AiChatHistoryAdapter?,
        historyItems: List<AiChatHistorySessionModel>,
        currentSessionId: String,
        onUpdated: () -> Unit,
    ) {
        val sessions = historyItems.filter { !it.sessionId.isNullOrBlank() }.map {
            AiChatHistoryItem.session(it.sessionId.orEmpty(), it.title.orEmpty(), it.lastConversationTime ?: 0L, false)
        }
        render(historyAdapter, sessions, currentSessionId, onUpdated)
    }

    fun selectSession(historyAdapter: AiChatHistoryAdapter?, currentSessionId: String, onUpdated: () -> Unit) {
        render(historyAdapter, sessionsOf(historyAdapter), currentSessionId, onUpdated)
    }

    /** Puts the session at the top with its new title and time, adding it when it is not listed. */
    fun upsertCurrentSession(
        historyAdapter: AiChatHistoryAdapter?,
        sessionId: String,
        title: String,
        time: Long,
        onUpdated: () -> Unit,
    ) {
        if (sessionId.isBlank()) return
        val sessions = sessionsOf(historyAdapter).filter { it.sessionId != sessionId }.toMutableList()
        sessions.add(0, AiChatHistoryItem.session(sessionId, title, time, true))
        render(historyAdapter, sessions, sessionId, onUpdated)
    }

    fun removeSession(historyAdapter: AiChatHistoryAdapter?, sessionId: String, currentSessionId: String, onUpdated: () -> Unit) {
        render(historyAdapter, sessionsOf(historyAdapter).filter { it.sessionId != sessionId }, currentSessionId, onUpdated)
    }

    fun isSameDay(first: Long, second: Long): Boolean = dayStart(first) == dayStart(second)

    private fun sessionsOf(historyAdapter: AiChatHistoryAdapter?): List<AiChatHistoryItem> =
        historyAdapter?.data?.filter { it.itemType == AiChatHistoryItem.TYPE_SESSION }.orEmpty()

    private fun render(
        historyAdapter: AiChatHistoryAdapter?,
        sessions: List<AiChatHistoryItem>,
        currentSessionId: String,
        onUpdated: () -> Unit,
    ) {
        val adapter = historyAdapter ?: return onUpdated()
        val today = dayStart(System.currentTimeMillis())
        val rows = mutableListOf<AiChatHistoryItem>()
        var lastGroup: String? = null
        for (session in sessions.sortedByDescending { it.time }) {
            val days = (today - dayStart(session.time)) / DAY_MS
            val group = when {
                days <= 0L -> "今天"
                days == 1L -> "昨天"
                days < 7L -> "近7天"
                else -> "更早"
            }
            if (group != lastGroup) {
                rows.add(AiChatHistoryItem.group(group))
                lastGroup = group
            }
            rows.add(session.copy(isSelected = currentSessionId.isNotBlank() && session.sessionId == currentSessionId))
        }
        adapter.setNewData(rows)
        onUpdated()
    }

    private fun dayStart(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private companion object {
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
