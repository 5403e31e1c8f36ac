package com.brisalin.android.live.view.comments

/**
 * How a comment's text is laid out relative to its appended content.
 */
enum class CommentTextShowType {
    // 展示拼接状态
    CONTENT_STITCHING,
    // 展示评论回复状态
    CONTENT_REPLY,
    // 展示评论回复状态 评论只有一行是不需要拼接
    CONTENT_REPLY_NO_STITCHING
}
