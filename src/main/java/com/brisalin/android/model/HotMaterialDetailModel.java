/*
 * Read-only material detail: text content, a picture list, and a video URL with its thumbnail;
 * getPictureList returns the stored list itself.
 */
package com.brisalin.android.model;

import java.util.List;

public class HotMaterialDetailModel {
    private String content;
    private List<String> pictureList;
    private String videoThumbnail;
    private String videoUrl;
    public String getContent() { return content; }
    public List<String> getPictureList() { return pictureList; }
    public String getVideoThumbnail() { return videoThumbnail; }
    public String getVideoUrl() { return videoUrl; }
}
