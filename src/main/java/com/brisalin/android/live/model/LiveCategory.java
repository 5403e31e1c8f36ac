package com.brisalin.android.live.model;

public class LiveCategory {
    private String name;
    private int type;
    public String getName() { return name; }
    public int getType() { return type; }
}
