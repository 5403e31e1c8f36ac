/*
 * Holds one monthly report as mostly long counts and amounts, with getters and setters and three
 * derived display strings. getFirstActive and getSecondActive join a level's active count with its
 * percentage field, divided by 100 and rounded to two places. time builds a report title from
 * countTime. It extends BaseModel and overrides the two parcel methods, but writes no field into
 * the parcel.
 */
package com.brisalin.android.model.result;

import android.os.Parcel;

import com.vellevan.base.network.model.imp.BaseModel;
import com.vellevan.base.model.PointAssessBean;

import java.math.BigDecimal;

public class ReportFormModel extends BaseModel {

    /**
     * 本月总收益(分)
     */
    private long amountAll;
    /**
     * 本人总收益(分)
     */
    private long amountAllBySelf;
    /**
     * 本月有效订单笔数
     */
    private long orderAll;
    /**
     * 本月有效订单总额(分)
     */
    private long orderAmount;
    /**
     * 直推收益(分)
     */
    private long pushOrder;
    /**
     * 直推收益(分)
     */
    private long ordinaryAmount;
    /**
     * 本人收益(分)
     */
    private long selfOrderAmount;
    /**
     * 奖励收益(分)
     */
    private long rewardAmount;
    /**
     * 后台账号管理费(分)
     */
    private long adminAmount;
    /**
     * 直推失效有效订单笔数
     */
    private long failPushOrder;
    /**
     * 间接收益(分)
     */
    private long marketOrder;
    /**
     * 间接收益失效有效订单笔数
     */
    private long failMarketOrder;
    /**
     * 购买盟友积分（分）
     */
    private long pointAll;
    /**
     * 一级新增下线
     */
    private long firstMarketAdd;
    /**
     * 二级新增下线
     */
    private long secondMarketAdd;
    /**
     * 一级活跃下线
     */
    private long firstMarketActive;
    /**
     * 二级活跃下线
     */
    private long secondMarketActive;
    /**
     * 一级活跃下线百分比
     */
    private long firstMarketActivePercent;
    /**
     * 二级活跃下线百分比
     */
    private long secondMarketActivePercent;

    /**
     * Unlike the fields above, these four carry no unit comments; id and pointAssess are objects
     * and stay null until set, while dataStatus starts at 0.
     */
    private int dataStatus;
    /**
     * Parsed by time(), which takes its first four characters as the year and the rest as the
     * month.
     */
    private String countTime;
    private Long id;
    private PointAssessBean pointAssess;

    public PointAssessBean getPointAssess() {
        return pointAssess;
    }

    public void setPointAssess(PointAssessBean pointAssess) {
        this.pointAssess = pointAssess;
    }

    public long getAmountAllBySelf() {
        return amountAllBySelf;
    }

    public void setAmountAllBySelf(long amountAllBySelf) {
        this.amountAllBySelf = amountAllBySelf;
    }

    public long getPointAll() {
        return pointAll;
    }

    public void setPointAll(long pointAll) {
        this.pointAll = pointAll;
    }


    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public long getOrdinaryAmount() {
        return ordinaryAmount;
    }

    public void setOrdinaryAmount(long ordinaryAmount) {
        this.ordinaryAmount = ordinaryAmount;
    }

    public long getSelfOrderAmount() {
        return selfOrderAmount;
    }

    public void setSelfOrderAmount(long selfOrderAmount) {
        this.selfOrderAmount = selfOrderAmount;
    }

    public long getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(long rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountTime() {
        return countTime;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    public long getAmountAll() {
        return amountAll;
    }

    public void setAmountAll(long amountAll) {
        this.amountAll = amountAll;
    }

    public long getOrderAll() {
        return orderAll;
    }

    public void setOrderAll(long orderAll) {
        this.orderAll = orderAll;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getAdminAmount() {
        return adminAmount;
    }

    public void setAdminAmount(long adminAmount) {
        this.adminAmount = adminAmount;
    }

    public long getPushOrder() {
        return pushOrder;
    }

    public void setPushOrder(long pushOrder) {
        this.pushOrder = pushOrder;
    }

    public long getFailPushOrder() {
        return failPushOrder;
    }

    public void setFailPushOrder(long failPushOrder) {
        this.failPushOrder = failPushOrder;
    }

    public long getMarketOrder() {
        return marketOrder;
    }

    public void setMarketOrder(long marketOrder) {
        this.marketOrder = marketOrder;
    }

    public long getFailMarketOrder() {
        return failMarketOrder;
    }

    public void setFailMarketOrder(long failMarketOrder) {
        this.failMarketOrder = failMarketOrder;
    }

    public long getFirstMarketAdd() {
        return firstMarketAdd;
    }

    public void setFirstMarketAdd(long firstMarketAdd) {
        this.firstMarketAdd = firstMarketAdd;
    }

    public long getSecondMarketAdd() {
        return secondMarketAdd;
    }

    public void setSecondMarketAdd(long secondMarketAdd) {
        this.secondMarketAdd = secondMarketAdd;
    }

    public long getFirstMarketActive() {
        return firstMarketActive;
    }

    public void setFirstMarketActive(long firstMarketActive) {
        this.firstMarketActive = firstMarketActive;
    }

    public long getSecondMarketActive() {
        return secondMarketActive;
    }

    public void setSecondMarketActive(long secondMarketActive) {
        this.secondMarketActive = secondMarketActive;
    }

    public long getFirstMarketActivePercent() {
        return firstMarketActivePercent;
    }

    public void setFirstMarketActivePercent(long firstMarketActivePercent) {
        this.firstMarketActivePercent = firstMarketActivePercent;
    }

    public long getSecondMarketActivePercent() {
        return secondMarketActivePercent;
    }

    public void setSecondMarketActivePercent(long secondMarketActivePercent) {
        this.secondMarketActivePercent = secondMarketActivePercent;
    }

    /**
     * Shows the active count followed by the percentage in full-width brackets. For example, count
     * 5 with percent field 1234 gives 1234 / 100 = 12.34, rounded half up (mode 4) to two places,
     * so the result is "5（12.34%）". A zero count ignores the percent field and appends " (0%)"
     * with ASCII brackets and a leading space.
     */
    public String getFirstActive() {
        return String.valueOf(getFirstMarketActive()) + (getFirstMarketActive() == 0 ? " (0%)" : ("（"+new BigDecimal(getFirstMarketActivePercent() / 100D).setScale(2, 4) + "%）"));
    }

    /**
     * Same rule as getFirstActive for the second level: count 3 with percent field 50 gives 0.5,
     * scaled to "0.50", so the result is "3（0.50%）".
     */
    public String getSecondActive() {
        return String.valueOf(getSecondMarketActive()) + (getSecondMarketActive() == 0 ? " (0%)" : ("（"+new BigDecimal(getSecondMarketActivePercent() / 100D).setScale(2, 4) + "%）"));
    }

    /**
     * Requires a non-null countTime of at least four characters, or substring throws. A
     * six-character value yields its first four characters, then 年, then the last two characters,
     * then 月月报.
     */
    public String time() {
        return getCountTime().substring(0, 4) + "年" +
                getCountTime().substring(4, getCountTime().length()) + "月月报";
    }

    public ReportFormModel() {
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves dest untouched, so none of this report's fields are written into it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
