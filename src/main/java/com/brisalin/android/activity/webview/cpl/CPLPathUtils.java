/*
 * Resolves the directory where downloads are written and caches it. It prefers the app's external
 * Downloads files directory and falls back to the internal files directory. The directory is
 * created if needed on every call before the path is returned.
 */
package com.brisalin.android.activity.webview.cpl;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class CPLPathUtils {

    /**
     * An empty value means not yet resolved. Once it is set, the value is reused for the life of
     * the process and later context arguments are ignored.
     */
    private static String DOWNLOAD_FILE_PATH = "";

    public static String getDownloadFilePath(Context context) {

        if (TextUtils.isEmpty(DOWNLOAD_FILE_PATH)) {
            try {
                DOWNLOAD_FILE_PATH = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
            } catch (Exception e) {
                // getExternalFilesDir can return null, which makes getAbsolutePath throw; that
                // case lands here.
                e.printStackTrace();
                DOWNLOAD_FILE_PATH = context.getFilesDir().getAbsolutePath() + "/";
            }
        }
        Log.i("json", "download_file_path = " + DOWNLOAD_FILE_PATH);
        mkDirs(DOWNLOAD_FILE_PATH);
        return DOWNLOAD_FILE_PATH;
    }

    public static void mkDirs(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                // Any failure or a false result from mkdirs is ignored, and callers still get the
                // path.
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
