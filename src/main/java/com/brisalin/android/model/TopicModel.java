/*
 * Mutable record pairing a banner, given by bannerId and bannerTitle, with a topic, given by
 * topicId and topicTitle, plus a position; every field has a getter and a setter.
 */
package com.brisalin.android.model;

public class TopicModel {
    private long bannerId;
    private String bannerTitle;
    /**
     * position starts at 0 until setPosition is called, as do both long ids.
     */
    private int position;
    private long topicId;
    private String topicTitle;
    public long getBannerId() { return bannerId; }
    public void setBannerId(long bannerId) { this.bannerId = bannerId; }
    public String getBannerTitle() { return bannerTitle; }
    public void setBannerTitle(String bannerTitle) { this.bannerTitle = bannerTitle; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public long getTopicId() { return topicId; }
    public void setTopicId(long topicId) { this.topicId = topicId; }
    public String getTopicTitle() { return topicTitle; }
    public void setTopicTitle(String topicTitle) { this.topicTitle = topicTitle; }
}
