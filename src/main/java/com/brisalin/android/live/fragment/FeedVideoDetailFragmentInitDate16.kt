/*
 * Click handler that toggles the fragment's video: when playing it pauses and shows the play icon,
 * otherwise it resumes and hides the icon.
 */
package com.brisalin.android.live.fragment

import android.view.View
import android.widget.ImageView
import com.brisalin.android.R.id as ViewId

/**
 * FeedVideoDetailFragment.kt onClick events
 */
internal class FeedVideoDetailFragmentInitDate16(
    private val fragment: FeedVideoDetailFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null videoView counts as not playing, so the tap takes the resume branch.
        if (fragment.videoView?.isPlaying() == true) {
            fragment.videoView?.pause()
            val ivPlay: ImageView? = fragment.view!!.findViewById<ImageView>(ViewId.ivPlay)
            ivPlay?.visibility = View.VISIBLE
        } else {
            fragment.videoView?.resume()
            val ivPlay: ImageView? = fragment.view!!.findViewById<ImageView>(ViewId.ivPlay)
            ivPlay?.visibility = View.GONE
        }
    }
}
