/*
 * Turns gestures on the scrolling layout into follow-up codes for the dismiss callbacks. An upward
 * swipe sets 4 and cancels the dialog. A tap reports a click, cancels the dialog and sets 3 only
 * while the activity is alive.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.brisalin.android.view.UpScrollConstraintLayout

class UpdateUiListener internal constructor(context: Activity) :
    UpScrollConstraintLayout.UpListener {
    private var context: Activity? = null

    init {
        this.context = context
    }

    override fun onUpScroll() {
        // 4: swiped away
        DanDanCaiManager.followUpOperations = 4
        DanDanCaiManager.cancelDialog()
    }

    override fun onClick() {
        DanDanCaiManager.clickEvent(null)
        DanDanCaiManager.cancelDialog()
        if (context != null && !context!!.isFinishing) {
            // 3: follow the clicked dialog's link once it is dismissed
            DanDanCaiManager.followUpOperations = 3
        }
    }
}
