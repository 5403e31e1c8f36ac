/*
 * Coordinates how AI message renders are run around a thinking-to-output transition. Render
 * actions can be queued in a list, and one terminal action can be held per transition index. flush
 * runs all queued renders and then the terminal action, while cancel discards both. Both remove
 * the posted flushRunnable and reset the index to -1. renderWithTransitionIfNeeded runs its action
 * at once.
 */
package com.brisalin.android.activity.ai_chat_2.utils.message

import androidx.recyclerview.widget.RecyclerView

import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2MessageCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState

internal class AiChat2ThinkingTransitionCoordinator(
    private val state: AiChat2PageState,
    private val messageCoordinator: AiChat2MessageCoordinator,
    private val adapterProvider: () -> ChatAdapter?,
    private val recyclerViewProvider: () -> RecyclerView?
) {
    /**
     * Queued render actions; flush invokes them in insertion order.
     */
    private val delayedRenderActions = mutableListOf<() -> Unit>()
    /**
     * Index of the AI message whose transition is active, or -1 when none;
     * deferTerminalActionIfNeeded compares against it.
     */
    private var currentTransitionAiMsgIndex: Int = NO_TRANSITION_INDEX
    private var pendingAfterRenderAction: (() -> Unit)? = null
    /**
     * One shared instance, so removeCallbacks can find and drop a posted flush.
     */
    private val flushRunnable = Runnable { flush() }

    /**
     * Invokes renderAction synchronously; aiMsgIndex does not change the outcome.
     */
    fun renderWithTransitionIfNeeded(aiMsgIndex: Int, renderAction: () -> Unit) {
        renderAction.invoke()
    }

    /**
     * True only if non-thinking output has not started, an adapter exists, and a thinking index of
     * 0 or more resolves; a null adapter gives false.
     */
    private fun shouldDelayFirstNonThinkingRender(aiMsgIndex: Int): Boolean {
        if (state.hasStartedNonThinkingOutput) return false
        val adapter = adapterProvider() ?: return false
        return messageCoordinator.resolveCurrentThinkingIndex(
            adapter = adapter,
            aiMsgIndex = aiMsgIndex,
            pendingIndex = state.pendingThinkingIndex
        ) >= 0
    }

    fun flush() {
        recyclerViewProvider()?.removeCallbacks(flushRunnable)
        // State is copied and reset before invoking, so actions that queue or defer work start a
        // fresh cycle instead of changing the list being iterated.
        val actions = delayedRenderActions.toList()
        val afterRenderAction = pendingAfterRenderAction
        delayedRenderActions.clear()
        pendingAfterRenderAction = null
        currentTransitionAiMsgIndex = NO_TRANSITION_INDEX
        actions.forEach { it.invoke() }
        // The terminal action runs last, after every queued render.
        afterRenderAction?.invoke()
    }

    fun deferTerminalActionIfNeeded(
        aiMsgIndex: Int,
        terminalAction: () -> Unit
    ): Boolean {
        // Returns false on a mismatch, so the caller must run the action itself; on a match, a
        // later call replaces the stored action.
        if (currentTransitionAiMsgIndex != aiMsgIndex) {
            return false
        }
        pendingAfterRenderAction = terminalAction
        return true
    }

    fun cancel() {
        // Same reset as flush, but queued actions are dropped without running.
        recyclerViewProvider()?.removeCallbacks(flushRunnable)
        delayedRenderActions.clear()
        pendingAfterRenderAction = null
        currentTransitionAiMsgIndex = NO_TRANSITION_INDEX
    }

    companion object {
        const val TRANSITION_DELAY_MS = 500L
        private const val NO_TRANSITION_INDEX = -1
        private const val TRANSITION_DISPLAY_TEXT = "商品已完成识别"
    }
}
