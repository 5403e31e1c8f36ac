/*
 * Holds a public url string and a static helper that builds a keyed string and passes it to a
 * digest routine.
 */
package com.vellevan.base.model.event;

import com.vellevan.base.utils.CommonUtil;

public class UrlEvent {

    public String url;

    /**
     * Builds key + oldStr + subStr and passes it to CommonUtil.getMD5; for example, "k", "abc" and
     * "z" give "kabcz". A null key or subStr is written as "null", a null oldStr throws before the
     * try, and any exception inside the try returns null.
     */
    public static String appendStr(String key, String oldStr, String subStr) {
        StringBuffer sb = new StringBuffer(oldStr);
        try {
            sb.insert(0, key + "");
            sb.append(subStr);
            String result = sb.toString();
            return CommonUtil.getMD5(result);
        } catch (Exception e) {
            return null;
        }
    }
}
