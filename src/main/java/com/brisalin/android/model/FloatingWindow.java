/*
 * Describes a floating window entry: image and link addresses, a title, background color text, an
 * aspect ratio and int values for id, show type, status, forced login and handle type. Every field
 * is a primitive or a String with plain accessors. The Parcel carries eleven values, written by
 * writeToParcel and read by the Parcel constructor in one fixed order, and CREATOR connects that
 * constructor to the Android Parcelable contract.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FloatingWindow implements Parcelable {

    /**
     * These two fields are declared next to each other, but aspectRatio is written first and
     * handleType last in the Parcel.
     */
    private double aspectRatio;
    private int handleType;

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    private String bgColor;
    private int forceLogin;
    private int id;
    private String picUrl;
    private String shareUrl;
    private int showType;
    private int status;
    private String title;
    private String url;

    @Override
    public int describeContents() {
        return 0;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dest,new Integer(flags)},this,changeQuickRedirect,false,7318,new Class[]{Parcel.class,Integer.TYPE},Void.TYPE);
        if (result.isSupported){
            return;
        }
        // The order is aspectRatio, bgColor, forceLogin, id, picUrl, shareUrl, showType, status,
        // title, url, handleType; the constructor below must read the same types in the same
        // order.
        dest.writeDouble(this.aspectRatio);
        dest.writeString(this.bgColor);
        dest.writeInt(this.forceLogin);
        dest.writeInt(this.id);
        dest.writeString(this.picUrl);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.showType);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.handleType);
    }

    public FloatingWindow(Parcel in) {
        // Reads in write order; a double read as an int, or any other type mismatch, misplaces
        // every later value instead of failing at once.
        this.aspectRatio = in.readDouble();
        this.bgColor = in.readString();
        this.forceLogin = in.readInt();
        this.id = in.readInt();
        this.picUrl = in.readString();
        this.shareUrl = in.readString();
        this.showType = in.readInt();
        this.status = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.handleType = in.readInt();
    }

    public static final Parcelable.Creator<FloatingWindow> CREATOR = new Parcelable.Creator<FloatingWindow>() {

        // This field shadows the outer static changeQuickRedirect, so the createFromParcel proxy
        // reads the Creator's own hook and not the class's.
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public FloatingWindow createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source},this,changeQuickRedirect,false,7319,new Class[]{Parcel.class},FloatingWindow.class);
            if (result.isSupported){
                return (FloatingWindow)result.result;
            }
            return new FloatingWindow(source);
        }

        @Override
        public FloatingWindow[] newArray(int size) {
            return new FloatingWindow[size];
        }
    };
}
