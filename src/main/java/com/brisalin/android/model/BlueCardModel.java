/*
 * Describes one card entry: an id, card and bank names, an int bonus, a privilege sort string and
 * an icon. It implements Parcelable so it can be passed in an Android Intent or Bundle. A Parcel
 * is read back by position, not by name. Because of this, writeToParcel and the protected Parcel
 * constructor must handle the six fields in the same order and with the same types.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 蓝卡model
 */

public class BlueCardModel implements Parcelable {

    private String id;
    private String cardName;
    private String bankName;
    private int bonus;
    private String privilegeSort;
    private String cardIcon;

    /**
     * This is the only constructor declared. It reads the fields in the order writeToParcel writes
     * them: five strings, with bonus read as an int in fourth place.
     */
    protected BlueCardModel(Parcel in) {
        id = in.readString();
        cardName = in.readString();
        bankName = in.readString();
        bonus = in.readInt();
        privilegeSort = in.readString();
        cardIcon = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel. newArray
     * lets typed arrays of the model be created.
     */
    public static final Creator<BlueCardModel> CREATOR = new Creator<BlueCardModel>() {
        @Override
        public BlueCardModel createFromParcel(Parcel in) {
            return new BlueCardModel(in);
        }

        @Override
        public BlueCardModel[] newArray(int size) {
            return new BlueCardModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public String getPrivilegeSort() {
        return privilegeSort;
    }

    public void setPrivilegeSort(String privilegeSort) {
        this.privilegeSort = privilegeSort;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the flattened fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor. Adding a field means adding it at the same
        // position in both places.
        parcel.writeString(id);
        parcel.writeString(cardName);
        parcel.writeString(bankName);
        parcel.writeInt(bonus);
        parcel.writeString(privilegeSort);
        parcel.writeString(cardIcon);
    }
}
