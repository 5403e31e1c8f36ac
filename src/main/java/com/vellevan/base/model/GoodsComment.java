/*
 * Holds one goods comment (author, avatar, text, time, a count, and lists of tags and images) and
 * passes it between components as a Parcelable. writeToParcel and the Parcel constructor handle
 * the seven fields in the same order, using typed calls for the int, the long and the string
 * lists. The accessors hand back the stored lists themselves rather than copies.
 */
package com.vellevan.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsComment implements Parcelable {

    private String nickname;//昵称
    private int commentCount;
    private String comment;
    private String headPic;//头像
    private long commentTime;// 评论时间,
    private List<String> commentTags;
    private List<String> commentImages;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCommentCount() {
        return commentCount;
    }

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

    /**
     * Returns the stored list itself, so edits by the caller change this comment; it is null if
     * never set.
     */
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

    public static final Creator<GoodsComment> CREATOR = new Creator<GoodsComment>() {
        @Override
        public GoodsComment createFromParcel(Parcel in) {
            return new GoodsComment(in);
        }

        @Override
        public GoodsComment[] newArray(int size) {
            return new GoodsComment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeInt(commentCount);
        dest.writeString(comment);
        dest.writeString(headPic);
        dest.writeLong(commentTime);
        // writeStringList marks a null list separately from an empty one, and
        // createStringArrayList on the read side turns that mark back into null rather than an
        // empty list.
        dest.writeStringList(commentTags);
        dest.writeStringList(commentImages);
    }

    public GoodsComment() {
    }

    protected GoodsComment(Parcel in) {
        this.nickname = in.readString();
        this.commentCount = in.readInt();
        this.comment = in.readString();
        this.headPic = in.readString();
        // The long must be read with readLong at exactly this point, between headPic and the tag
        // list, to match writeLong in writeToParcel.
        this.commentTime = in.readLong();
        // Builds a fresh ArrayList, so the restored comment never shares a list instance with the
        // one that was written.
        this.commentTags = in.createStringArrayList();
        this.commentImages = in.createStringArrayList();
    }
}
