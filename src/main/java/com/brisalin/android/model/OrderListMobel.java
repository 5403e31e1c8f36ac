/*
 * Describes one row in an order list: identifiers, timestamps, status codes, commission and
 * subsidy amounts, activity links, and nested price-protection and membership-prompt models. It is
 * a plain bean. Its only logic is getGoodsTitle, which turns a null title into an empty string.
 * Amounts and times are stored as raw numbers, and this class sets no unit for them, so any
 * conversion is done where they are read.
 */
package com.brisalin.android.model;

public class OrderListMobel {
    /**
     * String identifier, held apart from orderNo.
     */
    private String id;
    // 成交时间
    private long orderCreateTime;
    // 订单状态
    private String orderStatus;
    // 预估返利
    private int commissionAmount;

    // 商品名称
    private String goodsTitle;

    // 返利到账时间
    private long commissionDate;
    // 上家
    private String sourceName;
    // 订单号
    private String orderNo;

    // 1-有返利；0-无返利(此标志为1时，client中才计算结算状态且才显示预估返利)
    private int existed;
    // subsidyAmount>0 ,嘉实订单补贴
    private long subsidyAmount;
    /**
     * Plain int that defaults to 0; no meaning for its values is defined in this class.
     */
    private int subsidySettleStatus;
    /**
     * long amount that defaults to 0 when the data leaves it out.
     */
    private long nonCpsOrderSubsidy;
    // 淘淘赚0 ，聚推客 1，云集拉新 2,跑团（多多) 8,跑团（秒返) 9
    private int source;
    /**
     * Kept as a string; nothing here checks its values.
     */
    private String shopType;

    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 活动跳转地址
     */
    private String activityUrl;
    /**
     * 订单说明,失效原因
     */
    private String invalidReason;
    /**
     * Boxed Integer, so a missing amount stays null rather than 0.
     */
    private Integer orderAmount;
    /**
     * 商品图
     */
    private  String goodsPic;
    /**
     * 结算状态 0：未结算 1：已结算
     */
    private int settleStatus;

    /**
     * 后端写死的状态文字
     */
    private String activityName2;

    /**
     * massage Text:0-待审核；1-审核通过；2-审核拒绝；3-已结算、4-无账号信息；5-无淘小铺信息；6-无微信等个人信息；
     */
    private int showStatus;

    /**
     * 补贴订单补贴没有到账原因
     */
    private String notSubsidyReason;

    /**
     * 过了无忧期的订单 、加入vip享受补贴的诱导信息
     */
    private VIPGuideModel vipPromoteText;

    /**
     * 小象优履商家订单价保
     */
    private PriceProtectModel priceProtectVO;

    /**
     * Nested model; null when the order carries none.
     */
    public PriceProtectModel getPriceProtectVO() {
        return priceProtectVO;
    }

    public void setPriceProtectVO(PriceProtectModel priceProtectVO) {
        this.priceProtectVO = priceProtectVO;
    }

    public long getNonCpsOrderSubsidy() {
        return nonCpsOrderSubsidy;
    }

    public void setNonCpsOrderSubsidy(long nonCpsOrderSubsidy) {
        this.nonCpsOrderSubsidy = nonCpsOrderSubsidy;
    }

    /**
     * Nested prompt model; null when absent, and no default is created.
     */
    public VIPGuideModel getVipPromoteText() {
        return vipPromoteText;
    }

    public void setVipPromoteText(VIPGuideModel vipPromoteText) {
        this.vipPromoteText = vipPromoteText;
    }

    public String getActivityName2() {
        return activityName2;
    }

    public void setActivityName2(String activityName2) {
        this.activityName2 = activityName2;
    }

    public String getNotSubsidyReason() {
        return notSubsidyReason;
    }

    public void setNotSubsidyReason(String notSubsidyReason) {
        this.notSubsidyReason = notSubsidyReason;
    }

    /**
     * long, while commissionAmount is int; keep each type when copying values between them.
     */
    public long getSubsidyAmount() {
        return subsidyAmount;
    }

    public void setSubsidyAmount(long subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public int getSubsidySettleStatus() {
        return subsidySettleStatus;
    }

    public void setSubsidySettleStatus(int subsidySettleStatus) {
        this.subsidySettleStatus = subsidySettleStatus;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    /**
     * Backed by the goodsId field declared at the end of the class; field order has no effect on
     * access.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Never returns null: a null title becomes "", so callers can call string methods on the
     * result without a check.
     */
    public String getGoodsTitle() { return goodsTitle == null ? "" : goodsTitle; }

    public void setGoodsTitle(String goodsTitle) { this.goodsTitle = goodsTitle; }

    /**
     * Returned unchecked; values other than 0 and 1 are neither rejected nor mapped.
     */
    public int getExisted() {
        return existed;
    }

    public void setExisted(int existed) {
        this.existed = existed;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    /**
     * May return null; unboxing it into an int throws NullPointerException.
     */
    public Integer getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Integer orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * No check against the codes listed on the field; any int is stored and returned.
     */
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Returned as stored; turning the code into text is left to the caller.
     */
    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
    }

    /**
     * int amount, defaulting to 0 when absent.
     */
    public int getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(int commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public long getCommissionDate() {
        return commissionDate;
    }

    public void setCommissionDate(long commissionDate) {
        this.commissionDate = commissionDate;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    /**
     * Returned in whatever unit the data supplies; no conversion is done here.
     */
    public long getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    // 商品ID
    private String goodsId;

}
