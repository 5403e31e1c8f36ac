/*
 * Holds share data: action type, clipboard text, int id, image source, picture and share URLs,
 * title, subtitle and view title. Only actionType, imgSrc and title have setters, so they are the
 * values that can change after creation; the rest are read-only.
 */
package com.brisalin.android.model;

public class ShareModel {
    private int actionType;
    private String clipboardContent;
    private int id;
    private String imgSrc;
    private String picUrl;
    private String shareUrl;
    private String subTitle;
    private String title;
    private String viewTitle;
    public int getActionType() { return actionType; }
    public void setActionType(int actionType) { this.actionType = actionType; }
    public String getClipboardContent() { return clipboardContent; }
    public int getId() { return id; }
    public String getImgSrc() { return imgSrc; }
    public void setImgSrc(String imgSrc) { this.imgSrc = imgSrc; }
    public String getPicUrl() { return picUrl; }
    public String getShareUrl() { return shareUrl; }
    public String getSubTitle() { return subTitle; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getViewTitle() { return viewTitle; }
}
