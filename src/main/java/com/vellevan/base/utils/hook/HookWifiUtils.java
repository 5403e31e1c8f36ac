/*
 * Replaces the mService field inside WifiManager with a dynamic proxy for the hidden IWifiManager
 * interface, so every call on that field passes through InvocationHandler. The handler forwards
 * each call to the original service object, except getConnectionInfo, whose WifiInfo is served
 * from a static cache for up to a minute. Reflection failures are logged, and WifiManager then
 * keeps its original field.
 */
package com.vellevan.base.utils.hook;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * <p>
 * hook和缓存wifiInfo
 */
public class HookWifiUtils {
    /**
     * Cache lifetime in milliseconds: 60 * 1000 = 60000, measured on elapsedRealtime.
     */
    private static final int TIME_DIS = 60 * 1000;
    /**
     * Static, so every handler instance shares one cache.
     */
    private static volatile WifiInfo wifiInfo;
    /**
     * elapsedRealtime of the last refresh; with a null wifiInfo at start, the first
     * getConnectionInfo call always goes to the system.
     */
    private static volatile long initTime;

    /**
     * 用动态代理替换WifiManager中的mService
     * @param tag 用来区分日志输出
     *            context 传入全局applicationContext 以免内存泄漏
     */
     public static void hookWifi(String tag, Context context) {
        try {
            // Loading the interface by name and reading mService both throw if the platform lacks
            // them, and the catch below logs that.
            Class iwmclass = Class.forName("android.net.wifi.IWifiManager");
            // 获得WifiManager中的mService字段
            Field mService = WifiManager.class.getDeclaredField("mService");
            mService.setAccessible(true);
            // 获取WifiManager对象
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // The original object is kept in the handler as the target of every forwarded call.
            Object mITelephony = mService.get(wifiManager);
            // 使用动态代理，InvocationHandler是代理实现类
            Object proxy = Proxy.newProxyInstance(iwmclass.getClassLoader(), new Class[]{iwmclass}, new InvocationHandler(tag, mITelephony)
            );
            mService.set(wifiManager, proxy);

            Log.i(tag, "wifiManager hook success");
        } catch (Exception e) {
            Log.e(tag, "printStackTrace:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public static class InvocationHandler implements java.lang.reflect.InvocationHandler {

        private final String tag;
        /**
         * The mService value captured before the swap.
         */
        private Object real;

        public InvocationHandler(String tag, Object real) {
            this.real = real;
            this.tag = tag;
        }

        /**
         * Unwraps InvocationTargetException so that callers see the service's own exception, as
         * they would without the proxy.
         */
        private Object invokeReal(Method method, Object[] args) throws Throwable {
            try {
                return method.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        }

        /**
         * @param proxy
         * @param method 被代理的方法
         * @param args   参数
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // 输出method的方法名称
            Log.d(tag, "method invoke " +tag+"-----------"+ method.getName());
            //如果调用getConnectionInfo方法
            if ("getConnectionInfo".equals(method.getName())) {
               /*
                * SystemClock.elapsedRealtime()返回值为开机时刻到现在的时间差，包括系统处于休眠的时间
                System.currentTimeMillis()获取从 00:00:00 on January 1, 1970 到现在的时间差，也就是获取的是系统时间
               */
                long cur = SystemClock.elapsedRealtime();
                // Example: after a refresh at 10000 ms, a call at 65000 ms gives 55000 <= 60000
                // and returns the cached object; at 71000 ms the gap is 61000, so the system is
                // queried again. A null result is stored but, because of the null check, never
                // served from the cache.
                if ((cur - initTime) <= TIME_DIS && null != wifiInfo) {
                    // 缓存未过期，直接使用缓存
                    Log.d(tag, "使用缓存获取信息：" + method.getName());
                } else {
                    // 缓存过期，通过系统重新获取并缓存
                    wifiInfo = (WifiInfo) invokeReal(method, args);
                    initTime = cur;
                    Log.d(tag, "通过系统获取获取信息：" + method.getName());
                }
                // Callers within the window all receive the same WifiInfo instance.
                return wifiInfo;
            } else {
                // Every other method is forwarded unchanged, and its result is logged.
                Object invoke = invokeReal(method, args);
                Log.d(tag, "method invoke " + method.getName() + "  data:" + invoke);
                return invoke;
            }
        }
    }
}
