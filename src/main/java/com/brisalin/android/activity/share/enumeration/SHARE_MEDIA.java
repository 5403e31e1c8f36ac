/*
 * Lists the share targets, each carrying a fixed number from 1 to 6 that getIndex returns.
 */
package com.brisalin.android.activity.share.enumeration;

public enum SHARE_MEDIA {
    QQ(1), QZONE(2), WEIXIN(3), WEIXIN_CIRCLE(4), SAVE_PIC(5), NO_SHARE(6);

    int index;

    SHARE_MEDIA(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
