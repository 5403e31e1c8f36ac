/*
 * Downloads one or more video URLs with OkGo after a storage-permission check, then reports batch
 * progress and a final count of failures, successes and local paths to a
 * MultiFileDownloadListener. The public downloadVideo overloads answer a null or empty input with
 * onDownResult(0, 0, null), wrap a single URL into a list, and default isSaveCamera to true before
 * passing to checkPermission. Once permission is granted, download starts one request per URL, and
 * all their callbacks update the same counter and progress fields of this instance. getInstance
 * returns a new object on every call, so separate batches do not share these fields.
 */
package com.brisalin.android.utils.down;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.listener.DowanTag;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;

public class VideoUtils {
    /**
     * Counts of files finished in the current batch; the batch is complete when their sum equals
     * the URL count, and download resets both to 0 before starting.
     */
    private int successlNum;
    private int failNum;
    /**
     * Percent points from files that reached 100, so with n files the total runs from 0 to n*100;
     * progress adds the current file's partial share, and lastProgress holds the highest value
     * already reported.
     */
    private int totalProgress = 0;
    private int progress = 0;
    private int lastProgress;

    /**
     * Not a singleton: each call builds a fresh instance with its own counters.
     */
    public static VideoUtils getInstance() {
        return new VideoUtils();
    }


    public void downloadVideo(Context context, String videoUrl, MultiFileDownloadListener downloadListener) {
        downloadVideo(context, videoUrl, true, downloadListener);
    }

    public void downloadVideo(Context context, String videoUrl, Boolean isSaveCamera, MultiFileDownloadListener downloadListener) {
        // Null or empty URL ends at once with an empty result; downloadListener is called without
        // a null check, so it must be non-null here.
        if (TextUtils.isEmpty(videoUrl)) {
            new Throwable(new NullPointerException("videoUrl cannot be empty"));
            downloadListener.onDownResult(0,0,null);
            return;
        }
        ArrayList<String> videoUrls = new ArrayList<>();
        videoUrls.add(videoUrl);
        downloadVideo(context, videoUrls, isSaveCamera, downloadListener);
    }

    public void downloadVideo(Context context, ArrayList<String> videoUrls, Boolean isSaveCamera, MultiFileDownloadListener downloadListener) {
        if (videoUrls == null ||videoUrls.size() <  1) {
            new Throwable(new NullPointerException("videoUrls cannot be empty"));
            downloadListener.onDownResult(0,0,null);
            return;
        }
        // Control continues only through the permission callback, so nothing is downloaded until
        // the user's answer arrives.
        checkPermission(context, videoUrls, isSaveCamera, downloadListener);
    }

    /**
     * Same as the isSaveCamera overload with true filled in by the two-argument checkPermission.
     */
    public void downloadVideo(Context context,ArrayList<String> videoUrls, MultiFileDownloadListener downloadListener){
        if (videoUrls == null ||videoUrls.size() <  1) {
            new Throwable(new NullPointerException("videoUrls cannot be empty and size not '0' "));
            downloadListener.onDownResult(0,0,null);
        }else {
            checkPermission(context,videoUrls, downloadListener);
        }
    }

    private void checkPermission(Context context, ArrayList<String> videoUrls, MultiFileDownloadListener downloadListener) {
        checkPermission(context, videoUrls, true, downloadListener);
    }

