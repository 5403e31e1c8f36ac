/*
 * When run, attaches a CriticalValueActivityInitDate7Listener to the comment-count row llComments.
 * If the layout has no such row, it returns without attaching anything.
 */
package com.brisalin.android.live

import android.widget.LinearLayout

import com.brisalin.android.R

internal class CriticalValueActivityInitDate7(val activity: CriticalValueActivity) : Runnable {
    override fun run() {
        if (activity.findViewById<LinearLayout>(R.id.llComments) == null) {
            return
        }
        // 添加评论数点击事件
        activity.findViewById<LinearLayout>(R.id.llComments).setOnClickListener(CriticalValueActivityInitDate7Listener(this))
    }
}
