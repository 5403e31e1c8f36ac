package com.brisalin.android.live.model;

public class FeedPicItem {
    private String downloadLink;
    private String url;
    public String getDownloadLink() { return downloadLink; }
    public String getUrl() { return url; }
}
