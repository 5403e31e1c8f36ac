/*
 * A BaseModel subtype with no fields. Its Parcelable methods report no special contents and write
 * nothing.
 */
package com.brisalin.android.model;

import android.os.Parcel;

import com.vellevan.base.network.model.imp.BaseModel;

public class SchoolCategoryModel extends BaseModel {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
