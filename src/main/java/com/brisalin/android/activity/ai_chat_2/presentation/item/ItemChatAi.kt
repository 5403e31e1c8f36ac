/*
 * Drives a chat row that reveals an AI reply a few characters per frame over styled markdown.
 * setData parses the message content, caches the result and restores the reveal position stored on
 * the message. It then either renders the finished text or starts one self-rescheduling runnable
 * on the main-thread handler. Each frame advances the visible length, writes it back to the
 * message and re-renders, so progress survives rebinding; typing speed rises with the unshown
 * backlog. finishTypewriter and freezeTypewriterAtCurrentVisibleState end the animation early, and
 * onViewRecycled drops all per-row state and callbacks.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.databinding.ItemChatAiTextBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import kotlin.math.abs

class ItemChatAi {

    companion object {
        private const val TAG = "AiChat2TypeRaw"
        private const val ENABLE_VERBOSE_TYPEWRITER_LOG = false
        /**
         * Frame interval in milliseconds; also used as the elapsed time assumed for the first
         * frame after a start or stop.
         */
        private const val TYPEWRITER_DELAY = 16L
        /**
         * Speeds are characters per second; resolveTypingSpeed picks one of these four by backlog,
         * and the finishing speed overrides them when the message asks for acceleration.
         */
        private const val TYPEWRITER_SPEED_VERY_FAST = 96f
        private const val TYPEWRITER_SPEED_FAST = 72f
        private const val TYPEWRITER_SPEED_MEDIUM = 48f
        private const val TYPEWRITER_SPEED_SLOW = 32f
        private const val TYPEWRITER_SPEED_FINISHING = 180f
    }

    /**
     * Non-null while the animation loop is active; only ensureTypewriterRunning and stopTypewriter
     * write it.
     */
    private var typewriterRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    private var currentItem: ChatMessage? = null
    private var currentBinding: ItemChatAiTextBinding? = null
    private var currentContent: String? = null
    private var currentOnCharTyped: (() -> Unit)? = null
    private var currentOnTypewriterFinished: (() -> Unit)? = null
    private var cachedMarkdownResult: MarkdownStyleHelper.MarkdownResult? = null
    /**
     * Count of plain-text characters of the cached parse currently revealed, mirrored into the
     * message's typewriterVisibleLength.
     */
    private var displayedVisibleLength: Int = 0
    /**
     * Link span under the finger at ACTION_DOWN; cleared when the finger moves past touch slop or
     * the gesture is cancelled.
     */
    private var pendingPressedLinkSpan: ClickableSpan? = null
    private var lastDownX: Float = 0f
    private var lastDownY: Float = 0f
    private var lastFrameTimeMs: Long = 0L
    /**
     * Fractional characters carried over from earlier frames so slow speeds still advance; reset
     * by stopTypewriter.
     */
    private var pendingCharProgress: Float = 0f

    @SuppressLint("ClickableViewAccessibility")
    fun setData(
        binding: ItemChatAiTextBinding,
        item: ChatMessage?,
        onCharTyped: (() -> Unit)? = null,
        onTypewriterFinished: (() -> Unit)? = null,
        onRetryClick: (() -> Unit)? = null
    ) {
        // A null item leaves the binding and callbacks from the previous bind untouched.
        if (item == null) return
        val previousItem = currentItem
        currentBinding = binding
        currentOnCharTyped = onCharTyped
        currentOnTypewriterFinished = onTypewriterFinished
        onListener(binding, onRetryClick)
        // Identity, not equality, decides whether this is a new message; a different instance
        // discards the cached parse, position and running animation.
        if (previousItem != null && previousItem !== item) {
            resetMessageState()
        }
        currentItem = item

        val content = item.content ?: ""
        val markdownResult = MarkdownStyleHelper.processMarkdown(content)
        val fullLength = markdownResult.plainText.length
        val sameMessage = previousItem === item
        // After a reset currentContent is null, so a newly bound message always counts as changed
        // here.
        val contentChanged = content != currentContent
        currentContent = content
        cachedMarkdownResult = markdownResult

        // The reveal resumes from the position saved on the message, clamped so a stale value
        // cannot pass the end of the parsed text.
        displayedVisibleLength = item.typewriterVisibleLength.coerceIn(0, fullLength)

        if (item.isTypewriterFinished) {
            renderCompletedState(binding, content, markdownResult)
            bindActionArea(binding, item)
            return
        }

        // Empty parsed text finishes at once and still fires the finished callback.
        if (fullLength <= 0) {
            stopTypewriter()
            binding.tvContent.text = ""
            displayedVisibleLength = 0
            item.typewriterVisibleLength = 0
            item.isTypewriterFinished = true
            dispatchTypewriterFinished()
            bindActionArea(binding, item)
            return
        }

        when {
            // Same message whose content grew while streaming: redraw the already revealed prefix
            // against the new parse and notify, since the layout may differ even with no new
            // characters.
            sameMessage && contentChanged && displayedVisibleLength > 0 -> {
                renderVisibleLength(binding, displayedVisibleLength)
                logTypewriter(
                    "markdownRelayout",
                    binding,
                    "visible=$displayedVisibleLength target=$fullLength contentChanged=$contentChanged"
                )
                dispatchCharTyped()
            }

            // Otherwise redraw only when the view's text length differs from the restored
            // position, e.g. a view that was showing another message.
            binding.tvContent.text?.length != displayedVisibleLength -> {
                renderVisibleLength(binding, displayedVisibleLength)
            }
        }

        // Saved progress already covers the whole text: snap to full and mark finished without
        // firing the finished callback.
        if (displayedVisibleLength >= fullLength) {
            renderVisibleLength(binding, fullLength)
            stopTypewriter()
            item.typewriterVisibleLength = fullLength
            item.isTypewriterFinished = true
            bindActionArea(binding, item)
            return
        }

        // A no-op when a frame runnable already exists, so repeated binds while streaming don't
        // stack animations.
        ensureTypewriterRunning()
        bindActionArea(binding, item)
    }

    private fun onListener(binding: ItemChatAiTextBinding, onRetryClick: (() -> Unit)? = null) {
        // Copies what the view currently shows, which during typing is only the revealed part.
        binding.layoutCopy.onClick {
            CommonUtil.copy(NPlusApplication.instance, binding.tvContent.text.toString(), "已复制")
        }
        binding.layoutRetry.onClick {
            onRetryClick?.invoke()
        }
        // A link click fires only when the same span instance is under the finger at down and up
        // and the finger stayed within touch slop. Returning false for every other case lets the
        // TextView's own touch handling run.
        binding.tvContent.setOnTouchListener { view, event ->
            val textView = binding.tvContent
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastDownX = event.x
                    lastDownY = event.y
                    pendingPressedLinkSpan = MarkdownStyleHelper.findClickableSpanAt(
                        textView,
                        event.x,
                        event.y
                    )
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()
                    if (abs(event.x - lastDownX) > touchSlop || abs(event.y - lastDownY) > touchSlop) {
                        pendingPressedLinkSpan = null
                    }
                    false
                }

                MotionEvent.ACTION_UP -> {
                    val pressedSpan = pendingPressedLinkSpan
                    pendingPressedLinkSpan = null
                    val releasedSpan = MarkdownStyleHelper.findClickableSpanAt(
                        textView,
                        event.x,
                        event.y
                    )
                    if (pressedSpan != null && pressedSpan === releasedSpan) {
                        pressedSpan.onClick(textView)
                        true
                    } else {
                        false
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    pendingPressedLinkSpan = null
                    false
                }

                else -> false
            }
        }
    }

    private fun bindActionArea(binding: ItemChatAiTextBinding, item: ChatMessage) {
        if (item.showSseRetryAction) {
            binding.layoutRetry.setVisible(true)
            binding.layoutCopy.setVisible(false)
            binding.tvRetry.text = item.subContent ?: ""
        } else {
            binding.layoutRetry.setVisible(false)
            // Updating the copy area is deferred 500 ms on the root view's queue; it reads the item
            // bound when it runs and shows the area only once that item's typewriter has finished.
            binding.root.postDelayed(
                {
                    binding.layoutCopy.setVisible(currentItem?.isTypewriterFinished == true)
                },
                500
            )

        }

    }

    private fun ensureTypewriterRunning() {
        // At most one runnable per row; stopTypewriter clears it so a later call can start again.
        if (typewriterRunnable != null) return

        typewriterRunnable = object : Runnable {
            override fun run() {
                val currentBinding = currentBinding
                val currentItem = currentItem
                val markdownResult = cachedMarkdownResult

                // State cleared, e.g. by onViewRecycled, while a frame was queued ends the loop.
                if (currentBinding == null || currentItem == null || markdownResult == null) {
                    stopTypewriter()
                    return
                }

                val fullLength = markdownResult.plainText.length

                // Content can be replaced with shorter text between frames, so the end check runs
                // before advancing.
                if (displayedVisibleLength >= fullLength) {
                    renderVisibleLength(currentBinding, fullLength)
                    currentItem.isTypewriterFinished = true
                    this@ItemChatAi.currentItem?.shouldAccelerateTypewriterOnSseComplete = false
                    dispatchTypewriterFinished()
                    stopTypewriter()
                    return
                }

                val backlog = fullLength - displayedVisibleLength
                val now = SystemClock.uptimeMillis()
                // Elapsed time is measured between frames but clamped to 8–48 ms, so a stalled
                // main thread doesn't cause a large jump; a 200 ms gap counts as 48 ms.
                val elapsedMs = if (lastFrameTimeMs <= 0L) {
                    TYPEWRITER_DELAY
                } else {
                    (now - lastFrameTimeMs).coerceIn(8L, 48L)
                }
                lastFrameTimeMs = now

                val charsPerSecond = resolveTypingSpeed(backlog)
                // Example: backlog 150 gives 96 chars/s; at 16 ms that adds 1.536, so 1 character
                // is shown and 0.536 carries; the next frame reaches 2.072, showing 2 and carrying
                // 0.072.
                pendingCharProgress += charsPerSecond * elapsedMs / 1000f
                val steps = pendingCharProgress.toInt()
                pendingCharProgress -= steps

                // Not enough progress for a whole character yet: wait another frame without
                // rendering.
                if (steps <= 0) {
                    handler.postDelayed(this, TYPEWRITER_DELAY)
                    return
                }

                displayedVisibleLength = (displayedVisibleLength + steps).coerceAtMost(fullLength)
                currentItem.typewriterVisibleLength = displayedVisibleLength
                renderVisibleLength(currentBinding, displayedVisibleLength)
                dispatchCharTyped()

                if (displayedVisibleLength >= fullLength) {
                    currentItem.typewriterVisibleLength = fullLength
                    currentItem.isTypewriterFinished = true
                    this@ItemChatAi.currentItem?.shouldAccelerateTypewriterOnSseComplete = false
                    dispatchTypewriterFinished()
                    stopTypewriter()
                } else {
                    handler.postDelayed(this, TYPEWRITER_DELAY)
                }
            }
        }

        handler.post(typewriterRunnable!!)
    }

    /**
     * Backlog of 121 or more gives 96 chars/s, 61–120 gives 72, 21–60 gives 48 and 20 or fewer
     * gives 32; the acceleration flag on the bound message returns 180 regardless of backlog.
     */
    private fun resolveTypingSpeed(backlog: Int): Float {
        if (this.currentItem?.shouldAccelerateTypewriterOnSseComplete == true) {
            return TYPEWRITER_SPEED_FINISHING
        }
        return when {
            backlog > 120 -> TYPEWRITER_SPEED_VERY_FAST
            backlog > 60 -> TYPEWRITER_SPEED_FAST
            backlog > 20 -> TYPEWRITER_SPEED_MEDIUM
            else -> TYPEWRITER_SPEED_SLOW
        }
    }

    /**
     * Without a cached parse nothing is rendered and the saved position is left unchanged;
     * otherwise the styled text is rebuilt from the full parse cut at visibleLength, and the
     * position is saved to the message.
     */
    private fun renderVisibleLength(binding: ItemChatAiTextBinding, visibleLength: Int) {
        val markdownResult = cachedMarkdownResult ?: return
        currentItem?.typewriterVisibleLength = visibleLength
        binding.tvContent.text = MarkdownStyleHelper.createStyledText(
            binding.tvContent,
            markdownResult,
            visibleLength
        )
    }

    private fun renderCompletedState(
        binding: ItemChatAiTextBinding,
        content: String,
        markdownResult: MarkdownStyleHelper.MarkdownResult
    ) {
        // Stops any running animation so a queued frame cannot overwrite the completed text.
        stopTypewriter()
        currentContent = content
        cachedMarkdownResult = markdownResult
        displayedVisibleLength = markdownResult.plainText.length
        currentItem?.typewriterVisibleLength = displayedVisibleLength
        renderVisibleLength(binding, displayedVisibleLength)
    }

    private fun dispatchCharTyped() {
        // Posted to the root view's queue, so the callback runs after the current pass; the
        // callback field is read when the post runs, so after onViewRecycled nulls it nothing is
        // invoked, and with no binding nothing is posted.
        currentBinding?.root?.post {
            currentBinding?.let { binding ->
                logTypewriter(
                    "charTyped",
                    binding,
                    "visible=$displayedVisibleLength target=${cachedMarkdownResult?.plainText?.length ?: -1}"
                )
            }
            currentOnCharTyped?.invoke()
        }
    }

    private fun dispatchTypewriterFinished() {
        currentBinding?.root?.post {
            currentOnTypewriterFinished?.invoke()
        }
    }

    /**
     * Clearing the frame time and carry makes the next start use the default first-frame interval
     * with no leftover progress.
     */
    private fun stopTypewriter() {
        typewriterRunnable?.let { handler.removeCallbacks(it) }
        typewriterRunnable = null
        lastFrameTimeMs = 0L
        pendingCharProgress = 0f
    }

    /**
     * Shows the whole message: content comes from the bound message, falling back to the last
     * parsed content; with neither, only the animation is stopped. Unlike
     * freezeTypewriterAtCurrentVisibleState, this fires the finished callback.
     */
    fun finishTypewriter(binding: ItemChatAiTextBinding) {
        currentBinding = binding
        stopTypewriter()
        val content = currentItem?.content ?: currentContent ?: return
        currentContent = content
        cachedMarkdownResult = MarkdownStyleHelper.processMarkdown(content)
        displayedVisibleLength = cachedMarkdownResult?.plainText?.length ?: 0
        currentItem?.typewriterVisibleLength = displayedVisibleLength
        renderVisibleLength(binding, displayedVisibleLength)
        currentItem?.shouldAccelerateTypewriterOnSseComplete = false
        currentItem?.isTypewriterFinished = true
        dispatchTypewriterFinished()
    }

    /**
     * Keeps only what is on screen: the displayed text becomes the message's content, is parsed
     * again and shown in full, and the message is marked finished without dispatching the finished
     * callback.
     */
    fun freezeTypewriterAtCurrentVisibleState(binding: ItemChatAiTextBinding) {
        currentBinding = binding
        stopTypewriter()
        val content = binding.tvContent.text?.toString().orEmpty()
        currentContent = content
        cachedMarkdownResult = MarkdownStyleHelper.processMarkdown(content)
        displayedVisibleLength = cachedMarkdownResult?.plainText?.length ?: 0
        currentItem?.content = content
        currentItem?.typewriterVisibleLength = displayedVisibleLength
        renderVisibleLength(binding, displayedVisibleLength)
        currentItem?.shouldAccelerateTypewriterOnSseComplete = false
        currentItem?.isTypewriterFinished = true
    }

    /**
     * Used when a different message is bound; unlike onViewRecycled it keeps the binding and
     * callbacks that setData has just set.
     */
    private fun resetMessageState() {
        stopTypewriter()
        pendingPressedLinkSpan = null
        lastDownX = 0f
        lastDownY = 0f
        currentItem = null
        currentContent = null
        cachedMarkdownResult = null
        displayedVisibleLength = 0
    }

    /**
     * Removing the queued runnable and nulling the binding and callbacks keeps pending frames and
     * posted callbacks from acting on a reused view.
     */
    fun onViewRecycled() {
        stopTypewriter()
        pendingPressedLinkSpan = null
        lastDownX = 0f
        lastDownY = 0f
        currentBinding = null
        currentOnCharTyped = null
        currentOnTypewriterFinished = null
        currentItem = null
        currentContent = null
        cachedMarkdownResult = null
        displayedVisibleLength = 0
    }

    // Typewriter logging is disabled; this is a no-op.
    private fun logTypewriter(stage: String, binding: ItemChatAiTextBinding, extra: String) {
    }
}
