/*
 * Describes one home-page area: its type, an expiry value, login and post-login codes, a link, a
 * picture, titles, button art and text, and the HomeNewAreaItemModel entries shown in it. Apart
 * from plain accessors, getTypeStr turns the numeric type into a display label.
 */
package com.brisalin.android.model;

import java.util.List;

public class HomeNewAreaModel {
    private int type;
    /**
     * Stored as a long with no unit applied in this class; callers decide how to compare it.
     */
    private long expiredDate;
    private int handleType;
    private int forceLogin;

    private String url;
    private String picUrl;
    private String title;
    private String subTitle;
    private String buttonPic;
    private String buttonContent;
    private List<HomeNewAreaItemModel> items;

    /**
     * Maps type 1, 2 and 3 to their labels; any other value, including 0 for an unset type, falls
     * back to the label used for 1. Example: type 3 gives 水果, and type 7 gives 新人0元商品.
     */
    public String getTypeStr() {
        switch (type){
            case 1:
                return "新人0元商品";
            case 2:
                return "赠送免单";
            case 3:
                return "水果";
            default:
                return "新人0元商品";
        }
    }
    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getButtonPic() {
        return buttonPic;
    }

    public void setButtonPic(String buttonPic) {
        this.buttonPic = buttonPic;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    /**
     * Returned raw, so it is null when the data has no items.
     */
    public List<HomeNewAreaItemModel> getItems() {
        return items;
    }

    public void setItems(List<HomeNewAreaItemModel> items) {
        this.items = items;
    }
}
