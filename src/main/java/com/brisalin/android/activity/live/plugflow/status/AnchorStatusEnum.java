/*
 * Maps each live-authorization state to an integer code from 1 to 5; the constructor stores its
 * argument as the status that getStatus returns.
 */
package com.brisalin.android.activity.live.plugflow.status;

/**
 * 直播认证状态
 */
public enum AnchorStatusEnum {
    /**
     * 没有申请
     */
    NO_APPLY(1),
    /**
     * 审核中
     */
    IN_AUDIT(2),
    /**
     * 没通过
     */
    NOT_PASS(3),
    /**
     * 已有权限
     */
    VALID(4),
    /**
     * 没有权限
     */
    NO_AUTHORITY(5);
    private int status;
    AnchorStatusEnum(int type) {
        this.status = type;
    }
    public int getStatus() {
        return status;
    }
}
