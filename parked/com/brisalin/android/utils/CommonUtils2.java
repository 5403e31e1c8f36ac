package com.brisalin.android.utils;

import android.content.Context;
import android.graphics.Point;

/**
 * Screen size, dp and date helpers that delegate to CommonUtil.
 */
public class CommonUtils2 {

    public static Point getScreenSize(Context context) {
        return CommonUtil.getScreenProperty(context);
    }

    public static int dp2px(float dp) {
        return CommonUtil.dip2px(dp);
    }

    /** A millisecond time as yyyy-MM-dd. */
    public static String formatDate(long time) {
        return CommonUtil.getDateYyyyMmDd(time);
    }
}
