/*
 * Carries one ad slot (a third-party ad id, a platform code, a sequence number and a success flag)
 * and passes it between components as a Parcelable. The Parcel constructor reads the four fields
 * in exactly the order writeToParcel writes them. isNeedShow and getKey derive their results from
 * the stored fields.
 */
package com.vellevan.base.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AdvertsModel implements Parcelable {
    private String androidThirdAdvertId;
    private int platform;
    private int sequence;
    /**
     * Starts true, and the three-argument constructor keeps it true, so an ad counts as successful
     * until setSuccess(false) is called.
     */
    private boolean isSuccess = true;

    public AdvertsModel() {
    }


    /**
     * True only when platform is 1 and the id is neither null nor empty; e.g. platform 1 with id
     * "" gives false, and platform 2 with any id gives false.
     */
    public boolean isNeedShow() {
        return platform == 1 && !TextUtils.isEmpty(androidThirdAdvertId);
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getAndroidThirdAdvertId() {
        return androidThirdAdvertId;
    }

    public void setAndroidThirdAdvertId(String androidThirdAdvertId) {
        this.androidThirdAdvertId = androidThirdAdvertId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    protected AdvertsModel(Parcel in) {
        androidThirdAdvertId = in.readString();
        platform = in.readInt();
        sequence = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        isSuccess = in.readByte() != 0;
    }


    public AdvertsModel(String androidThirdAdvertId, int platform, int sequence) {
        this.androidThirdAdvertId = androidThirdAdvertId;
        this.platform = platform;
        this.sequence = sequence;
    }

    public static final Creator<AdvertsModel> CREATOR = new Creator<AdvertsModel>() {
        @Override
        public AdvertsModel createFromParcel(Parcel in) {
            return new AdvertsModel(in);
        }

        @Override
        public AdvertsModel[] newArray(int size) {
            return new AdvertsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(androidThirdAdvertId);
        dest.writeInt(platform);
        dest.writeInt(sequence);
        dest.writeByte((byte) (isSuccess ? 1 : 0));
    }

    /**
     * Joins id, sequence and platform with underscores; e.g. id abc, sequence 2, platform 1 gives
     * abc_2_1, and a null id appears as the text null.
     */
    public String getKey() {
        return androidThirdAdvertId + "_" + sequence + "_" + platform;
    }
}
