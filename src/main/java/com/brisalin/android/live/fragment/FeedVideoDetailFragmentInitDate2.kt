/*
 * Click handler that closes the hosting activity, if the fragment still has one.
 */
package com.brisalin.android.live.fragment

import android.view.View

/**
 * FeedVideoDetailFragment.kt onClick events
 */
internal class FeedVideoDetailFragmentInitDate2(
    private val fragment: FeedVideoDetailFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.activity?.finish()
    }
}
