/*
 * Read-only page of entries: an endPage flag and a list of ListBean items, each with a title, a
 * picture, a URL and an int handleType.
 */
package com.brisalin.android.model;

import java.util.List;

public class LifeEntertainmentModle {
    /**
     * endPage reads false until the field is filled.
     */
    private boolean endPage;
    private List<ListBean> list;
    public boolean isEndPage() { return endPage; }
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private int handleType;
        private String picUrl;
        private String title;
        private String url;
        public int getHandleType() { return handleType; }
        public String getPicUrl() { return picUrl; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
    }
}
