package com.brisalin.android.activity.ai_chat_2.utils.history

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.brisalin.android.databinding.PopupAiChatHistoryActionBinding

/**
 * The "delete" menu of a long-pressed history session, shown under the session row.
 */
class AiChatHistorySessionActionPopupHelper {
    private var popupWindow: PopupWindow? = null

    fun show(anchor: View, onDeleteClick: () -> Unit, onDismiss: () -> Unit) {
        dismiss()
        val binding = PopupAiChatHistoryActionBinding.inflate(LayoutInflater.from(anchor.context))
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        binding.tvDelete.setOnClickListener {
            dismiss()
            onDeleteClick()
        }
        popup.setOnDismissListener {
            if (popupWindow === popup) popupWindow = null
            onDismiss()
        }
        popupWindow = popup
        val rect = Rect().also { anchor.getGlobalVisibleRect(it) }
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, rect.left + anchor.width / 2, rect.bottom)
    }

    fun dismiss() {
        val popup = popupWindow ?: return
        popupWindow = null
        if (popup.isShowing) popup.dismiss()
    }
}
