/*
 * Answers three network questions as plain strings: the connection type and the carrier name, both
 * read from system services through the context UnionSdk.init stored, and the IP address a host
 * name resolves to. Each method catches any Exception and answers "" instead of throwing, so
 * callers can put the result straight into a log.
 */
package com.dalrevex.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dalrevex.sdk.UnionSdk;

import java.net.InetAddress;

/**
 * Network facts for the monitor logs, read through the context UnionSdk.init saved; "" when unknown.
 */
public class NetworkUtils {

    /**
     * "wifi", "mobile", "none", or "" before init.
     */
    public static String getNetworkType() {
        try {
            // A null instance or context, a missing service or a denied permission all throw in
            // this block and end in the catch, giving "".
            Context context = UnionSdk.sInstance.getContext();
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            // Any connected type other than Wi-Fi, Ethernet included, is reported as "mobile".
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOperator() {
        try {
            Context context = UnionSdk.sInstance.getContext();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The name as the telephony service reports it, which can itself be empty.
            return tm.getNetworkOperatorName();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Resolves host; blocks for the DNS lookup.
     */
    public static String getHostIp(String host) {
        try {
            // Any failure, such as an unknown host, returns ""; on the main thread Android's
            // network check can throw too, which also ends as "".
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return "";
        }
    }
}
