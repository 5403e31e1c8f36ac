/*
 * Holds one equity area entry and carries it through a Parcel. It has getters only, so values come
 * from parsing or from the Parcel constructor.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The member equity area shown inside the goods list; Parcelable as part of GoodsModel.
 */
public class AreaModel implements Parcelable {
    private int handleType;
    private long id;
    private String picUrl;
    private String title;
    private String url;
    public int getHandleType() { return handleType; }
    public long getId() { return id; }
    public String getPicUrl() { return picUrl; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public AreaModel() { }
    /**
     * Reads the same order that writeToParcel writes: handleType, id, picUrl, title, url. A new
     * field must go in at the same place in both, or every later value shifts.
     */
    protected AreaModel(Parcel in) {
        handleType = in.readInt();
        id = in.readLong();
        picUrl = in.readString();
        title = in.readString();
        url = in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(handleType);
        dest.writeLong(id);
        dest.writeString(picUrl);
        dest.writeString(title);
        dest.writeString(url);
    }
    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() { return 0; }
    /**
     * Android looks up this static CREATOR to rebuild AreaModel instances and arrays from a
     * Parcel.
     */
    public static final Creator<AreaModel> CREATOR = new Creator<AreaModel>() {
        @Override
        public AreaModel createFromParcel(Parcel in) { return new AreaModel(in); }
        @Override
        public AreaModel[] newArray(int size) { return new AreaModel[size]; }
    };
}
