// Stands in for the screen helper of the shop's web-container SDK: the screen width from the display metrics.
package android.taobao.windvane.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
