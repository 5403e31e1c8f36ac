/*
 * Markdown text flows through processMarkdown into plain text plus Style ranges that index into
 * it. createStyledText turns those ranges into bold or clickable spans over any prefix, and
 * findClickableSpanAt maps a touch point back to the link it falls on.
 */
package com.brisalin.android.utils

import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * The light markdown of the AI assistant's texts: **bold**, `# heading` lines (bold, without the
 * marks), `- item` lines (shown with a bullet) and [text](link) links, which open through
 * SchemeUtil. processMarkdown parses once; createStyledText shows the first visibleLength
 * characters of the result (typewriter).
 */
object MarkdownStyleHelper {

    /**
     * A half-open range [start, end) of plainText. A null url marks bold; otherwise the range is
     * link text.
     */
    class Style(val start: Int, val end: Int, val url: String?)

    class MarkdownResult(val plainText: String, val styles: List<Style>)

    /**
     * Group 1 is the bold content, and groups 2 and 3 are the link text and target; the target
     * holds no ')' or whitespace. Lines are matched one at a time, so no style spans a line break.
     */
    private val inline = Regex("\\*\\*(.+?)\\*\\*|\\[([^\\]]+)]\\(([^)\\s]+)\\)")

    @JvmStatic
    fun processMarkdown(content: String?): MarkdownResult {
        val plain = StringBuilder()
        val styles = ArrayList<Style>()
        (content ?: "").split("\n").forEachIndexed { index, raw ->
            if (index > 0) plain.append('\n')
            var line = raw
            var heading = false
            // Heading marks are removed before the bullet check, so '### Title' becomes 'Title'
            // and the whole line is made bold later.
            Regex("^#{1,6}\\s+").find(line)?.let {
                line = line.substring(it.range.last + 1)
                heading = true
            }
            Regex("^\\s*[-*]\\s+").find(line)?.let { line = "• " + line.substring(it.range.last + 1) }
            // This is taken after the newline, so a heading style covers only this line's text.
            val lineStart = plain.length
            var last = 0
            for (match in inline.findAll(line)) {
                plain.append(line, last, match.range.first)
                val start = plain.length
                val bold = match.groups[1]
                if (bold != null) {
                    plain.append(bold.value)
                    // Offsets are in the output: 'a **b** c' becomes 'a b c' with a bold range
                    // from 2 to 3.
                    styles.add(Style(start, plain.length, null))
                } else {
                    plain.append(match.groupValues[2])
                    styles.add(Style(start, plain.length, match.groupValues[3]))
                }
                last = match.range.last + 1
            }
            plain.append(line, last, line.length)
            if (heading) styles.add(Style(lineStart, plain.length, null))
        }
        return MarkdownResult(plain.toString(), styles)
    }

    /** The first [visibleLength] characters of [result] with their styles (links as ClickableSpans). */
    @JvmStatic
    fun createStyledText(textView: TextView, result: MarkdownResult, visibleLength: Int): CharSequence {
        val length = visibleLength.coerceIn(0, result.plainText.length)
        val builder = SpannableStringBuilder(result.plainText.substring(0, length))
        for (style in result.styles) {
            // Ranges are clipped to the visible prefix. With visibleLength 5, a range from 2 to 10
            // becomes 2 to 5, and one starting at 5 or later is dropped.
            if (style.start >= length) continue
            val end = minOf(style.end, length)
            if (style.url == null) {
                builder.setSpan(StyleSpan(Typeface.BOLD), style.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = SchemeUtil.schemePage(widget.context, style.url)
                    override fun updateDrawState(ds: TextPaint) {
                        // Links take the paint's link colour and no underline.
                        ds.color = ds.linkColor
                        ds.isUnderlineText = false
                    }
                }, style.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    @JvmStatic
    fun applyMarkdownStyle(textView: TextView, text: String?): CharSequence {
        val result = processMarkdown(text)
        return createStyledText(textView, result, result.plainText.length)
    }

    /** The link under the point (view coordinates), or null. */
    @JvmStatic
    fun findClickableSpanAt(textView: TextView, x: Float, y: Float): ClickableSpan? {
        val spanned = textView.text as? Spanned ?: return null
        val layout: Layout = textView.layout ?: return null
        // Touch coordinates are shifted into layout space by removing the padding and adding the
        // scroll.
        val line = layout.getLineForVertical((y - textView.totalPaddingTop + textView.scrollY).toInt())
        val offset = layout.getOffsetForHorizontal(line, x - textView.totalPaddingLeft + textView.scrollX)
        return spanned.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }
}
