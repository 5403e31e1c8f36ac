/*
 * Data holder for the "Me" page: top-level account figures plus nested beans for the earn-money
 * box, banners, menu entries and grouped bottom icons. Only four setters exist: availableAmount
 * and myPageBgColor here, exposeBuriedPoints on banners and dot on menu items. Every other field
 * is exposed through a getter alone.
 */
package com.vellevan.base.model;

import java.util.List;

/**
 * “我的”页面数据（收益、积分、菜单、banner 等），金额单位为分
 */
public class AccountMePageInfo {
    /**
     * Unset fields keep Java defaults: 0 or false for primitives and null for strings, beans and
     * lists. Callers must therefore null-check the lists rather than expect them to be empty.
     */
    private long userId;
    private String nickname;
    private String headPic;
    private int level;
    private int upgradeStatus;
    private String invitationCode;
    private String pinCode;
    /**
     * Example of the fen unit: 1234 means 12.34 yuan, so divide by 100 for display.
     */
    private long availableAmount;
    private String availableSkipUrl;
    private String commonProblemUrl;
    private String customerUrl;
    private long todayEconomizeAmount;
    private long todayProfitBuySelf;
    private long todayActivityRewardBuySelf;
    private long totalProfitBuySelf;
    private long todayPoint;
    private long totalPoint;
    private String profitTips;
    private String myPageBgColor;
    private String myPageBgPicUrl;
    /**
     * Declared as Object, so its runtime shape depends on what filled it, and callers must check
     * the type before casting.
     */
    private Object inviteEntrance;
    private VipGuideDialogModel vipPromotionTip;
    private UserVipModule userVipModule;
    private PointAssessModel pointAssessModel;
    private List<PrivateDomainEntryModel> diversionBanners;
    private MakeMoneyBean makeMoney;
    private List<BannersBean> banners;
    private List<MenuListBean> menuList;
    private List<MyPageBottomIconListBean> myPageBottomIconList;
    public long getUserId() { return userId; }
    public String getNickname() { return nickname; }
    public String getHeadPic() { return headPic; }
    public int getLevel() { return level; }
    public int getUpgradeStatus() { return upgradeStatus; }
    public String getInvitationCode() { return invitationCode; }
    public String getPinCode() { return pinCode; }
    public long getAvailableAmount() { return availableAmount; }
    /**
     * Writable, so a holder can update the balance in place and every reader of this same instance
     * sees the new value.
     */
    public void setAvailableAmount(long availableAmount) { this.availableAmount = availableAmount; }
    public String getAvailableSkipUrl() { return availableSkipUrl; }
    public String getCommonProblemUrl() { return commonProblemUrl; }
    public String getCustomerUrl() { return customerUrl; }
    public long getTodayEconomizeAmount() { return todayEconomizeAmount; }
    public long getTodayProfitBuySelf() { return todayProfitBuySelf; }
    public long getTodayActivityRewardBuySelf() { return todayActivityRewardBuySelf; }
    public long getTotalProfitBuySelf() { return totalProfitBuySelf; }
    public long getTodayPoint() { return todayPoint; }
    public long getTotalPoint() { return totalPoint; }
    public String getProfitTips() { return profitTips; }
    public String getMyPageBgColor() { return myPageBgColor; }
    /**
     * Also writable in place; the colour is kept as text, so parsing it is left to the caller.
     */
    public void setMyPageBgColor(String myPageBgColor) { this.myPageBgColor = myPageBgColor; }
    public String getMyPageBgPicUrl() { return myPageBgPicUrl; }
    public Object getInviteEntrance() { return inviteEntrance; }
    public VipGuideDialogModel getVipPromotionTip() { return vipPromotionTip; }
    public UserVipModule getUserVipModule() { return userVipModule; }
    public PointAssessModel getPointAssessModel() { return pointAssessModel; }
    public List<PrivateDomainEntryModel> getDiversionBanners() { return diversionBanners; }
    public MakeMoneyBean getMakeMoney() { return makeMoney; }
    public List<BannersBean> getBanners() { return banners; }
    public List<MenuListBean> getMenuList() { return menuList; }
    public List<MyPageBottomIconListBean> getMyPageBottomIconList() { return myPageBottomIconList; }

    /**
     * The earn-money box: a title picture, a subtitle and a list of content lines.
     */
    public static class MakeMoneyBean {
        private String titlePicUrl;
        private String subTitle;
        private List<String> content;
        private long intervalTime;
        public String getTitlePicUrl() { return titlePicUrl; }
        public String getSubTitle() { return subTitle; }
        public List<String> getContent() { return content; }
        public long getIntervalTime() { return intervalTime; }
    }

    public static class BannersBean {
        /**
         * A string, so sorting banners by it compares text, and "10" orders before "9" unless
         * converted to a number first.
         */
        private String sequence;
        private String title;
        private String picUrl;
        private String url;
        private int forceLogin;
        private int handleType;
        private boolean exposeBuriedPoints;
        public String getSequence() { return sequence; }
        public String getTitle() { return title; }
        public String getPicUrl() { return picUrl; }
        public String getUrl() { return url; }
        public int getForceLogin() { return forceLogin; }
        public int getHandleType() { return handleType; }
        public boolean isExposeBuriedPoints() { return exposeBuriedPoints; }
        /**
         * The only writable banner field, so a holder can mark a banner in place and later readers
         * of the same instance see the mark.
         */
        public void setExposeBuriedPoints(boolean exposeBuriedPoints) { this.exposeBuriedPoints = exposeBuriedPoints; }
    }

    public static class MenuListBean {
        private String title;
        private String subTitle;
        private String picUrl;
        private String url;
        private int forceLogin;
        private boolean dot;
        public String getTitle() { return title; }
        /**
         * The only getter with a nullability annotation: Kotlin sees String? here but a platform
         * type on the other getters.
         */
        @org.jetbrains.annotations.Nullable public String getSubTitle() { return subTitle; }
        public String getPicUrl() { return picUrl; }
        public String getUrl() { return url; }
        public int getForceLogin() { return forceLogin; }
        public boolean isDot() { return dot; }
        /**
         * Writable in place, like the banner's exposure flag.
         */
        public void setDot(boolean dot) { this.dot = dot; }
    }

    public static class ActivityIconListBean {
        private String title;
        private String picUrl;
        private String url;
        private int forceLogin;
        private int handleType;
        public String getTitle() { return title; }
        public String getPicUrl() { return picUrl; }
        public String getUrl() { return url; }
        public int getForceLogin() { return forceLogin; }
        public int getHandleType() { return handleType; }
    }

    /**
     * One group of bottom icons under a tag; each icon carries its own title, picUrl, url,
     * forceLogin and handleType values.
     */
    public static class MyPageBottomIconListBean {
        private String tag;
        private List<IconListBean> iconList;
        public String getTag() { return tag; }
        public List<IconListBean> getIconList() { return iconList; }

        public static class IconListBean {
            private String title;
            private String picUrl;
            private String url;
            private int forceLogin;
            private int handleType;
            public String getTitle() { return title; }
            public String getPicUrl() { return picUrl; }
            public String getUrl() { return url; }
            public int getForceLogin() { return forceLogin; }
            public int getHandleType() { return handleType; }
        }
    }
}
