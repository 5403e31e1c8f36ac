package com.brisalin.android.live.model;

public class RedEnvelopeRecord {
    private long amount;
    private String avatar;
    private int bestLuck;
    private long createTime;
    private long id;
    private String nickname;
    public long getAmount() { return amount; }
    public String getAvatar() { return avatar; }
    public int getBestLuck() { return bestLuck; }
    public long getCreateTime() { return createTime; }
    public long getId() { return id; }
    public String getNickname() { return nickname; }
}
