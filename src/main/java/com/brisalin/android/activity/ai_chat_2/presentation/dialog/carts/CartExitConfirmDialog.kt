/*
 * Asks the user to confirm an exit: Cancel only closes the dialog, while Confirm closes it and
 * then runs the callback passed to show.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts

import androidx.fragment.app.FragmentActivity
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogCartExitConfirmBinding
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel

/**
 * 退出确认弹窗
 */
class CartExitConfirmDialog :
    BaseNewDialog<DialogCartExitConfirmBinding, BaseViewModel>(
        DialogCartExitConfirmBinding::inflate,
        BaseViewModel::class.java,
    ) {

    /**
     * Set only in show, before the dialog is displayed; if it stays null, Confirm just closes the
     * dialog.
     */
    private var onConfirmExit: (() -> Unit)? = null

    override fun initData() {
        binding?.tvCancel?.onClick {
            dismissAllowingStateLoss()
        }
        binding?.tvConfirmExit?.onClick {
            // Dismissal is requested before the callback, so the callback runs while the dialog is
            // already closing.
            dismissAllowingStateLoss()
            onConfirmExit?.invoke()
        }
    }

    companion object {
        private const val TAG = "CartExitConfirmDialog"

        fun show(
            activity: FragmentActivity?,
            onConfirmExit: () -> Unit,
        ) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            // Does nothing if the activity is gone or a fragment tagged TAG is already present, so
            // a second call while the dialog is showing adds nothing.
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return

            CartExitConfirmDialog().apply {
                this.onConfirmExit = onConfirmExit
            }.show(activity, TAG)
        }
    }
}
