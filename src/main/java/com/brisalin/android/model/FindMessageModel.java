/*
 * Read-only message summary: title, content, icon, route string, a long createTime and an int
 * unread count, each returned as stored.
 */
package com.brisalin.android.model;

public class FindMessageModel {
    private String route;
    private String content;
    private long createTime;
    private String icon;
    private String title;
    private int unread;
    public String getRoute() { return route; }
    public String getContent() { return content; }
    public long getCreateTime() { return createTime; }
    public String getIcon() { return icon; }
    public String getTitle() { return title; }
    public int getUnread() { return unread; }
}
