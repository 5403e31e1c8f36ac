/*
 * A bottom-sheet style dialog fragment that shares prepared content to WeChat friends, WeChat
 * Moments, QQ or QZone, or copies a link or saves images. The content is set beforehand through
 * chained setters on the instance. show() attaches the fragment to the given activity. Each tap on
 * onClick goes through an AspectJ aspect, which runs a closure that calls back into handleClick;
 * handleClick debounces the tap and dispatches it by view id. A typical share path notifies the
 * mode listener, copies text, disables the buttons through onShareEnd(false) and logs an analytics
 * event, then hands a video to the video listener or calls share, which picks WXUtils, QQUtils or
 * ShareHelp by channel, image count and image-or-link mode.
 */
package com.brisalin.android.live.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.activity.share.help.ShareHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.callback.ShareCompleteCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.CustomDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.tencent.QQUtils;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.wxapi.WXUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyShareDialog extends BaseDialogFragment {

    /**
     * Host activity, read only by show(); it stays null when the no-argument constructor is used,
     * and then show() does nothing.
     */
    private Activity activity;

    private String eventName;
    /**
     * Sent as unique_id with every analytics event from maiDian; 0 if never set.
     */
    private int uniqueId;
    /**
     * Sent as discoverId by RecordNum before each non-video share.
     */
    private int itemId;
    /**
     * Image paths. For link shares the first entry is the thumbnail, and for video shares it is
     * the value handed to the video listener.
     */
    private ArrayList<String> shareImage = null;
    private String shareViewTitle = null;
    private String shareTitle = null;
    private String shareDesc = null;
    private String shareUrl = null;
    private String copySingleContent = null;//单独复制的内容（优先）
    private ShareVideoListener shareVideoListener = null;//分享视频监听
    private ShareModeListener shareModeListener = null;//分享处理方式
    private ProgressDialog progressDialog = null;
    private boolean isShareImage = false;//分享的是否是图片
    /**
     * The save branch of copyOrSave runs only when this is true and the copy-link branch did not
     * apply.
     */
    private boolean isShowSave = false;
    private boolean isShareVideo = false;//是否是分享视频
    private boolean isWx = false;
    /**
     * Set by onPause, so any later onResume closes the dialog instead of showing it again.
     */
    private boolean dialogPause = false;
    /**
     * Passed to every WXUtils share call.
     */
    private ShareCallback shareWiXinCallback = null;
    /**
     * Passed to QQUtils, and also called on ShareHelp success for multi-image WeChat and QQ
     * shares.
     */
    private ShareCallback shareCallback = null;
    private List<FindItemDetails> findItemDetails = null;
    private String controlLocation = null;
    /**
     * Defaults to true; when false, copyContent returns without touching the clipboard.
     */
    private boolean isCopyContent = true;


    /**
     * The framework needs a public no-argument constructor to recreate fragments; an instance made
     * this way has no activity, so show() on it is a no-op.
     */
    public MyShareDialog() {

    }

    @Override
    public int getContentView() {
        return R.layout.dialog_share;
    }

    public MyShareDialog(Activity activity) {
        this.activity = activity;
    }

    public MyShareDialog shareViewTitle(String title) {
        this.shareViewTitle = title;
        return this;
    }

    public MyShareDialog shareWiXinListener(ShareCallback callback) {
        this.shareWiXinCallback = callback;
        return this;
    }

    public MyShareDialog copySingleContent(String copySingleContent) {
        this.copySingleContent = copySingleContent;
        return this;
    }

    public MyShareDialog shareListener(ShareCallback callback) {
        this.shareCallback = callback;
        return this;
    }

    public MyShareDialog setUniqueId(int id) {
        this.uniqueId = id;
        return this;
    }

    public MyShareDialog setIsCopy(boolean isCopyContent) {
        this.isCopyContent = isCopyContent;
        return this;
    }

    public MyShareDialog setFindItemDetails(List<FindItemDetails> findItemDetails) {
        this.findItemDetails = findItemDetails;
        return this;
    }

    public MyShareDialog setShareGoodsSource(String controlLocation) {
        this.controlLocation = controlLocation;
        return this;
    }

    /**
     * 设置分享链接
     */
    public MyShareDialog shareUrl(String url) {
        this.shareUrl = url;
        return this;
    }

    /**
     * 设置分享标题
     */
    public MyShareDialog shareTitle(String title) {
        this.shareTitle = title;
        return this;
    }

    /**
     * 设置分享描述
     */
    public MyShareDialog shareDesc(String desc) {
        this.shareDesc = desc;
        return this;
    }

    /**
     * 设置分享图片，单张
     *
     * @param imgPath 传入图片路径
     */
    public MyShareDialog shareImages(String imgPath) {
        // Wraps the single path in a fresh one-element list and stores it through the list
        // overload.
        ArrayList<String> arr = new ArrayList<>();
        arr.add(imgPath);
        return shareImages(arr);
    }

    /**
     * 设置分享图片
     *
     * @param imgPaths 传入图片路径集合
     */
    public MyShareDialog shareImages(ArrayList<String> imgPaths) {
        // Stores the caller's list itself, so later changes to it are seen by the share.
        this.shareImage = imgPaths;
        return this;
    }

    /**
     * 判断是分享图片还是图文
     *
     * @param isShareImage false为分享图文
     */
    public MyShareDialog isShareImage(boolean isShareImage) {
        // Switches copyContent, copyOrSave and share between image mode and link (image-with-text)
        // mode.
        this.isShareImage = isShareImage;
        return this;
    }

    /**
     * 设置是否可保存图片
     *
     * @param isShowSave true可保存图片
     */
    public MyShareDialog isShowSave(boolean isShowSave) {
        this.isShowSave = isShowSave;
        return this;
    }

    /**
     * 传入发现页的id
     */
    public MyShareDialog discoverId(int itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * 设置分享视频的Listener
     */
    public MyShareDialog shareVideoListener(ShareVideoListener listener) {
        this.shareVideoListener = listener;
        return this;
    }

    public MyShareDialog shareModeListener(ShareModeListener listener) {
        this.shareModeListener = listener;
        return this;
    }

    public MyShareDialog isShareVideo(boolean isShareVideo) {
        this.isShareVideo = isShareVideo;
        return this;
    }

    public MyShareDialog setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * Adds the fragment under the tag ShareDialog and returns this so it can end a setter chain.
     */
    public MyShareDialog show() {

        if (activity == null) {
            return this;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, "ShareDialog");
        // Allowing state loss avoids an exception when called after the activity saved its state,
        // but the add may then be lost on restore.
        transaction.commitAllowingStateLoss();

        return this;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Time in milliseconds of the last tap that passed the debounce in handleClick.
     */
    private long nowClickTime = 0;

    @Override
    public void onClick(View view) {
        // The click is not handled here. The dialog, the view and a join point go into a closure
        // that the aspect's onClick advice receives, and the real handling happens only when the
        // advice runs that closure.
        try {
            NjiaAspectx.aspectOf().onClick(new MyShareDialogClickClosure(new Object[]{this, view, Factory.makeJP(onClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the advice escape unchanged through a method that declares
            // no checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the base click handling, drops rapid repeat taps, then routes the tap by view id to
     * dismissal, a channel share, or copy/save.
     */
    void handleClick(View view, JoinPoint joinPoint){
        super.onClick(view);
        //防止快速点击
        if (Math.abs(System.currentTimeMillis() - nowClickTime) < 100) {
            return;
        }
        nowClickTime = System.currentTimeMillis();

        switch (view.getId()) {
            case R.id.relativelayout:
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.share_wx_tv:
                shareToWeChat();
                break;
            // For video shares, onShareEnd(true) is called right after the hand-off, so the
            // buttons disabled just above are allowed again.
            case R.id.share_qq:
                shareMothed(SHARE_MEDIA.QQ);
                copyContent();
                setClickableFalse();//设置不可点击
                if (isShareVideo) {//是否是分享视频
                    shareVideo(SHARE_MEDIA.QQ);
                    maiDian("qq");
                    onShareEnd(true);
                } else {
                    maiDian("qq");
                    share(SHARE_MEDIA.QQ, isShareImage);
                }
                break;
            case R.id.share_zone:
                shareMothed(SHARE_MEDIA.QZONE);
                copyContent();
                if (isShareVideo) {//是否是分享视频
                    shareVideo(SHARE_MEDIA.QZONE);
                    maiDian("qq空间");
                    onShareEnd(true);
                } else {
                    maiDian("qq空间");
                    setClickableFalse();//设置不可点击
                    share(SHARE_MEDIA.QZONE, isShareImage);
                }
                break;
            case R.id.share_copy_or_save:
                copyOrSave();
                break;
            case R.id.share_pyq_tv:
                shareToMoments();
                break;
        }
    }

    /**
     * Static description of the onClick execution, built once in the static initializer and
     * combined per call with this and the view into a runtime join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyShareDialog.java", MyShareDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.dialog.MyShareDialog", "android.view.View", "view", "", "void"), 307);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * 复制或 保存图片操作
     */
    protected void copyOrSave() {
        setClickableFalse();//设置不可点击
        if (!isShareImage && !TextUtils.isEmpty(shareUrl)) {
            CommonUtil.copy(getContext(), shareUrl, true);
            maiDian("复制链接");
            dismissAllowingStateLoss();
        } else if (isShowSave) {
            if (shareImage != null && shareImage.size() > 0) {
                copyContent();
                copyImgFile(shareImage);
                ToastUtil.showToast(getActivity(), R.string.label_pic_already_save);
                maiDian("保存图片");
                dismissAllowingStateLoss();
                // The mode listener hears SAVE_PIC only after the images are saved and the dismiss
                // is requested.
                if (shareModeListener != null) {
                    shareModeListener.shareVideo(SHARE_MEDIA.SAVE_PIC);
                }
            }
        }
    }

    /**
     * 分享到朋友圈
     */
    protected void shareToMoments() {
        // The WeChat check runs before shareMothed, so the mode listener is not notified when
        // WeChat is absent; share repeats the check through isInstall.
        if (!CommonUtil.isPkgInstalledWX()) {
            ToastUtil.showToast(getContext(), "您的手机没有安装微信");
            onShareEnd(true);
            return;
        }

        shareMothed(SHARE_MEDIA.WEIXIN_CIRCLE);
        setClickableFalse();//设置不可点击

        copyContent();
        if (isShareVideo) {//是否是分享视频
            shareVideo(SHARE_MEDIA.WEIXIN_CIRCLE);
            maiDian("朋友圈");
            onShareEnd(true);
        } else {
            maiDian("朋友圈");
            setClickableFalse();//设置不可点击
            share(SHARE_MEDIA.WEIXIN_CIRCLE, isShareImage);
        }
    }

    /**
     * 分享到微信好友
     */
    protected void shareToWeChat() {
        // Unlike the QQ and Moments paths, the video branch here does not call onShareEnd(true)
        // after the hand-off.
        if (!CommonUtil.isPkgInstalledWX()) {
            ToastUtil.showToast(getContext(), "您的手机没有安装微信");
            onShareEnd(true);
            return;
        }

        shareMothed(SHARE_MEDIA.WEIXIN);
        setClickableFalse();//设置不可点击
        copyContent();
        if (isShareVideo) {//是否是分享视频
            shareVideo(SHARE_MEDIA.WEIXIN);
            maiDian("微信好友");
        } else {
            share(SHARE_MEDIA.WEIXIN, isShareImage);
            maiDian("微信好友");
        }
    }


    /**
     * Hook called just before a ShareHelp multi-image share starts; empty here.
     */
    protected void onShareStart() {

    }

    /**
     * Hook for subclasses: false asks them to disable the share buttons, true to allow clicks
     * again; empty here.
     */
    protected void onShareEnd(boolean allowClick) {

    }

    /**
     * Clipboard priority: copySingleContent if set; in image mode the title, falling back to the
     * description, with a toast; in link mode the description, falling back to the title. Example:
     * image mode with an empty title and the description "abc" copies "abc".
     */
    private void copyContent() {

        if (!isCopyContent) {
            return;
        }

        if (!TextUtils.isEmpty(copySingleContent)) {
            CommonUtil.copy(getActivity(), copySingleContent, getString(R.string.toast_copy_share_text));
            return;
        }

        if (isShareImage) {
            // With neither text available in image mode, only a please-wait toast is shown and
            // nothing is copied.
            if (TextUtils.isEmpty(shareTitle) && TextUtils.isEmpty(shareDesc)) {
                ToastUtil.showToast(getContext(), R.string.toast_please_wait);
                return;
            }
            CommonUtil.copy(getContext(), TextUtils.isEmpty(shareTitle) ? shareDesc : shareTitle, getString(R.string.toast_copy_share_text));
            ToastUtil.showToast(getContext(), R.string.toast_copy_share_text, true);
        } else {
            CommonUtil.copy(getContext(), TextUtils.isEmpty(shareDesc) ? shareTitle : shareDesc, false);
        }
    }

    /**
     * Logs one event, named share_controls unless eventName is set, with the tapped option and,
     * when present, the goods list and control location.
     */
    private void maiDian(String typeString) {
        DotLog dotLog=new DotLog()
                .setEventName(TextUtils.isEmpty(eventName) ? "share_controls" : eventName)
                .add("unique_id", uniqueId)
                .add("control_options", typeString);

        if (findItemDetails != null && findItemDetails.size() > 0) {
            dotLog.addGoodsModles(findItemDetails);
        }

        if (!TextUtils.isEmpty(controlLocation)) {
            dotLog.add("control_location", controlLocation);
        }
        dotLog.commit();
    }

    /**
     * Gives the listener the channel and the first image path, then closes the dialog.
     */
    private void shareVideo(SHARE_MEDIA share_media) {
        shareVideoListener.shareVideo(share_media, shareImage.get(0));
        dismissAllowingStateLoss();
    }

    private void copyImgFile(ArrayList<String> list) {
        for (String path : list) {
            // Each copy goes to the camera folder named with System.nanoTime() plus .png, so each
            // file gets its own name.
            CommonUtil.copyFile(path, CommonUtil.getCameraPath() + System.nanoTime() + ".png", true);
        }
    }

    /**
     * 分享接口调用量
     */
    private void RecordNum() {
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" turns an unset itemId into "0".
        params.put("discoverId", itemId + "");
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_TRANSMIT, params, new JsonCallback() {
            @Override
            public void onSuccess(Response response) {

            }

        });

    }

    /**
     * @param type    分享的渠道
     * @param isImage 是否分享的是图片
     */
    private void share(SHARE_MEDIA type, boolean isImage) {
        if (isInstall(type)) {
            return;
        }

        // Runs before the image check, so the count is posted even when an empty image list then
        // ends in the failure toast.
        RecordNum();
        // Image and link shares both need a non-empty shareImage, since every branch below reads
        // shareImage.get(0).
        if (shareImage != null && shareImage.size() != 0) {
            if (type.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                if (isImage) {
                    // More than one Moments image is also saved to the camera folder before the
                    // whole list goes to WXUtils, whose completion callback dismisses this dialog.
                    if (shareImage.size() > 1) {
                        copyImgFile(shareImage);
                    }
                    WXUtils.getInstance().setShareListener(shareWiXinCallback, new ShareCompleteListener()).shareWxPyq(getActivity(), shareImage);
                } else {
                    String headImg = shareImage.get(0);
                    WXUtils.getInstance().setShareListener(shareWiXinCallback).shareWxPyqUrl(getActivity(), shareUrl, headImg, shareTitle, shareDesc);

                }

            } else if (type.equals(SHARE_MEDIA.WEIXIN)) {
                if (isImage) {
                    // WeChat with several images goes through ShareHelp behind a progress dialog;
                    // success calls shareCallback, failure shows a toast, and the dialog itself is
                    // not dismissed here.
                    if (shareImage.size() > 1) {
                        showProgressDialog(getContext());
                        onShareStart();
                        new ShareHelp(getContext(), new ShareHelp.ShareListener() {
                            @Override
                            public void onSuccess() {
                                if (shareCallback != null) {
                                    shareCallback.onSuccess();
                                }
                                hideProgressDialog();
                            }

                            @Override
                            public void onFail() {
                                hideProgressDialog();
                                ToastUtil.showToast(getActivity(), R.string.toast_share_fail);
                            }
                        }).setShareImage(type, shareImage, "");
                    } else {
                        WXUtils.getInstance().setShareListener(shareWiXinCallback).shareWX(shareImage.get(0));
                    }

                } else {
                    String headImg = shareImage.get(0);
                    WXUtils.getInstance().setShareListener(shareWiXinCallback).shareWXUrl(getActivity(), shareUrl, headImg, shareTitle, shareDesc);

                }

            } else if (type.equals(SHARE_MEDIA.QQ)) {
                // With more than one image, QQ uses ShareHelp whatever isImage says. For example,
                // link mode with three images shares the images, and the URL is not used.
                if (shareImage.size() > 1) {
                    showProgressDialog(getContext());
                    onShareStart();
                    new ShareHelp(getContext(), new ShareHelp.ShareListener() {
                        @Override
                        public void onSuccess() {
                            if (shareCallback != null) {
                                shareCallback.onSuccess();
                            }
                            hideProgressDialog();
                        }

                        @Override
                        public void onFail() {
                            hideProgressDialog();
                            ToastUtil.showToast(getActivity(), R.string.toast_share_fail);
                        }
                    }).setShareImage(type, shareImage, "");
                } else if (isImage) {
                    QQUtils.getInstance().setShareListener(shareCallback).shareImageQQ(getActivity(), shareImage.get(0));
                } else {
                    QQUtils.getInstance().setShareListener(shareCallback).shareQQUrl(getActivity(), shareUrl, shareImage.get(0), shareTitle, shareDesc);

                }

            } else if (type.equals(SHARE_MEDIA.QZONE)) {
                if (isImage) {
                    // QZone image mode passes the whole list, not just the first entry.
                    QQUtils.getInstance().setShareListener(shareCallback).shareImageQzone(getActivity(), shareImage);
                } else {
                    QQUtils.getInstance().setShareListener(shareCallback).shareQzoneUrl(getActivity(), shareUrl, shareImage.get(0), shareTitle, shareDesc);
                }

            }
        } else {
            // Reached when there is no image at all: shows a failure toast and closes.
            ToastUtil.showToast(getContext(), R.string.toast_share_fail);
            dismissAllowingStateLoss();
        }

    }

    /**
     * Returns true, after a toast and onShareEnd(true), when WeChat is missing for WEIXIN or
     * WEIXIN_CIRCLE, or QQ is missing for QQ or QZONE; any other channel returns false.
     */
    private boolean isInstall(SHARE_MEDIA type) {
        if ((type.equals(SHARE_MEDIA.WEIXIN) || type.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) && !CommonUtil.isPkgInstalledWX()) {
            ToastUtil.showToast(getContext(), R.string.toast_share_wx_no);
            onShareEnd(true);
            return true;
        } else if ((type.equals(SHARE_MEDIA.QQ) || type.equals(SHARE_MEDIA.QZONE)) && !CommonUtil.isPkgInstalledQQ()) {
            ToastUtil.showToast(getContext(), R.string.toast_share_qq_no);//qq和qq空间有一个没有安装给提示
            onShareEnd(true);
            return true;
        }
        return false;
    }

    /**
     * Inner (non-static) so that the WeChat Moments image completion can dismiss this dialog
     * instance.
     */
    public class ShareCompleteListener implements ShareCompleteCallback {

        @Override
        public void complete() {
            dismissAllowingStateLoss();
        }
    }

    //设置视频分享接口
    public interface ShareVideoListener {
        /**
         * Receives the chosen channel and the first shareImage entry.
         */
        void shareVideo(SHARE_MEDIA type, String url);
    }

    //分享开始执行回调
    public interface ShareModeListener {
        /**
         * Called with the chosen channel when a share starts, and with SAVE_PIC after images are
         * saved.
         */
        void shareVideo(SHARE_MEDIA type);
    }

    /**
     * 通知子类设置分享按钮不可点击
     */
    private void setClickableFalse() {
        onShareEnd(false);
    }

    /**
     * Creates and shows the progress dialog only if none is showing, so repeated calls keep a
     * single one.
     */
    public void showProgressDialog(Context aty) {
        if (progressDialog == null) {
            progressDialog = new CustomDialog(aty, getContext().getResources().getString(R.string.progress_loadding_share));
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            // Cleared after dismiss so the next showProgressDialog builds a new dialog.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialogPause) {
            dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets onResume tell a return from the background apart from the first resume.
        dialogPause = true;
    }

    /**
     * Forwards the channel to the mode listener if one is set.
     */
    private void shareMothed(SHARE_MEDIA type) {
        if (shareModeListener != null) {
            shareModeListener.shareVideo(type);
        }
    }

    public MyShareDialog isWx(boolean isWx) {
        this.isWx = isWx;
        return this;
    }
}
