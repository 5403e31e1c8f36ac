/*
 * Holds an avatar string, a coin count as a primitive long, a nickname and a nullable Long user
 * id, all read-only.
 */
package com.brisalin.android.model;

public class LiveRewardModel {
    private String avatar;
    private long coin;
    private String nickname;
    private Long userId;
    public String getAvatar() { return avatar; }
    public long getCoin() { return coin; }
    public String getNickname() { return nickname; }
    public Long getUserId() { return userId; }
}
