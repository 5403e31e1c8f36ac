/*
 * Click handler that logs an end-rebroadcast event carrying liveId, then asks the fragment to stop
 * the live whose id comes from liveDetail. That id is the string "null" if liveDetail is absent.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.dot.DotLog

class StopRebroadcastClickListener(private val fragment: LiveUserClientFragment) : View.OnClickListener {
    override fun onClick(it : View) {
        DotLog().setEventName("click_app_livetelecast_rebroadcastpage")
                .add("operation", "结束挂播").add("id", "" + fragment.liveId).commit()
        fragment.stopLive(fragment.liveDetail?.id.toString())
    }
}
