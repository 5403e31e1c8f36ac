/*
 * Carries one category tab through a Parcel. Only name has a setter, so the other values come from
 * parsing or from the Parcel constructor. Reading and writing use one shared field order, which
 * must stay in step.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods category tab; Parcelable because the list fragments get it in their arguments.
 */
public class CategoryModel implements Parcelable {
    private String displayType;
    private int goodsReqType;
    private long id;
    private int moduleType;
    private String name;
    private String pic_url;
    private String selectionPoolId;
    private int type;
    public String getDisplayType() { return displayType; }
    public int getGoodsReqType() { return goodsReqType; }
    public long getId() { return id; }
    public int getModuleType() { return moduleType; }
    public String getName() { return name; }
    /**
     * The only setter, so a tab's label can be replaced after parsing while everything else stays
     * as received.
     */
    public void setName(String name) { this.name = name; }
    public String getPic_url() { return pic_url; }
    public String getSelectionPoolId() { return selectionPoolId; }
    public int getType() { return type; }
    public CategoryModel() { }
    /**
     * Reads exactly as writeToParcel writes: displayType, goodsReqType, id, moduleType, name,
     * pic_url, selectionPoolId, type. Any mismatch shifts every later value.
     */
    protected CategoryModel(Parcel in) {
        displayType = in.readString();
        goodsReqType = in.readInt();
        id = in.readLong();
        moduleType = in.readInt();
        name = in.readString();
        pic_url = in.readString();
        selectionPoolId = in.readString();
        type = in.readInt();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings pass through, since Parcel's writeString and readString carry null.
        dest.writeString(displayType);
        dest.writeInt(goodsReqType);
        dest.writeLong(id);
        dest.writeInt(moduleType);
        dest.writeString(name);
        dest.writeString(pic_url);
        dest.writeString(selectionPoolId);
        dest.writeInt(type);
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() { return 0; }
    /**
     * Android uses this static CREATOR to rebuild CategoryModel instances and arrays from a
     * Parcel.
     */
    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel in) { return new CategoryModel(in); }
        @Override
        public CategoryModel[] newArray(int size) { return new CategoryModel[size]; }
    };
}
