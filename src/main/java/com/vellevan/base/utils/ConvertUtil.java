/*
 * Static Gson helpers sharing one Gson instance. Both String overloads catch any failure, print it
 * and return null, so null covers bad input as well as a JSON null; the JsonReader overload and
 * both toJson overloads let exceptions propagate.
 */
package com.vellevan.base.utils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * Gson 转换。字符串解析失败时返回 null，JsonReader 的解析异常交给调用方（网络回调）处理
 */
public class ConvertUtil {
    private static final Gson gson = new Gson();

    /**
     * A null json string also yields null.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(JsonReader reader, Type type) {
        return gson.fromJson(reader, type);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    /**
     * The explicit Type keeps generic information such as List<String> that src.getClass() would
     * lose.
     */
    public static String toJson(Object src, Type type) {
        return gson.toJson(src, type);
    }
}
