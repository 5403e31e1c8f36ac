/*
 * Holds one page of LivePageInfo entries together with a boxed endPage flag.
 */
package com.brisalin.android.live.model;

import java.util.List;

public class ListLivePageInfo {

    /**
     * Boolean rather than boolean, so it can be null, and testing it directly in an if unboxes it
     * and throws when null.
     */
    private Boolean endPage;
    private List<LivePageInfo> list;

    public Boolean getEndPage() {
        return endPage;
    }

    public void setEndPage(Boolean endPage) {
        this.endPage = endPage;
    }

    public List<LivePageInfo> getList() {
        return list;
    }

    public void setList(List<LivePageInfo> list) {
        this.list = list;
    }
}