    /**
     * context must be an Activity, because it is cast for the permission request; any other
     * Context fails with ClassCastException.
     */
    private void checkPermission(Context context, ArrayList<String> videoUrls, boolean isSaveCamera, MultiFileDownloadListener downloadListener) {
        PermissionUtils.getInstance().checkPermission((Activity) context, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                try {
                    // An exception thrown while starting the requests is printed and swallowed,
                    // and the listener then gets no result.
                    download(context, videoUrls, isSaveCamera, downloadListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void unauthorized() {
                ToastUtil.showToast(context, "请打开手机储存权限");
                // On denial only onAuth(false) is sent; onDownResult is never called for this
                // batch.
                if (downloadListener != null) {
                    downloadListener.onAuth(false);
                }
            }
        });
    }

    /**
     * OkGo's execute is asynchronous, so results arrive in any order after this loop ends;
     * completion is detected by counting, not by the loop finishing.
     */
    private void download(Context context, ArrayList<String> videoUrls, boolean isSaveCamera, MultiFileDownloadListener downloadListener) throws Exception {
        if (videoUrls == null || videoUrls.size() < 1) {
            downloadListener.onDownResult(0, 0, null);
            return;
        }
        failNum = 0;
        successlNum = 0;
        progress = 0;
        // Paths are added in completion order, which need not match URL order.
        ArrayList<String> path = new ArrayList();
        for (int i = 0; i < videoUrls.size(); i++) {
            // With isSaveCamera false, a file already in the app video directory named by the
            // URL's MD5 plus .mp4 is reused and no request is made for it.
            if (!isSaveCamera) {
                String downloadUrl = CachePathUtil.INSTANCE.getAppVideoPath(context);
                String pressfileName = CommonUtil.getMD5(videoUrls.get(i)) + ".mp4";
                if (fileIsExists(downloadUrl +pressfileName)){
                    successlNum++;
                    path.add(downloadUrl +pressfileName);
                    // If every URL was already cached, no callback will fire, so the last cached
                    // file must report the result here.
                    if (successlNum + failNum == videoUrls.size()) {
                        if (downloadListener != null) {
                            downloadListener.onDownResult(failNum, successlNum, path);
                        }
                    }
                    continue;
                }
            }
            // Effectively final copy of i for use inside the anonymous callback.
            int index = i;
            // Every request carries the same tag, the simple name of DowanTag, so the whole batch
            // can be addressed as one group through OkGo.
            GetRequest<File> request = OkGo.<File>get(videoUrls.get(i)).tag(DowanTag.class.getSimpleName());
            request.execute(new DownloadFileCallback(videoUrls.get(i)) {
                @Override
                public void onSuccess(Response<File> response) {
                    successlNum++;
                    path.add(response.body().getAbsolutePath());
                    // A network success is copied to the album only when isSaveCamera is true.
                    if (isSaveCamera) {
                        MediaUtils.Companion.getInstance().saveFileToAlbum(context, response.body().getAbsolutePath());
                    }
                    if (successlNum + failNum == videoUrls.size()) {
                        if (downloadListener != null) {
                            downloadListener.onDownResult(failNum, successlNum, path);
                        }
                    }
                }

                @Override
                public void downloadProgress(Progress progress) {
                    // fraction runs 0 to 1; 0.457 becomes 45.
                    int currentProgress = (int) (progress.fraction * 100);
                    // Integer division gives 1 only when the file reports 100.
                    if (currentProgress / 100 == 1) {
                        // a finished file adds its full share to the running total
                        if (VideoUtils.this.progress < videoUrls.size() * 100) {
                            VideoUtils.this.totalProgress = VideoUtils.this.totalProgress + currentProgress;
                            VideoUtils.this.progress = VideoUtils.this.totalProgress;
                        }
                    } else {
                        // Example with 2 files: the first finishes, total 100; the second at 40
                        // gives 140, reported as 140*100/200 = 70.
                        VideoUtils.this.progress = VideoUtils.this.totalProgress + currentProgress;
                    }
                    // Only increases are reported, so a repeat or a lower figure from a slower
                    // file is dropped.
                    if (VideoUtils.this.progress <= VideoUtils.this.lastProgress){
                        return;
                    }
                    VideoUtils.this.lastProgress = VideoUtils.this.progress;
                    // index names the file that produced the update, while the percentage is for
                    // the whole batch; downloadListener is used here without a null check.
                    downloadListener.onProgress(index, VideoUtils.this.progress * 100 / (videoUrls.size() * 100));
                }

                @Override
                public void onError(Response<File> response) {
                    // A failure is counted, and the batch-complete check runs as on success.
                    failNum++;
                    if (successlNum + failNum == videoUrls.size()) {
                        if (downloadListener != null) {
                            downloadListener.onDownResult(failNum, successlNum, path);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Forwarded once per request, not once per batch; cached files never trigger
                    // it.
                    downloadListener.onFinish();
                }
            });
        }
    }
    
    /**
     * True only when the path exists; an exception from File, such as a null path, yields false.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f=new File(strFile);
            if(f.exists()) {
                return true;
            }

        } catch (Exception e) {
            return false;
        }

        return false;
    }
}
