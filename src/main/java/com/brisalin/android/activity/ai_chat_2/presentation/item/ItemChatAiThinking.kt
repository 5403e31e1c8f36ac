/*
 * Renders the AI thinking row in one of two states, chosen by the message's isThinkingComplete
 * flag: a looping GIF with the latest stage text, or a static finished icon with completion text.
 * setData is the single entry point, and it cancels any running dot animation before drawing, so
 * one instance never runs two loops. The dot loop is a Runnable on a main-thread Handler that
 * keeps reposting itself. The holder must call onViewRecycled when the view is recycled, which
 * stops the loop and clears the GIF load.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.databinding.ItemChatAiThinkingPlaceholderBinding

/**
 * AI 深度思考状态展示。
 *
 * 两种视觉状态：
 *  1. 未完成（isThinkingComplete=false）→ GIF + 最后一阶段文案（以 "..." 结尾时做省略号动画）
 *  2. 已完成（isThinkingComplete=true）→ 静态图标 + 完成文案
 */
class ItemChatAiThinking {

    companion object {
        /** 省略号动画间隔（ms） */
        private const val DOTS_INTERVAL_MS = 400L
        /** 省略号循环重置最大点数（即轮换 1→2→3 → 重置） */
        private const val DOTS_MAX = 3
        /** 省略号附加后缀 */
        private const val DOTS_SUFFIX = "..."
    }

    /**
     * Bound to the main looper because the runnable writes to a TextView, so every tick runs on
     * the UI thread.
     */
    private val dotsHandler = Handler(Looper.getMainLooper())
    /** 省略号动画的 Runnable，用于 stop 时取消 */
    private var dotsRunnable: Runnable? = null
    /** 当前正在做省略号动画的 TextView，用于 stop 时清理 */
    private var animatingTextView: TextView? = null
    /** 当前绑定的图标 View，用于 stop 时 clear Glide */
    private var currentThinkingIconView: ImageView? = null

    fun setData(
        context: Context,
        binding: ItemChatAiThinkingPlaceholderBinding,
        item: ChatMessage,
        onThinkingToggle: (() -> Unit)? = null,
    ) {
        stopDotsAnimation()

        if (item.isThinkingComplete) {
            showCompleteState(context, binding, item)
        } else {
            showThinkingState(context, binding, item)
        }
    }

    /**
     * 未完成状态：GIF 图标 + 最后一阶段 content/title + 省略号动画。
     */
    private fun showThinkingState(
        context: Context,
        binding: ItemChatAiThinkingPlaceholderBinding,
        item: ChatMessage,
    ) {
        // Remembered so onViewRecycled can clear the GIF load; showCompleteState sets it back to
        // null.
        currentThinkingIconView = binding.ivThinkingIcon
        // Resets rotation, scale and alpha so values left on this reused view don't carry into the
        // GIF state.
        binding.ivThinkingIcon.rotation = 0f
        binding.ivThinkingIcon.scaleX = 1f
        binding.ivThinkingIcon.scaleY = 1f
        binding.ivThinkingIcon.alpha = 1f

        Glide.with(context)
            .asGif()
            .load(R.drawable.ic_ai_thinking)
            .into(binding.ivThinkingIcon)

        val displayText = resolveThinkingDisplayText(item)
        // Only a trailing "..." is animated: "正在分析..." gives the base "正在分析", which then cycles
        // through one to three dots; any other text is shown as is.
        if (displayText.endsWith(DOTS_SUFFIX)) {
            val baseText = displayText.substring(0, displayText.length - DOTS_SUFFIX.length)
            startDotsAnimation(binding.tvThinkingTitle, baseText)
        } else {
            binding.tvThinkingTitle.text = displayText
        }
    }

    /**
     * 已完成状态：静态完成图标 + 完成文案（为空时用默认文案）。
     */
    private fun showCompleteState(
        context: Context,
        binding: ItemChatAiThinkingPlaceholderBinding,
        item: ChatMessage,
    ) {
        // Clearing first cancels any pending GIF load into this view, which could otherwise
        // replace the static icon set below.
        Glide.with(context).clear(binding.ivThinkingIcon)
        currentThinkingIconView = null

        binding.ivThinkingIcon.setImageResource(R.mipmap.thinked_xxxhdpi)
        binding.ivThinkingIcon.rotation = 0f
        binding.ivThinkingIcon.scaleX = 1f
        binding.ivThinkingIcon.scaleY = 1f
        binding.ivThinkingIcon.alpha = 1f
        // Blank or whitespace-only completion text falls back to the default text.
        binding.tvThinkingTitle.text = item.thinkingCompleteDisplayText.ifBlank { "商品已完成识别" }
    }

    // ====================================================================
    //  内部工具方法
    // ====================================================================

    /** 获取思考中的展示文案（最后一阶段优先 content，其次 title，否则默认文案）*/
    private fun resolveThinkingDisplayText(item: ChatMessage): String {
        // With no stages the default text is returned; otherwise the last stage's content is used
        // if not blank, then its title, then the default.
        val lastStage = item.thinkingStages.lastOrNull() ?: return "正在理解你的需求"
        return lastStage.content.takeIf { it.isNotBlank() }
            ?: lastStage.title.takeIf { it.isNotBlank() }
            ?: "正在理解你的需求"
    }

    /** 启动省略号动画：循环 "baseText." → "baseText.." → "baseText..." → 重置 */
    private fun startDotsAnimation(textView: TextView, baseText: String) {
        animatingTextView = textView
        // Captured by the runnable and advanced on each tick: it shows 1, 2, then 3 dots and then
        // returns to 1, 400 ms apart, so one full cycle takes 1.2 s.
        var dotCount = 1
        dotsRunnable = object : Runnable {
            override fun run() {
                textView.text = baseText + ".".repeat(dotCount)
                dotCount = if (dotCount < DOTS_MAX) dotCount + 1 else 1
                // Reposts itself, so the loop ends only when stopDotsAnimation removes the
                // callback.
                dotsHandler.postDelayed(this, DOTS_INTERVAL_MS)
            }
        }
        // The first frame is posted rather than run inline, so the text changes on a later looper
        // turn.
        dotsHandler.post(dotsRunnable!!)
    }

    /** 停止省略号动画 */
    private fun stopDotsAnimation() {
        // Removes pending posts of this runnable; the fields are nulled so a second stop does
        // nothing.
        dotsRunnable?.let { dotsHandler.removeCallbacks(it) }
        dotsRunnable = null
        animatingTextView = null
    }

    /** 回收时取消动画并释放 Glide 资源 */
    fun onViewRecycled() {
        stopDotsAnimation()
        // Uses the view itself as the Glide context; the field is null after a complete state,
        // which already cleared the load.
        currentThinkingIconView?.let { Glide.with(it).clear(it) }
        currentThinkingIconView = null
    }
}
