/*
 * Keeps one "more replies" row's reply paging state (page, end flag, counts, position, owning
 * comment id) as plain settable fields. The adapter keeps this object and updates it between
 * loads. Item type 3 keeps the row apart from the divider (5) and the empty row (4).
 */
package com.brisalin.android.live.view.comments;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The "expand more replies" row of CommentsAdapter; it keeps the reply paging state of its comment.
 */
public class CommentMoreBean implements MultiItemEntity {
    private long position;
    private int positionCount;
    private int totalCount;
    private long commentId;
    /**
     * Boxed Boolean, so it stays null until setEndPage is called; unboxing it before then throws a
     * NullPointerException.
     */
    private Boolean endPage;
    private boolean first;
    private int page;
    public long getPosition() { return position; }
    public void setPosition(long position) { this.position = position; }
    public int getPositionCount() { return positionCount; }
    public void setPositionCount(int positionCount) { this.positionCount = positionCount; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public long getCommentId() { return commentId; }
    public void setCommentId(long commentId) { this.commentId = commentId; }
    public Boolean getEndPage() { return endPage; }
    public void setEndPage(Boolean endPage) { this.endPage = endPage; }
    public boolean getFirst() { return first; }
    /**
     * Reads the same field as getFirst, so either accessor form works.
     */
    public boolean isFirst() { return first; }
    public void setFirst(boolean first) { this.first = first; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    @Override
    public int getItemType() { return 3; }
}
