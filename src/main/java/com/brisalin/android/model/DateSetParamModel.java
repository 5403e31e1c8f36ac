/*
 * Mutable set of four ints (maxYear, minYear, month, year) that implements Parcelable so it can be
 * written to and rebuilt from an Android Parcel.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DateSetParamModel implements Parcelable {
    /**
     * No setter checks that year lies between minYear and maxYear or that month is in any range;
     * each value is stored as given.
     */
    private int maxYear;
    private int minYear;
    private int month;
    private int year;
    public int getMaxYear() { return maxYear; }
    public void setMaxYear(int maxYear) { this.maxYear = maxYear; }
    public int getMinYear() { return minYear; }
    public void setMinYear(int minYear) { this.minYear = minYear; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public DateSetParamModel() { }
    /**
     * Reads the four ints in the order writeToParcel writes them (maxYear, minYear, month, year);
     * both sides must change together or the values swap.
     */
    protected DateSetParamModel(Parcel in) {
        maxYear = in.readInt();
        minYear = in.readInt();
        month = in.readInt();
        year = in.readInt();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxYear);
        dest.writeInt(minYear);
        dest.writeInt(month);
        dest.writeInt(year);
    }
    @Override
    public int describeContents() { return 0; }
    /**
     * Static CREATOR that Android uses to rebuild instances through the Parcel constructor.
     */
    public static final Creator<DateSetParamModel> CREATOR = new Creator<DateSetParamModel>() {
        @Override
        public DateSetParamModel createFromParcel(Parcel in) { return new DateSetParamModel(in); }
        @Override
        public DateSetParamModel[] newArray(int size) { return new DateSetParamModel[size]; }
    };
}
