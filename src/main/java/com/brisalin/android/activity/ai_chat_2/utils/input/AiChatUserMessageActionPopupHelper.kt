package com.brisalin.android.activity.ai_chat_2.utils.input

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.databinding.PopupAiChatUserMessageActionBinding
import com.brisalin.android.utils.setVisible

/**
 * The copy / edit / resend menu shown over a long-pressed user message. It opens above the bubble,
 * or below it when the bubble's top is too close to the top of the chat list.
 */
class AiChatUserMessageActionPopupHelper(
    private val recyclerViewProvider: () -> RecyclerView?,
) {
    private var popupWindow: PopupWindow? = null

    fun show(anchor: View, onAction: (AiChatUserMessageAction) -> Unit) {
        dismiss()
        val binding = PopupAiChatUserMessageActionBinding.inflate(LayoutInflater.from(anchor.context))
        val popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply { isOutsideTouchable = true }
        fun bind(view: View, action: AiChatUserMessageAction) = view.setOnClickListener {
            dismiss()
            onAction(action)
        }
        bind(binding.layoutCopy, AiChatUserMessageAction.COPY)
        bind(binding.layoutEdit, AiChatUserMessageAction.EDIT)
        bind(binding.layoutResend, AiChatUserMessageAction.RESEND)
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = binding.root.measuredHeight
        val anchorRect = Rect().also { anchor.getGlobalVisibleRect(it) }
        val listTop = Rect().also { recyclerViewProvider()?.getGlobalVisibleRect(it) }.top
        val showAbove = anchorRect.top - popupHeight >= listTop
        // The arrow points at the bubble: at the bottom of the panel above it, at the top below it.
        binding.ivArrowBottom.setVisible(showAbove)
        binding.ivArrowTop.setVisible(!showAbove)
        val y = if (showAbove) anchorRect.top - popupHeight else anchorRect.bottom
        popup.setOnDismissListener { if (popupWindow === popup) popupWindow = null }
        popupWindow = popup
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, anchorRect.left, y)
    }

    fun dismiss() {
        val popup = popupWindow ?: return
        popupWindow = null
        if (popup.isShowing) popup.dismiss()
    }
}
