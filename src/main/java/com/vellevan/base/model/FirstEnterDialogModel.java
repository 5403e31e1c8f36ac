/*
 * Holds the content and behavior settings for a popup dialog: text, image and target links, lists
 * of tracking links, reward figures, a nested reminder model and an optional inner record of a
 * remaining count and time. It is a plain data holder filled through setters. Only getTitle and
 * getId compute anything: a missing title becomes an empty string, and an id of 0 falls back to
 * modelId.
 */
package com.vellevan.base.model;

import java.util.ArrayList;

public class FirstEnterDialogModel {

    //model的id，客户端确认这个id显示是否做处理
    private int id;
    /**
     * Fallback identifier, which getId returns whenever id is 0.
     */
    private int modelId;
    //弹窗的标题
    private String title;
    //获取的是哪个文件链接
    private String picUrl;
    //九宫图标，取值有 0： 1:9点红包 2： 10点红包
    private int showType;
    //弹窗的点击的过后的跳转链接
    private String url;
    //是否是点击图片，就直接打开链接
    private boolean directOpen;
    //权益提醒的介绍
    private String subTitle;
    //是否仅首次登录弹出
    private boolean repurchasePopup;
    //京东的活动地址如果有，则第三次请求
    private String jdDeepLink;
    //热云链接，弹出立马请求
    private ArrayList<String> impExposureUrls;
    //移动端第三方点击曝光监测链接list（JdGoodsModel中无clickUrl的参数取此参数）
    private ArrayList<String> extraJdThirdClickUrls;
    //是否是京东的推广
    private boolean jdTgAd;
    //权益提醒的标题
    private String leftContent;
    //权益提醒可领取的标题
    private String rightButtonText;
    //可领取的金额
    private Long rewardAmount;
    //可领取的余额
    private String rightContent;
    //救援令的模型
    private HomeVipReminderDialogModel vipCashbackModel;
    //(强制登录标志：1 是 0否)
    private int forceLogin;
    /**
     * Boxed, so it stays null when no value was set; unboxing it to long without a check throws
     * NullPointerException.
     */
    private Long endTime;

    /**
     * A non-static inner class, so Java code that constructs one directly needs an enclosing
     * FirstEnterDialogModel instance; this model reaches it only through superRedInfo.
     */
    public class SuperRedInfoModel {
        //红包剩余次数
        private int leaveRedNum;
        //红包主体到期剩余时间，单位 毫秒
        private Long leaveTime;

        public int getLeaveRedNum() {
            return leaveRedNum;
        }

        public void setLeaveRedNum(int leaveRedNum) {
            this.leaveRedNum = leaveRedNum;
        }

        public Long getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(Long leaveTime) {
            this.leaveTime = leaveTime;
        }
    }

    //0：返回 1 跳转 2 领金币(handtype】
    private int handleType;
    /**
     * Stays null until assigned, so callers must check it before reading the remaining count or
     * time.
     */
    private SuperRedInfoModel superRedInfo;

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public HomeVipReminderDialogModel getVipCashbackModel() {
        return vipCashbackModel;
    }

    public void setVipCashbackModel(HomeVipReminderDialogModel vipCashbackModel) {
        this.vipCashbackModel = vipCashbackModel;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    public boolean isRepurchasePopup() {
        return repurchasePopup;
    }

    public void setRepurchasePopup(boolean repurchasePopup) {
        this.repurchasePopup = repurchasePopup;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller show up in this model;
     * it is null if never set.
     */
    public ArrayList<String> getImpExposureUrls() {
        return impExposureUrls;
    }

    public void setImpExposureUrls(ArrayList<String> impExposureUrls) {
        this.impExposureUrls = impExposureUrls;
    }

    public boolean isJdTgAd() {
        return jdTgAd;
    }

    public void setJdTgAd(boolean jdTgAd) {
        this.jdTgAd = jdTgAd;
    }

    public ArrayList<String> getExtraJdThirdClickUrls() {
        return extraJdThirdClickUrls;
    }

    public void setExtraJdThirdClickUrls(ArrayList<String> extraJdThirdClickUrls) {
        this.extraJdThirdClickUrls = extraJdThirdClickUrls;
    }

    public String getJdDeepLink() {
        return jdDeepLink;
    }

    public void setJdDeepLink(String jdDeepLink) {
        this.jdDeepLink = jdDeepLink;
    }

    public SuperRedInfoModel getSuperRedInfo() {
        return superRedInfo;
    }

    public void setSuperRedInfo(SuperRedInfoModel superRedInfo) {
        this.superRedInfo = superRedInfo;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public boolean isDirectOpen() {
        return directOpen;
    }

    public void setDirectOpen(boolean directOpen) {
        this.directOpen = directOpen;
    }

    public String getLeftContent() {
        return leftContent;
    }

    public void setLeftContent(String leftContent) {
        this.leftContent = leftContent;
    }

    /**
     * Returns null when no amount was set; callers that unbox to long must check for null first.
     */
    public Long getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(Long rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getRightContent() {
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }


    /**
     * Returns the raw flag; the field comment gives 1 for yes and 0 for no, and no other value is
     * rejected here.
     */
    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public String getTitle() {
        // Stores the empty string back into the field, so after the first call both this getter
        // and the field itself hold "" instead of null.
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        // Treats 0 as unset. For example, id 0 with modelId 42 returns 42, id 7 returns 7 whatever
        // modelId is, and if both are 0 the result is 0.
        return id == 0 ? modelId : id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
