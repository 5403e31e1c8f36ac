package com.brisalin.android.activity;

import android.content.Context;

public class StatusBarHeightUtil {
    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 按 25dp 换算的像素高度（向上取整）
     */
    public static double getStatusBarHeight(final Context context) {
        // Uses a fixed 25dp, not the system value. At density 2.75 this gives ceil(68.75) = 69 px.
        double statusBarHeight = Math.ceil(25 * context.getResources().getDisplayMetrics().density);
        return statusBarHeight;
    }


}
