/*
 * Binds a chat message sent by the user into an item binding: it resets the text view, fills it,
 * and attaches a long-press action popup. Messages of the clipboard-copy type with non-empty
 * content get a collapsible layout; all other messages get text built by
 * AiChatQuotedMessageHelper. A collapsed clipboard bubble shows one line of flattened text that
 * ends in a down-arrow image span, and tapping it flips the expanded flag on the ChatMessage and
 * reports it through a callback. The arrow bitmap is decoded once and kept in a companion-level
 * cache.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.ViewGroup
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatQuotedMessageHelper
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatUserMessageAction
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatUserMessageActionPopupHelper
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.databinding.ItemChatUserMessageBinding
import com.brisalin.android.utils.CommonUtil

/**
 * 用户消息气泡
 */
class ItemChatUser {
    
    companion object {
        private const val ARROW_SIZE_DP = 11f
        private const val ARROW_SPACING_DP = 2f
        /**
         * Shared by every ItemChatUser instance; it is filled on the first collapsed clipboard
         * bind and reused after that.
         */
        private var cachedArrowDownBitmap: Bitmap? = null
    }

    fun setData(
        binding: ItemChatUserMessageBinding,
        item: ChatMessage?,
        position: Int,
        actionPopupHelper: AiChatUserMessageActionPopupHelper,
        onActionClick: ((AiChatUserMessageAction, String, Int) -> Unit)? = null,
        onClipboardExpandToggle: ((ChatMessage) -> Unit)? = null
    ) {
        adjustTopMargin(binding, position)
        val content = item?.content.orEmpty()
        // Restores default text view state first, so a binding that last showed a collapsed
        // clipboard message does not keep its one-line limit, width limits, arrow or tap handler.
        binding.tvContent.apply {
            setOnClickListener(null)
            isClickable = false
            maxLines = Int.MAX_VALUE
            ellipsize = null
            maxWidth = Int.MAX_VALUE
            minWidth = 0
            setCompoundDrawables(null, null, null, null)
            compoundDrawablePadding = 0
        }

        // The item null check also lets item be used as non-null in the call below.
        if (item?.sendMessageEnum == SendMessageEnum.TYPE_COPY_CLIPBOARD && item != null && content.isNotEmpty()) {
            bindClipboardCollapsibleContent(binding, item, content, onClipboardExpandToggle)
        } else {
            binding.tvContent.text = AiChatQuotedMessageHelper.buildUserBubbleText(item)
        }

        // Works from the raw content, not the flattened display text. Blank content returns false,
        // so the event is not consumed and no popup or vibration occurs. The chosen action is
        // passed along with that raw content and this position.
        binding.tvContent.setOnLongClickListener { view ->
            if (content.isBlank()) {
                return@setOnLongClickListener false
            }
            view.context.triggerLongPressVibration()
            actionPopupHelper.show(view, { action ->
                onActionClick?.invoke(action, content, position)
            })
            true
        }
    }

    private fun bindClipboardCollapsibleContent(
        binding: ItemChatUserMessageBinding,
        item: ChatMessage,
        content: String,
        onClipboardExpandToggle: ((ChatMessage) -> Unit)?
    ) {
        val contentView = binding.tvContent
        val displayText = content.flattenForDisplay()
        // Bubble width is the screen width minus 72dp. coerceAtLeast(1) keeps it positive on very
        // narrow screens.
        val screenWidth = CommonUtil.getScreenWidth() - contentView.resources.getDimensionPixelSize(R.dimen.dp_72)
        val maxBubbleWidth = screenWidth.coerceAtLeast(1)
        contentView.maxWidth = maxBubbleWidth

        // When expanded, the bubble fills the maximum width and shows all the flattened text. The
        // tap listener is removed, so this view offers no tap to collapse.
        if (item.isClipboardContentExpanded) {
            contentView.minWidth = maxBubbleWidth
            contentView.maxLines = Int.MAX_VALUE
            contentView.ellipsize = null
            contentView.setCompoundDrawables(null, null, null, null)
            contentView.compoundDrawablePadding = 0
            contentView.text = displayText
            contentView.isClickable = false
            contentView.setOnClickListener(null)
            return
        }

        // Measures the whole flattened text on one line against the width inside the padding. For
        // example, a 900px bubble with 24px padding on each side leaves 852px; text measuring
        // 1000px is collapsed and made tappable, while 800px text is shown as is.
        contentView.maxLines = 1
        contentView.ellipsize = null
        contentView.setCompoundDrawables(null, null, null, null)
        contentView.compoundDrawablePadding = 0

        val lineContentWidth = maxBubbleWidth - contentView.paddingLeft - contentView.paddingRight
        val fullTextWidth = contentView.paint.measureText(displayText)
        if (fullTextWidth > lineContentWidth) {
            contentView.minWidth = maxBubbleWidth
            contentView.text = buildCollapsedText(contentView.context, displayText, contentView.paint, lineContentWidth)
            contentView.isClickable = true
            contentView.setOnClickListener {
                toggleClipboardExpand(item, onClipboardExpandToggle)
            }
        } else {
            contentView.minWidth = 0
            contentView.text = displayText
            contentView.isClickable = false
            contentView.setOnClickListener(null)
        }
    }

