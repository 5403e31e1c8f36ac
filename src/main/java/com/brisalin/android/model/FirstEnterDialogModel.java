/*
 * Popup data with ids, flags, picture, title and URL, readable only through getters and carried
 * across Android components as a Parcelable.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A popup advert (first-enter, activity-code and goods popups); Parcelable as part of GoodsModel, the advert itself is not parcelled.
 */
public class FirstEnterDialogModel implements Parcelable {
    /**
     * Since advert is skipped on both the write and the read side, getAdvert on a copy rebuilt
     * from a Parcel returns null.
     */
    private Advert advert;
    private int forceLogin;
    private int handleType;
    private int id;
    private String picUrl;
    private int showType;
    private String title;
    private String url;
    public Advert getAdvert() { return advert; }
    public int getForceLogin() { return forceLogin; }
    public int getHandleType() { return handleType; }
    public int getId() { return id; }
    public String getPicUrl() { return picUrl; }
    public int getShowType() { return showType; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public FirstEnterDialogModel() { }
    /**
     * Reads seven values in writeToParcel's exact order (forceLogin, handleType, id, picUrl,
     * showType, title, url); a new field needs the same position on both sides or every later
     * value shifts.
     */
    protected FirstEnterDialogModel(Parcel in) {
        forceLogin = in.readInt();
        handleType = in.readInt();
        id = in.readInt();
        picUrl = in.readString();
        showType = in.readInt();
        title = in.readString();
        url = in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(forceLogin);
        dest.writeInt(handleType);
        dest.writeInt(id);
        dest.writeString(picUrl);
        dest.writeInt(showType);
        dest.writeString(title);
        dest.writeString(url);
    }
    @Override
    public int describeContents() { return 0; }
    /**
     * Static CREATOR Android uses to build instances and arrays when unparcelling.
     */
    public static final Creator<FirstEnterDialogModel> CREATOR = new Creator<FirstEnterDialogModel>() {
        @Override
        public FirstEnterDialogModel createFromParcel(Parcel in) { return new FirstEnterDialogModel(in); }
        @Override
        public FirstEnterDialogModel[] newArray(int size) { return new FirstEnterDialogModel[size]; }
    };
}
