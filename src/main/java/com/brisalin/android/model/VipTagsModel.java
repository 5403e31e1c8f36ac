/*
 * Read-only tag record without setters; channelId is a long that reads 0 when unset, and the
 * Strings read null.
 */
package com.brisalin.android.model;

public class VipTagsModel {
    private String bgPicUrl;
    private long channelId;
    private String id;
    private String name;
    public String getBgPicUrl() { return bgPicUrl; }
    public long getChannelId() { return channelId; }
    public String getId() { return id; }
    public String getName() { return name; }
}
