/*
 * Common fields sent with every SDK log record, filled partly at construction from device build
 * data and the SDK config. Subclasses add event-specific fields, and all fields are public so
 * callers set the rest directly before sending. An extra untyped option value travels alongside
 * through its getter and setter.
 */
package com.dalrevex.sdk.log;

import com.dalrevex.common.model.BaseParam;
import com.dalrevex.sdk.UnionSdk;

/**
 * 基类
 */
public class LBaseParam extends BaseParam{

    /**
     * request_id
     * 请求id,用于识别请求唯一编号。
     */
    public String mid;

    /**
     * 系统类型
     */
    public String os = "android";

    /**
     * 系统版本号
     */
    public String os_version;

    /**
     * app名称
     */
    public String app_name;

    /**
     * app版本号
     */
    public String app_version;

    /**
     * 手机型号
     * 设备型号
     */
    public String phone_model;


    /**
     * 系统类型
     * 设备的操作系统标识
     */
    public String opsystem;

    /**
     * 系统版本
     * 设备的操作系统版本
     */
    public String opsystem_version;

    /**
     * 厂商名称
     * 设备的生产厂商，从设备信息获取
     */
    public String factory;


    /**
     * 服务ID
     */
    public String service;


    /**
     * 本地时间
     */
    public String local_time;

    /**
     * API key
     */
    public String api_key;


    /**
     * 唯一标识
     * 用户的openId
     */
    public String userid;

    /**
     * Needs the SDK set up first: reading the openId through UnionSdk.sInstance throws a
     * NullPointerException if that instance or its config is still null. The model is stored
     * lowercased, and the one release string fills both os_version and opsystem_version.
     */
    public LBaseParam() {
        String os_version = android.os.Build.VERSION.RELEASE;
        String phone_model = android.os.Build.MODEL;

        this.phone_model = phone_model.toLowerCase();
        this.os_version = os_version;
        this.opsystem = "android";
        this.opsystem_version = os_version;
        this.factory = android.os.Build.BRAND;
        this.api_key = "YOUR_API_KEY";
        this.userid = UnionSdk.sInstance.getConfig().openId;

    }
    private String formalValue(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        return value;
    }


    /**
     * Untyped extra payload; it has no default, so it stays null until setOption is called.
     */
    private Object option;

    public Object getOption() {
        return option;
    }

    public void setOption(Object option) {
        this.option = option;
    }



}
