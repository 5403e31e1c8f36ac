/*
 * Holds one account's earnings summary: amount and count totals, banner entries, and several lists
 * of tappable entries built from the nested myItem type. The class has no logic beyond accessors.
 * Five Integer totals read through getters that turn an unset (null) value into 0. The other
 * Integer fields, the long fields and the lists are returned exactly as stored. A single myItem
 * type carries the display and navigation data for every list entry and for the two single-entry
 * fields.
 */
package com.brisalin.android.model;

import java.util.List;

public class AccountProfitModel {
    /**
     * Banner entries; null until set, and the getter passes null straight through.
     */
    private List<BannerModel> adResources;
    private myItem activityEntrance;
    /**
     * profitArea and rewardArea are public and have no getter or setter, so callers read and write
     * these two lists directly.
     */
    public List<myItem> profitArea;
    private List<myItem> memberArea;
    public List<myItem> rewardArea;






    private List<myItem> tool;
    /**
     * These Integer totals may be absent. getTotalProfit, getTodayVipProfit, getTodayOrderProfit,
     * getTotalAvailableAmount and getFavoriteCount map null to 0, so callers of those getters
     * never get null.
     */
    private Integer totalProfit;
    private Integer todayVipProfit;
    private Integer todayOrderProfit;
    private Integer totalAvailableAmount;
    /**
     * Unlike the totals around it, todayActivityReward has a getter with no null check, so it
     * returns null when unset.
     */
    private Integer todayActivityReward;
    private Integer favoriteCount;
    private List<myItem> menuList;
    /**
     * redEnvelopeAmount is also returned as stored, so a caller that unboxes it must expect null.
     */
    private Integer redEnvelopeAmount;
    private String redEnvelopeUrl;

    /**
     * Primitive long fields start at 0 when never set, so their getters need no null handling.
     */
    private long totalPoint;
    private long todayPoint;

    /**
     * settlementReport and activityEntrance are single myItem entries rather than lists, and both
     * are null until set.
     */
    private myItem settlementReport;

    private long totalProfitBuySelf;
    private long todayProfitBuySelf;
    private long todayActivityRewardBuySelf;


    public long getTotalProfitBuySelf() {
        return totalProfitBuySelf;
    }

    public void setTotalProfitBuySelf(long totalProfitBuySelf) {
        this.totalProfitBuySelf = totalProfitBuySelf;
    }

    public long getTodayProfitBuySelf() {
        return todayProfitBuySelf;
    }

    public void setTodayProfitBuySelf(long todayProfitBuySelf) {
        this.todayProfitBuySelf = todayProfitBuySelf;
    }

    public long getTodayActivityRewardBuySelf() {
        return todayActivityRewardBuySelf;
    }

    public void setTodayActivityRewardBuySelf(long todayActivityRewardBuySelf) {
        this.todayActivityRewardBuySelf = todayActivityRewardBuySelf;
    }

    public long getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(long totalPoint) {
        this.totalPoint = totalPoint;
    }

    public long getTodayPoint() {
        return todayPoint;
    }

    public void setTodayPoint(long todayPoint) {
        this.todayPoint = todayPoint;
    }





    public myItem getSettlementReport() {
        return settlementReport;
    }

    public void setSettlementReport(myItem settlementReport) {
        this.settlementReport = settlementReport;
    }

    public Integer getTodayActivityReward() {
        return todayActivityReward;
    }

    public void setTodayActivityReward(Integer todayActivityReward) {
        this.todayActivityReward = todayActivityReward;
    }



    public myItem getActivityEntrance() {
        return activityEntrance;
    }

    public void setActivityEntrance(myItem activityEntrance) {
        this.activityEntrance = activityEntrance;
    }

    public Integer getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(Integer redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public String getRedEnvelopeUrl() {
        return redEnvelopeUrl;
    }

    public void setRedEnvelopeUrl(String redEnvelopeUrl) {
        this.redEnvelopeUrl = redEnvelopeUrl;
    }

    public List<myItem> getMemberArea() {
        return memberArea;
    }

    public void setMemberArea(List<myItem> memberArea) {
        this.memberArea = memberArea;
    }

    public List<myItem> getTool() {
        return tool;
    }

    public void setTool(List<myItem> tool) {
        this.tool = tool;
    }

    public List<BannerModel> getAdResources() {
        return adResources;
    }

    public void setAdResources(List<BannerModel> adResources) {
        this.adResources = adResources;
    }

    public List<myItem> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<myItem> menuList) {
        this.menuList = menuList;
    }

    public Integer getFavoriteCount() {
        // The ternary unboxes favoriteCount when it is present and boxes the result again for the
        // Integer return. For example, unset gives 0 and a stored 12 gives 12.
        return favoriteCount == null ? 0 : favoriteCount;
    }



    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public Integer getTotalAvailableAmount() {
        return totalAvailableAmount == null ? 0 : totalAvailableAmount;
    }

    public void setTotalAvailableAmount(Integer totalAvailableAmount) {
        this.totalAvailableAmount = totalAvailableAmount;
    }

    public Integer getTotalProfit() {
        return totalProfit == null ? 0 : totalProfit;
    }

    public void setTotalProfit(Integer totalProfit) {
        this.totalProfit = totalProfit;
    }


    public Integer getTodayOrderProfit() {
        return todayOrderProfit == null ? 0 : todayOrderProfit;
    }

    public void setTodayOrderProfit(Integer todayOrderProfit) {
        this.todayOrderProfit = todayOrderProfit;
    }

    public Integer getTodayVipProfit() {
        return todayVipProfit == null ? 0 : todayVipProfit;
    }

    public void setTodayVipProfit(Integer todayVipProfit) {
        this.todayVipProfit = todayVipProfit;
    }

    /**
     * One entry in a list area. It holds a type code, an event name, a login flag, picture data,
     * title texts and a url, all set through setters or the public fields.
     */
    public static class myItem {

        private int type;
        private String eventName;
        /**
         * forceLogin is explicitly 0 unless set. Being an int, it would also be 0 without the
         * initializer.
         */
        private int forceLogin = 0;
        /**
         * Two picture sources are stored side by side: an int resource id, which is 0 when unset,
         * and a picUrl string, which is null when unset.
         */
        private int picResId;
        /**
         * picUrl, title, detail and url are public and also have getters and setters. Both access
         * paths reach the same field.
         */
        public String picUrl;
        public String title;
        private String subTitle;
        public String detail;
        public String url;



        public int getForceLogin() {
            return forceLogin;
        }

        public void setForceLogin(int forceLogin) {
            this.forceLogin = forceLogin;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public int getPicResId() {
            return picResId;
        }

        public void setPicResId(int picResId) {
            this.picResId = picResId;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }


    }
}
