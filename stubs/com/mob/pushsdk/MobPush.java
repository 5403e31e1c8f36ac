// Stand-in for the MobPush SDK: no push server here. Once the privacy policy is granted, getRegistrationId reports a
// registration id made for this process; receivers are kept but no message, tag or alias result ever arrives.
package com.mob.pushsdk;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new ArrayList<>();
    private static final String registrationId = UUID.randomUUID().toString().replace("-", "");
    private static boolean stopped;

    public static synchronized void addPushReceiver(MobPushReceiver receiver) { if (!receivers.contains(receiver)) receivers.add(receiver); }

    public static synchronized void removePushReceiver(MobPushReceiver receiver) { receivers.remove(receiver); }

    public static void setShowBadge(boolean show) {
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        if (MobSDK.isPolicyGranted() && callback != null) callback.onCallback(registrationId);
    }

    public static void startNotificationMonitor() {
    }

    public static boolean isPushStopped() { return stopped; }

    public static void restartPush() { stopped = false; }

    public static void setAlias(String alias) {
    }

    public static void addTags(String[] tags) {
    }

    public static void deleteAlias() {
    }

    public static void cleanTags() {
    }
}
