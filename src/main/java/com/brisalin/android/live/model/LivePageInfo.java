package com.brisalin.android.live.model;

public class LivePageInfo {
    private String coverImage;
    private Long id;
    public String getCoverImage() { return coverImage; }
    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
}
