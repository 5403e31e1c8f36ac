/*
 * Builds and shows a share sheet for a product or discovery item, then either shares to WeChat
 * (chat or Moments) or saves a generated poster to the album. Poster creation is a chain of async
 * steps: fetch a mini-program code (or use the member-centre background), download it, fill in the
 * user's name and avatar, load the product image, QR image and text into the hidden layout, render
 * that layout to a PNG, and optionally download extra product images. Each step calls the next
 * from its callback, and any failure ends the chain through shareFailed. The fields isShare and
 * shareMedia, set on each tap, decide at the end whether the images are saved or shared and where
 * they go. shareImgs gathers the file paths along the way, and progressDialog stays shown from the
 * first step until the chain ends.
 */
package com.brisalin.android.activity.share.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.activity.share.help.ShareHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.CustomDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ImageModel;
import com.brisalin.android.model.ZYShareModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.BitmapUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConvertUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;
import com.brisalin.android.view.ShareMemberCenterView;
import com.brisalin.android.wxapi.WXUtils;
import com.vellevan.base.base.BaseDialogFragment;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.glide.GlideHelp;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//------------------------------分享弹框(zy)--------------------------------------
public class ZyShareDialog extends BaseDialogFragment {
    /**
     * Custom view that renders the member-centre poster and hands back the saved file path; only
     * used when the model is a member-centre share.
     */
    private ShareMemberCenterView shareView;
    /**
     * Timestamp in milliseconds of the last click that repeatClick recorded; starts at 0, so the
     * first click always records.
     */
    private long onClickTime;
    /**
     * Model shared by every step of the poster chain; the steps write into it (QR path, nickname,
     * avatar, product image) before later steps read those values.
     */
    private ZYShareModel shareModel;
    /**
     * Target platform picked by the last share button tap; share() and isInstall() read it, and it
     * stays null after a save-only tap.
     */
    private SHARE_MEDIA shareMedia;
    private ProgressDialog progressDialog = null;
    /**
     * False for the save button, true for either share button; isShare() reads it at the end of
     * the async chain, and it also picks the progress dialog text.
     */
    private boolean isShare = false;
    /**
     * Paths collected for the final save or share: the rendered poster first, then any extra
     * product images that were downloaded.
     */
    private ArrayList<String> shareImgs;
    private ShareDialog.ShareVideoListener shareVideoListener;
    private ShareCallback shareListener;
    /**
     * Only set by the Activity constructor; show() and the cache-path lookups dereference it, so
     * the no-argument constructor leaves it null.
     */
    private Activity activity;


    public ZyShareDialog() {

    }

    public ZyShareDialog(Activity activity) {
        this.activity = activity;
    }

    public ZyShareDialog setShareDate(String data) {
        // The JSON is parsed into the model; if parsing yields null the model stays null, and
        // initView and onClick then do nothing beyond wiring the buttons.
        shareModel = ConvertUtil.fromJson(data, ZYShareModel.class);
        if (shareModel != null) {
            // Entry from a JSON string fixes the analytics source label, and the coupon prompt
            // follows whether the price is a coupon price.
            shareModel.setSource("商品详情");
            shareModel.setShowCouponPrompt(shareModel.isCouponPrice());
        }
        return this;
    }

    public ZyShareDialog setShareDate(ZYShareModel model) {
        this.shareModel = model;
        return this;
    }

    public ZyShareDialog setShareVideoListener(ShareDialog.ShareVideoListener listener) {
        this.shareVideoListener = listener;
        return this;
    }

    public ZyShareDialog setShareListener(ShareCallback listener) {
        this.shareListener = listener;
        return this;
    }

