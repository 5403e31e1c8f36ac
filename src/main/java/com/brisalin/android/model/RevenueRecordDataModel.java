/*
 * Holds one revenue record. Its amounts are reward and self-purchase profit, ordinary profit,
 * estimated earnings, commission and manageMoeny. It also keeps monthly and daily first and second
 * market additions, a data state, a title, a seeMore string, and the counts ordernNum and
 * peopleNum. Amounts, additions and dataState are longs, while the two counts are ints. Every
 * accessor returns or stores its field unchanged, and no totals or derived values are computed
 * here.
 */
package com.brisalin.android.model;

public class RevenueRecordDataModel {

    private long rewardProfit;//补贴收益
    private long selfOrderProfitProfit;//自购返利
    /**
     * ordinaryProfit is kept apart from rewardProfit and selfOrderProfitProfit, and nothing here
     * adds them together.
     */
    private long ordinaryProfit;
    /**
     * dataState is a long with no named values defined here; it is stored and returned as is.
     */
    private long dataState;
    /**
     * Month and day additions are separate fields, and the day values are not summed into the
     * month values here.
     */
    private long monthFirstMarketAdd;
    private long monthSecondMarketAdd;
    private long dayFirstMarketAdd;
    private long daySecondMarketAdd;
    /**
     * seeMore and title are plain strings and stay null until set.
     */
    private String seeMore;
    private String title;
    /**
     * estimatedEarnings is stored on its own rather than computed from commission, manageMoeny or
     * the profit fields.
     */
    private long estimatedEarnings;
    private long commission;
    private long manageMoeny;
    /**
     * The counts are ints, so unlike the long amounts they cannot hold a value above
     * Integer.MAX_VALUE.
     */
    private int ordernNum;
    private int peopleNum;


    public long getDataState() {
        return dataState;
    }

    public void setDataState(long dataState) {
        this.dataState = dataState;
    }

    public long getOrdinaryProfit() {
        return ordinaryProfit;
    }

    public void setOrdinaryProfit(long ordinaryProfit) {
        this.ordinaryProfit = ordinaryProfit;
    }

    public long getSelfOrderProfitProfit() {
        return selfOrderProfitProfit;
    }

    public void setSelfOrderProfitProfit(long selfOrderProfitProfit) {
        this.selfOrderProfitProfit = selfOrderProfitProfit;
    }

    public long getRewardProfit() {
        return rewardProfit;
    }

    public void setRewardProfit(long rewardProfit) {
        this.rewardProfit = rewardProfit;
    }

    public long getMonthFirstMarketAdd() {
        return monthFirstMarketAdd;
    }

    public void setMonthFirstMarketAdd(long monthFirstMarketAdd) {
        this.monthFirstMarketAdd = monthFirstMarketAdd;
    }

    public long getMonthSecondMarketAdd() {
        return monthSecondMarketAdd;
    }

    public void setMonthSecondMarketAdd(long monthSecondMarketAdd) {
        this.monthSecondMarketAdd = monthSecondMarketAdd;
    }

    public long getDayFirstMarketAdd() {
        return dayFirstMarketAdd;
    }

    public void setDayFirstMarketAdd(long dayFirstMarketAdd) {
        this.dayFirstMarketAdd = dayFirstMarketAdd;
    }

    public long getDaySecondMarketAdd() {
        return daySecondMarketAdd;
    }

    public void setDaySecondMarketAdd(long daySecondMarketAdd) {
        this.daySecondMarketAdd = daySecondMarketAdd;
    }

    public String getSeeMore() {
        return seeMore;
    }

    public void setSeeMore(String seeMore) {
        this.seeMore = seeMore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getEstimatedEarnings() {
        return estimatedEarnings;
    }

    public void setEstimatedEarnings(long estimatedEarnings) {
        this.estimatedEarnings = estimatedEarnings;
    }

    public long getCommission() {
        return commission;
    }

    public void setCommission(long commission) {
        this.commission = commission;
    }

    public long getManageMoeny() {
        return manageMoeny;
    }

    public void setManageMoeny(long manageMoeny) {
        this.manageMoeny = manageMoeny;
    }

    public int getOrdernNum() {
        return ordernNum;
    }

    public void setOrdernNum(int ordernNum) {
        this.ordernNum = ordernNum;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

}
