/*
 * Holds one static, mutable flag, isUpSystemPage, false at start and shared across the process.
 */
package com.vellevan.base.utils;

@Deprecated
public class AuthorizePopuUtils {

    /**
     * 已进入系统授权界面 ； 用于切换到前台判断返回目的
     */
    public static boolean isUpSystemPage = false;

}
