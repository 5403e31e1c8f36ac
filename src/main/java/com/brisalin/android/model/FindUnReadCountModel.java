package com.brisalin.android.model;

/**
 * 描述:未读消息数模型
 */
public class FindUnReadCountModel {

    /**
     * 未读消息数
     */
    private Integer totalUnread;

    public FindUnReadCountModel() {
    }

    public FindUnReadCountModel(Integer totalUnread) {
        this.totalUnread = totalUnread;
    }

    public Integer getTotalUnread() {
        return totalUnread;
    }

    public String getTotalUnreadStr() {
        if (totalUnread != null) {
            if (totalUnread > 99) {
                return "99+";
            } else {
                return totalUnread + "";
            }
        }
        return "";
    }

    public void setTotalUnread(Integer totalUnread) {
        this.totalUnread = totalUnread;
    }
}
