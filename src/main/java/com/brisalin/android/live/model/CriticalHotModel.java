/*
 * Carries like and dislike counts, a hot value and two status values, each as a boxed Integer with
 * a plain getter and setter.
 */
package com.brisalin.android.live.model;

public class CriticalHotModel {

    /**
     * Boxed fields stay null until set, so unboxing any getter result into an int throws
     * NullPointerException unless it is checked first.
     */
    private Integer likeNum;
    private Integer dislikeNum;
    private Integer hot;
    private Integer likeStatus;
    private Integer dislikeStatus;

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * getDisLikeNum and setDisLikeNum spell the accessor with a capital L but read and write
     * dislikeNum.
     */
    public Integer getDisLikeNum() {
        return dislikeNum;
    }

    public void setDisLikeNum(Integer dislikeNum) {
        this.dislikeNum = dislikeNum;
    }

    public Integer getHot() {
        return hot;
    }

    public void setHot(Integer hot) {
        this.hot = hot;
    }

    public Integer getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(Integer likeStatus) {
        this.likeStatus = likeStatus;
    }

    public Integer getDislikeStatus() {
        return dislikeStatus;
    }

    public void setDislikeStatus(Integer dislikeStatus) {
        this.dislikeStatus = dislikeStatus;
    }
}
