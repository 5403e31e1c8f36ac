/*
 * Click handler that closes the fragment's small-window player and then pauses the video view in
 * the fragment's layout.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.R
import com.brisalin.android.live.view.BasePlayer

/**
 * @describe: 取消小窗
 */
internal class CancelWindowClickListener(val fragment: LiveUserClientFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        cancelWindowAndPauseVideo(v)
    }

    fun cancelWindowAndPauseVideo(v: View?) {
        fragment.cancelWindowPlayer()
        // The fragment's view must exist here, or the !! throws.
        fragment.view!!.findViewById<BasePlayer>(R.id.mVideoView).pause()
    }
}