    public ZyShareDialog show() {
        // Adds the dialog with commitAllowingStateLoss, so showing it after the activity saved its
        // state does not throw, but the transaction may be lost on restore.
        FragmentManager fm = activity.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(this, "ZyShareDialog");
        transaction.commitAllowingStateLoss();
        return this;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_zy_share;
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void initView() {
        super.initView();
        TextView timeTv = rootView.findViewById(R.id.save_pic_tv);
        RelativeLayout relativeLayout = rootView.findViewById(R.id.relativelayout);
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        TextView shareSubtitleTv = rootView.findViewById(R.id.share_subtitle_tv);
        shareView=rootView.findViewById(R.id.share_view);

        // Listeners are attached before the null-model check so that the close button and the
        // background still dismiss the dialog when no model was set.
        rootView.findViewById(R.id.delete_iv).setOnClickListener(this);
        rootView.findViewById(R.id.share_pyq_tv).setOnClickListener(this);
        rootView.findViewById(R.id.share_wx_tv).setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        if (shareModel == null) {
            return;
        }
        titleTv.setText(shareModel.getTitle());
        if (TextUtils.isEmpty(shareModel.getSubTitle())) {
            shareSubtitleTv.setVisibility(View.GONE);
        } else {
            shareSubtitleTv.setVisibility(View.VISIBLE);
            shareSubtitleTv.setText(shareModel.getSubTitle());
        }
        // A video share needs both the video flag and a non-empty URL; with only the flag set, the
        // item is treated as an image share and the save button stays visible.
        if (shareModel.isVideo() && !TextUtils.isEmpty(shareModel.getVideoUrl())) {
            //如果是分享视频，则保存图片按钮隐藏
            timeTv.setVisibility(View.GONE);
        } else {
            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText(getString(R.string.button_save_img));
        }

    }

    @Override
    public void onClick(View view) {
        // Every action, including close, is ignored without a model, because the tracking call and
        // the poster chain both dereference it.
        if (shareModel == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.save_pic_tv:
                // Save path: builds the poster, then copies the share text to the clipboard while
                // the poster is still being built asynchronously.
                isShare = false;
                createPostorShare(shareModel);
                CommonUtil.copy(getActivity(), shareModel.getShareContent(), getString(R.string.toast_copy_share_text));
                maiDian("保存图片");
                break;
            case R.id.share_pyq_tv:
                isShare = true;
                // Moments: video items are passed to the external video listener; all others go
                // through the poster chain and end in share() via isShare().
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                maiDian("分享朋友圈");
                repeatClick();
                if (shareModel.isVideo() && !TextUtils.isEmpty(shareModel.getVideoUrl())) {
                    shareVideo(SHARE_MEDIA.WEIXIN_CIRCLE, shareModel.getVideoUrl());
                    return;
                }
                createPostorShare(shareModel);
                break;
            case R.id.share_wx_tv:
                isShare = true;
                shareMedia = SHARE_MEDIA.WEIXIN;
                maiDian("分享好友");
                repeatClick();
                if (shareModel.isVideo() && !TextUtils.isEmpty(shareModel.getVideoUrl())) {
                    shareVideo(SHARE_MEDIA.WEIXIN, shareModel.getVideoUrl());
                    return;
                }
                // WeChat chat requires either a single share image or a non-empty image list; if
                // both are missing, a toast is shown and nothing is started.
                if (TextUtils.isEmpty(shareModel.getShareImg()) && (shareModel.getShareImgList() == null || shareModel.getShareImgList().size() < 1)) {
                    ToastUtil.showToast(getActivity(), getActivity().getString(R.string.toast_get_share_img_error));
                    return;
                }

                //不是发现页面，只走微信小程序，只分享一张图片
                if (!shareModel.isFind()) {
                    share(shareModel);
                } else {
                    //会员中心直接走小程序分享
                    if (shareModel.isMemberCenter()) {
                        WXUtils.getInstance()
                                .setShareListener(shareListener)
                                .shareMiniCard(activity,shareModel.getAppId(),shareModel.getPath(),shareModel.getCardImage(),shareModel.getShareTitle(),shareModel.getShareContent());
                        // The mini card is handed to WXUtils synchronously, so the dialog is
                        // dismissed right away instead of waiting for a result.
                        dismiss();
                    } else {
                        createPostorShare(shareModel);
                    }
                }
                break;
            case R.id.relativelayout:
            case R.id.delete_iv:
                dismiss();
                break;

        }
    }


    /**
     *  记录点击时间，1秒内的重复点击不更新
     */
    private void repeatClick(){
        // If the last recorded click was under 1000 ms ago, the method returns without updating;
        // for example, clicks at 0, 600 and 1200 ms record 0 and 1200, because 600 is too close to
        // 0.
        long curTime = System.currentTimeMillis();
        if (curTime - onClickTime < 1000) {
            return;
        }
        onClickTime = curTime;
    }

    private void maiDian(String text) {
        // Sends one tracking event per button tap; unique_id is added only for discovery items,
        // and the text argument labels which button was used.
        DotLog dotLog = new DotLog().setEventName("cilck_share_controls_h5");
        if (shareModel.isFind()) {
            dotLog.add("unique_id", shareModel.getId());
        }
        dotLog.add("item_id", shareModel.getItemId())
                .add("control_location", shareModel.getSource())
                .add("control_options", text)
                .add("shop_type", shareModel.getShopType())
                .commit();

    }


    /**
     * 微信分享(不是发现页面的只调用微信小程序分享)
     */
    private void share(ZYShareModel shareModel) {
        // Passing null makes the two-argument share() start from an empty list, so the chat share
        // uses only the model's own share image.
        share(null, shareModel);
    }

    private void share(ArrayList<String> images, ZYShareModel shareModel) {
        // The clipboard copy and the share-count request happen before the WeChat install check,
        // so both happen even when the share stops there.
        CommonUtil.copy(getActivity(), shareModel.getShareContent(), getString(R.string.toast_copy_share_text));
        //记录分享次数
        recordNum();
        // isInstall returns true when WeChat is missing (after showing a toast), which ends the
        // share here without dismissing the dialog.
        if (isInstall(shareMedia)) {
            return;
        }

        if (images == null) {
            images = new ArrayList<>();
        }

        // Moments with no images falls back to the model's single share image and stops if that is
        // empty too; with images, they are also saved to the album before sharing.
        if (shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            if (images.size() < 1) {
                ToastUtil.showToast(getContext(), R.string.toast_get_share_img_error);
                if (!TextUtils.isEmpty(shareModel.getShareImg())) {
                    //朋友圈分享只有一张图片
                    images.add(shareModel.getShareImg());
                } else {
                    return;
                }
            } else {
                savePic(images);
            }
            WXUtils.getInstance().setShareListener(shareListener).shareWxPyq(getActivity(), images);
        } else if (shareMedia.equals(SHARE_MEDIA.WEIXIN)) {
            if (shareModel.isFind()) {
                // A discovery chat share with more than one image goes through ShareHelp's
                // multi-image share, whose callbacks do nothing; one or zero images use WXUtils
                // instead.
                if (images.size() > 1) {
                    //分享发现页面的多张图片
                    new ShareHelp(getContext(), new ShareHelp.ShareListener() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFail() {

                        }
                    }).setShareImage(shareMedia, images, "");
                } else {
                    // The model's share image is appended after any existing image, so
                    // images.get(0) is the poster when one exists and the share image otherwise.
                    if (!TextUtils.isEmpty(shareModel.getShareImg())) {
                        images.add(shareModel.getShareImg());
                    }
                    //只分享第一张图片
                    WXUtils.getInstance().setShareListener(shareListener).shareWX(images.get(0));
                }
            } else {
                //分享小程序
                WXUtils.getInstance().setShareListener(shareListener)
                        .shareMiniProgram(shareModel.getAppId(), shareModel.getPath(), getMinProjectImage(shareModel.getShareImg()),
                                shareModel.getShareTitle(), shareModel.getShareTitle());
            }
        }
        // Reached after every branch that starts a share, so the dialog closes once the share has
        // been handed off.
        dismiss();
    }

