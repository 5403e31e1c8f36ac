/*
 * Describes a second-level category under a first-level category id, with a name, a picture
 * address and a string-to-string search condition map, and can be sent through an Android Parcel.
 * writeToParcel writes the two ids and two strings, then the map as a count followed by key-value
 * pairs. The Parcel constructor reads them back in that same order.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TabSubClassifyModel implements Parcelable {

    private long firstCategoryId;          //一级分类id
    private String name;                   //二级分类标题
    private String picUrl;           //二级分类图片地址
    private long secondCategoryId;        //二级分类id
    private Map<String,String> searchCondition;     //业务处理标识符


    public Map getSearchCondition() {
        return searchCondition;
    }

    public void setSearchCondition(Map searchCondition) {
        this.searchCondition = searchCondition;
    }

    /**
     * The primitive id is boxed on the way out, so this never returns null, and an unset id reads
     * as 0.
     */
    public Long getFirstCategoryId() {
        return firstCategoryId;
    }

    /**
     * Must not be null: the Long is unboxed into the primitive field, which throws a
     * NullPointerException for null. The same holds for setSecondCategoryId.
     */
    public void setFirstCategoryId(Long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    /**
     * A null or empty name is returned as a single space instead, so callers always get a
     * non-empty string.
     */
    public String getName() {
        if(TextUtils.isEmpty(name))return " ";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Long getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(Long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(firstCategoryId);
        dest.writeString(name);
        dest.writeString(picUrl);
        dest.writeLong(secondCategoryId);
        // A null searchCondition is written as a count of 0. The count goes first so the reader knows how many
        // pairs follow: two entries write 2, key1, value1, key2, value2.
        if (searchCondition == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(searchCondition.size());
        for (Map.Entry<String, String> entry : searchCondition.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }

    }

    public TabSubClassifyModel() {
    }

    protected TabSubClassifyModel(Parcel in) {
        firstCategoryId = in.readLong();
        name = in.readString();
        picUrl = in.readString();
        secondCategoryId = in.readLong();

        // A map written as null arrives as a count of 0, so the rebuilt object holds an empty
        // HashMap rather than null.
        int size = in.readInt();
        searchCondition = new HashMap<String, String>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            searchCondition.put(key, value);
        }

    }

    public static final Creator<TabSubClassifyModel> CREATOR = new Creator<TabSubClassifyModel>() {
        @Override
        public TabSubClassifyModel createFromParcel(Parcel in) {
            return new TabSubClassifyModel(in);
        }

        @Override
        public TabSubClassifyModel[] newArray(int size) {
            return new TabSubClassifyModel[size];
        }
    };
}
