/*
 * Holds a hot-goods page: a head picture, the mianVideoUrl and its thumbnail, text content, a
 * viewer count and a list of HotMaterialDetailModel entries.
 */
package com.brisalin.android.model;

import java.util.ArrayList;
import java.util.List;

public class HotGoodsModel {
    private String headPic;
    private String mianVideoUrl;
    private String videoThumbnail;
    private String content;
    private int viewerCount;

    /**
     * Never returns null: a missing list yields a new empty ArrayList on each call. That list is
     * not stored, so items added to it are lost; use setList to keep a list.
     */
    public List<HotMaterialDetailModel> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<HotMaterialDetailModel> list) {
        this.list = list;
    }

    private List<HotMaterialDetailModel> list;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getMianVideoUrl() {
        return mianVideoUrl;
    }

    public void setMianVideoUrl(String mianVideoUrl) {
        this.mianVideoUrl = mianVideoUrl;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public int getViewerCount() {
        return viewerCount;
    }

    public void setViewerCount(int viewerCount) {
        this.viewerCount = viewerCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
