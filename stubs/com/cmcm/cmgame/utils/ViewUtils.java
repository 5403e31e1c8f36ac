// Stands in for the mini-game SDK's visibility checks: a view counts as visible when it is shown
// and at least the given share of its area is on screen.
package com.cmcm.cmgame.utils;
import android.graphics.Rect;
import android.view.View;

public class ViewUtils {
    public static boolean isVisible(View view) {
        return isVisible(view, 0f);
    }

    public static boolean isVisible(View view, float minShare) {
        if (view == null || !view.isShown()) return false;
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) return false;
        long area = (long) view.getWidth() * view.getHeight();
        return area == 0 || (long) rect.width() * rect.height() >= area * minShare;
    }

    public static boolean isVisibleOnScreen(View view) {
        return isVisible(view, 0f);
    }

    public static boolean isVisibleOnScreen(View view, float minShare) {
        return isVisible(view, minShare);
    }
}
