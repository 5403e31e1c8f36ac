/*
 * Read-only carousel configuration: aspectRatio and intervalTime apply to the whole carousel, and
 * topicList holds one BannerBean per slide. No field has a setter, and topicList stays null, not
 * empty, when never filled.
 */
package com.vellevan.base.model.response;

import java.util.List;

/**
 * 首页轮播：宽高比（0 时调用方按 0.6 处理）、切换间隔（毫秒）和轮播项
 */
public class ChoiceBannerModel {
    private double aspectRatio;
    /**
     * Raw millisecond count that defaults to 0 when absent; this class does not supply a fallback.
     */
    private int intervalTime;
    private List<BannerBean> topicList;
    public double getAspectRatio() { return aspectRatio; }
    public int getIntervalTime() { return intervalTime; }
    public List<BannerBean> getTopicList() { return topicList; }

    /**
     * One slide. It carries title and name as separate strings, plus the same forceLogin and
     * handleType ints that ResourceModel has.
     */
    public static class BannerBean {
        private String id;
        private String title;
        private String name;
        private String picUrl;
        private String url;
        private int forceLogin;
        private int handleType;
        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getName() { return name; }
        public String getPicUrl() { return picUrl; }
        public String getUrl() { return url; }
        public int getForceLogin() { return forceLogin; }
        public int getHandleType() { return handleType; }
    }
}
