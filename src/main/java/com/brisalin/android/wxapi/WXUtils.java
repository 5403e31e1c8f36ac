/*
 * Wraps the WeChat open SDK for payment, login or account binding, mini-program launch, and
 * sharing of images, links and mini-program cards. One lazily created instance keeps the callbacks
 * and login parameters of the latest request. Responses passed to wxAuthListener go to the payment
 * listener, to loginOrResigter after a successful authorization, or to the share listener. Every
 * request is sent through getIWXAPI, which builds and registers a fresh API object and uses the
 * configured share AppId only for image and link shares. Thumbnails are loaded with Glide or
 * decoded from files, then scaled or compressed before they are attached.
 */
package com.brisalin.android.wxapi;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.callback.AuthorizeCallback;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.callback.ShareCompleteCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.CopyPicUpWxDialog;
import com.brisalin.android.model.WechatPaymentModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.BitmapUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.wxapi.listener.WxAuthListener;
import com.brisalin.android.wxapi.listener.WxPayListener;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.media_utils.MediaUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WXUtils {
    /**
     * Used for payment and for every request that is not an image or link share; getIWXAPI(true)
     * also falls back to it when no share AppId is configured.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    private static WXUtils wxUtils;
    /**
     * Replaced on each getIWXAPI call, so it only ever holds the API object created most recently.
     */
    private IWXAPI iwxapi = null;
    private AuthorizeCallback authorizeCallback;
    private WxPayListener wxPayListener;
    private ShareCallback shareListener;
    private ShareCompleteCallback shareCompleteListener;
    /**
     * isLogin, parentInvitationCode, activityCode, userId and context come from the latest
     * toWXSendAuth call and are read by loginOrResigter once the authorization code arrives; a
     * later call overwrites them.
     */
    private boolean isLogin;
    private String parentInvitationCode;
    private String activityCode;
    private String userId;
    private Context context;

    /**
     * Created on first use and then shared by all callers, so a listener set by one screen is seen
     * by every other user of this instance.
     */
    public static WXUtils getInstance() {
        if (wxUtils == null) {
            wxUtils = new WXUtils();
        }
        return wxUtils;
    }



    /**
     * Returns the shared instance for chaining; wxAuthListener clears this listener after its
     * first successful share response, so it must be set again before each share.
     */
    public WXUtils setShareListener(ShareCallback shareListener) {
        this.shareListener = shareListener;
        return wxUtils;
    }

    /**
     * Also stores the completion callback that the manual-share dialog in openDialog calls on both
     * confirm and cancel.
     */
    public WXUtils setShareListener(ShareCallback shareListener, ShareCompleteCallback shareCompleteListener) {
        this.shareCompleteListener = shareCompleteListener;
        this.shareListener = shareListener;
        return wxUtils;
    }

    private IWXAPI getIWXAPI() {
        return getIWXAPI(false);
    }

    /**
     * @param isPopup {@code true} 优先使用配置的分享 AppId , {@code false} 使用 WX_APP_ID
     */
    private IWXAPI getIWXAPI(boolean isPopup) {
        // Starts from WX_APP_ID and switches to the configured share AppId only when isPopup is
        // true and that id is non-empty.
        String appId = WX_APP_ID;
        if (isPopup) {
            if (!TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getWechatShareAppId())) {
                appId = ConfigUtil.getInstance().getAppConfigInfo().getWechatShareAppId();
            }
        }
        // A new API object is created and registered with the chosen id on every call, instead of
        // reusing the stored one.
        iwxapi = WXAPIFactory.createWXAPI(NPlusApplication.getInstance(), appId);
        iwxapi.registerApp(appId);
        return iwxapi;
    }

    /**
     * 微信支付
     */
    public void wechatPayment(Context context, WechatPaymentModel wechatPaymentModel, WxPayListener wxPayListener) {
        // A missing model only shows a toast and returns, so the listener from an earlier payment
        // stays in place.
        if (wechatPaymentModel == null) {
            ToastUtil.showToast(context, "微信支付失败，支付请求体参数丢失！");
            return;
        }
        // Stored before sending, so that a response handed to wxAuthListener with isPay true
        // reaches this payment's listener.
        this.wxPayListener = wxPayListener;
        PayReq payReq = new PayReq();
        // Payment always uses WX_APP_ID, never the share AppId; the other fields are copied
        // unchanged from the model.
        payReq.appId = WX_APP_ID;
        payReq.partnerId = wechatPaymentModel.getPartnerId();
        payReq.prepayId = wechatPaymentModel.getPrepayId();
        payReq.packageValue = wechatPaymentModel.getPackageValue();
        payReq.nonceStr = wechatPaymentModel.getNonceStr();
        payReq.timeStamp = wechatPaymentModel.getTimeStamp();
        payReq.sign = wechatPaymentModel.getSign();
        getIWXAPI().sendReq(payReq);
    }

    public void toWXSendAuth(Context context, boolean isLogin, String parentInvitationCode, String activityCode, AuthorizeCallback authorizeCallback) {
        // Overload for flows with no old user id to bind; it passes a null userId.
        toWXSendAuth(context, isLogin, parentInvitationCode, activityCode, null, authorizeCallback);
    }

    /**
     * @param isLogin                是否登录
     * @param parentInvitationCode   上级邀请码
     * @param activityCode           活动标识
     * @param userId                 旧用户id，需要做用户绑定时传入
     */
    public void toWXSendAuth(Context context, boolean isLogin, String parentInvitationCode, String activityCode, String userId, AuthorizeCallback authorizeCallback) {
        // Asks for the user-info scope with a fixed state string. After sending, it stores the
        // callback and parameters that loginOrResigter needs once the response brings back its
        // code.
        final SendAuth.Req authReq = new SendAuth.Req();
        authReq.scope = "snsapi_userinfo";
        authReq.state = "exampleleft";
        getIWXAPI().sendReq(authReq);
        this.authorizeCallback = authorizeCallback;
        this.isLogin = isLogin;
        this.parentInvitationCode = parentInvitationCode;
        this.activityCode = activityCode;
        this.context = context;
        this.userId = userId;
    }

    /**
     * Receives SDK responses. isPay selects the payment path; otherwise authorization and share
     * responses are told apart by their response class.
     */
    WxAuthListener wxAuthListener = new WxAuthListener() {

        @Override
        public void result(BaseResp resp, boolean isPay) {
            if (isPay) {
                wxPayListener.result(resp);
            } else {
                if (resp instanceof SendAuth.Resp) {
                    // A successful authorization passes its one-time code on to the server call;
                    // any other result is reported to authorizeCallback with a message.
                    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                        loginOrResigter(((SendAuth.Resp) resp).code);
                    } else {
                        if (authorizeCallback != null) {
                            // The default message covers any error code not listed below. Each
                            // listed code replaces it, and onFail receives the original errCode
                            // together with the chosen message; for example, ERR_USER_CANCEL
                            // yields the cancelled-binding message.
                            String errInfo = "请稍后再试";
                            switch (resp.errCode) {
                                case BaseResp.ErrCode.ERR_COMM:
                                    errInfo = "一般错误";
                                    break;
                                case BaseResp.ErrCode.ERR_SENT_FAILED:
                                    errInfo = "获取微信失败，暂时无法绑定";
                                    break;
                                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                                    errInfo = "微信认证被拒绝，暂时无法绑定";
                                    break;
                                case BaseResp.ErrCode.ERR_USER_CANCEL:
                                    errInfo = "您已取消绑定微信";
                                    break;
                                case BaseResp.ErrCode.ERR_UNSUPPORT:
                                    errInfo = "微信提示不支持的错误";
                                    break;
                                case BaseResp.ErrCode.ERR_BAN:
                                    errInfo = "微信签名不正确或无权限，暂时无法绑定";
                                    break;
                            }
                            authorizeCallback.onFail(resp.errCode, errInfo);
                        }
                    }
                }
                // Only a successful share is reported, and failed shares call nothing. The
                // listener is nulled after onSuccess, so a later share response cannot notify the
                // same callback twice.
                if (resp instanceof SendMessageToWX.Resp) {
                    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                        if (shareListener != null) {
                            shareListener.onSuccess();
                            shareListener = null;
                        }
                    }
                }
            }
        }
    };

    /**
     * 微信登录 or 绑定
     */
    private void loginOrResigter(String code) {
        // An empty code ends the flow silently, and authorizeCallback is not called.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        String api = "";

        // Login posts to the login URL, while binding posts to the bind URL and adds the stored
        // userId. For example, isLogin false, userId "u1", an empty invitation code and
        // activityCode "a" send userId, activityCode and code.
        if (isLogin) {
            api = Urls.URL_ACCOUNT_WECHAT_LOGIN;
        } else {
            api = Urls.URL_BING_WECHAT;
            params.put("userId", userId);
        }

        // The invitation and activity codes are sent only when non-empty; the authorization code
        // is always added.
        if (!TextUtils.isEmpty(parentInvitationCode)) {
            params.put("parentInvitationCode", parentInvitationCode);
        }

        if (!TextUtils.isEmpty(activityCode)) {
            params.put("activityCode", activityCode);
        }
        params.put("code", code);
        HttpHelp.getInstance().requestPost(context, api, params, new JsonCallback<ResponseData<UserInfoModel>>() {

            @Override
            public void onSuccess(Response<ResponseData<UserInfoModel>> response) {
                if (authorizeCallback != null) {
                    // Passes the data inside the response body to the caller, which receives the
                    // user model from either endpoint.
                    authorizeCallback.onSuccess(response.body().getData());
                }
            }

            @Override
            public void onError(Response<ResponseData<UserInfoModel>> response) {
                // The error text is shown as a toast and also given to onFail with the fixed code
                // 999 rather than an SDK error code.
                ToastUtil.showToast(context, CommonUtil.getErrorText(response));
                if (authorizeCallback != null) {
                    authorizeCallback.onFail(999, CommonUtil.getErrorText(response));
                }
            }
        });
    }


    /**
     * Turns a Base64 QR code into an image file. It decodes the code to a bitmap, saves it as JPEG
     * in the app image cache, then returns what CommonUtil.compressImage gives for that path, with
     * 100 and the thumb path as arguments. A null activity or an empty saved path gives null.
     */
    public static String getMinProjectImage(Activity activity, String qrCode) {
        if (activity == null) {
            return null;
        }
        byte[] bytes = Base64.decode(qrCode, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        String path = BitmapUtil.saveImageFromBitmap(CachePathUtil.INSTANCE.getAppImageCachePath(activity), bitmap, Bitmap.CompressFormat.JPEG, null);
        if (!TextUtils.isEmpty(path)) {
            return CommonUtil.compressImage(activity, path, 100, CachePathUtil.INSTANCE.getImageThumbPath(activity), true);
        }
        return null;
    }

    /**
     * 新分享小程序
     *
     * @param userName   小程序id
     * @param path       可以带参数
     * @param webUrl     兼容低版本的网页链接
     * @param imgUrl     封面图片地址
     * @param title      分享的标题
     * @param descrption 分享的描述
     */
    public void newShareMiniProgram(Context context, String userName, String path, String webUrl, String imgUrl, String title, String descrption) {
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        // Unlike shareMiniProgram and shareMiniCard, which use a fixed URL, this takes the
        // fallback web page from the caller.
        wxMiniProgramObject.webpageUrl = webUrl; // 兼容低版本的网页链接
        wxMiniProgramObject.miniprogramType = getShareMiniProgramType();// 正式版:0，测试版:1，体验版:2
        wxMiniProgramObject.userName = userName;     // 小程序原始id
        wxMiniProgramObject.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage message = new WXMediaMessage(wxMiniProgramObject);
        message.title = title;                     // 小程序消息title
        message.description = descrption;               // 小程序消息desc
        // Without a cover URL the card is sent at once with no thumbnail. Otherwise sending waits
        // for Glide, and a failed load still sends the card without a thumbnail.
        if (TextUtils.isEmpty(imgUrl)) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction();
            req.message = message;
            req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
            getIWXAPI().sendReq(req);
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        Bitmap loaded = bitmap;
                        // Only images larger than 200 pixels on both sides are scaled, to a fixed
                        // 300x240 that ignores the aspect ratio; for example, 1080x1920 becomes
                        // 300x240, while 180x400 stays as loaded. bitmapBytes is told whether it
                        // received such a scaled copy.
                        if (bitmap.getHeight() > 200 && bitmap.getWidth() > 200) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
                        }
                        if (bitmap != null) {
                            message.thumbData = BitmapUtil.bitmapBytes(bitmap, bitmap != loaded); // 小程序消息封面图片，小于128k
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction();
                        req.message = message;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                                getIWXAPI().sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction();
                        req.message = message;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                                getIWXAPI().sendReq(req);
                    }
                });
    }

    /***
     * 分享小程序
     * @param userName   被分享的小程序原始ID
     * @param path   被分享的小程序所带参数
     * @param imgUrl 被分享小程序的缩略图文件路径
     * @param title  被分享的小程序的标题
     */
    public void shareMiniProgram(String userName, String path, String imgUrl, String title, String description) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";       // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = getShareMiniProgramType();// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                     // 小程序消息title
        msg.description = description;               // 小程序消息desc

        if (!TextUtils.isEmpty(imgUrl)) {
            // imgUrl is read as a local file path, not downloaded; a file that cannot be decoded
            // leaves the message without a thumbnail.
            Bitmap bmp = BitmapFactory.decodeFile(imgUrl);
            if (bmp != null) {
                msg.thumbData = BitmapUtil.bmpToByteArray(bmp, true); // 小程序消息封面图片，小于128k
                // Recycled only after its bytes have been copied into thumbData.
                bmp.recycle();
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        getIWXAPI().sendReq(req);
    }

    public void shareMiniCard(Activity activity, String userName, String path, String imgUrl, String title, String descrption) {
        // The request is built only inside onResourceReady, so nothing is sent when Glide cannot
        // load imgUrl. Images are scaled with the same 200-pixel rule and 300x240 size as in
        // newShareMiniProgram.
        Glide.with(activity)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap loaded = bitmap;
                        if (bitmap.getHeight() > 200 && bitmap.getWidth() > 200) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
                        }

                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

                        miniProgramObj.webpageUrl = "http://www.qq.com";       // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = getShareMiniProgramType();// 正式版:0，测试版:1，体验版:2

                        miniProgramObj.userName = userName;     // 小程序原始id
                        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                     // 小程序消息title
                        msg.description = descrption;               // 小程序消息desc
                        // false is passed here, and the scaled copy is recycled separately below,
                        // after the request has been sent.
                        msg.thumbData = BitmapUtil.bitmapBytes(bitmap, false); // 小程序消息封面图片，小于128k

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                                getIWXAPI().sendReq(req);
                        // A scaled copy is recycled only after its bytes were copied into thumbData
                        // and the request sent; the loaded bitmap stays with Glide.
                        if (bitmap != loaded) {
                            bitmap.recycle();
                        }
                    }
                });
    }

    private String buildTransaction() {
        // Tags mini-program shares with the current millisecond; two builds within the same
        // millisecond give the same value.
        return "miniProgram" + System.currentTimeMillis();
    }

    /**
     * 打开小程序
     */
    public void openMinProgram(Context context, Map<String, String> intentParams) {
        // Stops with a toast when WeChat is not installed, before any request is built.
        if (!CommonUtil.isPkgInstalledWX()) {
            ToastUtil.showToast(context, R.string.toast_on_install_wx);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // intentParams must not be null. userName and path are set only when non-empty, and path
        // is URL-decoded before use.
        String userName = intentParams.get("userName");
        String env = intentParams.get("env");
        if (!TextUtils.isEmpty(userName)) {
            req.userName = userName;
        }
        if (!TextUtils.isEmpty(intentParams.get("path"))) {
            req.path = CommonUtil.getURLDecoderString(intentParams.get("path"));
        }
        req.miniprogramType = pullMiniEnvJudgment(env);// 正式版:0，测试版:1，体验版:2
        getIWXAPI().sendReq(req);
    }


    public int pullMiniEnvJudgment(String env) {
        // Yields the release mini-program type.
        int miniProgramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return miniProgramType;
    }

    /**
     * 获取要分享的小程序应该的版本。
     */
    public int getShareMiniProgramType() {
        // Server index 1 shares the release mini-program; any other index shares the preview
        // build.
        return com.vellevan.base.utils.ConfigUtil.getInstance().getServerIndex() == 1 ?
                WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE :
                WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
    }

    /**
     * 分享图片给微信好友
     */
    public void shareWX(String path) {
        // The session scene sends the image to a chat, through shareImage and the share AppId.
        shareImage(SendMessageToWX.Req.WXSceneSession, path);
    }

    /**
     * 分享链接给微信好友
     */
    public void shareWXUrl(Context context,String webUrl, String imgUrl, String title, String description) {
        shareUrl(context,SendMessageToWX.Req.WXSceneSession, webUrl, imgUrl, title, description);
    }

    /**
     * 分享单张图片给微信朋友圈
     *
     * @param path 分享的文件路径
     */
    public void shareWxPyq(Activity activity, String path) {
        // Wraps the single path so that single-image shares pass through the same checks and
        // degrade switch as lists.
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        shareWxPyq(activity, list);
    }

    /**
     * 分享图片给微信朋友圈
     *
     * @param paths 分享的文件路径集合
     */
    public void shareWxPyq(Activity activity, ArrayList<String> paths) {
        // A null or destroyed activity, or an empty list, does nothing.
        if (activity == null || activity.isDestroyed() || paths.size() < 1) {
            return;
        }
        //多张图片或单图分享降级开关开启时，弹窗引导用户去微信手动分享
        if (paths.size() > 1 || ConfigUtil.getInstance().getAppConfigInfo().isShareSinglePicToCircleDegraded()) {
            if (paths.size() == 1) {
                //单文件到相册
                MediaUtils.Companion.getInstance().saveFileToAlbum(activity, paths.get(0));
            }
            openDialog(activity, shareListener);
            return;
        }
        // Otherwise the one image goes to the timeline scene as a normal SDK share.
        shareImage(SendMessageToWX.Req.WXSceneTimeline, paths.get(0));
    }

    private void openDialog(Activity activity, ShareCallback shareListener) {
        CopyPicUpWxDialog couponGotDialog = CopyPicUpWxDialog.getInstance();
        FragmentTransaction fragment = activity.getFragmentManager().beginTransaction();
        fragment.add(couponGotDialog, "FragmentTransaction");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, without throwing.
        fragment.commitAllowingStateLoss();
        couponGotDialog.setConfirmOnClickListener(new CopyPicUpWxDialog.ConfirmOnClickListener() {
            // Confirm opens WeChat with the share listener passed in. Both confirm and cancel call
            // shareCompleteListener when one is set.
            @Override
            public void confirm() {
                //打开微信
                CommonUtil.openWx(activity, shareListener);
                if (shareCompleteListener != null) {
                    shareCompleteListener.complete();
                }
            }

            @Override
            public void cancel() {
                couponGotDialog.dismiss();
                if (shareCompleteListener != null) {
                    shareCompleteListener.complete();
                }
            }
        });

    }


    /**
     * 分享链接到朋友圈
     */
    public void shareWxPyqUrl(Context context,String webUrl, String imgUrl, String title, String description) {
        shareUrl(context,SendMessageToWX.Req.WXSceneTimeline, webUrl, imgUrl, title, description);
    }

    private void shareImage(int scene, String path) {
        // The file is exposed through the app's FileProvider authority and must lie under one of
        // its configured paths, or getUriForFile throws. Read permission is granted to the WeChat
        // package so that it can open the content URI.
        File file = new File(path);
        Uri imageContentUri = FileProvider.getUriForFile(
                NPlusApplication.getInstance(),
                "com.brisalin.android.provider",
                file);
        NPlusApplication.getInstance().grantUriPermission("com.tencent.mm", imageContentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imageContentUri.toString());

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        msg.title = "示例应用";
        // 设置缩略图
        Bitmap bmp = BitmapFactory.decodeFile(path);

        // Prefers a JPEG of at most 32768 bytes from getShareThumbnail; if that fails, it uses a
        // 150x150 scaled copy. An undecodable file leaves no thumbnail. The full bitmap is
        // recycled only in the fallback branch.
        byte[] bitmapBytes = getShareThumbnail(bmp);
        if (bitmapBytes == null) {
            if (bmp != null) {
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);
            }
        } else {
            msg.thumbData = bitmapBytes;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;

        // Image shares use the share AppId when one is configured.
        getIWXAPI(true).sendReq(req);
    }

    private void shareUrl(Context context, int scene, String webUrl, String imgUrl, String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Without an image URL, the launcher icon scaled to 150x150 becomes the thumbnail, and the
        // share is sent at once.
        if (TextUtils.isEmpty(imgUrl)) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            thumb.recycle();
            msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);

            shareUrl(msg, scene);
            return ;
        }

        // With an image URL, sending waits for Glide. No failure handler is set here, so a failed
        // load shares nothing.
        Glide.with(context).load(imgUrl).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A GIF result shows a toast and is not shared; any other result is cast to
                // BitmapDrawable.
                if (resource instanceof GifDrawable) {
                    ToastUtil.showToast(context, "分享异常");
                    return;
                }
                Bitmap bmp = ((BitmapDrawable) resource).getBitmap();
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                msg.setThumbImage(thumbBmp);
                shareUrl(msg, scene);
            }
        });
    }

    /**
     * Common send path for link shares, using the share AppId through getIWXAPI(true).
     */
    private void shareUrl(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;

        getIWXAPI(true).sendReq(req);
    }

    private byte[] getShareThumbnail(Bitmap bmp) {
        // A null bitmap, for example from a file that could not be decoded, returns null at once.
        if (bmp == null) {
            return null;
        }

        byte[] ret = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // 逐步降低质量压缩，直到不超过 32K
        int options = 100;
        // Tries JPEG quality 100, 90 and so on down to 20, nine passes in all, and stops at the
        // first result of at most 32768 bytes. The loop ends when options reaches 10 after the
        // pass at 20. Example: 50 KB at 100, 40 KB at 90, then 30 KB at 80 stops the loop with the
        // quality-80 bytes.
        do {
            bos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, bos);
            options -= 10;
        } while (bos.toByteArray().length > 32768 && options != 10);

        // If even quality 20 stays above 32768 bytes, null is returned, and shareImage falls back
        // to its 150x150 thumbnail.
        if (bos.toByteArray().length <= 32768) {
            ret = bos.toByteArray();
        }

        try {
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

}
