// Stand-in for the Taobao mini-app canvas view helpers: window root lookup and render-data parsing.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.c;

import android.view.View;
import android.view.ViewParent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.d.RenderData;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.TinyAppEnv;

public class CanvasViewUtils {
    public static View findRootView(View view) { return view == null ? null : view.getRootView(); }

    /** The ancestor of view (or view itself) that sits directly in the window root. */
    public static View findWrapView(View view) {
        View root = findRootView(view), v = view;
        while (v != null) {
            ViewParent p = v.getParent();
            if (p == root) return v;
            v = p instanceof View ? (View) p : null;
        }
        return null;
    }

    public static RenderData parseRenderData(JSONObject renderData, JSONObject raw, Object extra, TinyAppEnv env) { return new RenderData(renderData); }
}
