/*
 * Holds two mutable static globals shared across the app: a last request time and a shown-once
 * flag.
 */
package com.vellevan.base.constant;

public class NJiaConstant {
    /**
     * 最后一次请求消息时间
     */
    public static long lastUnReadMessageRequestTime;

    /**
     * 是否已经展示过头像动画
     */
    public static boolean isShowedHeadAnim;

}
