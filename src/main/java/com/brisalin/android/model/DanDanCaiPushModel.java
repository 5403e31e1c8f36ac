/*
 * Read-only push payload with code strings (a single code, a codes list and an openCode), a period
 * label, start and end times, reward fields and a route URL.
 */
package com.brisalin.android.model;

import java.util.List;

public class DanDanCaiPushModel {
    private String code;
    /**
     * getCodes returns this same list, so a caller that modifies it changes this object.
     */
    private List<String> codes;
    private long endTime;
    private String openCode;
    private String periodicalStr;
    /**
     * Reward and money amounts are stored as long, and no unit conversion happens in this class.
     */
    private long rewardAmount;
    private int rewardType;
    private String rewardTypeStr;
    private String routeUrl;
    private long startTime;
    private long topMoney;
    private long totalReward;
    public String getCode() { return code; }
    public List<String> getCodes() { return codes; }
    public long getEndTime() { return endTime; }
    public String getOpenCode() { return openCode; }
    public String getPeriodicalStr() { return periodicalStr; }
    public long getRewardAmount() { return rewardAmount; }
    public int getRewardType() { return rewardType; }
    public String getRewardTypeStr() { return rewardTypeStr; }
    public String getRouteUrl() { return routeUrl; }
    public long getStartTime() { return startTime; }
    public long getTopMoney() { return topMoney; }
    public long getTotalReward() { return totalReward; }
}
