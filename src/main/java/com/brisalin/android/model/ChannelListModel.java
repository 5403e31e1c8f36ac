/*
 * Read-only holder for a channel list entry with a long id, a name and a picture URL.
 */
package com.brisalin.android.model;

import com.vellevan.base.network.model.imp.BaseModel;

public class ChannelListModel extends BaseModel {
    private long id;
    private String name;
    private String picUrl;
    public long getId() { return id; }
    public String getName() { return name; }
    public String getPicUrl() { return picUrl; }
}
