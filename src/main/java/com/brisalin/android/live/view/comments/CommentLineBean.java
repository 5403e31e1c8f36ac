package com.brisalin.android.live.view.comments;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The divider row between two comments in CommentsAdapter.
 */
public class CommentLineBean implements MultiItemEntity {
    @Override
    public int getItemType() { return 5; }
}
