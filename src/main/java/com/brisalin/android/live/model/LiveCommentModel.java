package com.brisalin.android.live.model;

import java.util.List;

public class LiveCommentModel {
    private boolean endPage;
    private List<LiveCommentFirstModel> list;
    private long totalCount;
    public boolean isEndPage() { return endPage; }
    public List<LiveCommentFirstModel> getList() { return list; }
    public long getTotalCount() { return totalCount; }
}
