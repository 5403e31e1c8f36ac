/*
 * Represents one picture by its link and a check status. Through DownLoadImagesInterface it
 * presents itself as an image-only material: type 0, no video link, and its own link as the image
 * link. It passes between components as a Parcelable, writing and then reading url followed by
 * checkStatus.
 */
package com.vellevan.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PicsBean implements Parcelable, DownLoadImagesInterface {
    private String url;

    /**
     * Stored and parcelled as given; this class applies no rules to its values.
     */
    private int checkStatus;


    public PicsBean() {
    }

    public PicsBean(String url, int checkStatus) {
        this.url = url;
        this.checkStatus = checkStatus;
    }

    protected PicsBean(Parcel in) {
        url = in.readString();
        checkStatus = in.readInt();
    }

    public static final Creator<PicsBean> CREATOR = new Creator<PicsBean>() {
        @Override
        public PicsBean createFromParcel(Parcel in) {
            return new PicsBean(in);
        }

        @Override
        public PicsBean[] newArray(int size) {
            return new PicsBean[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    @Override
    public int materialType() {
        // Always 0 for this class, matching the null from videoUrl and the picture link returned
        // by imageUrl.
        return 0;
    }

    @Override
    public String videoUrl() {
        return null;
    }

    @Override
    public String imageUrl() {
        // Same value as getUrl, and null if no link was set.
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(checkStatus);
    }
}
