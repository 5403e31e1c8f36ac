/*
 * Holds the data for a withdrawal screen as a plain bean: limits, a total and a charge amount, a
 * tax rate, hint texts, flags for the flow, account info, a list of withdrawal options and banner
 * resources. Values arrive through setters or, for the public fields, by direct assignment.
 * Nothing here checks or links them, so limits, totals and charges stay exactly as given. Two
 * getters substitute a new empty object when their field is null, while every other getter returns
 * the stored value as is, null included.
 */
package com.brisalin.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现界面Model
 */
public class PutForwardModel {
    private String serviceChargeTips;
    private VIPGuideModel vipPromoteText;
    /**
     * These public fields have accessors but can also be read and written directly, so code may
     * skip the accessors entirely.
     */
    public String withdrawListHint;
    public String withdrawFooterHint;
    public List<WithdrawalAccountMoneyModel> withdrawList;
    public boolean needSmsCode;
    public String withdrawCloseHint;

    public String getServiceChargeTips() {
        return serviceChargeTips;
    }

    public void setServiceChargeTips(String serviceChargeTips) {
        this.serviceChargeTips = serviceChargeTips;
    }

    public VIPGuideModel getVipPromoteText() {
        return vipPromoteText;
    }

    public void setVipPromoteText(VIPGuideModel vipPromoteText) {
        this.vipPromoteText = vipPromoteText;
    }

    public String getWithdrawListHint() {
        return withdrawListHint;
    }

    public void setWithdrawListHint(String withdrawListHint) {
        this.withdrawListHint = withdrawListHint;
    }

    public String getWithdrawFooterHint() {
        return withdrawFooterHint;
    }

    public void setWithdrawFooterHint(String withdrawFooterHint) {
        this.withdrawFooterHint = withdrawFooterHint;
    }

    public List<WithdrawalAccountMoneyModel> getWithdrawList() {
        // When the field is null this builds a new ArrayList on every call and does not store it.
        // Items added to that list are lost; call setWithdrawList to keep a list.
        return withdrawList == null ? new ArrayList<>() : withdrawList;
    }

    public void setWithdrawList(List<WithdrawalAccountMoneyModel> withdrawList) {
        this.withdrawList = withdrawList;
    }

    public boolean isNeedSmsCode() {
        return needSmsCode;
    }

    public void setNeedSmsCode(boolean needSmsCode) {
        this.needSmsCode = needSmsCode;
    }

    public String getWithdrawCloseHint() {
        return withdrawCloseHint;
    }

    public void setWithdrawCloseHint(String withdrawCloseHint) {
        this.withdrawCloseHint = withdrawCloseHint;
    }

    /**
     * No check here keeps minWithdrawAmount at or below maxWithdrawAmount; both hold whatever was
     * set, and 0 if never set. The limits are ints while the total is a long.
     */
    private int maxWithdrawAmount;
    private int minWithdrawAmount;
    // 提现总额
    private long totalWithdrawAmount;
    // 手续费
    private int serviceChargeAmount;
    private double taxRate;
    private String contractUrl;

    /**
     * This is one of two setTaxRate overloads. A double argument lands here, while an int argument
     * such as 5 picks the int overload further down.
     */
    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    private PutForwardAccountInfo alipayAccountInfo;

    public PutForwardAccountInfo getAlipayAccountInfo() {
        // As with getWithdrawList, a null field yields a fresh PutForwardAccountInfo on each call.
        // It is not saved back, so changes made to it do not persist.
        return alipayAccountInfo == null ? new PutForwardAccountInfo() : alipayAccountInfo;
    }

    public void setAlipayAccountInfo(PutForwardAccountInfo alipayAccountInfo) {
        this.alipayAccountInfo = alipayAccountInfo;
    }

    public List<BannerModel> adResources;

    public List<BannerModel> getAdResources() {
        // Unlike getWithdrawList, this returns the field itself, so it can be null.
        return adResources;
    }

    public void setAdResources(List<BannerModel> adResources) {
        this.adResources = adResources;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public int getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public void setMaxWithdrawAmount(int maxWithdrawAmount) {
        this.maxWithdrawAmount = maxWithdrawAmount;
    }

    public int getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public void setMinWithdrawAmount(int minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public long getTotalWithdrawAmount() {
        return totalWithdrawAmount;
    }

    public void setTotalWithdrawAmount(long totalWithdrawAmount) {
        this.totalWithdrawAmount = totalWithdrawAmount;
    }

    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public double getTaxRate() {
        return taxRate;
    }

    /**
     * This int overload widens the value to double before storing it. For example, setTaxRate(3)
     * makes getTaxRate return 3.0.
     */
    public void setTaxRate(int taxRate) {
        this.taxRate = taxRate;
    }

    private boolean useYunAccount;

    // 是否开启提现功能
    private boolean withdrawOpen;
    /**
     * This field is public and also has accessors; it is 0 until set.
     */
    public int authorizeScene;
    // 是否需要支付宝认证
    public boolean needAuthorize;
    // 是否应该实名验证
    public boolean needVerifyIdentity;

    public boolean isUseYunAccount() {
        return useYunAccount;
    }

    public void setUseYunAccount(boolean useYunAccount) {
        this.useYunAccount = useYunAccount;
    }

    public boolean isWithdrawOpen() {
        return withdrawOpen;
    }

    public void setWithdrawOpen(boolean withdrawOpen) {
        this.withdrawOpen = withdrawOpen;
    }

    public int getAuthorizeScene() {
        return authorizeScene;
    }

    public void setAuthorizeScene(int authorizeScene) {
        this.authorizeScene = authorizeScene;
    }

    public boolean isNeedAuthorize() {
        return needAuthorize;
    }

    public void setNeedAuthorize(boolean needAuthorize) {
        this.needAuthorize = needAuthorize;
    }

    public boolean isNeedVerifyIdentity() {
        return needVerifyIdentity;
    }

    public void setNeedVerifyIdentity(boolean needVerityIdentity) {
        this.needVerifyIdentity = needVerityIdentity;
    }
}
