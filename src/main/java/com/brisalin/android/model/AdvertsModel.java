/*
 * Holds one ad slot's third-party ad id, platform and sequence, decides whether the slot should be
 * shown, and builds a string key from those three values. Instances move between Android
 * components as a Parcel: writeToParcel writes the fields and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Each proxied method first offers its call to
 * the Robust PatchProxy, using the shared static changeQuickRedirect.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * discription：页面对应第三方广告平台唯一广告位id
 */
public class AdvertsModel implements Parcelable {

    /**
     * Starts true, so objects built by either non-Parcel constructor count as successful until
     * setSuccess changes it.
     */
    private boolean isSuccess = true;

    private String androidThirdAdvertId;//第三方广告id
    private int platform;
    private int sequence;

    public static ChangeQuickRedirect changeQuickRedirect;

    public AdvertsModel() {
    }

    /**
     * True only when platform equals 1 and the id is neither null nor empty: platform 1 with id ""
     * gives false, and platform 2 with any id gives false.
     */
    public boolean isNeedShow(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7257,new Class[0],Boolean.TYPE);
        if (result.isSupported){
            return (boolean)result.result;
        }
        return this.platform == 1 &&!TextUtils.isEmpty(androidThirdAdvertId);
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

    public AdvertsModel(String androidThirdAdvertId, int platform, int sequence) {
        this.androidThirdAdvertId = androidThirdAdvertId;
        this.platform = platform;
        this.sequence = sequence;
    }

    //广告id+优先级+平台  唯一标识
    public String getKey(){

        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7258,new Class[0],String.class);
        if (result.isSupported){
            return (String)result.result;
        }
        // Joins id, sequence and platform with underscores in that order, e.g. id "abc", sequence
        // 2, platform 1 gives "abc_2_1"; a null id is concatenated as the text "null".
        return  androidThirdAdvertId+"_"+sequence+"_"+platform;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dest,new Integer(flags)},this,changeQuickRedirect,false,7259,new Class[]{Parcel.class,Integer.TYPE},Void.TYPE);
        if (result.isSupported){
            return;
        }
        // The order id, platform, sequence, success must match the reads in the Parcel
        // constructor, because a Parcel carries no field names and reordering one side shifts
        // every later value.
        dest.writeString(this.androidThirdAdvertId);
        dest.writeInt(this.platform);
        dest.writeInt(this.sequence);
        // Success travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
    }

    public AdvertsModel(Parcel in) {
        this.androidThirdAdvertId = in.readString();
        this.platform = in.readInt();
        this.sequence = in.readInt();
        this.isSuccess = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AdvertsModel> CREATOR = new Parcelable.Creator<AdvertsModel>() {

        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public AdvertsModel createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source},this,changeQuickRedirect,false,7260,new Class[]{Parcel.class},AdvertsModel.class);
            if (result.isSupported){
                return (AdvertsModel)result.result;
            }

            return new AdvertsModel(source);
        }

        @Override
        public AdvertsModel[] newArray(int size) {
            return new AdvertsModel[size];
        }
    };
}
