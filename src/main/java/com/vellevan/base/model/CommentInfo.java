/*
 * Groups eight string fields for a shareable comment entry and passes them between components as a
 * Parcelable. Three fields are public and set directly; the rest go through accessors. The only
 * constructor takes a Parcel and is protected, so instances come from CREATOR, from subclasses or
 * from this package.
 */
package com.vellevan.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentInfo implements Parcelable {
    public String linkCheckBoxContent;//勾选的文案，（是否绑定上下级关系）
    public String content;
    public String appDownloadLink;
    /**
     * 携带上商品链接，佣金链接，淘链接
     */
    private String goodsInfo;
    private String commission;
    private String link;
    private String invitationCode;
    private String taoPassword;

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Reads the eight strings in the same order writeToParcel writes them, with the three public
     * fields last; changing the order on one side only shifts every later field into the wrong
     * member.
     */
    protected CommentInfo(Parcel in) {
        goodsInfo = in.readString();
        commission = in.readString();
        link = in.readString();
        invitationCode = in.readString();
        taoPassword = in.readString();
        linkCheckBoxContent = in.readString();
        content = in.readString();
        appDownloadLink = in.readString();
    }

    public static final Creator<CommentInfo> CREATOR = new Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel in) {
            return new CommentInfo(in);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            return new CommentInfo[size];
        }
    };

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getTaoPassword() {
        return taoPassword;
    }

    public void setTaoPassword(String taoPassword) {
        this.taoPassword = taoPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsInfo);
        dest.writeString(commission);
        dest.writeString(link);
        dest.writeString(invitationCode);
        dest.writeString(taoPassword);
        dest.writeString(linkCheckBoxContent);
        dest.writeString(content);
        dest.writeString(appDownloadLink);
    }
}
