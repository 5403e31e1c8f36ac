// Stand-in for the card-store SDK: initialises; no card-store service here, so login and every page answer onError.
package com.android.sdklibrary.admin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KDFInterface {
    static final String UNAVAILABLE = "卡店服务不可用";
    private static final KDFInterface INSTANCE = new KDFInterface();
    private String channel;

    public static KDFInterface getInstance() { return INSTANCE; }

    public void init(Context context, String channel) { this.channel = channel; }

    public boolean isLogin(Context context, String userId) { return false; }

    public void login(Context context, String encryptData, String rate, String level, String showRate, String cardRate, OnComplete callback) { fail(callback); }

    public void logout(Context context, OnComplete callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new org.json.JSONObject()));
    }

    public void toCardStoreActivity(Context context, OnComplete callback) { fail(callback); }

    public void toConfigurePage(Context context, String card, OnComplete callback) { fail(callback); }

    public void getOrders(Context context, OnComplete callback) { fail(callback); }

    public void toOrderProgressActivity(Context context, String bankCode, String orderId, String custName, String crawId, OnComplete callback) { fail(callback); }

    public void toCardDetailActivity(Context context, String cardId, OnComplete callback) { fail(callback); }

    private static void fail(OnComplete callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onError(UNAVAILABLE));
    }
}
