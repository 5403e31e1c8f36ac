package com.brisalin.android.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.result.ResponseData;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads local files to the app's cloud file storage (feed, compressed, live cover, feedback and plain folders) and
 * hands back each file's URL, keyed by its local path. The server lends temporary credentials for the storage
 * (util/oss/sts: key id, secret and security token, the storage's endpoint and bucket, and the address the bucket's
 * files are served from); the storage client puts each file as "folder/random name.extension", one after another on
 * a worker thread, where the callbacks run. Files that could not be put are reported beside those that were.
 */
public class OssManager {
    private static final String DIR_IMAGES = "images/";
    private static final String DIR_FEED = "feed/";
    private static final String DIR_COMPRESSED = "compressed/";
    private static final String DIR_LIVE = "live/";
    private static final String DIR_FEEDBACK = "feedback/";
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

    /** The temporary storage credentials util/oss/sts answers. */
    private static class StsModel {
        String accessKeyId;
        String accessKeySecret;
        String securityToken;
        String endpoint;
        String bucketName;
        String domain;
    }

    public void uploadFiles(Context context, List<String> paths, UploadCallback callback) {
        uploadFiles(context, paths, DIR_IMAGES, callback);
    }

    public void uploadFiles(Context context, String path, String dir, UploadCallback callback) {
        uploadFiles(context, Collections.singletonList(path), dir, callback);
    }

    public void uploadFiles(Context context, List<String> paths, String dir, UploadCallback callback) {
        HttpHelp.getInstance().requestGet(context, Urls.URL_OSS_STS, new JsonCallback<ResponseData<StsModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<StsModel>> response) {
                StsModel sts = response.body().getData();
                new Thread(() -> put(context, sts, paths, dir, callback)).start();
            }

            @Override
            public void onError(Response<ResponseData<StsModel>> response) {
                super.onError(response);
                callback.onFail(new HashMap<>(), new ArrayList<>(paths));
            }
        });
    }

    public void uploadFileToFeed(Context context, List<String> paths, UploadCallback callback) {
        uploadFiles(context, paths, DIR_FEED, callback);
    }

    public void uploadFileToCompressed(Context context, List<String> paths, UploadCallback callback) {
        uploadFiles(context, paths, DIR_COMPRESSED, callback);
    }

    public void uploadFilesToLive(Context context, String path, UploadCallback callback) {
        uploadFiles(context, path, DIR_LIVE, callback);
    }

    public void uploadFilesFeedback(Context context, List<String> paths, UploadCallback callback) {
        uploadFiles(context, paths, DIR_FEEDBACK, callback);
    }

    private void put(Context context, StsModel sts, List<String> paths, String dir, UploadCallback callback) {
        OSS oss = new OSSClient(context.getApplicationContext(), sts.endpoint,
                new OSSStsTokenCredentialProvider(sts.accessKeyId, sts.accessKeySecret, sts.securityToken));
        String folder = dir.endsWith("/") ? dir : dir + "/";
        Map<String, String> uploaded = new LinkedHashMap<>();
        List<String> failed = new ArrayList<>();
        for (String path : paths) {
            String key = folder + UUID.randomUUID().toString().replace("-", "") + extension(path);
            try {
                oss.putObject(new PutObjectRequest(sts.bucketName, key, path));
                uploaded.put(path, sts.domain + "/" + key);
            } catch (ClientException | ServiceException e) {
                failed.add(path);
            }
            callback.onProgress(uploaded.size() + failed.size(), paths.size());
        }
        if (failed.isEmpty()) {
            callback.onSuccess(uploaded);
        } else {
            callback.onFail(uploaded, failed);
        }
    }

    /** ".jpg" of "/a/b.jpg"; nothing for a name without one. */
    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }
}
