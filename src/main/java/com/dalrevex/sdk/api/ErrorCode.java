/*
 * Holds the SDK's error codes as string constants, each the code number written as text, with
 * trailing comments giving the message tied to some of them. The 1000s cover routing, injection,
 * page, network, login-state, key and parameter failures, and 2001 and 2002 cover the chat client
 * being absent or its server failing.
 */
package com.dalrevex.sdk.api;

/**
 * 错误码
 */
public class ErrorCode {

    /**
     * The only negative code here; it marks an error that no other constant covers.
     */
    public static final String UNKROWN = "-1";  // 未知错误

    /**
     * Codes are strings while the callback interfaces report errorCode as an int, so matching the
     * two needs a parse or string conversion, and strings must be compared with equals.
     */
    public static final String CODE_1000 = "1000";
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";

    public static final String CODE_1001 = "1001";
    public static final String CODE_1002 = "1002"; //{"code":"1002","msg":"路由不存在"}
    public static final String CODE_1003 = "1003"; //{"code":"1003","msg":"注入失败"}
    public static final String CODE_1004 = "1004"; //{"code":"1004","msg":"登录网络通信异常"}

    public static final String CODE_1005 = "1005"; //只能打开vip频道的网页
    public static final String CODE_1006 = "1006"; //只能打开合法协议的网页
    public static final String CODE_1007 = "1007"; //只能打开vip频道的网页
    public static final String CODE_1008 = "1008"; //该页面未授权
    public static final String CODE_1009 = "1009";
    public static final String CODE_1010 = "1010"; //网络通信异常
    public static final String CODE_1011 = "1011"; //用户登录态为空
    public static final String CODE_1012 = "1012"; //appkey验证失败为空
    public static final String CODE_1013 = "1013"; //参数配置错误
    public static final String CODE_1014 = "1014";

    public static final String CODE_2001 = "2001";//微信未安装
    public static final String CODE_2002 = "2002";//微信服务器异常


}
