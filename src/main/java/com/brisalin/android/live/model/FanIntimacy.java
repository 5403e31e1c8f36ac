package com.brisalin.android.live.model;

public class FanIntimacy {
    private String bgColor;
    private String icon;
    private long id;
    private Long level;
    public String getBgColor() { return bgColor; }
    public String getIcon() { return icon; }
    public long getId() { return id; }
    public Long getLevel() { return level; }
}
