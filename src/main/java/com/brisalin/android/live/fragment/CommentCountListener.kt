package com.brisalin.android.live.fragment

import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.live.dialog.LiveCommentDialog

internal class CommentCountListener(private val id: Long, private val fragment: FeedVideoDetailFragment) : LiveCommentDialog.NumOnChangeListener {

    override fun change(num: Long) {
        // Throws if the fragment has no view yet; the fixed label shows whenever formatNumber
        // returns null.
        val tvCommentsCount = fragment.view!!.findViewById<TextView?>(R.id.tvCommentsCount)
        tvCommentsCount?.text = fragment.formatNumber(num) ?: "评论"
        fragment.feedDetail?.commentNum = num
    }
}
