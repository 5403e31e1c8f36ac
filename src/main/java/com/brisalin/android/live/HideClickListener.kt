/*
 * Plays the activity's hide animation on tap, ignoring taps that DoubleClickUtils rejects.
 */
package com.brisalin.android.live

import android.view.View
import com.brisalin.android.utils.DoubleClickUtils

class HideClickListener(private val activity: CriticalValueActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        if (DoubleClickUtils.clickAble()) {
            activity.hotHideAnim()
        }
    }
}
