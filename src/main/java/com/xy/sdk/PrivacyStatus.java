package com.xy.sdk;

/**
 * Privacy.toJson writes these ordinals, so keep this order.
 */
public enum PrivacyStatus {
    UNKNOWN,
    AUTHORIZED,// 已授权
    UNAUTHORIZED // 未授权
}
