/*
 * As a Runnable, it attaches a CommentsClickListener to the llComments row of the fragment's view
 * when that row exists. The listener reaches the fragment through this installer.
 */
package com.brisalin.android.live.fragment

import android.widget.LinearLayout
import com.brisalin.android.R

class CommentsClickInstaller internal constructor(internal val fragment: FeedPicDetailFragment) : Runnable {

    override fun run() {

        if (fragment.view!!.findViewById<LinearLayout>(R.id.llComments) == null) return

        fragment.view!!.findViewById<LinearLayout>(R.id.llComments).setOnClickListener (CommentsClickListener(this))
    }


}
