/*
 * Holds a title and an activity URL. The two-argument constructor fills both at once; the empty
 * one leaves both null until the setters are called.
 */
package com.brisalin.android.model;

public class PublishActivityModel {
    private String title;
    private String activityUrl;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getActivityUrl() { return activityUrl; }
    public void setActivityUrl(String activityUrl) { this.activityUrl = activityUrl; }
    public PublishActivityModel() { }
    public PublishActivityModel(String title, String activityUrl) {
        this.title = title;
        this.activityUrl = activityUrl;
    }
}
