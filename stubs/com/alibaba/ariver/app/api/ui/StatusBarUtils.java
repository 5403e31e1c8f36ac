// Stand-in for the Taobao mini-app engine's status bar helper: the height of the system status bar.
package com.alibaba.ariver.app.api.ui;

import android.content.Context;

public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
