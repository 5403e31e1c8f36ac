package com.brisalin.android.activity.ai_chat_2.utils.message

import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.TableData

/**
 * Turns markdown tables inside AI text into table messages: the text is cut into AI text pieces
 * and TABLE messages in their original order.
 */
object AiChatMarkdownTableConverter {

    private val separatorCell = Regex("^:?-{3,}:?$")

    /**
     * Returns null when the text holds no complete table (a header row, a `---` separator row and
     * the rows under it). Text pieces are shown as already typed; with [finalizeTrailingText]
     * false the text after the last table keeps its typewriter.
     */
    fun convertMarkdownTableTextToMessages(content: String, finalizeTrailingText: Boolean): List<ChatMessage>? {
        val lines = content.split('\n')
        val result = mutableListOf<ChatMessage>()
        val text = StringBuilder()
        var foundTable = false
        var i = 0
        while (i < lines.size) {
            val header = cells(lines[i])
            val separator = lines.getOrNull(i + 1)?.let { cells(it) }
            if (header != null && separator != null && separator.size == header.size && separator.all { separatorCell.matches(it) }) {
                var end = i + 2
                val rows = mutableListOf<List<String>>()
                while (end < lines.size) {
                    val row = cells(lines[end]) ?: break
                    rows.add(List(header.size) { row.getOrElse(it) { "" } })
                    end++
                }
                addText(result, text, true)
                result.add(ChatMessage(ChatMessageType.TABLE, "").apply {
                    tableData = TableData(header, rows)
                    isTypewriterFinished = true
                })
                foundTable = true
                i = end
                continue
            }
            if (text.isNotEmpty()) text.append('\n')
            text.append(lines[i])
            i++
        }
        if (!foundTable) return null
        addText(result, text, finalizeTrailingText)
        return result
    }

    /** Splits the tables out of every AI text message of a restored conversation. */
    fun normalizeMarkdownTablesInHistory(list: List<ChatMessage>): MutableList<ChatMessage> {
        val result = mutableListOf<ChatMessage>()
        for (message in list) {
            val converted = if (message.messageType == ChatMessageType.AI) {
                message.content?.let { convertMarkdownTableTextToMessages(it, true) }
            } else {
                null
            }
            if (converted == null) {
                result.add(message)
            } else {
                converted.forEach {
                    it.sessionId = message.sessionId
                    it.messageId = message.messageId
                    it.messageTimestamp = message.messageTimestamp
                }
                result.addAll(converted)
            }
        }
        return result
    }

    /** The cells of a `| a | b |` row, or null when the line is not a table row. */
    private fun cells(line: String): List<String>? {
        val trimmed = line.trim()
        if (!trimmed.startsWith("|") || trimmed.length < 2) return null
        return trimmed.removePrefix("|").removeSuffix("|").split('|').map { it.trim() }
    }

    private fun addText(result: MutableList<ChatMessage>, text: StringBuilder, finished: Boolean) {
        val piece = text.toString().trim('\n')
        text.setLength(0)
        if (piece.isBlank()) return
        result.add(ChatMessage(ChatMessageType.AI, piece).apply { isTypewriterFinished = finished })
    }
}
