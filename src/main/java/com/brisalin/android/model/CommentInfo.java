/*
 * Holds six strings of promotional sharing text for an item and passes them between components as
 * a Parcel. writeToParcel writes the strings in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The only constructor declared takes
 * a Parcel, so the class has no no-argument constructor.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CommentInfo implements Parcelable {

    private String goodsInfo;//推广素材
    private String commission;//推广赚
    private String link;//链接
    private String invitationCode;//邀请码
    private String taoPassword;//淘口令
    /**
     * Public and without accessors, unlike the other five fields; it is still written last and
     * read last, so its value survives a Parcel round trip.
     */
    public String linkCheckBoxContent;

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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dest,new Integer(flags)},this,changeQuickRedirect,false,7283,new Class[]{Parcel.class,Integer.TYPE},Void.TYPE);
        if (result.isSupported){
            return;
        }
        // The order goodsInfo, commission, link, invitationCode, taoPassword, linkCheckBoxContent
        // must match the constructor's reads exactly; all six are strings, so a swap would not
        // fail but would quietly put one value into another field.
        dest.writeString(this.goodsInfo);
        dest.writeString(this.commission);
        dest.writeString(this.link);
        dest.writeString(this.invitationCode);
        dest.writeString(this.taoPassword);
        dest.writeString(this.linkCheckBoxContent);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public CommentInfo(Parcel in) {
        this.goodsInfo = in.readString();
        this.commission = in.readString();
        this.link = in.readString();
        this.invitationCode = in.readString();
        this.taoPassword = in.readString();
        this.linkCheckBoxContent = in.readString();
    }

    public static final Parcelable.Creator<CommentInfo> CREATOR = new Parcelable.Creator<CommentInfo>() {

        // This instance field shadows the outer static changeQuickRedirect, so the
        // createFromParcel proxy reads the Creator's own hook and not the class's.
        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CommentInfo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source},this,changeQuickRedirect,false,7284,new Class[]{Parcel.class},CommentInfo.class);
            if (result.isSupported){
                return (CommentInfo)result.result;
            }
            return new CommentInfo(source);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            return new CommentInfo[size];
        }
    };
}
