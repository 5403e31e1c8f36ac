/*
 * Holds process-wide static settings for an automatic share: the text, the selected and waiting
 * image counts, and an auto flag. Public setters let other packages fill these in, and the
 * protected getters can be read from this package and from subclasses.
 */
package com.brisalin.android.wxapi.autoshare;

import android.text.TextUtils;

public class ShareInfo {

    private static String text = "";

    private static int waitingImageCount = 0;

    private static int selectedImageCount = 0;

    /**
     * Defaults to true until setAuto changes it.
     */
    private static boolean isAuto =  true;

    protected static boolean hasText() {
        // Returns false for both null and empty text.
        return !TextUtils.isEmpty(text);
    }

    protected static String getText() {
        return text;
    }

    public static void setText(String text) {
        ShareInfo.text = text;
    }

    protected static int getWaitingImageCount() {
        return waitingImageCount;
    }

    protected static int getSelectedImageCount() {
        return selectedImageCount;
    }

    public static void setImageCount(int selectedImageCount, int waitingImageCount) {
        ShareInfo.selectedImageCount = selectedImageCount;
        ShareInfo.waitingImageCount = waitingImageCount;
    }

    protected static boolean isAuto() {
        return isAuto;
    }

    public static void setAuto(boolean aAuto) {
        isAuto = aAuto;
    }
}
