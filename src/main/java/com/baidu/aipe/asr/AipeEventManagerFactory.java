/*
 * Collects credentials through setters and, on create, wraps a new speech EventManager in an
 * AipeEventManager built from one set of them.
 */
package com.baidu.aipe.asr;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.asr.authlibrary.TokenCallback;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

public class AipeEventManagerFactory {

    private String appId = "";
    private String apiKey = "";
    private String secretKey = "";
    private String iamKey = "";
    private TokenCallback callback;

    public void setAkSk(String appId, String apikey, String secretKey) {
        this.appId = appId;
        this.apiKey = apikey;
        this.secretKey = secretKey;
    }

    public void setTokenCallback(TokenCallback callback) {
        this.callback = callback;
    }

    public void setIamApiKey(String iamKey) {
        this.iamKey = iamKey;
    }

    public void setLog(boolean isOpenLog) {
    }

    /**
     * The order decides which credentials win: app id, API key and secret key all non-empty come
     * first, then a token callback, then an IAM key, and with none set the result is null. For
     * example, an IAM key plus a blank secret key yields IAM mode, while a full key triple beats a
     * callback set alongside it.
     */
    public EventManager create(Context context, String name) {
        EventManager asr = EventManagerFactory.create(context, name);
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(apiKey)
                && !TextUtils.isEmpty(secretKey)) {
            return new AipeEventManager(asr, appId, apiKey, secretKey);
        } else if (callback != null) {
            return new AipeEventManager(asr, callback);
        } else if (!TextUtils.isEmpty(iamKey)) {
            return new AipeEventManager(asr, iamKey);
        } else {
            return null;
        }
    }
}
