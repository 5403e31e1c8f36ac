/*
 * Holds one snapshot of a user's revenue figures: running totals and balances, a this-month
 * breakdown, a yesterday breakdown, and a display hint string for most of these figures.
 * `isShowToVIPPage` is the only method that does more than read or write a single field. It
 * combines `userLevel` with `vipTimesMoreSettleAmountUrl`, so both should be filled before it is
 * asked. Money and point figures are held as `long` and order or expansion counts as `int`. Until
 * a setter runs, every field keeps its Java default of 0, false or null. `subWechatShowStatus` and
 * `subWechatUrl` are public as well as having accessors, so code can change them either way with
 * the same effect.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.vellevan.base.model.PointAssessBean;

public class RevenueRecordModel{

    /**
     * Running totals and balances are stored exactly as given. Nothing here recomputes them from
     * the monthly or daily figures, so they need not agree with those breakdowns.
     */
    private long totalEconomizeAmount;
    private long totalCommission;
    private long receiveAmount;
    private long cashAmount;
    private long availableAmount;
    /**
     * Stored beside `availableAmount`, but no method reads both together. The getter returns
     * whatever was set, including null or an empty string, with no check.
     */
    private String availableSkipUrl;
    // 累计待结算
    private long unsettleAmount;
    /**
     * Kept apart from `unsettleAmount`. The class never adds the two or converts one into the
     * other, so a caller wanting a combined figure must do that itself.
     */
    private long unsettlePointAmount;

    // 累计节省的总金额文案提示
    private String totalEconomizeAmountHint;
    // 累计总收益文案提示
    private String totalCommissionHint;
    // 累计收益，累计待结算，累计已提现等余额提示信息
    private String availableAmountHint;
    /**
     * Each hint getter returns the stored string with no fallback text. A hint that was never set
     * reaches the caller as null, and an empty string passes through unchanged.
     */
    private String receiveAmountHint;
    private String cashAmountHint;
    private String unsettleAmountHint;
    private String unsettlePointAmountHint;

    // 用户等级，小于等于 1 且有跳转链接时展示升级VIP入口
    private int userLevel;
    /**
     * Only the URL field below takes part in `isShowToVIPPage`. A zero amount or a null hint does
     * not by itself hide the upgrade entry.
     */
    private long vipTimesMoreSettleAmount;
    private String vipTimesMoreSettleAmountHint;
    // 升级为VIP的跳转链接
    private String vipTimesMoreSettleAmountUrl;

    /**
     * Public and also wrapped by a getter and setter that add nothing. A direct field write and a
     * setter call have exactly the same effect.
     */
    public int subWechatShowStatus;
    public String subWechatUrl;

    /**
     * Stored by reference. `getPointAssess` hands back the same instance that was set, so changes
     * made through it are visible from this model too.
     */
    private PointAssessBean pointAssess;

    /**
     * Month and day figures form two parallel sets. Each total is stored as a separate value, not
     * summed from its parts, so a total may differ from the sum of its breakdown fields.
     */
    private long monthTotalProfit;//本月总收益
    private long monthOrderProfit;//本月订单收益
    private long monthVipProfit;//本月VIP收益
    private long monthRewardProfit;//本月团队奖励
    private long monthSecondMarketAdd;//本月二级扩张
    private long monthFirstMarketAdd;//本月一级扩张
    private long monthOrdinaryProfit;//本月普通订单收益
    private long monthSelfOrderProfit;//本月自购订单收益
    /**
     * Unlike `monthFirstMarketAdd` and `monthSecondMarketAdd`, which are `long`, this count is an
     * `int`. It cannot hold values above 2147483647.
     */
    private int monthMarketAdd;//月市场扩张
    private int monthTotalOrder;//本月订单量

    private long dayTotalProfit;//昨日总收益
    private long dayOrderProfit;//昨日订单收益
    private long dayVipProfit;//昨日VIP收益
    private long daySecondMarketAdd;//昨日二级扩张
    private long dayFirstMarketAdd;//昨日一级扩张
    private long dayOrdinaryProfit;//昨日普通订单收益
    /**
     * The doubled word in this field's name carries into its getter and setter. It does not match
     * the naming of its monthly counterpart `monthSelfOrderProfit`, so search for both spellings
     * when changing self-order figures.
     */
    private long daySelfOrderProfitProfit;//昨日自购订单收益
    private long dayRewardProfit;//昨日团队奖励
    /**
     * An `int` like its monthly twin, while the first-level and second-level daily expansion
     * fields are `long`.
     */
    private int dayMarketAdd;//日市场扩张
    private int dayTotalOrder;//昨日订单量

    /**
     * These six fields are set and read independently. None is tied to another by any method here.
     */
    private String withdrawContentHint;
    private long monthTotalProfitBySelf;
    private long dayTotalProfitBySelf;
    /**
     * A plain `int` whose meaning is not defined in this class. It reads 0 until `setDataStatus`
     * is called.
     */
    private int dataStatus;
    private long monthTotalPoint;
    private long dayTotalPoint;

    public String getAvailableSkipUrl() {
        return availableSkipUrl;
    }

    public void setAvailableSkipUrl(String availableSkipUrl) {
        this.availableSkipUrl = availableSkipUrl;
    }

    public long getTotalEconomizeAmount() {
        return totalEconomizeAmount;
    }

    public void setTotalEconomizeAmount(long totalEconomizeAmount) {
        this.totalEconomizeAmount = totalEconomizeAmount;
    }

    public long getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(long totalCommission) {
        this.totalCommission = totalCommission;
    }

    public String getTotalEconomizeAmountHint() {
        return totalEconomizeAmountHint;
    }

    public void setTotalEconomizeAmountHint(String totalEconomizeAmountHint) {
        this.totalEconomizeAmountHint = totalEconomizeAmountHint;
    }

    public String getTotalCommissionHint() {
        return totalCommissionHint;
    }

    public void setTotalCommissionHint(String totalCommissionHint) {
        this.totalCommissionHint = totalCommissionHint;
    }

    public long getVipTimesMoreSettleAmount() {
        return vipTimesMoreSettleAmount;
    }

    public void setVipTimesMoreSettleAmount(long vipTimesMoreSettleAmount) {
        this.vipTimesMoreSettleAmount = vipTimesMoreSettleAmount;
    }

    public String getVipTimesMoreSettleAmountHint() {
        return vipTimesMoreSettleAmountHint;
    }

    public void setVipTimesMoreSettleAmountHint(String vipTimesMoreSettleAmountHint) {
        this.vipTimesMoreSettleAmountHint = vipTimesMoreSettleAmountHint;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Returns true only when `userLevel` is 1 or lower and the upgrade URL is non-empty.
     * `TextUtils.isEmpty` treats null and "" alike. For example, level 0 with a URL gives true,
     * level 2 with a URL gives false, and level 1 with a null URL gives false. A negative level
     * also passes the level test, and the `userLevel` default of 0 passes it too, so the URL alone
     * decides the result until the level is set.
     */
    public boolean isShowToVIPPage() {
        return getUserLevel() <= 1 && !TextUtils.isEmpty(getVipTimesMoreSettleAmountUrl());
    }

    public String getVipTimesMoreSettleAmountUrl() {
        return vipTimesMoreSettleAmountUrl;
    }

    public void setVipTimesMoreSettleAmountUrl(String vipTimesMoreSettleAmountUrl) {
        this.vipTimesMoreSettleAmountUrl = vipTimesMoreSettleAmountUrl;
    }

    public int getSubWechatShowStatus() {
        return subWechatShowStatus;
    }

    public void setSubWechatShowStatus(int subWechatShowStatus) {
        this.subWechatShowStatus = subWechatShowStatus;
    }

    public String getSubWechatUrl() {
        return subWechatUrl;
    }

    public void setSubWechatUrl(String subWechatUrl) {
        this.subWechatUrl = subWechatUrl;
    }

    public PointAssessBean getPointAssess() {
        return pointAssess;
    }

    public void setPointAssess(PointAssessBean pointAssess) {
        this.pointAssess = pointAssess;
    }

    public String getAssessDate() {
        return assessDate;
    }

    public void setAssessDate(String assessDate) {
        this.assessDate = assessDate;
    }

    /**
     * Declared after its accessors, away from the other fields. Without an initializer its
     * position has no effect, and it starts as null.
     */
    private String assessDate;


    public long getMonthTotalProfit() {
        return monthTotalProfit;
    }

    public void setMonthTotalProfit(long monthTotalProfit) {
        this.monthTotalProfit = monthTotalProfit;
    }

    public long getMonthOrderProfit() {
        return monthOrderProfit;
    }

    public void setMonthOrderProfit(long monthOrderProfit) {
        this.monthOrderProfit = monthOrderProfit;
    }

    public long getMonthVipProfit() {
        return monthVipProfit;
    }

    public void setMonthVipProfit(long monthVipProfit) {
        this.monthVipProfit = monthVipProfit;
    }

    public long getDayTotalProfit() {
        return dayTotalProfit;
    }

    public void setDayTotalProfit(long dayTotalProfit) {
        this.dayTotalProfit = dayTotalProfit;
    }

    public long getDayOrderProfit() {
        return dayOrderProfit;
    }

    public void setDayOrderProfit(long dayOrderProfit) {
        this.dayOrderProfit = dayOrderProfit;
    }

    public long getDayVipProfit() {
        return dayVipProfit;
    }

    public void setDayVipProfit(long dayVipProfit) {
        this.dayVipProfit = dayVipProfit;
    }

    public int getDayTotalOrder() {
        return dayTotalOrder;
    }

    public void setDayTotalOrder(int dayTotalOrder) {
        this.dayTotalOrder = dayTotalOrder;
    }

    public int getDayMarketAdd() {
        return dayMarketAdd;
    }

    public void setDayMarketAdd(int dayMarketAdd) {
        this.dayMarketAdd = dayMarketAdd;
    }

    public long getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(long availableAmount) {
        this.availableAmount = availableAmount;
    }

    public long getMonthOrdinaryProfit() {
        return monthOrdinaryProfit;
    }

    public void setMonthOrdinaryProfit(long monthOrdinaryProfit) {
        this.monthOrdinaryProfit = monthOrdinaryProfit;
    }

    public long getMonthSelfOrderProfit() {
        return monthSelfOrderProfit;
    }

    public void setMonthSelfOrderProfit(long monthSelfOrderProfit) {
        this.monthSelfOrderProfit = monthSelfOrderProfit;
    }

    public long getMonthRewardProfit() {
        return monthRewardProfit;
    }

    public void setMonthRewardProfit(long monthRewardProfit) {
        this.monthRewardProfit = monthRewardProfit;
    }

    public long getDayOrdinaryProfit() {
        return dayOrdinaryProfit;
    }

    public void setDayOrdinaryProfit(long dayOrdinaryProfit) {
        this.dayOrdinaryProfit = dayOrdinaryProfit;
    }

    public long getDaySelfOrderProfitProfit() {
        return daySelfOrderProfitProfit;
    }

    public void setDaySelfOrderProfitProfit(long daySelfOrderProfitProfit) {
        this.daySelfOrderProfitProfit = daySelfOrderProfitProfit;
    }

    public long getDayRewardProfit() {
        return dayRewardProfit;
    }

    public void setDayRewardProfit(long dayRewardProfit) {
        this.dayRewardProfit = dayRewardProfit;
    }

    public long getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(long cashAmount) {
        this.cashAmount = cashAmount;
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

    public int getMonthTotalOrder() {
        return monthTotalOrder;
    }

    public void setMonthTotalOrder(int monthTotalOrder) {
        this.monthTotalOrder = monthTotalOrder;
    }

    public int getMonthMarketAdd() {
        return monthMarketAdd;
    }

    public void setMonthMarketAdd(int monthMarketAdd) {
        this.monthMarketAdd = monthMarketAdd;
    }

    public long getUnsettlePointAmount() {
        return unsettlePointAmount;
    }

    public void setUnsettlePointAmount(long unsettlePointAmount) {
        this.unsettlePointAmount = unsettlePointAmount;
    }

    public String getWithdrawContentHint() {
        return withdrawContentHint;
    }

    public void setWithdrawContentHint(String withdrawContentHint) {
        this.withdrawContentHint = withdrawContentHint;
    }

    public long getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(long receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getAvailableAmountHint() {
        return availableAmountHint;
    }

    public void setAvailableAmountHint(String availableAmountHint) {
        this.availableAmountHint = availableAmountHint;
    }

    public String getReceiveAmountHint() {
        return receiveAmountHint;
    }

    public void setReceiveAmountHint(String receiveAmountHint) {
        this.receiveAmountHint = receiveAmountHint;
    }

    public String getCashAmountHint() {
        return cashAmountHint;
    }

    public void setCashAmountHint(String cashAmountHint) {
        this.cashAmountHint = cashAmountHint;
    }

    public long getUnsettleAmount() {
        return unsettleAmount;
    }

    public void setUnsettleAmount(long unsettleAmount) {
        this.unsettleAmount = unsettleAmount;
    }

    public String getUnsettleAmountHint() {
        return unsettleAmountHint;
    }

    public void setUnsettleAmountHint(String unsettleAmountHint) {
        this.unsettleAmountHint = unsettleAmountHint;
    }

    public String getUnsettlePointAmountHint() {
        return unsettlePointAmountHint;
    }

    public void setUnsettlePointAmountHint(String unsettlePointAmountHint) {
        this.unsettlePointAmountHint = unsettlePointAmountHint;
    }

    public long getMonthTotalPoint() {
        return monthTotalPoint;
    }

    public void setMonthTotalPoint(long monthTotalPoint) {
        this.monthTotalPoint = monthTotalPoint;
    }

    public long getDayTotalPoint() {
        return dayTotalPoint;
    }

    public void setDayTotalPoint(long dayTotalPoint) {
        this.dayTotalPoint = dayTotalPoint;
    }

    public long getMonthTotalProfitBySelf() {
        return monthTotalProfitBySelf;
    }

    public void setMonthTotalProfitBySelf(long monthTotalProfitBySelf) {
        this.monthTotalProfitBySelf = monthTotalProfitBySelf;
    }

    public long getDayTotalProfitBySelf() {
        return dayTotalProfitBySelf;
    }

    public void setDayTotalProfitBySelf(long dayTotalProfitBySelf) {
        this.dayTotalProfitBySelf = dayTotalProfitBySelf;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }
}
