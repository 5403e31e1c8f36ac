package com.brisalin.android.live.model;

import java.io.Serializable;

public class FeedPage implements Serializable {
    private String coverImg;
    private String headFrame;
    private long id;
    public String getCoverImg() { return coverImg; }
    public void setCoverImg(String coverImg) { this.coverImg = coverImg; }
    public String getHeadFrame() { return headFrame; }
    public void setHeadFrame(String headFrame) { this.headFrame = headFrame; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
}
