/*
 * Holds a single closeWeb flag, 0 or 1 per its comment, with a getter and no setter.
 */
package com.brisalin.android.model.web;

public class OpenLoginModel {

    /**
     * 是否关闭当前web页面：0否|1是
     */
    private int closeWeb;

    public int getCloseWeb() {
        return closeWeb;
    }
}
