package com.brisalin.android.live.view.comments

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The single row CommentsAdapter shows when there are no comments.
 */
object EmptyCommentBean : MultiItemEntity {
    override fun getItemType(): Int = 4
}
