/*
 * Starts installer downloads through the system DownloadManager and tracks them. startDownload
 * refuses to start a second download while one for the same url is running. It reuses an installer
 * already on disk when CPLCommonUtils accepts it, and otherwise enqueues a download into the
 * CPLPathUtils directory. It records url to id in URL_MAP and package to path in PACKAGE_MAP, then
 * registers a single shared progress observer. A separate group of helpers persists download ids,
 * and url/id pairs as JSON strings, in SharedPreferences under PREFERENCES_NAME.
 */
package com.brisalin.android.activity.webview.cpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;

import com.brisalin.android.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class CPLDownloadUtils {
    public static String DOWNLOAD_ID                 = "download_id";
    public static String DOWNLOAD_URL_ID             = "download_url_id";
    public static String PREFERENCES_NAME            = "dy_ad_sdk_setting";
    /**
     * Only one observer exists at a time: registerDownloadObserver unregisters the previous one,
     * so only the most recently registered download reports progress.
     */
    public static CPLDownloadChangeObserver downloadChangeObserver;

    /**
     * Both maps are plain in-memory HashMaps, so their entries are lost when the process ends. The
     * install receiver and the download observer both read and remove entries from them.
     */
    public static HashMap<String, String> PACKAGE_MAP = new HashMap<>();//<包名,安装包路径>
    public static HashMap<String, Integer> URL_MAP = new HashMap<>();//<下载安装包的URL,下载downloadId>

    /**
     * 开始下载安装包
     *
     * @param context     activity
     * @param url         HTTP链接地址
     * @param packageName 包名
     * @param handler     观察者回调函数
     */
    public static void startDownload(Activity context, String url, String packageName, Handler handler) {
        try {
            // A repeated url is blocked only while DownloadManager reports its earlier id as
            // running; any other status, including -1 for an unknown id, falls through and starts
            // again.
            if (URL_MAP.containsKey(url)) {
                if (getDownloadStatus(context, URL_MAP.get(url)) == DownloadManager.STATUS_RUNNING) {
                    ToastUtil.showToast(context, "当前任务正在下载，请在通知栏查看");
                    return;
                }
            }

            final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            // 放宽 VM 策略，允许使用 file:// 形式的 Uri
            if (Build.VERSION.SDK_INT >= 24) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }

            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and above, the download does not wait for the device to be idle or
                // charging.
                request.setRequiresDeviceIdle(false);
                request.setRequiresCharging(false);
            }

            //设置可以在通知栏显示下载进度
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            String apkName = System.currentTimeMillis() + "";
            try {
                apkName = url.substring(url.lastIndexOf("/") + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String apkPath = CPLPathUtils.getDownloadFilePath(context) + apkName;

            //检测该文件是否存在
            if (CPLCommonUtils.isApkOk(context, apkPath)) {
                // An installer that passes isApkOk is handed to installApk first. The dialog
                // offering a fresh download or the downloads list appears only when installApk
                // returns false.
                final boolean isInstalled = CPLCommonUtils.installApk(context, apkPath);
                if (!TextUtils.isEmpty(packageName)) {
                    // Recording the path lets CPLAppInstallReceiver delete this file once the
                    // package is installed.
                    PACKAGE_MAP.put(packageName, apkPath);
                }
                if (!isInstalled) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("温馨提示");
                    builder.setMessage("当前文件已经存在，是否重新下载？");
                    builder.setPositiveButton("重新下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // A fresh download writes to the same path as the existing file; its
                            // id is narrowed to int for URL_MAP and the observer.
                            request.setDestinationUri(Uri.fromFile(new File(apkPath)));
                            if (Build.VERSION.SDK_INT >= 11) {
                                request.allowScanningByMediaScanner();
                            }

                            long id = downloadManager.enqueue(request);
                            URL_MAP.put(url, (int) id);
                            if (null != handler) {
                                registerDownloadObserver(context, handler, (int) id);
                            }
                            ToastUtil.showToast(context, "当前任务正在下载中，可在通知栏查看");
                        }
                    });

                    builder.setNegativeButton("打开该文件", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // FLAG_ACTIVITY_NEW_TASK lets the downloads screen start from any
                                // context.
                                Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.show();
                }
            } else {
                // No usable file exists, so the download is enqueued right away and recorded in
                // both maps.
                request.setDestinationUri(Uri.fromFile(new File(apkPath)));
                if (Build.VERSION.SDK_INT >= 11) {
                    request.allowScanningByMediaScanner();
                }

                long id = downloadManager.enqueue(request);
                if (!TextUtils.isEmpty(packageName)) {
                    PACKAGE_MAP.put(packageName, apkPath);
                }
                URL_MAP.put(url, (int) id);
                if (null != handler) {
                    registerDownloadObserver(context, handler, (int) id);
                }
                ToastUtil.showToast(context, "当前任务正在下载中，可在通知栏查看");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while preparing or enqueuing falls back to opening the url in a browser.
            CPLCommonUtils.openBrowser(context, url);
        }
    }

    /**
     * 获取指定downloadId的下载状态
     *
     * @param downloadId 下载ID
     * @return 下载状态值
     */
    public static int getDownloadStatus(Context context, int downloadId) {
        // The status stays -1 when the id is not found or the query throws, so a caller comparing
        // against STATUS_RUNNING treats it as not running.
        int                status = -1;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor                cursor = null;
        try {
            final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            cursor = downloadManager.query(query);
            if (null != cursor && cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return status;
    }

    /**
     * downloadId存储到SharedPreferences
     *
     * @param context    上下文对象
     * @param downloadId 下载ID
     */
    public static void saveDownloadId(Context context, long downloadId) {
        try {
            SharedPreferences sp      = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // The set from getStringSet is copied before being changed, because SharedPreferences
            // requires that the returned set not be modified.
            Set<String>       idSet   = new HashSet<String>(sp.getStringSet(DOWNLOAD_ID, new HashSet<String>()));
            String            download = downloadId + "";
            idSet.add(download);
            sp.edit().putStringSet(DOWNLOAD_ID, idSet).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测下载是否存在
     *
     * @param context    上下文对象
     * @param downloadId 下载ID
     */
    public static boolean isDownloadExists(Context context, long downloadId) {
        try {
            SharedPreferences sp      = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            Set<String>       idSet   = sp.getStringSet(DOWNLOAD_ID, new HashSet<String>());
            String            download = downloadId + "";
            // Returns true when no ids are stored at all or when this id is stored, and false on
            // an exception. With an empty set, id 5 still gives true.
            return idSet.isEmpty() || idSet.contains(download);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存URL与下载ID关联关系
     *
     * @param context    上下文对象
     * @param url        下载URL
     * @param downloadId 下载ID
     */
    public static void saveDownloadUrlId(Context context, String url, int downloadId) {
        try {
            SharedPreferences sp    = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // Each entry is one JSON object string such as {"url":"…","downloadId":7}. Saving the
            // same url with a different id adds a second entry rather than replacing the first.
            HashSet<String>   idSet = new HashSet<String>(sp.getStringSet(DOWNLOAD_URL_ID, new HashSet<String>()));
            JSONObject        json  = new JSONObject();
            json.put("url", url);
            json.put("downloadId", downloadId);
            idSet.add(json.toString());
            sp.edit().putStringSet(DOWNLOAD_URL_ID, idSet).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据下载ID移除
     *
     * @param context    上下文对象
     * @param downloadId 下载ID
     */
    public static void removeDownloadById(Context context, int downloadId) {
        // The id-set update runs outside the try block, so an exception here reaches the caller;
        // only the url/id cleanup below is guarded.
        SharedPreferences sp    = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Set<String>       idSet = new HashSet<String>(sp.getStringSet(DOWNLOAD_ID, new HashSet<String>()));
        if (idSet.contains(String.valueOf(downloadId))) {
            idSet.remove(String.valueOf(downloadId));
        }
        sp.edit().putStringSet(DOWNLOAD_ID, idSet).commit();

        try {
            HashSet<String> urlIdSet = new HashSet<String>(sp.getStringSet(DOWNLOAD_URL_ID, new HashSet<String>()));
            String          key      = null;
            for (String item : urlIdSet) {
                JSONObject json = new JSONObject(item);
                // optInt yields 0 when the key is missing, so an entry without downloadId matches
                // id 0.
                int        id   = json.optInt("downloadId");
                if (id == downloadId) {
                    // Only the first matching entry is removed; further entries with the same id
                    // stay.
                    key = item;
                    break;
                }
            }
            if (!TextUtils.isEmpty(key)) {
                urlIdSet.remove(key);
            }
            sp.edit().putStringSet(DOWNLOAD_URL_ID, urlIdSet).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据URL查询DownloadId
     *
     * @param context 上下文对象
     * @param url     下载地址
     * @return -1表示异常或为空
     */
    public static int getDownloadIdByUrl(Context context, String url) {
        try {
            SharedPreferences sp    = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            HashSet<String>   idSet = (HashSet<String>) sp.getStringSet(DOWNLOAD_URL_ID, new HashSet<String>());
            // Returns the id of the first entry whose url matches. A null url throws inside the
            // try block, and that, like no match, gives -1.
            for (String item : idSet) {
                JSONObject json = new JSONObject(item);
                if (url.equals(json.optString("url"))) {
                    return json.optInt("downloadId");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 启动下载管理器
     *
     * @param context 上下文对象
     */
    public static void launchDownloadManagerActivity(Context context) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context.
            Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册下载状态监听
     *
     * @param context    上下文对象
     * @param handler    Handler
     * @param downloadId Download ID
     */
    public static void registerDownloadObserver(Context context, Handler handler, int downloadId) {
        try {
            // Unregistering the previous observer first keeps at most one registered, so earlier
            // downloads stop reporting.
            if (downloadChangeObserver != null) {
                context.getContentResolver().unregisterContentObserver(downloadChangeObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            downloadChangeObserver = new CPLDownloadChangeObserver(context, handler);
            downloadChangeObserver.setDownloadId(downloadId);
            // notifyForDescendants is true, so changes to individual download rows under this uri
            // also trigger onChange.
            context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true,
                    downloadChangeObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
