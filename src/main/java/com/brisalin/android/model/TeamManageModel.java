/*
 * Summarizes team data: invitation counts, total VIP profit, a notice text, and the parent's
 * nickname and head picture.
 */
package com.brisalin.android.model;

public class TeamManageModel {

    /**
     * invitationCount is a primitive int that defaults to 0, while directInvitationCount and
     * totalVipProfit are Integer fields that may be null.
     */
    private int invitationCount;//邀请码邀请成功用户个数
    private Integer totalVipProfit;//累计VIP收益
    private String marketNotice;//分销区域通告
    private Integer directInvitationCount;//直接邀请好友数
    /**
     * parentHeadPic is public and has no accessor, unlike the other fields, so it is read and
     * written directly.
     */
    public String parentHeadPic;
    private String parentNickname;

    public String getParentNickname() {
        return parentNickname;
    }

    public void setParentNickname(String parentNickname) {
        this.parentNickname = parentNickname;
    }

    public Integer getDirectInvitationCount() {
        return directInvitationCount;
    }

    public void setDirectInvitationCount(Integer directInvitationCount) {
        this.directInvitationCount = directInvitationCount;
    }

    public String getMarketNotice() {
        return marketNotice;
    }

    public void setMarketNotice(String marketNotice) {
        this.marketNotice = marketNotice;
    }

    public int getInvitationCount() {
        return invitationCount;
    }

    public void setInvitationCount(int invitationCount) {
        this.invitationCount = invitationCount;
    }

    public Integer getTotalVipProfit() {
        return totalVipProfit;
    }

    public void setTotalVipProfit(Integer totalVipProfit) {
        this.totalVipProfit = totalVipProfit;
    }
}
