/*
 * Read-only history message with content, a sender id, a long createTime and an extra field kept
 * as a raw string.
 */
package com.brisalin.android.model;

public class HistoryMsgModel {
    private String content;
    private long createTime;
    private String extra;
    private String fromUserId;
    public String getContent() { return content; }
    public long getCreateTime() { return createTime; }
    public String getExtra() { return extra; }
    public String getFromUserId() { return fromUserId; }
}
