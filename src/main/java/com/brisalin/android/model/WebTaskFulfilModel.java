/*
 * Holds a head text and a toast text as two plain strings, both null until set.
 */
package com.brisalin.android.model;

/**
 * @describe 分享完成后任务文案提示
 */
public class WebTaskFulfilModel {


    //文案头
    private String headText;

    /**
     * Stored as given, with no length or content checks.
     */
    private String toastText;

    public String getHeadText() {
        return headText;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
    }

    public String getToastText() {
        return toastText;
    }

    public void setToastText(String toastText) {
        this.toastText = toastText;
    }
}
