/*
 * Click handler that dismisses the stop dialog held by the model's fragment.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View

/**
 * @describe: 退出stop 弹框
 */
internal class DismissStopDialogClickListener(val model: StopLiveDialogModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        dismissStopDialog(v)
    }

    fun dismissStopDialog(v: View?) {
        // Does nothing when no stop dialog is set. It can still dismiss after state is saved.
        model.fragment.stopDialog?.dismissAllowingStateLoss()
    }
}
