/*
 * Centered confirm dialog with fixed title and button labels: cancel only dismisses, while confirm
 * dismisses and then runs the listener, if any.
 */
package com.brisalin.android.live.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.brisalin.android.R
import com.brisalin.android.databinding.DialogDeleteCommentBinding

/**
 * Asks before a comment or reply is deleted; the sure listener runs when the user confirms.
 */
class DeleteSureDialog(context: Context) : Dialog(context, R.style.dialog_center) {
    private val binding = DialogDeleteCommentBinding.inflate(LayoutInflater.from(context))
    private var sureListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.tvTitle.text = "确定删除这条评论吗？"
        binding.tvCancel.text = "取消"
        binding.tvOk.text = "删除"
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            // Dismissed before the listener runs; with no listener set, confirming only closes the
            // dialog.
            dismiss()
            sureListener?.invoke()
        }
    }

    fun setSureListener(listener: () -> Unit) {
        // A later call replaces the earlier listener.
        sureListener = listener
    }
}
