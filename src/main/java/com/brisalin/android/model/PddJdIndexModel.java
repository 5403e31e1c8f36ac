/*
 * Groups two lists: banner entries with login, handle, module id, picture, title and URL fields,
 * and resource entries with login, picture, title and URL. Both lists and every nested field are
 * read-only and stay null or 0 unless assigned from outside the class.
 */
package com.brisalin.android.model;

import java.util.List;

public class PddJdIndexModel {
    private List<BannerListModel> bannerList;
    private List<ResourceListModel> resourceList;
    public List<BannerListModel> getBannerList() { return bannerList; }
    public List<ResourceListModel> getResourceList() { return resourceList; }
    public static class BannerListModel {
        private int forceLogin;
        private int handleType;
        private long moduleId;
        private String picUrl;
        private String title;
        private String url;
        public int getForceLogin() { return forceLogin; }
        public int getHandleType() { return handleType; }
        public long getModuleId() { return moduleId; }
        public String getPicUrl() { return picUrl; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
    }
    /**
     * Carries the same fields as BannerListModel minus handleType and moduleId; the two types
     * share no code.
     */
    public static class ResourceListModel {
        private int forceLogin;
        private String picUrl;
        private String title;
        private String url;
        public int getForceLogin() { return forceLogin; }
        public String getPicUrl() { return picUrl; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
    }
}
