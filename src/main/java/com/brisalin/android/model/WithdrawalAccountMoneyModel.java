/*
 * Holds withdrawal limits, a service charge, tip text, an agreement link and an order type for one
 * account. Amounts are long integers, and all accessors store and return values unchanged, with no
 * range or cross-field checks.
 */
package com.brisalin.android.model;

/**
 * @describe 提现-账户额度
 */
public class WithdrawalAccountMoneyModel {
    //主标题
    private String title;
    //最大提现金额
    private long maxWithdrawAmount;
    //最小提现金额
    private long minWithdrawAmount;
    //微信号提现手续费金额（为0 不收手续费）
    private long serviceChargeAmount;
    //微信号提现手续费还无消息提示（为“”，则不显示消息图标）
    private String serviceChargeTips;
    //服务协议
    private String contractUrl;
    //1，现金红包提现 2，微信号提现
    private int orderType;

    public String getServiceChargeTips() {
        return serviceChargeTips;
    }

    public void setServiceChargeTips(String serviceChargeTips) {
        this.serviceChargeTips = serviceChargeTips;
    }

    /**
     * The limit is returned as given. A value never set reads as 0, like every other long and int
     * here.
     */
    public long getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public void setMaxWithdrawAmount(long maxWithdrawAmount) {
        this.maxWithdrawAmount = maxWithdrawAmount;
    }

    public long getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public void setMinWithdrawAmount(long minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public long getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(long serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the raw int code. An unset value is 0, which is neither of the two codes listed on
     * the field.
     */
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
