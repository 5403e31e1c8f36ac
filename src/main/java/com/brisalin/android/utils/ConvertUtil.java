/*
 * Static JSON helpers for the app package. Each one passes its arguments unchanged to the base
 * ConvertUtil method of the same name and returns that result. Parse failures and null input
 * therefore behave however the base class handles them.
 */
package com.brisalin.android.utils;

import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * Gson conversion for the app package; same rules as com.vellevan.base.utils.ConvertUtil, which does
 * the work.
 */
public class ConvertUtil {

    public static <T> T fromJson(String json, Class<T> cls) {
        return com.vellevan.base.utils.ConvertUtil.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return com.vellevan.base.utils.ConvertUtil.fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader reader, Type type) {
        return com.vellevan.base.utils.ConvertUtil.fromJson(reader, type);
    }

    public static String toJson(Object src) {
        return com.vellevan.base.utils.ConvertUtil.toJson(src);
    }
}
