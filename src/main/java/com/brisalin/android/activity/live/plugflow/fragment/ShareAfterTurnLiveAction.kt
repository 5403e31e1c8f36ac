/*
 * Function-typed action that requests broadcast data for the fragment and uses it to build a live
 * share image on the share view.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.share.help.LiveShareImageHelp

/**
 * @describe: 挂播成功后 分享直播
 */
internal class ShareAfterTurnLiveAction(val fragment: LiveUserClientFragment) : () -> Unit {
    override fun invoke() {
        // Skips silently when the fragment has no live details yet.
        if (fragment.liveDetail != null) {
            try {
                fragment.requestBroadCast {
                    // Passes the callback's value through as share data. The fragment's activity
                    // must be a BaseActivity, or the cast throws.
                    LiveShareImageHelp().getLiveShareImage(
                        fragment.activity as BaseActivity, fragment.findViewById(R.id.viewShare),
                        it, true
                    )
                }
            } catch (e: Exception) {
                // Exceptions reaching this frame are only printed, so sharing fails without
                // telling the user.
                e.printStackTrace()
            }
        }
    }
}
