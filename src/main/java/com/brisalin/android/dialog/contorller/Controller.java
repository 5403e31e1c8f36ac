/*
 * Abstract dialog description that supplies a layout id, the view ids that should receive clicks
 * and a cancelable flag; by default there are no clickable ids and the dialog is not cancelable.
 */
package com.brisalin.android.dialog.contorller;

import java.io.Serializable;

public abstract class Controller implements Serializable {
    /**
     * 布局文件资源
     */
    public abstract int getLayoutResIds();

    /**
     * 点击事件资源
     */
    public int[] getOnClickResId() {
        return new int[0];
    }

    int[] getOnClickResId(int... resId) {
        if (resId == null) {
            return new int[0];
        }
        return resId;
    }

    /**
     * dialog 是否可点击消失
     */
    public boolean getCancelable() {
        return false;
    }
}
