package com.brisalin.android.live.model;

public class FeedTopic {
    private long id;
    private String title;
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
