// Stand-in for the device risk SDK: nothing is collected or sent, so create() reports through the app's
// server-id callback that no device id is available, and getDeviceId() is empty.
package com.ishumei.smantifraud;

import android.content.Context;

import com.ishumei.smsdk_ids.IdsCollector;

import java.util.Set;

public class SmAntiFraud {
    private static final int UNAVAILABLE = -1;
    private static IServerSmidCallback serverIdCallback;

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int code);
    }

    public static class SmOption {
        public String publicKey, ainfoKey;
        private String organization, appId;

        public void setOrganization(String organization) { this.organization = organization; }

        public void setAppId(String appId) { this.appId = appId; }

        public void addSubCollectors(IdsCollector collector) {
        }

        public void setNotCollect(Set<String> items) {
        }
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) { serverIdCallback = callback; }

    public static void create(Context context, SmOption option) {
        AppContextHolder.context = context.getApplicationContext();
        if (serverIdCallback != null) serverIdCallback.onError(UNAVAILABLE);
    }

    public static String getDeviceId() { return ""; }
}
