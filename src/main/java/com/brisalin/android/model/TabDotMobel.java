/*
 * Carries a position with its text and a tag position with its tag text, and can be sent through
 * an Android Parcel. writeToParcel and the Parcel constructor move the four fields in the same
 * order, and CREATOR is how the platform rebuilds instances.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TabDotMobel implements Parcelable {

    private int postion;
    private String text;
    private int tagPostion;
    private String tagText;

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, string, int, string.
     * Changing one side without the other shifts every later value.
     */
    protected TabDotMobel(Parcel in) {
        postion = in.readInt();
        text = in.readString();
        tagPostion = in.readInt();
        tagText = in.readString();
    }

    public static final Creator<TabDotMobel> CREATOR = new Creator<TabDotMobel>() {
        @Override
        public TabDotMobel createFromParcel(Parcel in) {
            return new TabDotMobel(in);
        }

        @Override
        public TabDotMobel[] newArray(int size) {
            return new TabDotMobel[size];
        }
    };

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTagPostion() {
        return tagPostion;
    }

    public void setTagPostion(int tagPostion) {
        this.tagPostion = tagPostion;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    /**
     * Leaves both ints at 0 and both strings null.
     */
    public TabDotMobel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(postion);
        dest.writeString(text);
        dest.writeInt(tagPostion);
        dest.writeString(tagText);
    }
}
