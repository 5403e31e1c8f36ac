/*
 * Read-only check result with nickname, headPic and mobile strings and a long economizeAmount,
 * each returned as stored.
 */
package com.brisalin.android.model;

public class InvitationCodeCheckModel {
    private long economizeAmount;
    private String headPic;
    private String mobile;
    private String nickname;
    public long getEconomizeAmount() { return economizeAmount; }
    public String getHeadPic() { return headPic; }
    public String getMobile() { return mobile; }
    public String getNickname() { return nickname; }
}
