/*
 * Base network model with Parcelable-style methods: describeContents returns 0 and writeToParcel
 * writes nothing.
 */
package com.vellevan.base.network.model.imp;

/**
 * 作用: 网络模块对象
 */

public class BaseModel {

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
