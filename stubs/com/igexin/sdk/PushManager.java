// Stand-in for the Getui push SDK's manager: there is no push server here. initialize() gives the device a client id
// (kept in SharedPreferences) and hands it to the app's GTIntentService; tags, aliases and messages go nowhere.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() { return INSTANCE; }

    private static SharedPreferences prefs(Context context) { return context.getSharedPreferences("push_client", Context.MODE_PRIVATE); }

    public void initialize(Context context) {
        String cid = getClientid(context);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("cid", cid).apply();
        }
        try {
            ServiceInfo[] services = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return;
            for (ServiceInfo service : services) {
                if (GTIntentService.class.isAssignableFrom(Class.forName(service.name))) {
                    context.startService(new Intent().setClassName(context, service.name).putExtra(GTIntentService.EXTRA_CLIENT_ID, cid));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getClientid(Context context) { return prefs(context).getString("cid", null); }

    public void setTag(Context context, Tag[] tags, String sn) {
    }

    public void bindAlias(Context context, String alias, String sn) {
    }

    public void unBindAlias(Context context, String alias, boolean isSelf) {
    }

    /** No server to receive the receipt. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) { return false; }
}
