// Stand-in for the GDT ad SDK's error: code and message of a failed ad request.
package com.qq.e.comm.util;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) { this.code = code; this.msg = msg; }

    public int getErrorCode() { return code; }

    public String getErrorMsg() { return msg; }

    /** Posts listener.accept(no-fill error) on the main thread, as the SDK answers a request later. */
    public static void postNoAd(java.util.function.Consumer<AdError> listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.accept(new AdError(-1, "no ad: ad service not available")));
    }
}
