/*
 * A read-only broadcast message: a nickname, its content and a long amount.
 */
package com.brisalin.android.model;

public class BroadcastModel {
    private long amounts;
    private String content;
    private String nickname;
    public long getAmounts() { return amounts; }
    public String getContent() { return content; }
    public String getNickname() { return nickname; }
}
