/*
 * Asks the user to confirm cancelling, with a keep button that only dismisses and a confirm button
 * that dismisses and then runs a callback. Callers go through showDialog, which stores the
 * callback on the companion before showing a new instance. The instance reads the callback from
 * there when confirm is tapped, and onDestroy clears it.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import androidx.fragment.app.FragmentActivity
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogAiChatPriceMonitoringCancelBinding
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel

/**
 * [降价监控] 不再 - 取消订阅确认
 */
class AiChatPriceMonitoringCancelDialog : BaseNewDialog<DialogAiChatPriceMonitoringCancelBinding, BaseViewModel>(
    DialogAiChatPriceMonitoringCancelBinding::inflate,
    BaseViewModel::class.java
) {

    override fun initData() {
        binding?.tvKeepMonitor?.onClick {
            dismissAllowingStateLoss()
        }
        binding?.tvConfirmCancel?.onClick {
            dismissAllowingStateLoss()
            // Reads the companion field, so the callback from the latest showDialog call is the
            // one that runs.
            onConfirmCancel?.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hostActivity = null
        if (activity?.isChangingConfigurations != true) {
            onConfirmCancel = null
        }
    }

    companion object {
        /**
         * Kept on the companion, so only the latest call's activity and callback survive; they are
         * cleared when the dialog is destroyed, the callback being kept across configuration changes.
         */
        private var hostActivity: FragmentActivity? = null
        private var onConfirmCancel: (() -> Unit)? = null
        fun showDialog(activity: FragmentActivity?, onConfirmCancel: (() -> Unit)? = null) {
            // Nothing is stored or shown for a missing, finishing or destroyed activity, so any
            // earlier callback stays in place.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            hostActivity = activity
            this.onConfirmCancel = onConfirmCancel
            AiChatPriceMonitoringCancelDialog()
                .show(activity, "AiChatPriceMonitoringCancelDialog")
        }
    }

}
