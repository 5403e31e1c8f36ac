package com.brisalin.android.live.model;

public class Reward {
    private String avatar;
    private long coin;
    private String nickname;
    public String getAvatar() { return avatar; }
    public long getCoin() { return coin; }
    public String getNickname() { return nickname; }
}
