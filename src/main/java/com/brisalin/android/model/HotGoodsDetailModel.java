/*
 * Mutable detail row with a groupId, an int itemType and text, image and video URL fields, every
 * one settable.
 */
package com.brisalin.android.model;

public class HotGoodsDetailModel {
    private String groupId;
    private String imageUrl;
    /**
     * itemType is a plain int; nothing here ties it to which of text, imageUrl or videoUrl is
     * filled.
     */
    private int itemType;
    private String text;
    private String videoUrl;
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
}
