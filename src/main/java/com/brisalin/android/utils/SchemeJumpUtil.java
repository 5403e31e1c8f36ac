package com.brisalin.android.utils;

import android.content.Context;

/** Opens a link the way the app's scheme pages do (SchemeUtil). */
public class SchemeJumpUtil {
    public static void jump(Context context, String url) {
        SchemeUtil.schemePage(context, url);
    }

    public static void jump(Context context, String url, String subTitle) {
        SchemeUtil.schemePage(context, url, subTitle);
    }

    public static void jumpUrl(Context context, String url) {
        SchemeUtil.schemePage(context, url);
    }
}
