/*
 * Decides what a landing page does for one ad. start opens the app through its launch intent when
 * the package resolves; otherwise it queues the download URL. It then reports landing_app_action
 * with the resulting state and tells each registered callback. enqueueDownload is static and is
 * also used by AdDownloadListener. Callbacks sit in a copy-on-write list, so one may remove itself
 * during onStateChanged without breaking the loop.
 */
package com.meltara.speech.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.meltara.speech.net.EventTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app behind a landing page: opens it when installed, else downloads it with the system's
 * download manager, and tells its callbacks the state.
 */
public class LandingHelper {
    /**
     * The state passed to callbacks and sent as the event's state value.
     */
    public static final int STATE_DOWNLOADING = 1, STATE_OPENED = 2, STATE_FAILED = 3;

    public interface Callback {
        void onStateChanged(int state);
    }

    private final Activity activity;
    private final String adId, logId, packageName;
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    private LandingHelper(Activity activity, String adId, String logId, String packageName) {
        this.activity = activity;
        this.adId = adId;
        this.logId = logId;
        this.packageName = packageName;
    }

    public static LandingHelper create(Activity activity, String adId, String logId, String packageName) {
        return new LandingHelper(activity, adId, logId, packageName);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void start(String downloadUrl) {
        // An empty package name skips the installed check and goes straight to the download.
        Intent launch = TextUtils.isEmpty(packageName) ? null : activity.getPackageManager().getLaunchIntentForPackage(packageName);
        int state;
        if (launch != null) {
            activity.startActivity(launch);
            state = STATE_OPENED;
        } else {
            state = enqueueDownload(activity, downloadUrl, packageName) ? STATE_DOWNLOADING : STATE_FAILED;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("adId", adId);
        params.put("logId", logId);
        params.put("state", state);
        EventTracker.track("landing_app_action", params);
        // Callbacks run synchronously on the caller's thread, after the event has been tracked.
        for (Callback callback : callbacks) callback.onStateChanged(state);
    }

    /** Hands an APK URL to the system's download manager; false when it can't be. */
    public static boolean enqueueDownload(Context context, String url, String name) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns false without queuing when the service is missing, or the URL is empty or
        // doesn't start with "http" (https also passes).
        if (manager == null || TextUtils.isEmpty(url) || !url.startsWith("http")) return false;
        // The file is named after the package, so "pkg.name" gives "pkg.name.apk" and no name
        // gives "app.apk".
        String file = (TextUtils.isEmpty(name) ? "app" : name) + ".apk";
        manager.enqueue(new DownloadManager.Request(Uri.parse(url)).setTitle(file)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, file));
        return true;
    }
}
