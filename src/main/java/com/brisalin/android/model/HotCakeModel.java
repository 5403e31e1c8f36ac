/*
 * Read-only content card with title, subtitle, tag, platform, picture and target URL strings plus
 * a long createTime, each returned exactly as stored.
 */
package com.brisalin.android.model;

public class HotCakeModel {
    private long createTime;
    private String picUrl;
    private String platform;
    private String subTitle;
    private String tag;
    private String title;
    private String url;
    public long getCreateTime() { return createTime; }
    public String getPicUrl() { return picUrl; }
    public String getPlatform() { return platform; }
    public String getSubTitle() { return subTitle; }
    public String getTag() { return tag; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
