/*
 * Read-only topic detail without setters; topicHot and viewNum are longs that read 0 when unset,
 * and the three Strings read null.
 */
package com.brisalin.android.model;

public class TopicDetailModel {
    private String coverImg;
    private String description;
    private String title;
    private long topicHot;
    private long viewNum;
    public String getCoverImg() { return coverImg; }
    public String getDescription() { return description; }
    public String getTitle() { return title; }
    public long getTopicHot() { return topicHot; }
    public long getViewNum() { return viewNum; }
}
