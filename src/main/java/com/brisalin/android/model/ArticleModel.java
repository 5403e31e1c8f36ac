/*
 * A read-only article entry with comment and like counts, like state, picture, target url, role
 * limit, type and times. With no setters, like and likeCount stay as received, and neither one
 * updates the other.
 */
package com.brisalin.android.model;

public class ArticleModel {
    private int commentCount;
    private long createTime;
    private long id;
    private boolean like;
    private int likeCount;
    private String picUrl;
    private int roleLimit;
    private String targetUrl;
    private String title;
    private int type;
    private long updateTime;
    public int getCommentCount() { return commentCount; }
    public long getCreateTime() { return createTime; }
    public long getId() { return id; }
    public boolean isLike() { return like; }
    public int getLikeCount() { return likeCount; }
    public String getPicUrl() { return picUrl; }
    public int getRoleLimit() { return roleLimit; }
    public String getTargetUrl() { return targetUrl; }
    public String getTitle() { return title; }
    public int getType() { return type; }
    public long getUpdateTime() { return updateTime; }
}
