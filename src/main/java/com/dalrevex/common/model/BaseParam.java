/*
 * Holds the common request fields, filled by initializers each time an object is built. App
 * identity comes from ActivityLogger and CommonSdkUtils, plus a new random UUID as requestId and
 * the current time in whole seconds. pid, isVendorUser, openId and accessToken start null until
 * the caller sets them.
 */
package com.dalrevex.common.model;

import core.TimeUtils;

import com.dalrevex.common.utils.CommonSdkUtils;

import log.ActivityLogger;

import java.util.UUID;

/**
 * The initializers run per instance, so the time is read at construction and divided down to
 * seconds: a clock of 12345678 ms gives timestamp 12345.
 */
public class BaseParam extends BaseRequestParam {

    /**
     * 应用的字符串名
     */
    public String appName = ActivityLogger.appName;

    /**
     * 应用的版本名
     */
    public String appVersion = CommonSdkUtils.getInstance().getAppVersion();

    /**
     * 应用 key
     */
    public String appKey = CommonSdkUtils.getInstance().getAppKey();

    /**
     * 游戏应用的ChannelId
     */
    public String marsCid = CommonSdkUtils.getInstance().getMarsCid();

    /**
     * 请求唯一标识
     */
    public String requestId = UUID.randomUUID().toString();

    /**
     * API KEY
     */
    public String apiKey = "YOUR_API_KEY";

    public String pid;

    /**
     * 当前时间戳（单位为秒）
     */
    public long timestamp = TimeUtils.currentTimeMillis() / 1000;

    /**
     * 是否为厂商用户
     */
    public String isVendorUser;

    /**
     * 用户 openID
     */
    public String openId;

    /**
     * 用户 token
     */
    public String accessToken;
}
