/*
 * Followed-user entry with id, nickname, head picture, tag name and type, a nested FansInfo icon,
 * and a followStatus that setFollowStatus updates in place.
 */
package com.brisalin.android.model;

public class FollowModel {
    /**
     * fansInfo is null until filled, so getFansInfo().getIcon() needs a null check first.
     */
    private FansInfo fansInfo;
    private int followStatus;
    private String headPic;
    private String nickname;
    private String tagName;
    private int tagType;
    private String userId;
    public FansInfo getFansInfo() { return fansInfo; }
    public int getFollowStatus() { return followStatus; }
    public void setFollowStatus(int followStatus) { this.followStatus = followStatus; }
    public String getHeadPic() { return headPic; }
    public String getNickname() { return nickname; }
    public String getTagName() { return tagName; }
    public int getTagType() { return tagType; }
    public String getUserId() { return userId; }
    public static class FansInfo {
        private String icon;
        public String getIcon() { return icon; }
    }
}
