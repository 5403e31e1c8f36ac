/*
 * Detects the soft keyboard on each global layout pass by comparing the window's visible frame
 * with the full window height, then sets the input area's bottom margin so it sits above the
 * keyboard. setupKeyboardListener installs a single listener that works out the target height and
 * passes it to applyKeyboardInsetBottom. That method fires the visibility and scroll callbacks
 * only when the shown or hidden state flips. isKeyboardShowing and keyboardBaseBottomGap persist
 * across passes, and clear detaches the listener through the given binding's root and resets both.
 */
package com.brisalin.android.activity.ai_chat_2.utils.input

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import com.brisalin.android.databinding.FragmentAiChatBinding
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.LogUtil

/**
 * 输入法高度变化管理器。
 * 负责：
 * 1) 监听键盘开关
 * 2) 根据键盘状态动态调整输入区 bottomMargin
 * 3) 触发滚动到底部
 */
class AiChatKeyboardController(
    private val logTag: String
) {

    /**
     * This reference is kept so that clear can remove exactly this listener instance.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * This flag holds the last reported state; comparing against it is what limits the callbacks
     * to transitions.
     */
    private var isKeyboardShowing: Boolean = false
    /**
     * A value of -1 means the gap has not been measured yet.
     */
    private var keyboardBaseBottomGap: Int = -1

    fun isKeyboardShowing(): Boolean = isKeyboardShowing

    fun setupKeyboardListener(
        binding: FragmentAiChatBinding,
        bottomTabHeight: Int,
        onKeyboardVisibilityChanging: ((Boolean) -> Unit)? = null,
        onNeedScrollToBottom: () -> Unit
    ) {
        // Clearing first stops listeners from stacking on repeated setup and forces the bottom gap
        // to be measured again.
        clear(binding)
        val root = binding.root

        val horizontalPadding = CommonUtil.dip2px(12f)
        val verticalPadding = CommonUtil.dip2px(8f)
        keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = root.rootView?.height ?: 0
            if (screenHeight <= 0) return@OnGlobalLayoutListener

            val visibleHeight = rect.bottom
            val rawKeyboardHeight = (screenHeight - visibleHeight).coerceAtLeast(0)
            // This is a heuristic: in a 2000 px window, only a difference over 300 px counts as a
            // keyboard, so smaller gaps are treated as hidden.
            val isKeyboardVisible = rawKeyboardHeight > screenHeight * 0.15f
            val baseBottomGap = getRootBottomGapInWindow(root)

            // The gap is recaptured on every hidden pass and on the first pass. While the keyboard
            // is up, the value measured before it opened is kept, since the root's gap may shift
            // as the keyboard resizes the window.
            if (!isKeyboardVisible || keyboardBaseBottomGap < 0) {
                keyboardBaseBottomGap = baseBottomGap
            }
            val appliedBottomGap = keyboardBaseBottomGap.coerceAtLeast(0)

            // For example, a raw height of 900, a gap of 100 and a tab of 120 give a 680 px
            // margin; a negative result is clamped to 0.
            val targetKeyboardHeight = if (isKeyboardVisible) {
                (rawKeyboardHeight - appliedBottomGap - bottomTabHeight).coerceAtLeast(0)
            } else {
                0
            }
            applyKeyboardInsetBottom(
                binding = binding,
                controller = this,
                onKeyboardVisibilityChanging = onKeyboardVisibilityChanging,
                targetKeyboardHeight = targetKeyboardHeight,
                horizontalPadding = horizontalPadding,
                verticalPadding = verticalPadding,
                onNeedScrollToBottom = onNeedScrollToBottom
            )
        }

        root.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    private fun getRootBottomGapInWindow(layout: RelativeLayout): Int {
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        // For example, with the root at y 0, a height of 1880 and a 2000 px window, the gap is
        // 120.
        val rootBottomInWindow = location[1] + layout.height
        val windowBottom = layout.rootView?.height ?: 0
        return (windowBottom - rootBottomInWindow).coerceAtLeast(0)
    }

    private fun applyKeyboardInsetBottom(
        binding: FragmentAiChatBinding,
        controller: AiChatKeyboardController,
        targetKeyboardHeight: Int,
        onKeyboardVisibilityChanging: ((Boolean) -> Unit)? = null,
        horizontalPadding: Int,
        verticalPadding: Int,
        onNeedScrollToBottom: () -> Unit
    ) {
        val inputLayout = binding.llInputArea
        val safeKeyboardHeight = targetKeyboardHeight.coerceAtLeast(0)
        val keyboardShown = safeKeyboardHeight > 0
        val keyboardStateChanged = keyboardShown != controller.isKeyboardShowing

        if (keyboardStateChanged) {
            // This fires before the margin changes, so the callback sees the new state before the
            // input area moves.
            onKeyboardVisibilityChanging?.invoke(keyboardShown)
        }

        val lp = inputLayout.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Assigning layoutParams requests a new layout, which fires this listener again; the
            // inequality check stops that from repeating on every pass.
            if (lp.bottomMargin != safeKeyboardHeight) {
                lp.bottomMargin = safeKeyboardHeight
                inputLayout.layoutParams = lp
            }
        }

        inputLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        if (keyboardStateChanged) {
            controller.isKeyboardShowing = keyboardShown
            if (keyboardShown) {
                val density = binding.root.resources.displayMetrics.density
                val keyboardPx = safeKeyboardHeight
                // For example, 680 px at density 2.0 is logged as 340 dp.
                val keyboardDp = keyboardPx / density
                LogUtil.debugLog(
                    controller.logTag,
                    "输入法展开，高度: $keyboardPx px ($keyboardDp dp)"
                )
            } else {
                LogUtil.debugLog(controller.logTag, "输入法收起")
            }
            // The scroll is requested only on a show or hide transition, after the margin has been
            // set.
            onNeedScrollToBottom()
        }
    }

    /**
     * With a null binding, or when setup never ran, only the state fields are reset.
     */
    fun clear(binding: FragmentAiChatBinding?) {
        keyboardLayoutListener?.let { listener ->
            binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
        isKeyboardShowing = false
        keyboardBaseBottomGap = -1
    }
}
