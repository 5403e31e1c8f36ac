/*
 * Click listener that closes the report dialog's current AlertDialog, which it reads at click
 * time.
 */
package com.brisalin.android.live.dialog

import android.view.View

open class CriticalValueDismissListener(dialog: CriticalValueReportDialog) : View.OnClickListener {

    private var reportDialog: CriticalValueReportDialog = dialog

    override fun onClick(v: View?) {
        reportDialog.dialog?.dismiss()
    }

}
