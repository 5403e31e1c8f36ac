/*
 * Wraps one image address with a check status and presents it through DownLoadImagesInterface as
 * an image-only item: imageUrl returns the url, videoUrl returns null and materialType returns 0.
 * It also moves between components as a Parcel, writing url and then checkStatus and reading them
 * back in that order through CREATOR.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

public class PicsBean implements Parcelable, DownLoadImagesInterface {

    private String url;
    private int checkStatus;

    public PicsBean() {
    }

    public PicsBean(String url, int checkStatus) {
        this.url = url;
        this.checkStatus = checkStatus;
    }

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

    /**
     * Reads the field directly rather than storing separate state, so setUrl changes what imageUrl
     * reports.
     */
    @Nullable
    @Override
    public String imageUrl() {
        return url;
    }

    @Nullable
    @Override
    public String videoUrl() {
        // Always null for this type, so callers using the interface must handle a null video
        // address.
        return null;
    }

    @Override
    public int materialType() {
        // Fixed at 0 for every PicsBean, whatever the url or checkStatus.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 7385, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
        if (result.isSupported) {
            return;
        }
        // The write order, url then checkStatus, must match the reads in the Parcel constructor.
        dest.writeString(this.url);
        dest.writeInt(this.checkStatus);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public PicsBean(Parcel in) {
        this.url = in.readString();
        this.checkStatus = in.readInt();
    }


    public static final Parcelable.Creator<PicsBean> CREATOR = new Parcelable.Creator<PicsBean>() {
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PicsBean createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 7386, new Class[]{Parcel.class}, PicsBean.class);
            if (result.isSupported) {
                return (PicsBean) result.result;
            }
            return new PicsBean(source);
        }

        @Override
        public PicsBean[] newArray(int size) {
            return new PicsBean[size];
        }
    };
}
