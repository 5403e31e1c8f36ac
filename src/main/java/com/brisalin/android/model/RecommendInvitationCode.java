/*
 * Holds four read-only strings: an activity code, an invitation code, a head picture URL and a
 * nickname.
 */
package com.brisalin.android.model;

public class RecommendInvitationCode {
    private String activityCode;
    private String headPic;
    private String invitationCode;
    private String nickname;
    public String getActivityCode() { return activityCode; }
    public String getHeadPic() { return headPic; }
    public String getInvitationCode() { return invitationCode; }
    public String getNickname() { return nickname; }
}
