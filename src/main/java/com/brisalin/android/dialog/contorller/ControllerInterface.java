package com.brisalin.android.dialog.contorller;

/**
 * 代理类接口
 */
public interface ControllerInterface {
    /**
     * 布局文件资源
     */
    int getLayoutResIds();

    /**
     * 点击事件资源
     */
    int[] getOnClickResId();

    /**
     * dialog 是否可点击消失
     */
    boolean getCancelable();

}
