/*
 * Maps each identity type (ordinary user, anchor, admin) to a fixed integer code from 1 to 3,
 * which getType returns.
 */
package com.brisalin.android.activity.live.plugflow.status;

public enum AnchorIdentityTypeEnum {
    /**
     * 普通用户
     */
    ORDINARY(1),
    /**
     * 主播
     */
    ANCHOR(2),
    /**
     * 管理员
     */
    ADMIN(3);
    private int type;

    public int getType() {
        return type;
    }

    AnchorIdentityTypeEnum(int type) {
        this.type = type;
    }
}
