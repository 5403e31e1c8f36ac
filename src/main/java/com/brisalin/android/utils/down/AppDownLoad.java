/*
 * Wraps the caller's FileCallback in one that forwards every OkGo event to it and, after passing
 * on a success, starts the package installer on the downloaded file. The caller's convertResponse
 * decides where the file is written. The tag lets OkGo cancel the request by tag.
 */
package com.brisalin.android.utils.down;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.NPlusApplication;

import java.io.File;

/**
 * Downloads the new app package for the update dialogs and opens the installer when it is done;
 * the caller's callback sees the same progress and result.
 */
public class AppDownLoad {

    public void appStartDownLoad(Object tag, String url, FileCallback callback) {
        appStartDownLoad(tag, null, url, callback);
    }

    /** extra is not used by the download. */
    public void appStartDownLoad(Object tag, Object extra, String url, final FileCallback callback) {
        OkGo.<File>get(url).tag(tag).execute(new FileCallback() {
            @Override
            public File convertResponse(okhttp3.Response response) throws Throwable {
                return callback.convertResponse(response);
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                callback.onStart(request);
            }

            @Override
            public void downloadProgress(Progress progress) {
                callback.downloadProgress(progress);
            }

            @Override
            public void onSuccess(Response<File> response) {
                // The caller sees the success before the installer is launched.
                callback.onSuccess(response);
                install(response.body());
            }

            @Override
            public void onError(Response<File> response) {
                callback.onError(response);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    private void install(File apk) {
        if (apk == null) {
            return;
        }
        Context context = NPlusApplication.getInstance();
        // The authority packageName + ".provider" must match a FileProvider declared in the
        // manifest whose paths cover the file; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
        // NEW_TASK is needed because the activity is started from the application context, and the
        // read grant lets the installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
