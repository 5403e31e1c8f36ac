/*
 * Sku option with an id, spec text and a mutable select flag, made Parcelable so it can be written
 * to and rebuilt from a Parcel.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FreeItemSkuModel implements Parcelable {
    private boolean select;
    private String skuId;
    private String specInfo;
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public String getSkuId() { return skuId; }
    public String getSpecInfo() { return specInfo; }
    public FreeItemSkuModel() { }
    protected FreeItemSkuModel(Parcel in) {
        // The select flag travels as one byte: writeToParcel writes 1 for true and 0 for false,
        // and any nonzero byte reads back as true.
        select = in.readByte() != 0;
        skuId = in.readString();
        specInfo = in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(skuId);
        dest.writeString(specInfo);
    }
    @Override
    public int describeContents() { return 0; }
    /**
     * Static CREATOR Android requires to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FreeItemSkuModel> CREATOR = new Creator<FreeItemSkuModel>() {
        @Override
        public FreeItemSkuModel createFromParcel(Parcel in) { return new FreeItemSkuModel(in); }
        @Override
        public FreeItemSkuModel[] newArray(int size) { return new FreeItemSkuModel[size]; }
    };
}
