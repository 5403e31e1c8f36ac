package com.brisalin.android.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads local files to the app's cloud file storage (feed, compressed, live cover, feedback and
 * plain folders). That storage service is not part of this build: every upload reports failure
 * through onFail with all paths un-uploaded.
 */
public class OssManager {
    private static OssManager instance;

    public static OssManager getInstance() {
        if (instance == null) {
            instance = new OssManager();
        }
        return instance;
    }

    public interface UploadCallback {
        /** Local path to uploaded url, for every file. */
        void onSuccess(Map<String, String> resultMap);

        default void onProgress(int finished, int total) {
        }

        /** What was uploaded, and the paths that were not. */
        default void onFail(Map<String, String> resultMap, List<String> failPathList) {
        }
    }

    public void uploadFiles(Context context, List<String> paths, UploadCallback callback) {
        fail(paths, callback);
    }

    public void uploadFiles(Context context, String path, String dir, UploadCallback callback) {
        fail(Collections.singletonList(path), callback);
    }

    public void uploadFiles(Context context, List<String> paths, String dir, UploadCallback callback) {
        fail(paths, callback);
    }

    public void uploadFileToFeed(Context context, List<String> paths, UploadCallback callback) {
        fail(paths, callback);
    }

    public void uploadFileToCompressed(Context context, List<String> paths, UploadCallback callback) {
        fail(paths, callback);
    }

    public void uploadFilesToLive(Context context, String path, UploadCallback callback) {
        fail(Collections.singletonList(path), callback);
    }

    public void uploadFilesFeedback(Context context, List<String> paths, UploadCallback callback) {
        fail(paths, callback);
    }

    private void fail(List<String> paths, UploadCallback callback) {
        if (callback != null) {
            callback.onFail(new HashMap<>(), paths == null ? new ArrayList<>() : new ArrayList<>(paths));
        }
    }
}
