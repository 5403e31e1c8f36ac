/*
 * Holds five account strings (name, number, phone, code, identity) and makes them Parcelable for
 * passing between Android components. A public no-argument constructor lets callers fill the
 * object through setters before sending it. The Parcel constructor and writeToParcel both handle
 * the five strings in one fixed order. Keeping that order in step is what carries each value back
 * into the right field.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeZFBModel implements Parcelable {
    private String accountName;
    private String accountNumber;
    private String accountPhone;
    private String accountCode;
    private String accountIdentity;

    /**
     * All five fields are strings. If two reads were swapped, values would move silently into the
     * wrong fields instead of failing, so this order must track writeToParcel.
     */
    protected ChangeZFBModel(Parcel in) {
        accountName = in.readString();
        accountNumber = in.readString();
        accountPhone = in.readString();
        accountCode = in.readString();
        accountIdentity = in.readString();
    }

    /**
     * The Parcelable machinery looks up this static field by name to recreate instances and
     * arrays.
     */
    public static final Creator<ChangeZFBModel> CREATOR = new Creator<ChangeZFBModel>() {
        @Override
        public ChangeZFBModel createFromParcel(Parcel in) {
            return new ChangeZFBModel(in);
        }

        @Override
        public ChangeZFBModel[] newArray(int size) {
            return new ChangeZFBModel[size];
        }
    };

    /**
     * Leaves every field null until its setter is called.
     */
    public ChangeZFBModel() {
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getAccountIdentity() {
        return accountIdentity;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAccountIdentity(String accountIdentity) {
        this.accountIdentity = accountIdentity;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in the same order the Parcel constructor reads. A new field must be added at the
        // same position in both.
        parcel.writeString(accountName);
        parcel.writeString(accountNumber);
        parcel.writeString(accountPhone);
        parcel.writeString(accountCode);
        parcel.writeString(accountIdentity);
    }
}
