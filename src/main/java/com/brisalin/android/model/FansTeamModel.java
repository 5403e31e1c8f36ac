/*
 * Carries one team member's data as public fields with no accessors: display strings, button texts
 * and link, level and user type, commission totals and growth-point values. Parceling is
 * symmetric: writeToParcel writes all twenty-two fields in a fixed order, the Parcel constructor
 * reads them back in that order, and CREATOR is the platform's entry point. Primitive ints always
 * round-trip as numbers, while the Long commission fields use writeValue and readValue so that
 * null is kept.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的团队
 * 队员列表
 */
public class FansTeamModel implements Parcelable {

    public String button;
    public String buttonContent;
    public String buttonTips;
    public String buttonUrl;
    public String headPic;
    public int level;
    /**
     * A boxed Long, so it can be null, unlike the int fields, which default to 0.
     */
    public Long monthEffectCommission;
    public String nickname;
    public String parentNickname;
    public int shareId;
    public String tips;
    public Long totalEffectCommission;
    public String upgradeTips;
    public String userId;
    //0 普通 1代理 2vip 3船长
    public int userType;
    public String vipGiftPic;
    public int weekInvitationCount;


    /**
     * Growth values are strings, while the commission figures are Long; nothing here converts
     * between them.
     */
    public String totalPoint;  //累计获得成长值
    public String monthEffectPoint;  //本月预估成长值
    public String totalGrowth;  //可用成长值

    public Long monthEffectCommissionNoPoint;  //未加成本月预估成长值
    public Long totalEffectCommissionNoPoint;  //未加成累计获得成长值


    /**
     * Leaves object fields null and ints 0, for callers that fill the public fields directly.
     */
    public FansTeamModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must line up with the read at the same position in the Parcel constructor, so
        // a new field has to be added at the same place in both.
        dest.writeString(this.button);
        dest.writeString(this.buttonContent);
        dest.writeString(this.buttonTips);
        dest.writeString(this.buttonUrl);
        dest.writeString(this.headPic);
        dest.writeInt(this.level);
        dest.writeValue(this.monthEffectCommission);
        dest.writeString(this.nickname);
        dest.writeString(this.parentNickname);
        dest.writeInt(this.shareId);
        dest.writeString(this.tips);
        dest.writeValue(this.totalEffectCommission);
        dest.writeString(this.upgradeTips);
        dest.writeString(this.userId);
        dest.writeInt(this.userType);
        dest.writeString(this.vipGiftPic);
        dest.writeInt(this.weekInvitationCount);
        dest.writeString(this.totalPoint);
        dest.writeString(this.monthEffectPoint);
        dest.writeString(this.totalGrowth);
        dest.writeValue(this.monthEffectCommissionNoPoint);
        dest.writeValue(this.totalEffectCommissionNoPoint);
    }

    protected FansTeamModel(Parcel in) {
        this.button = in.readString();
        this.buttonContent = in.readString();
        this.buttonTips = in.readString();
        this.buttonUrl = in.readString();
        this.headPic = in.readString();
        this.level = in.readInt();
        // readValue returns null when a null was written, and the cast to Long keeps it null.
        this.monthEffectCommission = (Long) in.readValue(Long.class.getClassLoader());
        this.nickname = in.readString();
        this.parentNickname = in.readString();
        this.shareId = in.readInt();
        this.tips = in.readString();
        this.totalEffectCommission = (Long) in.readValue(Long.class.getClassLoader());
        this.upgradeTips = in.readString();
        this.userId = in.readString();
        this.userType = in.readInt();
        this.vipGiftPic = in.readString();
        this.weekInvitationCount = in.readInt();
        this.totalPoint = in.readString();
        this.monthEffectPoint = in.readString();
        this.totalGrowth = in.readString();
        this.monthEffectCommissionNoPoint = (Long) in.readValue(Long.class.getClassLoader());
        this.totalEffectCommissionNoPoint = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<FansTeamModel> CREATOR = new Creator<FansTeamModel>() {
        @Override
        public FansTeamModel createFromParcel(Parcel source) {
            return new FansTeamModel(source);
        }

        @Override
        public FansTeamModel[] newArray(int size) {
            // Every slot starts out null.
            return new FansTeamModel[size];
        }
    };
}
