/*
 * Shares one Gson instance. Both directions catch any exception, print it and return null, so null
 * covers null input, a JSON null and a failure alike.
 */
package com.vellevan.base.utils;

import com.google.gson.Gson;

/**
 * Gson 转换，失败时返回 null
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        try {
            // A null object returns null instead of the string "null" that Gson would produce.
            return object == null ? null : gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
