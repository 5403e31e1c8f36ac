/*
 * Holds a float x, y position plus int tag and index; only the four-argument constructor sets
 * them, and the empty one leaves all at 0.
 */
package com.brisalin.android.model;

public class PathViewPoint {
    private float x;
    private float y;
    private int tag;
    private int index;
    public float getX() { return x; }
    public float getY() { return y; }
    public int getTag() { return tag; }
    public int getIndex() { return index; }
    public PathViewPoint() { }
    public PathViewPoint(float x, float y, int tag, int index) {
        this.x = x;
        this.y = y;
        this.tag = tag;
        this.index = index;
    }
}
