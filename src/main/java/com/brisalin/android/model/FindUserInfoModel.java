/*
 * Read-only user profile: id, nickname, avatar, signature and tag strings, an int liveStatus, and
 * long counters for articles, fans and likes, each returned unchanged.
 */
package com.brisalin.android.model;

public class FindUserInfoModel {
    /**
     * The counters are long, so they hold values beyond the int range without overflow.
     */
    private long articleNum;
    private String avatar;
    private long fansNum;
    private long likeNum;
    private int liveStatus;
    private String nickname;
    private String tagStr;
    private long userId;
    private String userSign;
    public long getArticleNum() { return articleNum; }
    public String getAvatar() { return avatar; }
    public long getFansNum() { return fansNum; }
    public long getLikeNum() { return likeNum; }
    public int getLiveStatus() { return liveStatus; }
    public String getNickname() { return nickname; }
    public String getTagStr() { return tagStr; }
    public long getUserId() { return userId; }
    public String getUserSign() { return userSign; }
}
