// Stand-in for the Taobao media surface settings: the height of the system navigation bar.
package com.taobao.media;

import android.app.Activity;

public class TBSurfaceViewConfig {
    public static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
