/*
 * Read-only topic entry with a long id, a title, a cover image and a long topicHot value.
 */
package com.brisalin.android.model;

public class FindTopicModel {
    private String coverImg;
    private long id;
    private String title;
    private long topicHot;
    public String getCoverImg() { return coverImg; }
    public long getId() { return id; }
    public String getTitle() { return title; }
    public long getTopicHot() { return topicHot; }
}
