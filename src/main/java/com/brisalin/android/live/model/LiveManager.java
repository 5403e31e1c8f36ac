package com.brisalin.android.live.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveManager implements Parcelable {
    private String headPic;
    private String id;
    private String nickname;
    public String getHeadPic() { return headPic; }
    public String getId() { return id; }
    public String getNickname() { return nickname; }
    public LiveManager() { }
    protected LiveManager(Parcel in) {
        headPic = in.readString();
        id = in.readString();
        nickname = in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headPic);
        dest.writeString(id);
        dest.writeString(nickname);
    }
    @Override
    public int describeContents() { return 0; }
    public static final Creator<LiveManager> CREATOR = new Creator<LiveManager>() {
        @Override
        public LiveManager createFromParcel(Parcel in) { return new LiveManager(in); }
        @Override
        public LiveManager[] newArray(int size) { return new LiveManager[size]; }
    };
}
