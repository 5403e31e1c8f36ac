/*
 * Read-only data holder: appKey has no setter, so it stays null unless filled reflectively.
 */
package com.vellevan.base.model;

/**
 * 淘宝授权使用的 appKey
 */
public class AppKeyModel {
    private String appKey;
    public String getAppKey() { return appKey; }
}
