package com.brisalin.android.model;

public class PathViewPoint {
    private float x;
    private float y;
    private String tag;
    private int index;
    public float getX() { return x; }
    public float getY() { return y; }
    public String getTag() { return tag; }
    public int getIndex() { return index; }
    public PathViewPoint() { }
    public PathViewPoint(float x, float y, String tag, int index) {
        this.x = x;
        this.y = y;
        this.tag = tag;
        this.index = index;
    }
}
