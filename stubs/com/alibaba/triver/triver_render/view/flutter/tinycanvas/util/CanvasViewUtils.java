// Stand-in for the Taobao mini-app canvas touch helpers: web view containment and px-to-dp.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.util;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

public class CanvasViewUtils {
    /** True when no ancestor of the view is a web view, so touches reach it directly. */
    public static boolean isDirectTouchView(View view) { return findCanvasViewContainer(view) == null; }

    /** The ancestor that sits directly in a web view, or null when the view is not inside one. */
    public static View findCanvasViewContainer(View view) {
        View v = view;
        while (v != null) {
            ViewParent p = v.getParent();
            if (p instanceof WebView) return v;
            v = p instanceof View ? (View) p : null;
        }
        return null;
    }

    public static float toDp(Context context, float px) { return px / context.getResources().getDisplayMetrics().density; }
}