    private void recordNum() {
        if (shareModel != null) {
            // Posts the item id as a string to the transmit endpoint to count the share; the
            // response is ignored, and success or failure does not affect the share.
            Map params = new HashMap<>();
            params.put("discoverId", "" + shareModel.getId());
            HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_TRANSMIT, params, new JsonCallback() {
                @Override
                public void onSuccess(Response response) {

                }
            });
        }
    }


    private boolean isInstall(SHARE_MEDIA shareMedia) {
        // Only WeChat targets are checked; any other media value returns false and is treated as
        // available.
        if (shareMedia.equals(SHARE_MEDIA.WEIXIN) || shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            if (!CommonUtil.isPkgInstalledWX()) {
                ToastUtil.showToast(getContext(), R.string.toast_share_wx_no);
                return true;
            }
        }
        return false;
    }

    /**
     * 解码Base64图片并保存压缩，返回小程序分享图路径
     */

    private String getMinProjectImage(String code) {
        // The share image is a Base64 payload. It is decoded, saved as a JPEG in the cache, then
        // compressed to a thumbnail for the mini-program card. A null is returned when the image
        // is missing or cannot be decoded, or when saving fails.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        byte[] bytes = Base64.decode(code, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return null;
        }
        // The decoded bitmap is written into the app image cache as JPEG; an empty returned path
        // means saving failed, and the method then returns null.
        String imagPath = BitmapUtil.saveImageFromBitmap(CachePathUtil.INSTANCE.getAppImageCachePath(activity), bitmap, Bitmap.CompressFormat.JPEG, null);
        if (!TextUtils.isEmpty(imagPath)) {
            return CommonUtil.compressImage(getActivity(), imagPath, 100, CachePathUtil.INSTANCE.getImageThumbPath(activity), true);
        }
        return null;
    }


    private void createPostorShare(ZYShareModel shareModel) {
        //会员中心的分享直接下载背景图，否则先请求生成小程序码
        if (shareModel.isMemberCenter()) {
            if (TextUtils.isEmpty(shareModel.getBackGroundImage())) {
                ToastUtil.showToast(getContext(), "二维码图片不能为空");
                return;
            }
            // The progress dialog is shown before either async path starts, and it stays up until
            // shareFailed, an error handler or isShare() hides it.
            showProgressDialog();
            downloadMinProjectImg(shareModel, shareModel.getBackGroundImage());
        } else {
            showProgressDialog();
            getMinCode(shareModel);
        }
    }

    private void getMinCode(final ZYShareModel shareModel) {
        Map<String, Object> params = new HashMap<>();
        // The request body carries a fixed card type plus the model's page and scene values, which
        // the server uses to build the code image.
        params.put("cardType", "1");
        params.put("page", shareModel.getPage());//小程序路径
        params.put("scene", shareModel.getScene());//生成海报参数数据
        new ShareHelp(getActivity()).getMinCode(params, new JsonCallback<ResponseData<ImageModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<ImageModel>> response) {
                // A response with no data or an empty image URL counts as failure; otherwise the
                // returned image URL is downloaded just like the member-centre background.
                if (response.body().getData() == null || TextUtils.isEmpty(response.body().getData().getImage())) {
                    shareFailed();
                } else {
                    downloadMinProjectImg(shareModel, response.body().getData().getImage());
                }
            }

            @Override
            public void onError(Response<ResponseData<ImageModel>> response) {
                super.onError(response);
                hideProgressDialog();
                // The toast text comes from the exception's message run through
                // CommonUtil.getErrorText.
                ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response.getException().getMessage()));
            }

        });
    }


    private void downloadMinProjectImg(ZYShareModel shareModel, String path) {
        try {
            // Downloads the QR image to a local file; on success its absolute path is stored on
            // the model, where loadMiniCodeImage later loads it into the poster.
            ImageUtil.getInstance().downloadImage(getActivity(), path, new DownloadFileCallback(path) {
                @Override
                public void onSuccess(Response<File> response) {
                    shareModel.setMinProjectImg(response.body().getAbsolutePath());
                    downLoadUserPic(shareModel);
                }

                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    hideProgressDialog();
                    ToastUtil.showToast(getContext(), response.message());
                }
            });
        } catch (Exception e) {
            hideProgressDialog();
            ToastUtil.showToast(getContext(), "二维码图片不能为空");
        }
    }


    /**
     * 下载用户头像
     */
    private void downLoadUserPic(ZYShareModel shareModel) {
        // The nickname and avatar of the signed-in user are copied onto the model when available;
        // without a user, the poster keeps whatever the model already held.
        UserInfoModel userInfo = AccountUtil.getInstance(getActivity()).getUserInfo();
        if (userInfo != null && userInfo.getUserInfo() != null) {
            shareModel.setNickName(userInfo.getUserInfo().getNickname());
            shareModel.setUserImg(userInfo.getUserInfo().getHeadPic());
        }
        // Member-centre posters skip the product image and go straight to the avatar and QR steps;
        // their layout is rendered later by shareView.
        if (shareModel.isMemberCenter()) {
            loadUserHeadImage(shareModel);
        } else {
            // Discovery posters use the first list image, a URL, as the product image, and an
            // empty list ends the chain; other items keep productImg, which
            // getShareGoodsSpreadImage decodes as Base64.
            if (shareModel.isFind()) {
                if (shareModel.getShareImgList().size() < 1) {
                    shareFailed();
                    return;
                }
                shareModel.setProductImg(shareModel.getShareImgList().get(0));
            }
            try {
                getShareGoodsSpreadImage(shareModel);
            } catch (Exception e) {
                e.printStackTrace();
                shareFailed();
            }
        }
    }

    private void downComplete(final String path) {
        // An empty path means rendering or saving the poster failed, so the chain ends with the
        // failure toast.
        if (TextUtils.isEmpty(path)) {
            shareFailed();
            return;
        }
        // The list is rebuilt on each completion, so paths from an earlier run are not carried
        // over.
        shareImgs = new ArrayList<>();
        shareImgs.add(path);
        // A null product image list shares only the poster. The first list image is already on the
        // poster, so only the remaining ones are downloaded separately.
        if (shareModel.getShareImgList() != null && shareModel.getShareImgList().size() > 1) {
            //开始下载产品图片
            downOtherPic(shareModel);
        } else {
            //显示图片跳转分享
            isShare(shareModel, shareImgs);
        }
    }

    /**
     * 下载其它图片(发现页面)
     */
    private void downOtherPic(ZYShareModel shareModel) {
        // The list is copied so the model's own list is not changed; recommended items are
        // rewritten to 800 by 800 CDN URLs before the first entry is removed.
        ArrayList<String> imgs = new ArrayList<>();
        for (String str : shareModel.getShareImgList()) {
            if (shareModel.isRecommend()) {
                str = CommonUtil.getNewCDN(str, 800, 800);
            }
            imgs.add(str);
        }
        // For example, a four-image list gives three downloads, and the final share holds the
        // poster plus up to three downloaded files.
        imgs.remove(0);
        ImageUtil.getInstance().downloadImage(getActivity(), imgs, false, new MultiFileDownloadListener() {
            @Override
            public void onDownResult(int total, int success, ArrayList<String> images) {
                // Partial success is accepted: if at least one file downloads, the successful
                // paths are added after the poster; zero successes end with a failure toast.
                if (success < 1) {
                    ToastUtil.showToast(activity, R.string.toast_share_fail);
                    hideProgressDialog();
                    return;
                }
                shareImgs.addAll(images);
                isShare(shareModel, shareImgs);
            }
        });
    }


    /**
     * 根据分享还是保存设置不同的动作
     */
    private void isShare(ZYShareModel shareModel, ArrayList<String> images) {
        // The chain is async, so it can finish after the host activity is gone; in that case
        // nothing is saved or shared and the dialog is left as it is.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // The progress dialog is hidden here, at the end of the chain, before either the save or
        // the share starts.
        hideProgressDialog();
        if (!isShare) {
            //图片保存
            savePic(images);
            // Save mode writes every collected file to the album, shows the saved toast and closes
            // the dialog.
            ToastUtil.showToast(getActivity(), R.string.toast_save_image);
            dismissAllowingStateLoss();
        } else {
            //分享
            share(images, shareModel);
        }
    }

    /**
     * 分享视频
     */
    private void shareVideo(SHARE_MEDIA shareMedia, String videoContent) {
        // Does nothing once the activity is gone; otherwise the share text goes to the clipboard
        // and the actual video share is delegated to the listener, if one is set.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (shareModel != null) {
            //保存粘贴板
            CommonUtil.copy(getActivity(), shareModel.getShareContent());
        }
        if (shareVideoListener != null) {
            shareVideoListener.shareVideo(shareMedia, videoContent);
        }
        // Dismisses whether or not a listener was set, so a video tap with no listener only copies
        // text and closes.
        dismissAllowingStateLoss();
    }


    private void savePic(ArrayList<String> images) {
        // Each path is passed to MediaUtils to save to the album, one call per file in list order.
        for (String img : images) {
            MediaUtils.Companion.getInstance().saveFileToAlbum(activity,img);
        }

    }

    /**
     * 显示等待Dialog
     */
    public void showProgressDialog() {
        // Only one dialog exists at a time; repeat calls while it is showing are ignored, so its
        // text stays the one chosen by isShare when it was created.
        if (progressDialog == null) {
            progressDialog = new CustomDialog(getContext(),
                    getContext().getResources().getString(isShare ? R.string.progress_loadding_share : R.string.progress_loadding_save));
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // The field is cleared after dismissing, so the next showProgressDialog builds a fresh
        // dialog with the text for the current mode.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    /*填充商品图片*/
    public void getShareGoodsSpreadImage(ZYShareModel shareModel) throws Exception {
        // findViewById throws nothing special here; callers wrap this method in try/catch so that
        // decode or view errors end in shareFailed.
        ImageView shareImageIv = (ImageView) findViewById(R.id.share_image_iv);
        if (!shareModel.isFind()) {
            // Non-discovery product images are Base64 strings; they are decoded and cut to a width
            // of 750 before being shown, and the avatar step follows synchronously.
            byte[] bytes = Base64.decode(shareModel.getProductImg(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            shareImageIv.setImageBitmap(BitmapUtil.getNewCutBitmap(bitmap, 750, 0));
            loadUserHeadImage(shareModel);
        } else {
            Glide.with(getActivity()).load(shareModel.getProductImg()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // For GIFs only the first frame is used to measure the size, but the full
                    // drawable is still set on the view.
                    Bitmap bitmap = resource instanceof GifDrawable ? ((GifDrawable) resource).getFirstFrame() : ((BitmapDrawable) resource).getBitmap();
                    int width = 750;
                    shareImageIv.getLayoutParams().width = width;
                    //最大高度按宽度750、9:16比例计算
                    int maxHeight = (int) (750 * 16f / 9f);
                    float ratio = bitmap.getHeight() / (float) bitmap.getWidth();
                    // Square images never enter the first branch; a 1000×1000 image falls to the
                    // next branch and gets a height of 750.
                    if (bitmap.getHeight() >= maxHeight && ratio != 1.0f) {
                        int h = (int) (ratio * 750f);
                        if (h > maxHeight) {
                            shareImageIv.getLayoutParams().height = maxHeight;
                        } else {
                            shareImageIv.getLayoutParams().height = h;
                        }
                    } else if (bitmap.getHeight() >= 750f) {
                        if (ratio < 1.0f) {
                            ratio = 1.0f;
                        }
                        shareImageIv.getLayoutParams().height = (int) (ratio * 750f);
                    }
                    shareImageIv.setImageDrawable(resource);
                    loadUserHeadImage(shareModel);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // A failed product image load ends the chain before the avatar and QR steps
                    // run.
                    shareFailed();
                    super.onLoadFailed(errorDrawable);
                }
            });
        }
    }


    /*填充头像*/
    private void loadUserHeadImage(ZYShareModel shareModel) {
        // The avatar is drawn with a 36 radius on all corners; both callbacks continue to the QR
        // image, so a missing avatar does not stop the poster.
        Glide.with(getActivity()).load(shareModel.getUserImg()).apply(GlideHelp.createOptions().setContext(getActivity()).setRadius(36).setCornerType(GlideHelp.CornerType.ALL).getOptions()).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        loadMiniCodeImage(shareModel);
                        // Returning false lets Glide go on with its normal handling (placeholder
                        // or image) after the next step has started.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        loadMiniCodeImage(shareModel);
                        return false;
                    }
                }).
                into((ImageView) findViewById(R.id.head_image_iv));
    }


    /*填充二维码图片*/
    private void loadMiniCodeImage(ZYShareModel shareModel) {
        // Glide needs a live activity, so a detached dialog stops here and the progress dialog
        // stays as it is.
        if (getActivity() == null) {
            return;
        }
        Glide.with(getActivity()).load(shareModel.getMinProjectImg()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                // A failed QR image load ends the chain and reports the failure, hiding the
                // progress dialog.
                shareFailed();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                try {
                    // The text is filled and the layout rendered only after the QR image is in
                    // place, so the snapshot includes it.
                    loadSpreadImageTxt(shareModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    shareFailed();
                }
                return false;
            }
        }).into((ImageView) findViewById(R.id.mini_code_iv));
    }

    /*填充文字描述*/
    private void loadSpreadImageTxt(ZYShareModel shareModel) throws Exception {
        if (shareModel.isMemberCenter()) {
            // Member-centre posters are rendered by shareView; showProgressDialog is a no-op if
            // the dialog from createPostorShare is still showing.
            showProgressDialog();
            shareView.setScreenShot(shareModel, path -> {
                hideProgressDialog();
                downComplete(path);
            });
        } else {
            ((TextView) findViewById(R.id.goods_introduce_tv)).setText(shareModel.getProductTitle());
            ((TextView) findViewById(R.id.name_tv)).setText(shareModel.getNickName());
            SpannableStringBuilder builderPrice = new SpannableStringBuilder();
            // The price text comes from the rmb-mark string resource. The first character gets 48
            // px (false means pixels, not dip), and everything from the decimal point on gets 36
            // px; for example, text like ¥12.50 would give 48 px to ¥ and 36 px to .50.
            builderPrice.append(getString(R.string.label_rmb_mark, CommonUtil.getNumber(shareModel.getPrice())));
            int start = 0;
            builderPrice.setSpan(new AbsoluteSizeSpan(48, false), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置小数点后的文字大小
            if (builderPrice.toString().contains(".")) {
                int decimalPo = builderPrice.toString().indexOf(".");
                builderPrice.setSpan(new AbsoluteSizeSpan(36, false), decimalPo, builderPrice.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((TextView) findViewById(R.id.now_price_iv)).setText(builderPrice);
            TextView tvPrice = (TextView) findViewById(R.id.origina_price_tv);
            tvPrice.setText(getString(R.string.label_rmb_mark, CommonUtil.getNumber(Long.valueOf(shareModel.getOriginPrice()))));
            //设置中划线
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            //是否显示优惠券降价信息
            if (shareModel.isShowCouponPrompt()) {
                findViewById(R.id.tv_price_prompt).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tv_price_prompt).setVisibility(View.GONE);
            }

            final LinearLayout layout = (LinearLayout) findViewById(R.id.goods_spread_ll);
            // Posting to the layout's queue defers rendering until it has been measured, so the
            // children's heights are real and not 0.
            layout.post(() -> {
                // The bitmap is 750 wide and as tall as the first two children of the layout
                // together; any further children fall outside it.
                Bitmap bitmap = Bitmap.createBitmap(
                        750, layout.getChildAt(0).getHeight() + layout.getChildAt(1).getHeight(),
                        Bitmap.Config.ARGB_8888);
                if (bitmap == null) {
                    hideProgressDialog();
                    return;
                }
                Canvas canvas = new Canvas(bitmap);
                // A white background is drawn first so that transparent parts of the layout do not
                // come out transparent in the PNG.
                canvas.drawColor(Color.WHITE);
                layout.draw(canvas);
                final String path = BitmapUtil.saveImageFromBitmap(CachePathUtil.INSTANCE.getAppImageCachePath(activity), bitmap, Bitmap.CompressFormat.PNG, null);
                downComplete(path);
                // The bitmap is recycled only after saveImageFromBitmap has written it and
                // downComplete has been called with the path.
                bitmap.recycle();
            });
        }
    }

    private void shareFailed() {
        // Shared end of every failure branch: the failure toast, then the progress dialog is
        // hidden; the share sheet itself stays open.
        ToastUtil.showToast(getActivity(), R.string.toast_get_share_img_error);
        hideProgressDialog();
    }
}
