/*
 * Holds one banner and a list of interest entries, both read-only. The two nested types implement
 * Serializable and can be written with Java serialization; the outer class does not, so it cannot
 * be serialized as a whole.
 */
package com.brisalin.android.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchDetailModel {
    private BannerBean banner;
    /**
     * ArrayList is itself Serializable, so the list can be serialized along with its InterestsBean
     * elements.
     */
    private ArrayList<InterestsBean> interests;
    public BannerBean getBanner() { return banner; }
    public ArrayList<InterestsBean> getInterests() { return interests; }
    /**
     * Each entry carries display text, picture and subscript URLs, a target and an upgrade URL,
     * and int vipInterest and forceLogin values.
     */
    public static class InterestsBean implements Serializable {
        private String desc;
        private int forceLogin;
        private long id;
        private String picUrl;
        private String subscriptUrl;
        private String targetUrl;
        private String title;
        private String upgradeUrl;
        private int vipInterest;
        public String getDesc() { return desc; }
        public int getForceLogin() { return forceLogin; }
        public long getId() { return id; }
        public String getPicUrl() { return picUrl; }
        public String getSubscriptUrl() { return subscriptUrl; }
        public String getTargetUrl() { return targetUrl; }
        public String getTitle() { return title; }
        public String getUpgradeUrl() { return upgradeUrl; }
        public int getVipInterest() { return vipInterest; }
    }
    public static class BannerBean implements Serializable {
        private int directOpen;
        private String targetUrl;
        private String desc;
        private long id;
        private String picUrl;
        public int getDirectOpen() { return directOpen; }
        public String getTargetUrl() { return targetUrl; }
        public String getDesc() { return desc; }
        public long getId() { return id; }
        public String getPicUrl() { return picUrl; }
    }
}
