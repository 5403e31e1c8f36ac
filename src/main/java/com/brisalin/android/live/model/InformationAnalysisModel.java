package com.brisalin.android.live.model;

import java.io.Serializable;

public class InformationAnalysisModel {
    private InformationItemBean informationItem;
    private int isRepeate;
    private int type;
    private String url;
    public InformationItemBean getInformationItem() { return informationItem; }
    public int getIsRepeate() { return isRepeate; }
    public int getType() { return type; }
    public String getUrl() { return url; }
    public static class InformationItemBean implements Serializable {
        private long articleId;
        private int couponLimit;
        private int couponMoney;
        private String couponName;
        private String couponUrl;
        private String defaultPic;
        private String itemId;
        private String nickname;
        private String pics;
        private Long price;
        private String shopType;
        private String title;
        private String url;
        public long getArticleId() { return articleId; }
        public int getCouponLimit() { return couponLimit; }
        public int getCouponMoney() { return couponMoney; }
        public String getCouponName() { return couponName; }
        public String getCouponUrl() { return couponUrl; }
        public String getDefaultPic() { return defaultPic; }
        public String getItemId() { return itemId; }
        public String getNickname() { return nickname; }
        public String getPics() { return pics; }
        public Long getPrice() { return price; }
        public String getShopType() { return shopType; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
