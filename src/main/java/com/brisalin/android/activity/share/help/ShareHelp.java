/*
 * Shares local images to WeChat, WeChat Moments or QQ by copying each file into the system image
 * library and sending the resulting content URIs in one send intent. setShareImage first checks
 * that the target app is installed, then does the copying on a new thread and calls share, which
 * builds and starts the intent. Results go through a Handler bound to the looper of the thread
 * that constructs the helper: message 1 becomes onSuccess and message 2 becomes onFail on the
 * optional listener. Two small helpers ride along: a shop type check and a GET request for a QR
 * code.
 */
package com.brisalin.android.activity.share.help;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShareHelp {
    private ShareListener shareListener;
    private Context context;

    /**
     * Worker-thread results arrive here. Message 1 means the share intent was started and 2 means
     * an image insert or the launch failed. Returning false hands the message on to the Handler's
     * own handleMessage, which is not overridden.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    if (shareListener != null) {
                        shareListener.onSuccess();
                    }
                    break;
                case 2:
                    if (shareListener != null) {
                        shareListener.onFail();
                    }
                    break;
            }

            return false;
        }
    });

    /**
     * Without a listener, results are still posted but are dropped by the null checks in the
     * handler.
     */
    public ShareHelp(Context context) {
        this.context = context;
    }

    public ShareHelp(Context context, ShareListener shareListener) {
        this.context = context;
        this.shareListener = shareListener;
    }

    /**
     * 分享本地图片
     *
     * @param wxType
     * @param shareImgs 本地图片路径
     */
    public void setShareImage(final SHARE_MEDIA wxType, final List<String> shareImgs, final String description) {
        // Only the WeChat and QQ targets are checked; QZONE, SAVE_PIC and NO_SHARE go straight to
        // the worker thread. When the app is missing, a toast is shown and the listener hears
        // nothing.
        if (wxType.equals(SHARE_MEDIA.WEIXIN) || wxType.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            if (!CommonUtil.isPkgInstalledWX()) {
                ToastUtil.showToast(context, "您还没有安装微信");
                return;
            }
        } else if (wxType.equals(SHARE_MEDIA.QQ)) {
            if (!CommonUtil.isPkgInstalledQQ()) {
                ToastUtil.showToast(context, "您还没有安装QQ");
                return;
            }
        }

        // MediaStore inserts do disk and provider work, so they run off the calling thread; share
        // is then called from this same worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                {
                    // A null or empty list does nothing and reports nothing.
                    if (shareImgs != null && shareImgs.size() > 0) {
                        ArrayList<Uri> uris = new ArrayList<>();
                        for (int i = 0; i < shareImgs.size(); i++) {
                            File file = new File(shareImgs.get(i));
                            // Missing paths and directories are skipped without any report.
                            if (file.exists() && file.isFile()) {
                                try {
                                    // Both branches make the same insert. On Android 11 and later
                                    // a literal description string is passed; earlier versions
                                    // pass null.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        uris.add(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), shareImgs.get(i), "IMG_" + System.currentTimeMillis(), "description")));

                                    } else {
                                        // 把文件插入到系统图库
                                        uris.add(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), shareImgs.get(i), "IMG_" + System.currentTimeMillis(), null)));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A failed insert reports failure, but the loop goes on. With
                                    // three paths where the second throws, the listener gets
                                    // onFail and then onSuccess once the other two URIs are
                                    // shared.
                                    handler.sendEmptyMessage(2);
                                }
                            }
                        }
                        // If every file was missing or failed, no intent is sent and nothing
                        // beyond any earlier onFail is reported.
                        if (uris.size() == 0) {
                            return;
                        }

                        // Success is reported by share once the share intent has been started.
                        share(wxType, uris, description);
                    }
                }
            }
        }).start();
    }

    /**
     * The switch picks an explicit activity for each target. QZONE and targets without a case
     * leave the component null, so the system resolves the send intent itself.
     */
    private void share(SHARE_MEDIA wxType, ArrayList<Uri> uris, String description) {
        try {
            Intent intent = new Intent();
            ComponentName comp = null;
            switch (wxType) {
                case WEIXIN:
                    comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    break;
                case QZONE:
                    break;
                case WEIXIN_CIRCLE:
                    comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    break;
                case QQ:
                    comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    break;
            }
            if (!TextUtils.isEmpty(description)) {
                // Kdescription is a custom key, not a standard Android extra, and it is added only
                // for a non-empty description.
                intent.putExtra("Kdescription", description);
            }
            intent.setComponent(comp);
            // ACTION_SEND_MULTIPLE with an ArrayList of Uri under EXTRA_STREAM is the standard
            // form for sending several images in one intent.
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uris);
            // NEW_TASK lets startActivity work even when the context is not an Activity, such as
            // an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Launch errors such as no matching activity are caught here and reported to the
            // listener as a failure.
            context.startActivity(intent);
            // 回调分享成功
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Returns true only when the type equals the TAOBAO or TIANMAO key; null or empty input gives
     * false.
     */
    public boolean isTbTmall(String shopType) {
        if (TextUtils.isEmpty(shopType)) {
            return false;
        } else {
            return shopType.equals(ShopTypeEnums.TAOBAO.getKey()) || shopType.equals(ShopTypeEnums.TIANMAO.getKey());

        }

    }

    /**
     * Passes map straight to a GET on the QR code URL, and the response goes to jsonCallback.
     */
    public void getMinCode(Map map, JsonCallback jsonCallback) {
        HttpHelp.getInstance().requestGet(context, Urls.URL_CREATE_QRCODE, map, jsonCallback);
    }

    /**
     * Both methods are called from the handler, so they run on the looper thread of the
     * constructing thread, not on the worker.
     */
    public interface ShareListener {
        void onSuccess();

        void onFail();
    }
}
