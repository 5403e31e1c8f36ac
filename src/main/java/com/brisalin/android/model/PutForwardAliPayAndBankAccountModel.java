/*
 * Carries a withdrawal account, made of an account name and a bank card, together with the
 * withdrawal limits and service charge. It moves these between Android components as a Parcel. The
 * Parcel constructor and writeToParcel must read and write the same fields in the same order: two
 * strings first, then a presence byte for each Integer, followed by the int only when that byte is
 * 1.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PutForwardAliPayAndBankAccountModel implements Parcelable {

    // 支付宝账号
    public String accountName;
    // 银行卡号
    public String bankCard;
    /**
     * Boxed so that "not supplied" can be null; the presence byte carries that null through
     * parceling.
     */
    public Integer maxWithdrawAmount;
    public Integer minWithdrawAmount;
    public Integer serviceChargeAmount;

    /**
     * Protected, so outside the package and subclasses instances are rebuilt through CREATOR.
     */
    protected PutForwardAliPayAndBankAccountModel(Parcel in) {
        accountName = in.readString();
        bankCard = in.readString();
        // Byte 0 means null was written and no int follows. For example, bytes 1 then 500 give
        // maxWithdrawAmount 500; a lone 0 gives null.
        if (in.readByte() == 0) {
            maxWithdrawAmount = null;
        } else {
            maxWithdrawAmount = in.readInt();
        }
        if (in.readByte() == 0) {
            minWithdrawAmount = null;
        } else {
            minWithdrawAmount = in.readInt();
        }
        if (in.readByte() == 0) {
            serviceChargeAmount = null;
        } else {
            serviceChargeAmount = in.readInt();
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to size
     * arrays of them.
     */
    public static final Creator<PutForwardAliPayAndBankAccountModel> CREATOR = new Creator<PutForwardAliPayAndBankAccountModel>() {
        @Override
        public PutForwardAliPayAndBankAccountModel createFromParcel(Parcel in) {
            return new PutForwardAliPayAndBankAccountModel(in);
        }

        @Override
        public PutForwardAliPayAndBankAccountModel[] newArray(int size) {
            return new PutForwardAliPayAndBankAccountModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeString(bankCard);
        // The presence byte is needed because passing a null Integer to writeInt would unbox it
        // and throw NullPointerException.
        if (maxWithdrawAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxWithdrawAmount);
        }
        if (minWithdrawAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minWithdrawAmount);
        }
        // Written last so that it matches the read order in the constructor.
        if (serviceChargeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(serviceChargeAmount);
        }
    }
}
