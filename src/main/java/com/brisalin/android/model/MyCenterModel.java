/*
 * Carries a user's profile-page data (counts, avatar, nickname, sign, tags, live status and profit
 * settings) as plain fields with getters and setters. convertAuthorInfo copies the profile part
 * into a new AuthorInfo. The counts and userType are boxed, so an unset value stays null rather
 * than 0. current, followed, liveStatus and signType are primitives and default to false or 0.
 */
package com.brisalin.android.model;

import com.brisalin.android.live.model.AuthorInfo;

import java.util.List;

public class MyCenterModel {

    /**
     * Boxed Long, as are the other counts: a caller that unboxes it while it is null throws
     * NullPointerException.
     */
    private Long articleNum;

    private String avatar;

    private boolean current;

    private String extra;

    private Long fansNum;

    private Long followNum;

    private boolean followed;

    private Long likeNum;

    /**
     * A primitive int, so an unset status reads as 0 and cannot be told apart from a real 0.
     */
    private int liveStatus;

    private String nickname;

    private Long userId;

    private String userSign;

    /**
     * May be null; convertAuthorInfo passes it to AuthorInfo as is.
     */
    private Integer userType;

    /**
     * getTagList returns this stored reference, so changes made through the returned list alter
     * this model.
     */
    private List<String> tagList;

    /**
     * favoritedNum and favoriteNum are two separate counts, each with its own getter and setter,
     * and neither is copied by convertAuthorInfo.
     */
    private Long favoritedNum;

    private Long favoriteNum;

    private String profitLink;

    /**
     * Boxed, so it is null until set, and so is profitSwitch.
     */
    private Integer profits;
    private Integer profitSwitch;//收益开关

    private int signType;


    public Integer getProfitSwitch() {
        return profitSwitch;
    }

    public void setProfitSwitch(Integer profitSwitch) {
        this.profitSwitch = profitSwitch;
    }

    public Integer getProfits() {
        return profits;
    }

    public void setProfits(Integer profits) {
        this.profits = profits;
    }

    public String getProfitLink() {
        return profitLink;
    }

    public void setProfitLink(String profitLink) {
        this.profitLink = profitLink;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public Long getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(Long favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public Long getFavoritedNum() {
        return favoritedNum;
    }

    public void setFavoritedNum(Long favoritedNum) {
        this.favoritedNum = favoritedNum;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Long getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(Long articleNum) {
        this.articleNum = articleNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Long getFansNum() {
        return fansNum;
    }

    public void setFansNum(Long fansNum) {
        this.fansNum = fansNum;
    }

    public Long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(Long followNum) {
        this.followNum = followNum;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public Long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Long likeNum) {
        this.likeNum = likeNum;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    /**
     * Builds a new AuthorInfo on each call and copies six fields: userId, nickname, userType,
     * tagList, avatar and userSign. The counts, follow state, live status, signType and profit
     * fields are not carried over.
     */
    public AuthorInfo convertAuthorInfo() {
        AuthorInfo authorInfo = new AuthorInfo();
        authorInfo.setUserId(userId);
        authorInfo.setNickname(nickname);
        authorInfo.setUserType(userType);
        authorInfo.setTagList(tagList);
        authorInfo.setAvatar(avatar);
        // userSign is the only field whose name changes in the copy; it becomes the introduction.
        authorInfo.setIntroduction(userSign);
        return authorInfo;
    }

}
