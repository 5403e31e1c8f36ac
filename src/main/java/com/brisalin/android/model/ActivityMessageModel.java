/*
 * A read-only activity message entry with title, description, picture, target url, publish time
 * and end time. It has getters only, so its values are filled reflectively. It also serves as a
 * list item with one type.
 */
package com.brisalin.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ActivityMessageModel implements MultiItemEntity {
    private long activityEndTime;
    private String description;
    private long id;
    private String picUrl;
    private long publishTime;
    private String targetUrl;
    private String title;
    public long getActivityEndTime() { return activityEndTime; }
    public String getDescription() { return description; }
    public long getId() { return id; }
    public String getPicUrl() { return picUrl; }
    public long getPublishTime() { return publishTime; }
    public String getTargetUrl() { return targetUrl; }
    public String getTitle() { return title; }
    /** EverydayHotAdapter registers one item type, 0. */
    @Override
    public int getItemType() { return 0; }
}
