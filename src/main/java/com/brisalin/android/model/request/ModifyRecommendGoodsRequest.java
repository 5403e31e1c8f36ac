/*
 * Request body built in one step by the three-argument constructor; only videoUrl has a setter, so
 * it is the one field that can change later, and it stays null unless set.
 */
package com.brisalin.android.model.request;

import com.vellevan.base.network.model.imp.BaseModel;

/**
 * Request body of editing a recommended goods: its id, text and pictures.
 */
public class ModifyRecommendGoodsRequest extends BaseModel {
    private int id;
    private String content;
    /**
     * pics is a single String, not a list of pictures.
     */
    private String pics;
    private String videoUrl;
    public int getId() { return id; }
    public String getContent() { return content; }
    public String getPics() { return pics; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public ModifyRecommendGoodsRequest() { }
    public ModifyRecommendGoodsRequest(int id, String content, String pics) {
        this.id = id;
        this.content = content;
        this.pics = pics;
    }
}
