/*
 * Builds a request signature from the body parameters plus a fixed list of common headers. All
 * pairs go into one key-sorted map, are joined as key=value&..., and are hashed with
 * CommonUtil.getMD5.
 */
package com.vellevan.base.utils;

import com.lzy.okgo.model.HttpHeaders;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：请求参数与公共头（did、imei、noncestr、oaid、platform、timestamp、token、version）
 * 按 key 排序拼成 key=value&... 后取 MD5
 */
public class SignUtils {
    private static final String[] SIGN_HEADERS = {"did", "imei", "noncestr", "oaid", "platform", "timestamp", "token", "version"};

    public static String getSign(Map<?, ?> bodyMap, HttpHeaders headers) {
        TreeMap<String, String> params = new TreeMap<>();
        if (bodyMap != null) {
            for (Map.Entry<?, ?> entry : bodyMap.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // Null keys or values are left out; the rest are stringified.
                    params.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        // Header values are put after body values, so a header key replaces a body entry with the
        // same key; absent headers are skipped.
        for (String key : SIGN_HEADERS) {
            String value = headers == null ? null : headers.get(key);
            if (value != null) {
                params.put(key, value);
            }
        }
        StringBuilder builder = new StringBuilder();
        // TreeMap orders keys by String natural order; for example, body {b=2, a=1} with header
        // token=t gives "a=1&b=2&token=t".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return CommonUtil.getMD5(builder.toString());
    }
}
