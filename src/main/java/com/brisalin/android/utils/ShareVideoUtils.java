/*
 * Downloads a video from a URL with OkGo once the storage permission check passes, showing a
 * progress dialog fragment while it runs and saving the finished file to the album. The public
 * downloadVideo overloads fill in defaults and all funnel into checkPermission, which calls
 * download only when authorized and otherwise reports an error to the file callback. When a share
 * target is given, the dialog's share listener dismisses the dialog and opens QQ or WeChat.
 * Without one, the caller's callback receives the success. saveVideo wraps this for http URLs and
 * shows a toast once the file is saved.
 */
package com.brisalin.android.utils;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.brisalin.android.R;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.utils.down.listener.DowanTag;
import com.vellevan.base.dialog.ProgressDialog;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.io.File;

public class ShareVideoUtils {

    /**
     * Each call returns a new instance, and no state is kept between calls because the class has
     * no fields.
     */
    public static ShareVideoUtils getInstance(){
        ShareVideoUtils shareUtil = new ShareVideoUtils();
        return shareUtil;
    }

    /**
     * Passes a null share target, so download uses index -1: no share listener is set, and
     * fileCallback gets onSuccess.
     */
    public void downloadVideo(Activity context, String url, DownloadFileCallback fileCallback){
        downloadVideo(context,null, url,fileCallback);
    }

    public void downloadVideo(Activity context, SHARE_MEDIA shareMedia, String url, DownloadFileCallback fileCallback){
        downloadVideo(context,shareMedia, url,null,fileCallback);
    }

    /**
     * Defaults isShowShareDialog to true, which is passed on to ProgressDialog.getInstance.
     */
    public void downloadVideo(Activity context, SHARE_MEDIA shareMedia, String url, ShareCallback shareCallback, DownloadFileCallback fileCallback){
        downloadVideo(context,shareMedia, url,true,shareCallback,fileCallback);
    }

    public void downloadVideo(Activity context, SHARE_MEDIA shareMedia, String url,boolean isShowShareDialog, ShareCallback shareCallback, DownloadFileCallback fileCallback){

        checkPermission(context,url,shareMedia,isShowShareDialog, shareCallback, fileCallback);

    }

    //存储权限
    private void checkPermission(Activity context, String url, SHARE_MEDIA shareMedia, boolean isShowShareDialog, ShareCallback shareCallback, DownloadFileCallback fileCallback) {
        PermissionUtils.getInstance().checkPermission(context, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                download(context,url,shareMedia,isShowShareDialog, shareCallback, fileCallback);
            }

            @Override
            public void unauthorized() {
                // On denial the toast is shown and fileCallback.onError receives an empty
                // Response, so fileCallback must not be null on this path.
                ToastUtil.showToast(context, "请开启手机储存权限");
                fileCallback.onError(new Response<File>());
            }
        });
    }

    private void download(Activity context, String url, SHARE_MEDIA shareMedia,boolean isShowShareDialog, ShareCallback shareCallback, DownloadFileCallback fileCallback) {
        // -1 means no share target. It decides both whether a share listener is attached and
        // whether fileCallback.onSuccess is called.
        int finalShareMediaIndex = -1;
        if (shareMedia != null){
            finalShareMediaIndex = shareMedia.getIndex();
        }
        ProgressDialog progressDialog = ProgressDialog.getInstance(finalShareMediaIndex,context.getString(R.string.toast_video_downloading),isShowShareDialog);
        FragmentTransaction ft = context.getFragmentManager().beginTransaction();
        ft.add(progressDialog,"progressDialog");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // instance state.
        ft.commitAllowingStateLoss();
        if (finalShareMediaIndex != -1){
            progressDialog.setSharelistener(new ProgressDialog.Sharelistener() {
                @Override
                public void share(Response<File> response) {
                    if (progressDialog != null){
                        progressDialog.dismissAllowingStateLoss();
                    }
                    openShareAPP(context,shareMedia,shareCallback);
                }
            });
        }

        // A separate local is needed for the anonymous callback because finalShareMediaIndex is
        // reassigned above and so is not effectively final.
        int finalShareMediaIndex1 = finalShareMediaIndex;
        // The request is tagged with DowanTag's simple name, which groups it under that tag in
        // OkGo.
        OkGo.<File>get(url)
                .tag(DowanTag.class.getSimpleName())
                .execute(new DownloadFileCallback(url) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The dialog is given the response first. fileCallback only hears of
                        // success when no share target was given; otherwise the flow continues
                        // through the dialog's share listener.
                        progressDialog.onSuccess(response);
                        MediaUtils.Companion.getInstance().saveFileToAlbum(context,response.body().getAbsolutePath());
                        if (finalShareMediaIndex1 == -1){
                            fileCallback.onSuccess(response);
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        if (progressDialog != null) {
                            progressDialog.setStauteText(R.string.label_shopping_download);
                            // The fraction runs from 0 to 1 and is scaled to a percent, so 0.456
                            // becomes 45 after the int cast truncates it.
                            progressDialog.progress((int) (progress.fraction*100));
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // The caller is told first, then the dialog is dismissed and a toast is
                        // shown; fileCallback must be non-null here too.
                        fileCallback.onError(response);
                        if (progressDialog != null){
                            progressDialog.dismissAllowingStateLoss();
                        }
                        ToastUtil.showToast(context, R.string.toast_video_download_error);
                    }
                });

    }

    private void openShareAPP(Activity context, SHARE_MEDIA shareMedia,ShareCallback shareCallback){
        // Any other share target opens nothing.
        if (shareMedia == SHARE_MEDIA.QQ || shareMedia == SHARE_MEDIA.QZONE){
            CommonUtil.openQQ(context,shareCallback);
        } else if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE){
            CommonUtil.openWx(context,shareCallback);
        }

    }

    public void saveVideo(Activity context, String url){
        if (TextUtils.isEmpty(url)){
            ToastUtil.showToast(context, R.string.toast_save_video_error);
            return;
        }

        // startsWith("http") already matches https URLs. A non-empty URL without that prefix does
        // nothing and shows no message.
        if (url.startsWith("http") || url.startsWith("https")){
            // Only onSuccess is overridden here. It runs after download's own onSuccess has
            // already saved the file to the album.
            downloadVideo(context,url, new DownloadFileCallback(url){
                @Override
                public void onSuccess(Response<File> response) {
                    String savePath = response.body().getAbsolutePath();
                    MediaUtils.Companion.getInstance().saveFileToAlbum(context,savePath);
                    ToastUtil.showToast(context, R.string.toast_save_video);
                }
            });
        }
    }
}
