/*
 * Holds VIP center figures for a user: page links, growth quotas, direct-member counts, earnings,
 * a level and an expiry time. Fields are declared between accessor groups, which Java allows;
 * where a field sits has no effect on how its accessors behave. All accessors pass values through
 * unchanged.
 */
package com.brisalin.android.model;

/**
 * @class VipCenterUserInfoModel
 * @describe VIP中心用户数据信息
 */
public class VipCenterUserInfoModel {
    /**
     * Explicitly 0, the same as the int default, so an unset value reads as 0.
     */
    private int freeBubble = 0;
    /**
     * Boxed and explicitly null, so callers can tell an absent page index from 0; unboxing an
     * unset value throws a NullPointerException.
     */
    private Integer pageIndex = null;
    private String upgradeUrl;
    private String upgradeBenefit;
    private String shoppingCartUrl;
    //更多直属钻石会员说明url
    private String explainUrl;
    //自购挖掘链接（修改类目id路标用）
    private String selfSearchUrl;
    //分享ID
    private String shareId;

    public int getFreeBubble() {
        return freeBubble;
    }

    public void setFreeBubble(int freeBubble) {
        this.freeBubble = freeBubble;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public String getUpgradeBenefit() {
        return upgradeBenefit;
    }

    public void setUpgradeBenefit(String upgradeBenefit) {
        this.upgradeBenefit = upgradeBenefit;
    }

    public String getExplainUrl() {
        return explainUrl;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public String getSelfSearchUrl() {
        return selfSearchUrl;
    }

    public void setSelfSearchUrl(String selfSearchUrl) {
        this.selfSearchUrl = selfSearchUrl;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShoppingCartUrl() {
        return shoppingCartUrl;
    }

    public void setShoppingCartUrl(String shoppingCartUrl) {
        this.shoppingCartUrl = shoppingCartUrl;
    }

    /**
     * Reads growthListUrl, whose field is declared just below this setter pair.
     */
    public String getGrowthListUrl() {
        return growthListUrl;
    }

    public void setGrowthListUrl(String growthListUrl) {
        this.growthListUrl = growthListUrl;
    }

    //本月成长值列表
    private String growthListUrl;
    //vip免息555额度权益页跳转地址，为空则不跳转
    private String vipRightUrl;
    //继续成长需要额度
    private int needGrowth;
    //有效成长额度
    private int validGrowth;
    //本月可成长剩余额度
    private int remainGrowth;

    /**
     * Boxed like pageIndex, so an absent remaining-day count returns null rather than 0.
     */
    public Integer getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(Integer remainDay) {
        this.remainDay = remainDay;
    }

    private Integer remainDay;


    //有效期截至时间
    private long endDate;

    public String getVipRightUrl() {
        return vipRightUrl;
    }

    public void setVipRightUrl(String vipRightUrl) {
        this.vipRightUrl = vipRightUrl;
    }

    /**
     * The growth quotas are primitive ints, so absent values read as 0 and can't be told apart
     * from a real 0, unlike remainDay.
     */
    public int getNeedGrowth() {
        return needGrowth;
    }

    public void setNeedGrowth(int needGrowth) {
        this.needGrowth = needGrowth;
    }

    public int getValidGrowth() {
        return validGrowth;
    }

    public void setValidGrowth(int validGrowth) {
        this.validGrowth = validGrowth;
    }

    public int getRemainGrowth() {
        return remainGrowth;
    }

    public void setRemainGrowth(int remainGrowth) {
        this.remainGrowth = remainGrowth;
    }

    /**
     * Returns the stored long with no conversion; an unset value is 0.
     */
    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    //还需增加直属会员数量
    private int needVIPCount;
    //已有有效直属会员数量
    private int validVIPCount;
    //直属会员收益金额
    private long earnAmount;


    //普通用户 0 ，直属钻石会员 vip1 ，次级直属钻石会员 vip2
    private int level;

    public int getNeedVIPCount() {
        return needVIPCount;
    }

    public void setNeedVIPCount(int needVIPCount) {
        this.needVIPCount = needVIPCount;
    }

    public int getValidVIPCount() {
        return validVIPCount;
    }

    public void setValidVIPCount(int validVIPCount) {
        this.validVIPCount = validVIPCount;
    }

    /**
     * Earnings are a long, stored and returned with no scaling.
     */
    public long getEarnAmount() {
        return earnAmount;
    }

    public void setEarnAmount(long earnAmount) {
        this.earnAmount = earnAmount;
    }

    /**
     * Returns the stored code as is, so 0 isn't replaced the way TeamListModel's getLevel replaces
     * it.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
