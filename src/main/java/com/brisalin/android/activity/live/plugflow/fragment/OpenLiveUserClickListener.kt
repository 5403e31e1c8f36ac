/*
 * Click handler that opens LiveUserClientActivity from the fragment's host activity.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.content.Intent
import android.view.View
import com.brisalin.android.activity.live.plugflow.LiveUserClientActivity

internal class OpenLiveUserClickListener(val fragment: LiveUserClientFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        openLiveUserActivity(v)
    }

    fun openLiveUserActivity(v: View?) {
        val intent =
            Intent(fragment.activity, LiveUserClientActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task. It clears the
        // activities above it and delivers the intent through onNewIntent instead of creating a
        // new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        fragment.startActivity(intent)
    }
}
