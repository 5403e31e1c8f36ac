/*
 * Wraps a speech EventManager and adds credentials to the JSON params of each send before passing
 * the call on. The constructor used fixes one of three modes: a token kept fresh by a TimeControl
 * fed from a TokenCallback, a fixed IAM key sent as access_token, or an app id, API key and secret
 * key. Listener registration goes straight to the wrapped manager, and unregistering also stops
 * the token refresh timer. A null wrapped manager turns every call into a no-op.
 */
package com.baidu.aipe.asr;

import android.text.TextUtils;

import com.baidu.asr.authlibrary.LogUtils;
import com.baidu.asr.authlibrary.TimeControl;
import com.baidu.asr.authlibrary.TokenCallback;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AipeEventManager implements EventManager {

    /**
     * Mode codes set by the constructor and read in send; any value other than token or IAM takes
     * the key-triple branch.
     */
    private static final int AUTH_TOKEN = 0;
    private static final int AUTH_IAM = 1;
    private static final int AUTH_AKSK = 2;
    private static final String TAG = "EventAuthManager";
    EventManager asr;
    private TimeControl timeControl;
    private String appId = "";
    private String apiKey = "";
    private String secretKey = "";
    private String iamKey = "";
    private int authType;

    private AipeEventManager() {

    }

    public AipeEventManager(EventManager asr, TokenCallback tokenCallback) {
        this.asr = asr;
        authType = AUTH_TOKEN;
        // TimeControl starts its first fetch here on a background thread, so sends made before
        // that fetch succeeds carry an empty access_token.
        timeControl = new TimeControl(tokenCallback, null);
    }

    public AipeEventManager(EventManager asr, String appid, String apikey, String secretKey) {
        this.asr = asr;
        authType = AUTH_AKSK;
        this.appId = appid;
        this.apiKey = apikey;
        this.secretKey = secretKey;

    }

    public AipeEventManager(EventManager asr, String iamKey) {
        this.asr = asr;
        authType = AUTH_IAM;
        this.iamKey = iamKey;
    }

    @Override
    public void registerListener(EventListener listener) {
        if (asr == null) {
            return;
        }
        asr.registerListener(listener);
    }

    @Override
    public void unregisterListener(EventListener listener) {
        if (asr == null) {
            return;
        }
        asr.unregisterListener(listener);
        // Only the token-mode constructor sets timeControl; in the other two modes it stays null.
        if (timeControl != null) {
            timeControl.cancel();
        }
    }

    @Override
    public void send(String event, String params, byte[] data, int offset, int length) {
        if (asr == null) {
            return;
        }
        try {
            // Null or empty params are forwarded unchanged and carry no credentials.
            if (TextUtils.isEmpty(params)) {
                asr.send(event, params, data, offset, length);
                return;
            }
            JSONObject jsonObject = new JSONObject(params);
            if (authType == AUTH_TOKEN) {
                jsonObject.put("access_token", timeControl.getToken());
            } else if (authType == AUTH_IAM) {
                jsonObject.put("access_token", iamKey);
            } else {
                jsonObject.put("appid", appId);
                jsonObject.put("key", apiKey);
                jsonObject.put("secret", secretKey);
            }
            asr.send(event, jsonObject.toString(), data, offset, length);
        } catch (JSONException e) {
            LogUtils.e(TAG, "send error:" + e.getMessage());
            asr.send(event, params, data, offset, length);
        }

    }

}
