/*
 * Holds one team member's account details: identity strings, level, status, market type, creation
 * time, and running point, profit and growth totals. It is a plain bean with no Parcelable support
 * and no logic in its accessors, so each getter returns exactly what was set, including 0 for an
 * unset level.
 */
package com.brisalin.android.model;

/**
 * @class TeamUserIndoModel
 * @describe 团队成员信息实体类
 */
public class TeamUserIndoModel {

    private String activitySource;
    /**
     * Read through isWhetherCurUserParent, the usual bean name for a boolean getter; it is false
     * until set.
     */
    private boolean whetherCurUserParent;
    private String userId;
    /**
     * Returned unchanged by getLevel, so 0 stays 0 here, unlike TeamListModel, which maps 0 to 1.
     */
    private int level;
    private String parentNickname;
    /**
     * Profit totals are long values that this class stores and returns without any scaling.
     */
    private long totalProfitBuySelf;
    /**
     * Boxed, unlike most other numbers here, so it stays null until set. A caller unboxing
     * getNeedGrowth into a long then gets a NullPointerException.
     */
    private Long needGrowth;
    private int status;
    /**
     * Point totals, like profits, start at 0 rather than null because they are primitive longs.
     */
    private long totalPoint;
    private long lastMonthPoint;
    /**
     * Boxed like needGrowth, so it is null when absent rather than 0.
     */
    private Long totalGrowth;
    private int marketType;
    private String wechatId;
    /**
     * A long with no conversion in this class; an unset value reads as 0.
     */
    private long createTime;
    private String headPic;
    private String invitationCode;
    private long lastMonthProfit;
    private String nickname;
    private long totalProfit;

    public String getActivitySource() {
        return activitySource;
    }

    public void setActivitySource(String activitySource) {
        this.activitySource = activitySource;
    }

    public boolean isWhetherCurUserParent() {
        return whetherCurUserParent;
    }

    public void setWhetherCurUserParent(boolean whetherCurUserParent) {
        this.whetherCurUserParent = whetherCurUserParent;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getParentNickname() {
        return parentNickname;
    }

    public void setParentNickname(String parentNickname) {
        this.parentNickname = parentNickname;
    }

    public long getTotalProfitBuySelf() {
        return totalProfitBuySelf;
    }

    public void setTotalProfitBuySelf(long totalProfitBuySelf) {
        this.totalProfitBuySelf = totalProfitBuySelf;
    }

    public Long getNeedGrowth() {
        return needGrowth;
    }

    public void setNeedGrowth(Long needGrowth) {
        this.needGrowth = needGrowth;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(long totalPoint) {
        this.totalPoint = totalPoint;
    }

    public long getLastMonthPoint() {
        return lastMonthPoint;
    }

    public void setLastMonthPoint(long lastMonthPoint) {
        this.lastMonthPoint = lastMonthPoint;
    }

    public Long getTotalGrowth() {
        return totalGrowth;
    }

    public void setTotalGrowth(Long totalGrowth) {
        this.totalGrowth = totalGrowth;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public long getLastMonthProfit() {
        return lastMonthProfit;
    }

    public void setLastMonthProfit(long lastMonthProfit) {
        this.lastMonthProfit = lastMonthProfit;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(long totalProfit) {
        this.totalProfit = totalProfit;
    }
}
