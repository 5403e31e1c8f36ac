/*
 * Downloads an ad's APK through the system DownloadManager, tracks its progress in a notification,
 * opens the system installer when it finishes, and fires the ad's download and install trackers
 * along the way. startDownload first tries to launch an already installed app. It then checks the
 * persistent download store to reuse, report or restart an earlier download before enqueuing a new
 * one. The download-complete receiver hands a finished file to installApk, and the package-added
 * receiver reports the install. Two static maps link these steps: a download id to its ad, and a
 * package name to its download id. The receivers only run after registerReceivers has been called.
 */
package com.xy.sdk;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

abstract class ApkDownloader {
    /**
     * Ads waiting on a download or an install, keyed by DownloadManager id. An entry is added when
     * a download is enqueued or a finished file is reinstalled. It is removed on download failure,
     * when the installer cannot be opened, or when the package-added broadcast for its package
     * arrives.
     */
    private static final Map<Long, AdResponse> downloadTasks = new ConcurrentHashMap<>();
    /**
     * Package name read from the downloaded archive, mapped to its download id. installApk fills
     * it and the package-added receiver consumes it to find the ad.
     */
    private static final Map<String, Long> packageDownloadIds = new ConcurrentHashMap<>();
    /**
     * Read once at class initialisation, so SDK.getContext must already return a context before
     * this class is first used.
     */
    private static final Context appContext = SDK.getContext();
    /**
     * Persistent records keyed by target URL holding the download id, package name and version
     * code. A click after a process restart can still find an earlier download through them.
     */
    private static final DownloadDatabase downloadStore = new DownloadDatabase(appContext).open();
    /**
     * Runs the one-second notification polling loop on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Receives completion of every DownloadManager download but acts only on ids present in
     * downloadTasks. Downloads started by other code, or before the map was filled in this
     * process, are ignored.
     */
    private static final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (action != null && action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                    // Defaults to -1 when the extra is absent; the map lookup then yields null and
                    // nothing happens.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                    AdResponse adResponse = downloadTasks.get(downloadId);
                    if (adResponse != null) {
                        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                        Cursor cursor = dm.query(query);
                        // No row for the id means the download was removed; that path is handled
                        // below as a failure.
                        if (cursor != null && cursor.moveToFirst()) {
                            Uri localUri = parseLocalUri(cursor);
                            cursor.close();
                            // A null URI comes from parseLocalUri when the column is missing or
                            // unparseable, and is treated as a failed download.
                            if (localUri != null) {
                                Logger2.info("DownloadHelper", "Download success", new HashMap<String, String>() {{
                                    put("target_url", adResponse.getTargetUrl());
                                }});
                                adResponse.sendTrackersByType("download_ended_trackers");
                                // If the installer opened, the entry stays in downloadTasks so the
                                // package-added receiver can later send the installed trackers;
                                // otherwise it is dropped here.
                                if (installApk(downloadId, adResponse, localUri)) {
                                    return;
                                }
                                downloadTasks.remove(downloadId);
                            } else {
                                // Dropping both the store record and the DownloadManager entry
                                // makes the next click start a fresh download instead of finding
                                // this one.
                                downloadStore.delete(adResponse.getTargetUrl());
                                dm.remove(downloadId);
                                downloadTasks.remove(downloadId);
                                Logger2.warn("DownloadHelper", "Download failed", new HashMap<String, String>() {{
                                    put("target_url", adResponse.getTargetUrl());
                                }});
                            }
                        } else {
                            if (cursor != null) {
                                cursor.close();
                            }
                            // The row is already gone, so only the store record and the pending
                            // task are cleared.
                            downloadStore.delete(adResponse.getTargetUrl());
                            downloadTasks.remove(downloadId);
                            Logger2.warn("DownloadHelper", "Download failed", new HashMap<String, String>() {{
                                put("target_url", adResponse.getTargetUrl());
                            }});
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.error("DownloadHelper", "Download failed", e);
            }
        }
    };

