/*
 * Click handler that resumes the owning fragment's video and hides its play overlay icon.
 */
package com.brisalin.android.live.fragment

import android.view.View
import android.widget.ImageView
import com.brisalin.android.R.id as ViewId

/**
 * FeedVideoDetailFragment.kt onClick events
 */
internal class FeedVideoDetailFragmentInitDate15(
    private val fragment: FeedVideoDetailFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no videoView nothing resumes, but the icon is still hidden.
        fragment.videoView?.resume()
        val ivPlay: ImageView? = fragment.view!!.findViewById<ImageView>(ViewId.ivPlay)
        ivPlay?.visibility = View.GONE
    }
}
