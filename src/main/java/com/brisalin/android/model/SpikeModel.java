/*
 * Holds one entry: a long id and fullStartTime, a startTime string, text, subText, content and
 * time strings, an int type and a selected flag. selected has no setter, so the class only lets it
 * be read.
 */
package com.brisalin.android.model;

public class SpikeModel {
    private String content;
    private long fullStartTime;
    private long id;
    private boolean selected;
    private String startTime;
    private String subText;
    private String text;
    private String time;
    private int type;
    public String getContent() { return content; }
    public long getFullStartTime() { return fullStartTime; }
    public long getId() { return id; }
    public boolean isSelected() { return selected; }
    public String getStartTime() { return startTime; }
    public String getSubText() { return subText; }
    public String getText() { return text; }
    public String getTime() { return time; }
    public int getType() { return type; }
}
