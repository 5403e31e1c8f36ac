/*
 * Holds one item review: reviewer nickname and head picture, review text, a count, a time value,
 * tag strings and image addresses. writeToParcel writes the seven values and the Parcel
 * constructor reads them back in the same order, using writeStringList and createStringArrayList
 * for the two lists. CREATOR builds instances from a Parcel, and the no-argument constructor
 * leaves the strings and lists null and the numbers 0.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class GoodsComment implements Parcelable {

    private String nickname;
    private int commentCount;
    private String comment;
    private String headPic;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Returns 0 until setCommentTime runs, because the field is a primitive long.
     */
    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dest,new Integer(flags)},this,changeQuickRedirect,false,7322,new Class[]{Parcel.class,Integer.TYPE},Void.TYPE);
        if (result.isSupported){
            return;
        }
        dest.writeString(this.nickname);
        dest.writeInt(this.commentCount);
        dest.writeString(this.comment);
        dest.writeString(this.headPic);
        dest.writeLong(this.commentTime);
        // writeStringList records a null list as a null marker, and createStringArrayList then
        // rebuilds null rather than an empty list; a non-null list of any List type comes back as
        // an ArrayList.
        dest.writeStringList(this.commentTags);
        dest.writeStringList(this.commentImages);
    }

    /**
     * Declared after writeToParcel, but still part of the Parcel order, written fifth after
     * headPic.
     */
    private long commentTime;
    // 评价标签
    private List<String> commentTags;
    // 评价图片
    private List<String> commentImages;

    public List<String> getCommentTags() {
        return commentTags;
    }

    public void setCommentTags(List<String> commentTags) {
        this.commentTags = commentTags;
    }

    public List<String> getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(List<String> commentImages) {
        this.commentImages = commentImages;
    }

    public GoodsComment() {
    }

    public GoodsComment(Parcel in) {
        this.nickname = in.readString();
        this.commentCount = in.readInt();
        this.comment = in.readString();
        this.headPic = in.readString();
        this.commentTime = in.readLong();
        // Tags are read before images to match the write order; both are string lists, so swapping
        // the two reads would exchange the lists without any error.
        this.commentTags = in.createStringArrayList();
        this.commentImages = in.createStringArrayList();
    }

    public static final Parcelable.Creator<GoodsComment> CREATOR = new Parcelable.Creator<GoodsComment>() {

        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GoodsComment createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source},this,changeQuickRedirect,false,7323,new Class[]{Parcel.class},GoodsComment.class);
            if (result.isSupported){
                return (GoodsComment)result.result;
            }
            return new GoodsComment(source);
        }

        @Override
        public GoodsComment[] newArray(int size) {
            return new GoodsComment[size];
        }
    };
}