    /**
     * Subtracts the arrow's bounds width plus the spacing from the line width, then asks breakText
     * how many characters fit in the rest. With 852px, a 33px arrow and 6px spacing, 813px remain
     * for text. CenteredImageSpan.getSize reports the same arrow-plus-gap width, so the text and
     * the arrow fit on one line together.
     */
    private fun buildCollapsedText(
        context: Context,
        displayText: String,
        paint: Paint,
        lineContentWidth: Int
    ): CharSequence {
        val arrowDrawable = buildArrowDrawable(context)
        val spacingPx = CommonUtil.dip2px(ARROW_SPACING_DP)
        val availableTextWidth = (lineContentWidth - (arrowDrawable.bounds.width() + spacingPx)).coerceAtLeast(0)
        val breakCount = paint.breakText(
            displayText,
            0,
            displayText.length,
            true,
            availableTextWidth.toFloat(),
            null
        )
        return SpannableStringBuilder().apply {
            // trimEnd drops a trailing space at the cut, so the arrow sits right after the last
            // visible character.
            append(displayText.substring(0, breakCount).trimEnd())
            appendArrow(arrowDrawable)
        }
    }

    /**
     * Changes only the model flag. The callback must trigger a rebind for the bubble to switch
     * between collapsed and expanded.
     */
    private fun toggleClipboardExpand(
        item: ChatMessage,
        onClipboardExpandToggle: ((ChatMessage) -> Unit)?
    ) {
        item.isClipboardContentExpanded = !item.isClipboardContentExpanded
        onClipboardExpandToggle?.invoke(item)
    }

    /**
     * Turns every run of whitespace, newlines included, into one space and trims the ends, so
     * "a\n\n b" becomes "a b". This keeps the single-line measurement in step with what is drawn.
     */
    private fun String.flattenForDisplay(): String {
        return this.replace("\\s+".toRegex(), " ").trim()
    }

    /**
     * A single space acts as a placeholder character, and the image span draws in its place.
     */
    private fun SpannableStringBuilder.appendArrow(arrowDrawable: Drawable) {
        val spanStart = length
        append(" ")
        setSpan(
            CenteredImageSpan(arrowDrawable, CommonUtil.dip2px(ARROW_SPACING_DP)),
            spanStart,
            spanStart + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun buildArrowDrawable(context: Context): Drawable {
        val arrowSize = CommonUtil.dip2px(ARROW_SIZE_DP)
        return BitmapDrawable(context.resources, getArrowBitmap(context)).apply {
            setBounds(0, 0, arrowSize, arrowSize)
        }
    }

    private fun getArrowBitmap(context: Context): Bitmap {
        cachedArrowDownBitmap?.let { return it }
        return BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.icon_14_expand_xxxhdpi
        ).also { cachedArrowDownBitmap = it }
    }

    /**
     * Width is the drawable's width plus gapPx. draw shifts the image right by the gap and centers
     * it vertically between the line's top and bottom. For top 0, bottom 50 and a 33px image,
     * transY is (50 - 33) / 2 = 8.
     */
    private class CenteredImageSpan(
        private val image: Drawable,
        private val gapPx: Int
    ) : ImageSpan(image) {
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return image.bounds.width() + gapPx
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            canvas.save()
            val transY = top + (bottom - top - image.bounds.height()) / 2
            canvas.translate(x + gapPx, transY.toFloat())
            image.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * The first item gets a 16dp top margin and every other item 22dp. Returning early when the
     * margin already matches avoids reassigning layout params on each bind.
     */
    private fun adjustTopMargin(binding: ItemChatUserMessageBinding, position: Int) {
        val lp = binding.root.layoutParams
        val marginLp = lp as? ViewGroup.MarginLayoutParams ?: return
        val targetTopMargin = if (position == 0) {
            binding.root.resources.getDimensionPixelSize(R.dimen.dp_16)
        } else {
            binding.root.resources.getDimensionPixelSize(R.dimen.dp_22)
        }
        if (marginLp.topMargin == targetTopMargin) return
        marginLp.topMargin = targetTopMargin
        binding.root.layoutParams = marginLp
    }

    /**
     * Gives a 20ms one-shot vibration on API 26 and above, or the deprecated duration call below
     * that. It returns quietly when there is no context or no vibrator, and any exception is
     * swallowed so a long press never crashes.
     */
    private fun Context?.triggerLongPressVibration() {
        if (this == null) return
        try {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
            if (!vibrator.hasVibrator()) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(20)
            }
        } catch (_: Exception) {
        }
    }
}
