/*
 * Keeps two comment labels in step with the count that CommentsView reports: the fragment's
 * tvCommentsCount badge, and an optional list header that may be null.
 */
package com.brisalin.android.live.fragment

import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.live.view.comments.CommentsView

class CommentCountChangeListener(private val initialCount: Long, private val fragment: FeedPicDetailFragment, private val commentsTextView: TextView?) : CommentsView.NumOnChangeListener {
    override fun change(num: Long) {
        // If formatNumber returns null, the badge falls back to 评论.
        fragment.view!!.findViewById<TextView>(R.id.tvCommentsCount).text = fragment.formatNumber(num) ?: "评论"
        // Zero shows the empty-state text; any other count, such as 5, shows 全部评论(5).
        if (num == 0L) {
            commentsTextView?.text = "暂无评论"
        } else {
            commentsTextView?.text = "全部评论($num)"
        }
    }
}
