/*
 * Sub-category entry with a logo, a name and a long id that implements Parcelable, so it can be
 * written to and rebuilt from an Android Parcel.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponCategoryChildModel implements Parcelable {
    private String categoryLogo;
    private String categoryName;
    private long id;
    public String getCategoryLogo() { return categoryLogo; }
    public String getCategoryName() { return categoryName; }
    public long getId() { return id; }
    public CouponCategoryChildModel() { }
    /**
     * Reads the fields in the same order writeToParcel writes them; reordering either side without
     * the other shifts every later value.
     */
    protected CouponCategoryChildModel(Parcel in) {
        categoryLogo = in.readString();
        categoryName = in.readString();
        id = in.readLong();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryLogo);
        dest.writeString(categoryName);
        dest.writeLong(id);
    }
    @Override
    public int describeContents() { return 0; }
    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CouponCategoryChildModel> CREATOR = new Creator<CouponCategoryChildModel>() {
        @Override
        public CouponCategoryChildModel createFromParcel(Parcel in) { return new CouponCategoryChildModel(in); }
        @Override
        public CouponCategoryChildModel[] newArray(int size) { return new CouponCategoryChildModel[size]; }
    };
}
