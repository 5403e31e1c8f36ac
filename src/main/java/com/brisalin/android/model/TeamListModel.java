/*
 * Holds one team member's profile strings plus level, state and market type, and can be sent
 * through an Android Parcel. writeToParcel and the Parcel constructor handle the same eleven
 * values in the same order, so a field added to one must be added to the other at the same
 * position. getLevel substitutes a default for an unset level.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @class TeamListModel
 * @describe 团队列表数据模型
 */
public class TeamListModel implements Parcelable {

    private String headPic;
    /**
     * No accessor in this class reads or writes id; the Parcel constructor is the code here that
     * assigns it.
     */
    private String id;
    private String invitationCount;
    // 该直属用户级别
    private int level;

    private String memo;
    private String nickname;
    private String parentNickname;
    private String userId;
    private String wakeContent;
    private String activitySource;

    private int marketType;//用户市场类型

    /**
     * Public and used directly, with no accessor. It is still written to the parcel, between
     * wakeContent and marketType.
     */
    public int state;//1:钻石会员

    public String getActivitySource() {
        return activitySource;
    }

    public void setActivitySource(String activitySource) {
        this.activitySource = activitySource;
    }

    public String getWakeContent() {
        return wakeContent;
    }

    public void setWakeContent(String wakeContent) {
        this.wakeContent = wakeContent;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getInvitationCount() {
        return invitationCount;
    }

    public void setInvitationCount(String invitationCount) {
        this.invitationCount = invitationCount;
    }

    /**
     * An unset or zero level reads as 1, so a level of 0 from the data shows as 1 while 2 stays 2.
     * writeToParcel uses the raw field, so the parcel still carries 0.
     */
    public int getLevel() {
        if (level == 0) {
            return 1;
        }
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getParentNickname() {
        return parentNickname;
    }

    public void setParentNickname(String parentNickname) {
        this.parentNickname = parentNickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headPic);
        dest.writeString(this.id);
        dest.writeString(this.invitationCount);
        dest.writeInt(this.level);
        dest.writeString(this.memo);
        dest.writeString(this.nickname);
        dest.writeString(this.parentNickname);
        dest.writeString(this.userId);
        dest.writeString(this.wakeContent);
        dest.writeInt(this.state);
        dest.writeInt(this.marketType);
    }

    /**
     * Leaves every field at its default, so getLevel reports 1 until a level is set.
     */
    public TeamListModel() {
    }

    /**
     * Reads three strings, an int, five strings, then two ints, mirroring writeToParcel; a
     * mismatch would shift every later field.
     */
    protected TeamListModel(Parcel in) {
        this.headPic = in.readString();
        this.id = in.readString();
        this.invitationCount = in.readString();
        this.level = in.readInt();
        this.memo = in.readString();
        this.nickname = in.readString();
        this.parentNickname = in.readString();
        this.userId = in.readString();
        this.wakeContent = in.readString();
        this.state = in.readInt();
        this.marketType = in.readInt();
    }

    public static final Parcelable.Creator<TeamListModel> CREATOR = new Parcelable.Creator<TeamListModel>() {
        @Override
        public TeamListModel createFromParcel(Parcel source) {
            return new TeamListModel(source);
        }

        @Override
        public TeamListModel[] newArray(int size) {
            return new TeamListModel[size];
        }
    };
}
