/*
 * Carries account, name and identity number strings and implements Parcelable, so an instance can
 * be put into an Intent or Bundle and rebuilt on the other side.
 */
package com.brisalin.android.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudAccountEvent implements Parcelable {
    public CloudAccountEvent() {
    }

    /**账号*/
    public String account;
    /**姓名*/
    public String name;
    /**身份证号码*/
    public String identity;


    /**
     * Reads the three strings in the order writeToParcel writes them; changing either order alone
     * would swap values between fields.
     */
    protected CloudAccountEvent(Parcel in) {
        account = in.readString();
        name = in.readString();
        identity = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR, which rebuilds instances through the protected Parcel
     * constructor and sizes typed arrays.
     */
    public static final Creator<CloudAccountEvent> CREATOR = new Creator<CloudAccountEvent>() {
        @Override
        public CloudAccountEvent createFromParcel(Parcel in) {
            return new CloudAccountEvent(in);
        }

        @Override
        public CloudAccountEvent[] newArray(int size) {
            return new CloudAccountEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(name);
        dest.writeString(identity);
    }
}
