/*
 * Click listener that opens the comment input dialog with no target entity, flag false and index
 * -1.
 */
package com.brisalin.android.live.view.comments

import android.view.View

internal class CommentsViewClickListener internal constructor(private val commentsView: CommentsView) : View.OnClickListener {

    override fun onClick(it: View) {
        commentsView.initInputTextMsgDialog(null, false, null, -1)
    }
}
