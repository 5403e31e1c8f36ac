package com.brisalin.android.dialog.common;

/**
 * Text that a CommonModel must always supply to the dialog.
 */
public interface CommonInterface {
    /**
     * desc 提示信息
     */
    String getTitle();

    /**
     * desc 提示内容信息
     */
    String getContent();
}
