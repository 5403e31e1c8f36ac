// Stand-in for the Taobao mini-app canvas parameter readers.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import java.util.Map;

public class ParamUtils {
    public static String getString(Map<String, Object> params, String key) {
        Object v = params == null ? null : params.get(key);
        return v == null ? null : String.valueOf(v);
    }

    public static int getInt(Map<String, Object> params, String key) {
        Object v = params == null ? null : params.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try { return v == null ? 0 : Integer.parseInt(String.valueOf(v)); } catch (NumberFormatException e) { return 0; }
    }

    public static boolean getBoolean(Map<String, Object> params, String key, boolean def) {
        Object v = params == null ? null : params.get(key);
        return v instanceof Boolean ? (Boolean) v : v == null ? def : Boolean.parseBoolean(String.valueOf(v));
    }
}
