package com.brisalin.android.activity.ai_chat_2.utils.input

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage

/**
 * Text of a user message that quotes an earlier one: what is sent to the assistant, what the
 * message stores, and how its bubble shows the quote above the user's own words.
 */
object AiChatQuotedMessageHelper {

    /** The request text: the quote first, then what the user typed about it. */
    fun buildRequestContent(quotedContent: String, content: String): String =
        "引用内容：「${quotedContent.trim()}」\n${content.trim()}"

    /** The message's own text (copy, edit, history): the user's words, then the quote. */
    fun buildDisplayContent(quotedContent: String, content: String): String =
        "${content.trim()}\n「${quotedContent.trim()}」"

    /** The bubble: a grey, smaller quote line over the user's words, or the plain content. */
    fun buildUserBubbleText(message: ChatMessage?): CharSequence {
        val quoted = message?.quotedContent?.trim().orEmpty()
        val content = message?.content.orEmpty()
        if (quoted.isEmpty()) return content
        val typed = message?.userTypedContent?.trim()?.takeIf { it.isNotEmpty() } ?: content
        val builder = SpannableStringBuilder("「$quoted」")
        val quoteEnd = builder.length
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, quoteEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(RelativeSizeSpan(0.87f), 0, quoteEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder.append('\n').append(typed)
    }
}
