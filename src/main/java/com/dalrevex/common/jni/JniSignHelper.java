/*
 * Wraps calls into a native library for request signing. The static block tries System.loadLibrary
 * once when the class loads and records the outcome in loaded. Each public entry point calls a
 * native method; on any Throwable it tries loadNativeLibrary (ReLinker) and retries once with
 * retry=false. signParams passes a map and data to getSignHash. signString turns hex into bytes
 * for aD and decodes the reply as UTF-8. signViaAeDefault passes text to aE and hex-encodes the
 * reply. The String and Default variants return null or empty input unchanged and take the Context
 * from UnionSdk.sInstance.
 */
package com.dalrevex.common.jni;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.getkeepsafe.relinker.ReLinker;
import com.dalrevex.sdk.UnionSdk;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 签名工具
 */
public class JniSignHelper {

    public static String libraryName = "JniSignHelper"; //C/C++库名称
    public static String firstStepErrorKey = "loadlibrary_firststep_error";
    public static String secondStepErrorKey = "loadlibrary_secondstep_error";

    /**
     * Shared by the static initializer and loadNativeLibrary; once it is true, loadNativeLibrary
     * returns true at once without loading anything.
     */
    public static final AtomicBoolean loaded = new AtomicBoolean();

    static {
        try {
            System.loadLibrary(libraryName);
            loaded.getAndSet(true);
        } catch (Throwable throwable) {
            loaded.getAndSet(false);
            Log.e("JniSignHelper", "", throwable);
        }
    }

    private static native String getSignHash(Context context, Map<String, String> params, String data);

    private native static synchronized byte[] aE(Context context, String toBeHashed);

    private native static synchronized byte[] aD(Context context, byte[] buf);

    /**
     * 参数签名，失败时尝试重新加载库后重试一次
     */
    public static String signParams(Context context, Map<String, String> params, String data) {
        return signParamsWithRetry(context, params, data, true);
    }

    /**
     * Recursion goes at most two deep because the retried call passes retry=false, so a second
     * failure returns null. If loaded is already true, the retry simply calls the native method
     * again without reloading.
     */
    public static String signParamsWithRetry(Context context, Map<String, String> params, String data, boolean retry) {
        try {
            return getSignHash(context, params, data);
        } catch (Throwable throwable) {
            if (!retry) {
                return null;
            } else if (loadNativeLibrary(context)) {
                return signParamsWithRetry(context, params, data, false);
            } else {
                return null;
            }
        }
    }

    public static boolean loadNativeLibrary(Context context) {
        if (loaded.get()) {
            return true;
        }

        try {
            ReLinker.loadLibrary(context, libraryName);
            loaded.getAndSet(true);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Each pair of characters becomes one byte, high nibble first: "3f" gives (3<<4)+15 = 63. An
     * odd length makes charAt(i+1) throw on the last pair, and a null hex throws on length(); both
     * return null through the catch.
     */
    public static byte[] hexToBytes(String hex) {
        try {
            int length = hex.length();
            byte[] bytes = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + (Character.digit(hex.charAt(i + 1), 16)));
            }
            return bytes;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Null is returned for an empty or unparsable hex input, an empty native result, or a second
     * failure. The retry flag allows one retry after reloading the library.
     */
    public static String signHex(Context context, String hex, boolean retry) {
        byte[] bytes = hexToBytes(hex);
        if (bytes != null && bytes.length != 0) {
            try {
                Log.i("JniSignHelper", "aD0...");
                byte[] signBytes = aD(context, bytes);
                Log.i("JniSignHelper", "aD0!");
                if (signBytes != null && signBytes.length > 0) {
                    return new String(signBytes, StandardCharsets.UTF_8);
                }
                return null;
            } catch (Throwable th) {
                // Only the first failure retries, and only if the library is loaded or can be
                // loaded; otherwise the failure ends as null.
                if (retry && loadNativeLibrary(context)) {
                    return signHex(context, hex, false);
                }
                return null;
            }
        }
        return null;
    }

    public static final byte[] hexChars =
            "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    /**
     * Gives two lower-case characters per byte. The 0xFF mask turns a negative byte such as -1
     * into 255, giving "ff", and keeps v>>>4 within 0..15 as an index into hexChars.
     */
    public static String toHex(byte[] array) {
        byte[] buffer = new byte[array.length * 2];
        for (int i = 0; i < array.length; i++) {
            int bufIndex = i * 2;
            int v = array[i] & 0xFF;
            buffer[bufIndex] = hexChars[v >>> 4];
            buffer[bufIndex + 1] = hexChars[v & 0xF];
        }
        return new String(buffer, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * The retry flag allows one retry after reloading the library. Null is returned on an empty native
     * result or a second failure.
     */
    public static String signViaAe(Context context, String text, boolean retry) {
        try {
            Log.i("JniSignHelper", "aE0...");
            byte[] signStr = aE(context, text);
            Log.i("JniSignHelper", "aE0!");
            if (signStr != null && signStr.length > 0) {
                return toHex(signStr);
            }
        } catch (Throwable th) {
            if (retry && loadNativeLibrary(context)) {
                return signViaAe(context, text, false);
            }
        }
        return null;
    }

    /**
     * Null or empty text comes back unchanged without touching UnionSdk; any other text goes
     * through signViaAe with one retry allowed.
     */
    public static String signViaAeDefault(String text) {
        if (TextUtils.isEmpty(text)) return text;
        return signViaAe(UnionSdk.sInstance.getContext(), text, true);
    }

    /**
     * Same guard as signViaAeDefault, but the input is treated as hex and signed through signHex.
     */
    public static String signString(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return hex;
        }
        return signHex(UnionSdk.sInstance.getContext(), hex, true);
    }
}
