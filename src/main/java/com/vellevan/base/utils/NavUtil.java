/*
 * Decides whether a navigation bar is on screen by comparing the activity's content view with the
 * display's full physical size. isShowNav uses isLandscape to choose which edge to test: the right
 * edge in landscape, the bottom edge otherwise.
 */
package com.vellevan.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class NavUtil {

    public static boolean isShowNav(Activity activity) {
        View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        boolean isShowNav = false;

        // If there is no content view yet, the method answers false.
        if (contentView != null) {
            isShowNav = true;
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            // getRealSize includes system decoration areas, so a content edge short of it means
            // something fills the rest. For example, a portrait height of 1920 with a content
            // bottom of 1794 gives true, and a bottom of 1920 gives false.
            display.getRealSize(size);

            if (isLandscape(activity)) {
                if (contentView.getRight() == size.x) {//处理横屏
                    isShowNav = false;
                }
            } else {
                if (contentView.getBottom() == size.y) {
                    isShowNav = false;
                }
            }
        }

        return isShowNav;
    }

    /**
     * 判断当前手机横竖屏状态
     * @param activity 当前activity对象
     * @return 竖屏或者翻转回来的竖屏都返回false，只有横屏返回true
     */
    public static boolean isLandscape(Activity activity) {
        return activity.getResources()
                .getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
