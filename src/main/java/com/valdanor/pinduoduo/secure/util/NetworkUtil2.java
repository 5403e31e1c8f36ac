/*
 * Sends JSON bodies by HTTP POST on a fresh background thread and reports the outcome through
 * ResultCallback. postJsonAsync starts the thread. postJson opens the connection with the stored
 * user agent, writes the body, and reads the reply through readStream only on status 200. The user
 * agent is shared static state that setUA fills once. Callbacks run on the worker thread, not on
 * the caller's thread.
 */
package com.valdanor.pinduoduo.secure.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtil2 {

    /**
     * Empty until setUA stores a value, and sent as the User-Agent header on every request.
     */
    private static String userAgent = "";

    public interface ResultCallback{
        void onSuccess(String response);
        void onFailure(int code, String message);
    }

    public static void postJsonAsync(final String requestUrl, final String requestData, final ResultCallback callback){
        new Thread(() -> {
            NetworkUtil2.postJson(requestUrl, requestData, callback);
        }).start();
    }

    /**
     * Exactly one callback fires, after the connection is disconnected. It is onSuccess for status
     * 200. Otherwise it is onFailure with the status, which is 0 if an exception came before a
     * status was read, and the exception text, which is null for a plain non-200 reply.
     */
    private static void postJson(String requestUrl, String requestData, ResultCallback callback){
        HttpURLConnection conn = null;
        String response = null;
        String errorMessage = null;
        int responseCode = 0;
        try {
            URL url = new URL(requestUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            conn.setRequestProperty("User-Agent", userAgent);
            OutputStream out = conn.getOutputStream();
            if (requestData != null) {
                // A null body still sends the POST, with zero-length content.
                out.write(requestData.getBytes());
            }
            out.flush();
            out.close();
            responseCode = conn.getResponseCode();
            LogUtil.i("Pdd.NetworkUtil",requestUrl + " code " + responseCode);
            if(responseCode == 200){
                InputStream in = conn.getInputStream();
                byte[] bytes = readStream(in);
                response = new String(bytes);
                LogUtil.i("Pdd.NetworkUtil",requestUrl + " response " + response);
            }
        } catch (Throwable e) {
            errorMessage = e.toString();
            LogUtil.e("Pdd.NetworkUtil","trackImpl", errorMessage);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        if(responseCode == 200) {
            callback.onSuccess(response);
        }else{
            callback.onFailure(responseCode, errorMessage);
        }
    }

    public static void setUA(String UA) {
        // Once a non-empty agent is stored, later calls are ignored; an empty argument leaves the
        // field open for a later call.
        if(!TextUtils.isEmpty(userAgent)) return;
        userAgent = UA;
    }

    private static byte[] readStream(InputStream inStream) {
        ByteArrayOutputStream outSteam = null;
        BufferedOutputStream outSbfr = null;
        BufferedInputStream inSbfr = null;
        try {
            inSbfr = new BufferedInputStream(inStream);
            outSteam = new ByteArrayOutputStream();
            outSbfr = new BufferedOutputStream(outSteam);
            byte[] buffer = new byte[4096];
            int len = 0;
            // Reads 4096-byte chunks until read returns -1 at end of stream.
            while ((len = inSbfr.read(buffer)) > 0) {
                outSbfr.write(buffer, 0, len);
            }
            // The buffered wrapper holds written bytes internally, so without this flush
            // toByteArray could miss the tail of the body.
            outSbfr.flush();
            byte[] data = outSteam.toByteArray();
            return data;
        } catch (IOException e) {
            LogUtil.i("Pdd.NetworkUtil", String.valueOf(e));
            return null;
        } finally {
            IoUtils.closeQuietly(outSbfr);
            IoUtils.closeQuietly(inSbfr);
        }
    }
}
