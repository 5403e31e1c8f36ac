/*
 * Describes one promoted entry: display texts, images, target URLs, a status, and flags for login
 * and handling. directType selects the kind of target, as its field comment records. It extends
 * BaseModel and overrides the two Parcel methods. The getters return the fields as stored, with no
 * fallback.
 */
package com.brisalin.android.model;

import android.os.Parcel;

import com.vellevan.base.network.model.imp.BaseModel;

/**
 * 推广商品对象
 */
public class PromotionGoodsModel extends BaseModel {


    private String extraUrl;
    /**
     * int, not boolean; no values are checked here.
     */
    private int forceLogin;
    private String bubble;
    /**
     * long id that defaults to 0 when absent.
     */
    private long id;
    private String loadingIcon;
    private String picUrl;
    /**
     * Plain int status; its values are not interpreted in this class.
     */
    private int status;
    private String tag;
    private String title;
    private String url;
    private String verticalPicUrl;
    /**
     * int code that defaults to 0; nothing here maps it.
     */
    private int handleType;
    private String fieldShow;
    private String subTitle;
    /**
     * 1 H5， 2 小程序
     */
    private int directType;

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public String getBubble() {
        return bubble;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    public int getDirectType() {
        // Values other than 1 and 2 are returned unchanged.
        return directType;
    }

    public void setDirectType(int directType) {
        this.directType = directType;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }

    public String getFieldShow() {
        return fieldShow;
    }

    public void setFieldShow(String fieldShow) {
        this.fieldShow = fieldShow;
    }

    public int getForceLogin() {
        // Returned raw; any test on this value is done by the caller.
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLoadingIcon() {
        return loadingIcon;
    }

    public void setLoadingIcon(String loadingIcon) {
        this.loadingIcon = loadingIcon;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVerticalPicUrl() {
        return verticalPicUrl;
    }

    public void setVerticalPicUrl(String verticalPicUrl) {
        this.verticalPicUrl = verticalPicUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
