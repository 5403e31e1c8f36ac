package com.brisalin.android.util;

import android.content.Context;

import com.brisalin.android.utils.CommonUtil;

/**
 * Older helper name; the work is CommonUtil's.
 */
public class CommonUtils {

    public static int getStatusBarHeight(Context context) {
        return CommonUtil.getStatusBarHeight(context);
    }
}
