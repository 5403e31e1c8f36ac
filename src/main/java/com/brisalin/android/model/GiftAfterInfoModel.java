/*
 * Read-only pair of a name and a picUrl string, returned as stored.
 */
package com.brisalin.android.model;

public class GiftAfterInfoModel {
    private String name;
    private String picUrl;
    public String getName() { return name; }
    public String getPicUrl() { return picUrl; }
}
