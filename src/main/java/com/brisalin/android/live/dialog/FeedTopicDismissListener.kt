/*
 * Click listener that closes the topic list dialog through its dialog field, which it reads when
 * clicked.
 */
package com.brisalin.android.live.dialog

import android.view.View

internal open class FeedTopicDismissListener(feedTopicListDialog: FeedTopicListDialog) : View.OnClickListener {

    private var feedTopicListDialog: FeedTopicListDialog = feedTopicListDialog


    override fun onClick(v: View?) {
        feedTopicListDialog.dialog?.dismiss()
    }
}
