/*
 * Holds four unread flags for commission categories: reward, invalid, sale and youxuan. Each flag
 * is false until set, and there is no logic beyond the accessors.
 */
package com.brisalin.android.model;

public class CommissionStatusModel {

    /**
     * rewardUnread : 0
     * invalidUnread : 0
     * saleUnread : 0
     * youxuanUnread : 0
     */

    private boolean rewardUnread;
    private boolean invalidUnread;
    private boolean saleUnread;
    private boolean youxuanUnread;

    /**
     * The getters use the is prefix. Under JavaBeans naming, this exposes the properties as
     * rewardUnread, invalidUnread, saleUnread and youxuanUnread.
     */
    public boolean isRewardUnread() {
        return rewardUnread;
    }

    public void setRewardUnread(boolean rewardUnread) {
        this.rewardUnread = rewardUnread;
    }

    public boolean isInvalidUnread() {
        return invalidUnread;
    }

    public void setInvalidUnread(boolean invalidUnread) {
        this.invalidUnread = invalidUnread;
    }

    public boolean isSaleUnread() {
        return saleUnread;
    }

    public void setSaleUnread(boolean saleUnread) {
        this.saleUnread = saleUnread;
    }

    public boolean isYouxuanUnread() {
        return youxuanUnread;
    }

    public void setYouxuanUnread(boolean youxuanUnread) {
        this.youxuanUnread = youxuanUnread;
    }
}
