package com.brisalin.android.live.model;

import java.util.List;

public class FeedPageInfo {
    private boolean endPage;
    private List<FeedPage> list;
    public boolean isEndPage() { return endPage; }
    public List<FeedPage> getList() { return list; }
}
