package com.brisalin.android.live.model;

public class LivePageInfo {
    private String coverImage;
    private long id;
    public String getCoverImage() { return coverImage; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
}
