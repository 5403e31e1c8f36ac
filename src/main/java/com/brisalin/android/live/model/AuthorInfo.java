/*
 * Serializable profile of an author: avatar, nickname, introduction, follow state, live status,
 * tags, user id and user type. Most fields have a getter and a setter, but liveStatus and tagStr
 * can only be read, and tags exist both as tagList and as the tagStr string.
 */
package com.brisalin.android.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and changing members
 * makes older serialized copies unreadable.
 */
public class AuthorInfo implements Serializable {
    private String avatar;
    private boolean followed;
    private String introduction;
    private int liveStatus;
    private String nickname;
    private List<String> tagList;
    private String tagStr;
    private long userId;
    private int userType;
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public boolean isFollowed() { return followed; }
    public void setFollowed(boolean followed) { this.followed = followed; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public int getLiveStatus() { return liveStatus; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public List<String> getTagList() { return tagList; }
    public void setTagList(List<String> tagList) { this.tagList = tagList; }
    public String getTagStr() { return tagStr; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
}