    /**
     * The filter uses the package scheme, so this sees installs and removals of any package on the
     * device. It keeps the SDK's code timestamps in step and reports installs only for packages
     * the SDK opened an installer for.
     */
    private static final BroadcastReceiver packageChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                String packageName;
                if (action == null || (packageName = intent.getDataString()) == null) {
                    return;
                }
                // The data string has the form package:<name>; stripping the prefix leaves the
                // bare package name used as the map key.
                if (packageName.startsWith("package:")) {
                    packageName = packageName.substring("package:".length());
                }
                switch (action) {
                    case Intent.ACTION_PACKAGE_ADDED:
                        String[] packageNames = new String[]{packageName};
                        SDK.recordCodeTimestamps(packageNames);
                        // Removing rather than reading means each download's install is reported
                        // once; a later reinstall of the same package finds no entry.
                        Long downloadId = packageDownloadIds.remove(packageName);
                        if (downloadId != null) {
                            AdResponse adResponse = downloadTasks.remove(downloadId);
                            if (adResponse != null) {
                                String pkgName = packageName;
                                Logger2.info("DownloadHelper", "Install complete", new HashMap<String, String>() {{
                                    put("target_url", adResponse.getTargetUrl());
                                    put("package_name", pkgName);
                                }});
                                adResponse.sendTrackersByType("installed_trackers");
                            }
                        }
                        break;
                    case Intent.ACTION_PACKAGE_REMOVED:
                        SDK.removeCodeTimestamps(packageName);
                        break;
                }
            } catch (Exception e) {
                Logger2.error("DownloadHelper", "Install failed", e);
            }
        }
    };

    /**
     * Both receivers are registered on the application context. From Android 13 they are
     * registered as exported so system broadcasts still reach them. From Android 8 the flags
     * overload is used with instant-app visibility, and older versions use the plain overload.
     */
    static void registerReceivers() {
        IntentFilter downloadCompleteFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        IntentFilter packageChangeFilter = new IntentFilter();
        packageChangeFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageChangeFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageChangeFilter.addDataScheme("package");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(downloadCompleteReceiver, downloadCompleteFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS | Context.RECEIVER_EXPORTED);
            appContext.registerReceiver(packageChangeReceiver, packageChangeFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS | Context.RECEIVER_EXPORTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.registerReceiver(downloadCompleteReceiver, downloadCompleteFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
            appContext.registerReceiver(packageChangeReceiver, packageChangeFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        } else {
            appContext.registerReceiver(downloadCompleteReceiver, downloadCompleteFilter);
            appContext.registerReceiver(packageChangeReceiver, packageChangeFilter);
        }
    }

    /**
     * Posts the first notification at 0% and starts the polling loop one second later. The file
     * name is the text after the last slash: a URL ending in /files/app.apk gives app.apk, and a
     * URL with no slash is used whole.
     */
    private static void showDownloadNotification(String url, int downloadId) {
        Context context = appContext;
        createNotificationChannel(context);
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        // createNotificationChannel must run first, since on Android 8 and later a notification on
        // a missing channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "xy_download_channel");
        builder
                .setContentTitle(fileName)
                .setContentText("开始下载")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setSilent(true)
                .setShowWhen(false)
                .setCategory("progress")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setProgress(100, 0, false);
        // The int download id doubles as the notification id, so every later update replaces this
        // notification instead of adding one.
        NotificationManagerCompat.from(context).notify(downloadId, builder.build());
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateNotificationProgress(appContext, url, downloadId, builder);
            }
        }, 1000L);
    }

    /**
     * Polls the DownloadManager row for the URL's stored download and updates the same
     * notification. It reposts itself every second while the download is running, paused or
     * pending. The loop ends on success, on failure, on an unknown status, or when the store
     * record or the row is gone. The completion receiver deletes the record on failure, so the
     * loop also stops at the next tick after that.
     */
    private static void updateNotificationProgress(Context context, String url, int downloadId, NotificationCompat.Builder builder) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadDatabase.DownloadRecord info = downloadStore.find(url);
        if (info == null) {
            return;
        }
        // Queries by the id held in the store record, which startDownload saved when it enqueued
        // the request.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(info.downloadId);
        Cursor cursor = dm.query(query);
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
        switch (status) {
            case DownloadManager.STATUS_RUNNING:
                long bytesDownloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                cursor.close();
                // Total size is not positive until the server reports it, so progress stays 0
                // until then. Example: 3,500,000 of 7,000,000 bytes gives 350,000,000 / 7,000,000
                // = 50.
                int progress = totalBytes > 0 ? (int) ((bytesDownloaded * 100) / totalBytes) : 0;
                builder.setContentText("已下载: " + progress + "%").setProgress(100, progress, false);
                notificationManager.notify(downloadId, builder.build());
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateNotificationProgress(context, url, downloadId, builder);
                    }
                }, 1000L);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                cursor.close();
                // setProgress(0, 0, false) removes the progress bar and the icon switches to the
                // done icon; the loop is not reposted.
                builder.setContentText("下载完成").setSmallIcon(android.R.drawable.stat_sys_download_done).setProgress(0, 0, false);
                notificationManager.notify(downloadId, builder.build());
                break;
            case DownloadManager.STATUS_FAILED:
                cursor.close();
                builder.setContentText("下载失败").setSmallIcon(android.R.drawable.stat_sys_download_done).setProgress(0, 0, false);
                notificationManager.notify(downloadId, builder.build());
                break;
            case DownloadManager.STATUS_PAUSED:
                cursor.close();
                // Only the text changes, so the bar keeps its last progress while polling
                // continues.
                builder.setContentText("下载已暂停，请手动恢复");
                notificationManager.notify(downloadId, builder.build());
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateNotificationProgress(context, url, downloadId, builder);
                    }
                }, 1000L);
                break;
            case DownloadManager.STATUS_PENDING:
                cursor.close();
                builder.setContentText("下载已挂起，网络恢复后继续");
                notificationManager.notify(downloadId, builder.build());
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateNotificationProgress(context, url, downloadId, builder);
                    }
                }, 1000L);
                break;
            default:
                cursor.close();
                break;
        }
    }

    /**
     * Synchronized on the class so two clicks cannot both pass the store lookup and enqueue the
     * same URL twice. Order of checks: launch the ad's app if installed, otherwise look up an
     * earlier download of this URL. A finished one is launched or reinstalled, and one still in
     * progress is reported with a toast and left alone. A failed or unknown one, or none at all,
     * leads to a new download. Any exception is logged and the click is dropped.
     */
    static synchronized void startDownload(Uri url, AdResponse adResponse) {
        try {
            // Version 0 accepts any installed version; an empty or null bundle returns false and
            // the download path runs.
            if (!tryLaunchApp(adResponse.getAppBundle(), 0)) {
                Context context = appContext;
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
                    StrictMode.setVmPolicy(policy);
                }
                String targetUrl = url.toString();
                // Set first because the target URL is the store key that installApk and both
                // receivers use for this ad.
                adResponse.setTargetUrl(targetUrl);
                DownloadDatabase.DownloadRecord info = downloadStore.find(targetUrl);
                if (info != null) {
                    DownloadManager.Query query = new DownloadManager.Query().setFilterById(info.downloadId);
                    Cursor cursor = downloadManager.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // Launches only if the installed version is at least the one
                                // recorded from the archive. Before installApk has parsed the file
                                // the record holds an empty package name, so this returns false.
                                if (tryLaunchApp(info.packageName, info.versionCode)) {
                                    cursor.close();
                                    return;
                                }
                                Uri localUri = parseLocalUri(cursor);
                                cursor.close();
                                if (localUri != null) {
                                    // Registered before installApk so the package-added receiver
                                    // can match the install to this ad; removed again if the
                                    // installer cannot be opened.
                                    downloadTasks.put(info.downloadId, adResponse);
                                    if (installApk(info.downloadId, adResponse, localUri)) {
                                        return;
                                    }
                                    downloadTasks.remove(info.downloadId);
                                }
                                // 安装失败则重新下载
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                long progress = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                // Same percentage rule as the notification: 0 while the total size
                                // is unknown.
                                long percentage = total > 0 ? progress * 100 / total : 0;
                                String message = "正在下载中，已完成 " + percentage + "%，请耐心等待";
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                cursor.close();
                                return;
                            case DownloadManager.STATUS_PAUSED:
                                Toast.makeText(context, "下载已暂停，请手动恢复", Toast.LENGTH_SHORT).show();
                                cursor.close();
                                return;
                            case DownloadManager.STATUS_PENDING:
                                Toast.makeText(context, "下载已挂起，网络恢复后继续", Toast.LENGTH_SHORT).show();
                                cursor.close();
                                return;
                            // Covers STATUS_FAILED and any other status; control falls through to
                            // a new download.
                            default:
                                cursor.close();
                                break;
                        }
                    } else if (cursor != null) {
                        cursor.close();
                    }
                }
                DownloadManager.Request request = new DownloadManager.Request(url);
                request.setMimeType("application/vnd.android.package-archive");
                // When the app may post notifications the SDK shows its own progress notification
                // and hides the system one; otherwise the system notification stays visible during
                // and after the download.
                boolean allowNotification = NotificationManagerCompat.from(context).areNotificationsEnabled();
                if (allowNotification) {
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                } else {
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    request.setRequiresCharging(false);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    request.allowScanningByMediaScanner();
                }
                String lastPathSegment = url.getLastPathSegment();
                // Saved in the app's external files Downloads directory under the URL's last path
                // segment.
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, lastPathSegment);
                long downloadId = downloadManager.enqueue(request);
                // Recorded with an empty package name and version 0 until installApk reads the
                // finished archive and overwrites them.
                downloadStore.save(targetUrl, downloadId, "", 0);
                if (allowNotification) {
                    // The id is cast to int for the notification id, matching the cast used for
                    // its updates.
                    showDownloadNotification(targetUrl, (int) downloadId);
                }
                Toast.makeText(context, "已开始下载", Toast.LENGTH_SHORT).show();
                // Registered after enqueue, so the completion receiver finds the ad by this id.
                downloadTasks.put(downloadId, adResponse);
                Logger2.info("DownloadHelper", "Download start", new HashMap<String, String>() {{
                    put("target_url", adResponse.getTargetUrl());
                }});
                adResponse.sendTrackersByType("download_begin_trackers");
            }
        } catch (Exception e) {
            Logger2.error("DownloadHelper", "Download failed", e);
        }
    }

    /**
     * Returns null when the column is missing or its value is null or unparseable, since any
     * Throwable is swallowed.
     */
    private static Uri parseLocalUri(Cursor cursor) {
        try {
            return Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)));
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * Reads the package name and version from the downloaded archive and saves them. It then opens
     * the system installer on the file. Returns false when the path is null, the archive cannot be
     * parsed, or the installer activity cannot be started; callers then drop the pending task.
     */
    private static boolean installApk(long downloadId, AdResponse adResponse, Uri apkPath) {
        String localUriRaw = apkPath.getPath();
        if (localUriRaw == null) {
            return false;
        }
        Context context = appContext;
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(localUriRaw, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            // Storing the real package lets a later startDownload launch the installed app instead
            // of downloading again.
            adResponse.setAppBundle(info.packageName);
            packageDownloadIds.put(info.packageName, downloadId);
            // Overwrites the placeholder record with the package and version, which the
            // STATUS_SUCCESSFUL branch of startDownload checks.
            downloadStore.save(adResponse.getTargetUrl(), downloadId, info.packageName, info.versionCode);
        } else {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From Android 7 the file is passed as a content URI from the app's FileProvider. The
            // authority is the host package name plus a suffix, so a provider with that authority
            // must be declared. The read-permission flag lets the installer open it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File file = new File(apkPath.getPath());
                apkPath = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".xy_file_provider",
                        file);
            }
            intent.setDataAndType(apkPath, "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Needed only on Android 8 and later, where notifications require a channel. An existing
     * channel is left alone, so settings the user changed on it are kept.
     */
    private static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager.getNotificationChannel("xy_download_channel") == null) {
                NotificationChannel channel = new NotificationChannel("xy_download_channel", "下载", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("下载");
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Returns true only when the package is installed at versionCode of at least requireVersion
     * and its launch intent starts. For example, requireVersion 5 rejects an installed version 4.
     * REORDER_TO_FRONT brings an already running activity of that app forward instead of stacking
     * a new one.
     */
    private static boolean tryLaunchApp(String packageName, int requireVersion) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        Context context = appContext;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
        if (packageInfo == null || packageInfo.versionCode < requireVersion) {
            return false;
        }
        try {
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                launchIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(launchIntent);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
