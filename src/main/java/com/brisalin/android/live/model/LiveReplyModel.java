/*
 * One page of LiveCommentSecondModel items, with a total count and an end-of-page flag.
 */
package com.brisalin.android.live.model;

import java.util.List;

public class LiveReplyModel {


    private Boolean endPage;
    private List<LiveCommentSecondModel> list;
    private Integer totalCount;


    /**
     * Unboxes endPage, so it throws NullPointerException while endPage is null; getTotalCount does
     * the same with totalCount.
     */
    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(Boolean endPage) {
        this.endPage = endPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<LiveCommentSecondModel> getList() {
        return list;
    }

    public void setList(List<LiveCommentSecondModel> list) {
        this.list = list;
    }
}
