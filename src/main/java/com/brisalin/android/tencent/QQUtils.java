/*
 * Wraps the Tencent QQ SDK to share images and links to QQ chats and Qzone through one lazily
 * created singleton. Each public share method builds a Bundle with getShareUrlBundle or
 * getShareImageBundle and passes it to share, whose shareType chooses the SDK call. The optional
 * ShareCallback is held in a field and fired once by share, then cleared. Results from the SDK
 * reach QQShareListener, which shows a toast in the calling activity.
 */
package com.brisalin.android.tencent;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brisalin.android.NPlusApplication;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.utils.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQUtils {

    /**
     * Read only when getTencent first builds the Tencent instance, so changing it after that has
     * no effect.
     */
    public String QQAppId = "YOUR_QQ_APP_ID";

    public Tencent tencent;

    /**
     * Set through setShareListener and cleared by share right after it fires, so each listener
     * fires at most once.
     */
    private ShareCallback shareListener;

    private static QQUtils qqUtils;

    /**
     * Bound to the main looper, so the Qzone shares posted through it run later on the main thread
     * whatever thread calls share.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static QQUtils getInstance() {
        if (qqUtils == null) {
            qqUtils = new QQUtils();
        }
        return qqUtils;
    }

    /**
     * Returns the static instance rather than this, so chaining works when the object came from
     * getInstance.
     */
    public QQUtils setShareListener(ShareCallback listener) {
        this.shareListener = listener;
        return qqUtils;
    }

    public Tencent getTencent() {
        if (tencent == null) {
            // Built once from the app id, the application context and the provider authority
            // string, then reused for every share.
            tencent = Tencent.createInstance(QQAppId, NPlusApplication.getInstance(), "com.brisalin.android.provider");
        }
        return tencent;
    }

    /**
     * The url is used as a local image path; if it is empty, getShareImageBundle takes its list
     * branch with a null list.
     */
    public void shareImageQQ(Activity context,String url){
        Bundle params = getShareImageBundle(context,url,null);
        share(context,params,1);
    }

    public void shareImageQzone(Activity context,String url){
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(url);
        shareImageQzone(context,arrayList);
    }

    /**
     * shareType 2 sends this bundle to publishToQzone.
     */
    public void shareImageQzone(Activity context,ArrayList url){
        Bundle params = getShareImageBundle(context,null,url);
        share(context,params,2);
    }


    public void shareQQUrl(Activity context, String link, String imgUrl, String title, String remark){
        Bundle params = getShareUrlBundle(context,link,imgUrl,title,remark,1);
        share(context,params,1);
    }

    /**
     * type 2 stores the image as a list, and shareType 3 sends the bundle to shareToQzone.
     */
    public void shareQzoneUrl(Activity context, String link, String imgUrl, String title, String remark){
        Bundle params = getShareUrlBundle(context,link,imgUrl,title,remark,2);
        share(context,params,3);
    }




    /**
     * 分享链接参数数据
     */
    private Bundle getShareUrlBundle(Activity context, String link, String logo, String title, String remark, int type) {
        Bundle params = new Bundle();
        // Both branches use req_type 1; only the form of imageUrl differs: one string for type 1,
        // a list of strings otherwise.
        if (type == 1){
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", remark);
            params.putString("targetUrl", link);
            params.putString("imageUrl", logo);
        }else {
            ArrayList<String> imageUrls = new ArrayList<String>();
            // An empty logo leaves an empty list rather than putting null in it.
            if (!TextUtils.isEmpty(logo))imageUrls.add(logo);

            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", remark);
            params.putString("targetUrl", link);
            params.putStringArrayList("imageUrl", imageUrls);
        }

        return params;
    }


    /**
     * 分享图片参数数据
     */
    private Bundle getShareImageBundle(Activity context, String imgLocalUrl, ArrayList<String> imgUrl) {
        Bundle params = new Bundle();

        // With no local path the bundle holds the url list under req_type 3; with a local path it
        // uses req_type 5 and cflag 2 and puts no list.
        if (TextUtils.isEmpty(imgLocalUrl)){
            params.putInt("req_type", 3);
            params.putString("appName", "示例应用");
            params.putStringArrayList("imageUrl", imgUrl);
        }else {
            params.putString("imageLocalUrl", imgLocalUrl);
            params.putString("appName", "示例应用");
            params.putInt("req_type", 5);
            params.putInt("cflag", 2);
        }


        return params;
    }


    private void share(final Activity context, final Bundle params, final int shareType) {
        switch (shareType) {
            case 1://qq分享
                // Runs on the caller's thread; onSuccess fires as soon as shareToQQ returns,
                // before QQShareListener reports how the share ended.
                getTencent().shareToQQ(context, params, new QQShareListener(context));
                if (shareListener!=null){
                    shareListener.onSuccess();
                    shareListener = null;
                }

                break;
            case 2://qq空间分享
                // The listener field is read when the Runnable runs, so it is whatever listener is
                // set at that moment, not at the time of the call.
                deliver.post(new Runnable() {
                    @Override
                    public void run() {
                        getTencent().publishToQzone(context,params,new QQShareListener(context));
                        if (shareListener!=null){
                            shareListener.onSuccess();
                            shareListener = null;
                        }
                    }
                });

                break;
            case 3://qq空间链接分享
                deliver.post(new Runnable() {
                    @Override
                    public void run() {
                        getTencent().shareToQzone(context,params,new QQShareListener(context));
                        if (shareListener!=null){
                            shareListener.onSuccess();
                            shareListener = null;
                        }
                    }
                });

                break;
        }


    }


    /**
     * Turns the SDK outcome into a toast in the activity it was built with.
     */
    class QQShareListener implements IUiListener {

        private Activity context;

        public QQShareListener(Activity context){
            this.context = context;
        }


        @Override
        public void onComplete(Object o) {
            ToastUtil.showToast(context,"分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showToast(context,uiError.errorMessage + ":"+uiError.errorCode);
        }

        /**
         * A cancelled share shows no toast.
         */
        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {
            // Only warning code -19 shows a toast; all other codes are ignored.
            if (i == -19){
                ToastUtil.showToast(context, "请授权手Q访问分享的文件的读取权限!");
            }
        }
    }
}
