/*
 * Exposes native actions to page JavaScript through a WebView bridge: app and partner-app
 * navigation, sharing or saving base64 posters, payment, calendar events, clipboard access and a
 * generic invokeHandler dispatch. Results go back to the page as javascript: URLs, sent through
 * AgentWeb when an agent was given and otherwise through the plain WebView. Bridge calls arrive on
 * a WebView background thread, so dialogs, payment and page callbacks are posted to a main-looper
 * handler. Share flows first pass a storage permission check, then go to getImageFromBase64 or
 * shareDialog, and ShareModeListener reports the chosen channel back to the page.
 */
package com.brisalin.android.activity.webview.inter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.brisalin.android.R;
import com.brisalin.android.activity.DarkRoomActivity;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.find.CommentListActivity;
import com.brisalin.android.activity.find.VerificationMaterialActivity;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.me.PosterActivity;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.activity.order.OrderDetailsActivity;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.activity.share.dialog.ZyShareDialog;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.activity.update.UpdateDialog;
import com.brisalin.android.activity.vip.LeftCouponActivity;
import com.brisalin.android.activity.vip.VipRightsActivity;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.activity.webview.OrderWebViewActivity;
import com.brisalin.android.activity.webview.help.CalendarPermissionHelp;
import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.dialog.CustomDialog;
import com.brisalin.android.dialog.IntegralDialog;
import com.brisalin.android.dialog.LevelNotDialog;
import com.brisalin.android.model.BackHome;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.PayModel;
import com.brisalin.android.model.ShareModel;
import com.brisalin.android.payment.PayUtils;
import com.brisalin.android.task.CalendarAddTask;
import com.brisalin.android.task.OnFinishListener;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.BitmapUtil;
import com.brisalin.android.utils.CalendarUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AndroidInterface {

    /**
     * Time in milliseconds of the last accepted selfGoodsShare call; 0 means no call has been
     * accepted yet, so the first tap always goes through.
     */
    private long onClickTime;

    private Handler deliver = new Handler(Looper.getMainLooper());
    /**
     * Hosting activity; it is public so that LevelDialogClickListener can start activities from
     * it.
     */
    public FragmentActivity context;
    /**
     * When set, page callbacks and the share listener use this agent's WebView in preference to
     * the webView field.
     */
    private AgentWeb agent;
    private WebView webView;

    public AndroidInterface(WebView webView, FragmentActivity context) {
        this.webView = webView;
        this.context = context;
    }

    /**
     * Leaves both agent and webView null; in that case ShareModeListener returns without notifying
     * the page.
     */
    public AndroidInterface(FragmentActivity context) {
        this.context = context;
    }

    public AndroidInterface(AgentWeb agent, FragmentActivity context) {
        this.agent = agent;
        this.context = context;
    }

    /**
     * 关闭页面
     *
     */
    @JavascriptInterface
    public void finishPage() {
        // Result code 200 is set before finishing, so the launching activity receives it in
        // onActivityResult.
        context.setResult(200);
        if (context != null && !context.isFinishing()) {
            context.finish();
        }
    }

    /**
     * 关闭WebView
     *
     */
    @JavascriptInterface
    public void closeWebView() {
        if (context != null && !context.isFinishing()) {
            context.finish();
        }
    }

    /**
     * 打开京东商品
     *
     * @param jdCode 商品code
     */
    @JavascriptInterface
    public void openJd(String jdCode) {
        ThirdAppUtil.openJd(context, jdCode, context.getString(R.string.label_goods_platform_jd));
    }

    /**
     * 打开淘宝
     *
     * @param settlementId 商品settlementId
     */
    @JavascriptInterface
    public void openTb(String settlementId) {
        ThirdAppUtil.openTb(context, settlementId, true);
    }

    @JavascriptInterface
    public void goOrderPage(String url) {
        // Posted to the main thread so that the scheme navigation starts from the UI thread, not
        // the bridge thread.
        deliver.post(() -> SchemeUtil.schemePage(context, url));
    }

    /**
     * 打开拼多多
     *
     * @param pid 商品pid
     */
    @JavascriptInterface
    public void openPdd(String pid) {
        ThirdAppUtil.openPdd(context, pid, context.getString(R.string.label_goods_platform_pdd));
    }

    /**
     * 分享商品信息
     *
     * @param shareMsg 分享消息
     */
    @JavascriptInterface
    public void shareNews(String shareMsg) {
        // Gson returns null for null or empty JSON, and shareDialog answers a null model with the
        // error toast; malformed JSON throws instead.
        ShareModel shareModel = new Gson().fromJson(shareMsg, ShareModel.class);
        shareDialog(shareModel);
    }

    /**
     * 跳转到搜索页面
     */
    @JavascriptInterface
    public void goSearch() {
        ARouter.getInstance().build("/search/main/SearchHistoryActivity")
                .navigation();
    }

    /**
     * 跳转搜索
     * @param shopType 哪个平台
     */
    @JavascriptInterface
    public void goSearchPlatform(int shopType) {
        ARouter.getInstance().build("/search/main/SearchHistoryActivity")
                .withInt("shopType", shopType)
                .navigation();
    }

    /**
     * 跳转到登录页面
     */
    @JavascriptInterface
    public void openLogin() {
        ActivityUtil.upActivity(context, LoginActivity.class);
    }

    /**
     * 分享
     *
     * @param shareMsg
     */
    @JavascriptInterface
    public void goToShare(String shareMsg) {
        // The permission check can show a system prompt, so it runs on the main thread; the JSON
        // is parsed only after the grant, and getImageFromBase64 then branches on its actionType.
        deliver.post(() -> {
            PermissionUtils.getInstance().checkPermission(context, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
                @Override
                public void authorized() {//已授权
                    ShareModel shareData = new Gson().fromJson(shareMsg, ShareModel.class);
                    getImageFromBase64(shareData);

                }

                @Override
                public void unauthorized() {//未授权

                    ToastUtil.showLongToast(context, "请开启存储权限");
                }
            });

        });
    }

    /**
     * 分享海报
     *
     * @param imgData 图片
     * @param shareMsg 分享消息
     */
    @JavascriptInterface
    public void sharePoster(String imgData, String shareMsg) {
        deliver.post(() -> {
            PermissionUtils.getInstance().checkPermission(context, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
                @Override
                public void authorized() {//已授权
                    ShareModel shareModel = new ShareModel();
                    shareModel.setImgSrc(imgData);
                    shareModel.setTitle(shareMsg);
                    // Action type 1 makes getImageFromBase64 open the share dialog instead of
                    // saving to the album.
                    shareModel.setActionType(1);
                    getImageFromBase64(shareModel);
                }

                @Override
                public void unauthorized() {//未授权
                    ToastUtil.showLongToast(context, "请开启存储权限");
                }
            });

        });
    }

    /**
     * 保存海报
     *
     * @param imgData 图片
     * @param shareMsg 分享消息
     */
    @JavascriptInterface
    public void savePoster(String imgData, String shareMsg) {
        deliver.post(() -> {
            PermissionUtils.getInstance().checkPermission(context, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
                @Override
                public void authorized() {//已授权
                    ShareModel shareModel = new ShareModel();
                    shareModel.setImgSrc(imgData);
                    shareModel.setTitle(shareMsg);
                    // Any action type other than 1, here 2, makes getImageFromBase64 save the
                    // image to the album and report savePic to the page.
                    shareModel.setActionType(2);
                    getImageFromBase64(shareModel);
                }

                @Override
                public void unauthorized() {//未授权
                    ToastUtil.showLongToast(context, "请开启存储权限");
                }
            });

        });
    }

    /**
     * 操作日历,添加事件
     *
     * @param data 日历事件数据
     */
    @JavascriptInterface
    public void addCalendar(String data) {
        operationCalendar(context, data, true);
    }

    /**
     * 操作日历,删除事件
     *
     * @param data 日历事件数据
     */
    @JavascriptInterface
    public void delCalendar(String data) {
        operationCalendar(context, data, false);
    }

    /**
     * 检查日历
     *
     * @param begin 开始时间
     * @param end   结束时间
     * @return 日历事件列表, 为空时返回 "[]"
     */
    @JavascriptInterface
    public String checkCalendarVaild(long begin, long end) {
        // TextUtils.isEmpty covers both null and the empty string, so the page always receives at
        // least an empty JSON array.
        String list = CalendarUtil.checkCalendarVaild(context, begin, end);
        if (TextUtils.isEmpty(list)) {
            list = "[]";
        }
        return list;
    }

    /**
     * 显示更新弹窗
     */
    @JavascriptInterface
    public void goUpdate() {
        // Posted because it builds and commits a dialog fragment, which must happen on the UI
        // thread.
        deliver.post(() -> {
            ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
            UpdateDialog updateDialog = UpdateDialog.getInstance();
            updateDialog.addUpdateInfo(configModel.getUpdateContents(), configModel.getUpdateUrl(),
                    getVersionCode(configModel.getLatestVersion()), false, false);
            FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
            transaction.add(updateDialog, "TrueBindDialog");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of the dialog not being restored.
            transaction.commitAllowingStateLoss();
        });
    }

    public static int getVersionCode(String configModel) {
        if (!TextUtils.isEmpty(configModel)) {
            String[] array = configModel.split("\\.");
            if (array.length == 4) {
                // Integer.parseInt throws NumberFormatException if the fourth part is not a plain
                // integer.
                return Integer.parseInt(array[3]);
            }
        }
        return 0;
    }

    /**
     * js通知安卓去邀请买手页面
     */
    @JavascriptInterface
    public void goInvitePost() {
        ActivityUtil.upActivity(context, PosterActivity.class);
    }

    /**
     * js通知安卓跳转页面
     *
     * @param url
     * @param userName
     */
    @JavascriptInterface
    public void bannerClicked(String url, int pubType, String userName, int type, int relationType) {
        // JavaScript picks the overload by argument count; the five-argument form routes through
        // TaobaoAuthorUtil with relationType, the four-argument form goes straight to SchemeUtil.
        TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(context, url, userName, relationType);
    }

    @JavascriptInterface
    public void bannerClicked(String url, int pubType, String userName, int type) {
        SchemeUtil.schemePage(context, url, userName);
    }

    /**
     * js通知安卓跳转页面
     */
    @JavascriptInterface
    public void selfGoodsClicked(String url, String userName, String pubId, int pubType, String itemId) {
        SchemeUtil.schemePage(context, url, userName);
    }

    /**
     * js通知安卓跳转页面
     *
     * @param url 小程序url
     */
    @JavascriptInterface
    public void openMiniApp(String url) {
        SchemeUtil.schemePage(context, url);
    }

    /**
     * js获取剪切板信息
     *
     * @param requestData 回调方法名
     */
    @JavascriptInterface
    public void getClipboardManagerData(String requestData) {
        // The name is later pasted into a javascript: URL as a function call, so anything that is
        // not a dotted identifier path is dropped without calling back.
        if (!isCallbackName(requestData)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        if (cm.hasPrimaryClip() && cm.getPrimaryClip() != null && cm.getPrimaryClip()
                .getItemCount() > 0) {
            // Only the first clip item is read; concatenating with an empty string turns a null
            // text into the literal "null", and newlines are stripped so the JS string literal
            // stays on one line.
            String clipboardData = "" + cm.getPrimaryClip().getItemAt(0).getText();
            clipboardData = clipboardData.replace("\n", "");
            if (agent == null) {
                // 转义后放入js字符串参数
                final String js = "javascript:" + requestData + "('" + clipboardData.replace("\\", "\\\\").replace("'", "\\'") + "')";
                deliver.post(() -> webView.loadUrl(js));
            } else {
                // With AgentWeb, quickCallJs builds the call and passes the clipboard text as its
                // argument, so no manual escaping is done here.
                agent.getJsAccessEntrace().quickCallJs(requestData, clipboardData);
            }
        } else {
            if (agent == null) {
                // An empty clipboard still calls back, with an empty string, so the page is never
                // left waiting.
                deliver.post(() -> webView.loadUrl("javascript:" + requestData + "('')"));
            } else {
                agent.getJsAccessEntrace().quickCallJs(requestData, "");
            }
        }
    }

    private static boolean isCallbackName(String name) {
        // Accepts names such as onClip or window.app.onClip; anything with parentheses, spaces or
        // quotes fails the match, as does null.
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    @JavascriptInterface
    public void cleanClipboardManagerData() {
        CommonUtil.cleanClipboard(context);
    }


    /**
     * base64转图片, 然后分享或保存到相册
     */
    final void getImageFromBase64(ShareModel shareData) {
        // Both a missing model and an empty imgSrc end in the same error toast, and nothing is
        // saved.
        if (shareData == null || TextUtils.isEmpty(shareData.getImgSrc())) {
            ToastUtil.showToast(context, R.string.toast_get_share_img_error);
        } else {
            // Base64.decode throws IllegalArgumentException on bad input, and
            // BitmapFactory.decodeByteArray returns null when the bytes are not an image.
            byte[] imageData = Base64.decode(shareData.getImgSrc(), Base64.DEFAULT);
            Bitmap shareBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            // Writes the full image as PNG into the app image cache; an empty returned path ends
            // the flow without any message.
            String sharePath = BitmapUtil.saveImageFromBitmap(CachePathUtil.INSTANCE.getAppImageCachePath(context), shareBitmap, Bitmap.CompressFormat.PNG, null);
            if (!TextUtils.isEmpty(sharePath)) {
                // Builds a compressed copy in the thumbnail directory; this copy, not the full
                // PNG, is what gets saved or shared.
                String shareThumb = CommonUtil.compressImage(context, sharePath, 50, CachePathUtil.INSTANCE.getImageThumbPath(context), true);
                if (!TextUtils.isEmpty(shareThumb)) {
                    // Any value other than 1 saves: savePoster passes 2, and a goToShare JSON
                    // without action type 1 also saves.
                    if (shareData.getActionType() != 1) {
                        MediaUtils.Companion.getInstance().saveFileToAlbum(context, shareThumb);
                        ToastUtil.showLongToast(context, R.string.toast_save_image);
                        // Reuses the share listener to tell the page through shareWay('savePic')
                        // that the picture was saved.
                        new ShareModeListener().shareVideo(SHARE_MEDIA.SAVE_PIC);
                    } else {
                        ArrayList<String> imgLists = new ArrayList<>();
                        imgLists.add(shareThumb);
                        // Shares the single thumbnail as an image, with the model's title used as
                        // the description.
                        ShareDialog shareDialog = new ShareDialog(context).setShareGoodsSource("H5").shareImages(imgLists).shareViewTitle(shareData.getViewTitle()).shareDesc(shareData.getTitle()).isShareImage(true).isShowSave(true);
                        shareDialog.shareModeListener(new ShareModeListener()).show();
                    }
                }
            }
        }
    }

    /**
     * Shares a link card whose only image is picUrl; an empty subtitle falls back to the
     * label_share_dec string.
     */
    private void shareDialog(ShareModel shareData) {
        if (shareData == null) {
            ToastUtil.showToast(context, R.string.toast_get_share_img_error);
            return;
        }
        ArrayList<String> imgLists = new ArrayList<>();
        imgLists.add(shareData.getPicUrl());
        PermissionUtils.getInstance().checkPermission(context, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {//已授权
                ShareDialog shareDialog = new ShareDialog(context).setShareGoodsSource("H5").setUniqueId(shareData.getId()).shareUrl(shareData.getShareUrl()).shareImages(imgLists).shareViewTitle(shareData.getViewTitle()).shareTitle(shareData.getTitle()).shareDesc(TextUtils.isEmpty(shareData.getSubTitle()) ? context.getString(R.string.label_share_dec) : shareData.getSubTitle()).isShareImage(false).isShowSave(true);
                shareDialog.shareModeListener(new ShareModeListener()).show();
            }

            @Override
            public void unauthorized() {//未授权
                ToastUtil.showToast(context, "请检查手机储存权限");
            }
        });

    }

    /**
     * 复制文本
     *
     * @param orderNum
     */
    @JavascriptInterface
    public void copyText(String orderNum) {
        CommonUtil.copy(context, orderNum);

    }

    /**
     * 支付
     */
    @JavascriptInterface
    public void orderPay(String payInfo) {
        // The host activity is flagged before the payment call is posted, so the flag is already
        // set when the payment UI takes over.
        setArousePay();
        deliver.post(new Runnable() {
            @Override
            public void run() {
                PayUtils payUtils = new PayUtils(context);
                // Gson parses on the main thread, so malformed payInfo throws there rather than on
                // the bridge thread.
                payUtils.toPay(new Gson().fromJson(payInfo, PayModel.class));
            }
        });
    }

    /**
     * Only CustomWebViewActivity and OrderWebViewActivity carry the isArousePay flag; any other
     * host is left unchanged.
     */
    private void setArousePay() {
        if (context != null) {
            WebView webView = agent != null ? agent.getWebCreator().getWebView() : this.webView;
            if (context instanceof CustomWebViewActivity) {
                ((CustomWebViewActivity) context).isArousePay = true;
            } else if (context instanceof OrderWebViewActivity) {
                ((OrderWebViewActivity) context).isArousePay = true;
            }
        }
    }

    /**
     * 支付
     */
    @JavascriptInterface
    public void orderPay(String orderNo, String paySign, int payType) {
        setArousePay();
        deliver.post(new Runnable() {
            @Override
            public void run() {
                PayUtils payUtils = new PayUtils(context);
                // The three-argument form passes no Alipay success URL (null); the four-argument
                // overload supplies one.
                payUtils.toPay(new PayModel(payType, orderNo, paySign, null));
            }
        });
    }

    /**
     * 支付
     *
     * @param alipaySuccessUrl
     */
    @JavascriptInterface
    public void orderPay(String orderNo, String paySign, int payType, String alipaySuccessUrl) {
        setArousePay();
        deliver.post(new Runnable() {
            @Override
            public void run() {
                PayUtils payUtils = new PayUtils(context);
                payUtils.toPay(new PayModel(payType, orderNo, paySign, alipaySuccessUrl));
            }
        });
    }

    /**
     * 刷新网页
     *
     * @param title
     */
    @JavascriptInterface
    public void webReload(String title, boolean isDetailPage) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // Only OrderWebViewActivity can reload; in any other host the call does nothing.
                // This overload passes 0 for hide.
                if (context instanceof OrderWebViewActivity) {
                    ((OrderWebViewActivity) context).webReload(title, isDetailPage, 0);
                }
            }
        });
    }

    /**
     * 刷新网页
     *
     * @param title
     */
    @JavascriptInterface
    public void webReload(String title, boolean isDetailPage, int hide) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof OrderWebViewActivity) {
                    ((OrderWebViewActivity) context).webReload(title, isDetailPage, hide);
                }
            }
        });
    }


    /**
     * 回到应用首页
     *
     */
    @JavascriptInterface
    public void backHome() {
        // Posted as a sticky event, so MainActivity can still receive it if it subscribes after it
        // has been started.
        EventBus.getDefault().postSticky(new BackHome(0));
        ActivityUtil.upActivity(context, MainActivity.class);
    }

    /**
     * 查看订单详情
     *
     * @param orderNum
     */
    @JavascriptInterface
    public void viewGiftOrders(String orderNum) {
        // An empty or null order number opens nothing.
        if (!TextUtils.isEmpty(orderNum)) {
            Map<String, String> bundle = new HashMap<>();
            bundle.put("BUNDLE_ORDER_NUM", orderNum);
            ActivityUtil.upActivity(context, OrderDetailsActivity.class, bundle);
        }
    }

    /**
     * 跳转到评论列表
     *
     * @param actId
     */
    @JavascriptInterface
    public void upCommentList(String actId) {
        if (!TextUtils.isEmpty(actId)) {
            Map<String, String> bundle = new HashMap<>();
            bundle.put("BUNDLE_ITEM_ID", actId);
            ActivityUtil.upActivity(context, CommentListActivity.class, bundle);
        }
    }

    /**
     * 跳转到VIP页面
     */
    @JavascriptInterface
    public void goMoreVIPRights() {
        ActivityUtil.upActivity(context, VipRightsActivity.class);
    }

    /**
     * 跳转到特殊权能页面
     */
    @JavascriptInterface
    public void goVIPRights(String id, String label) {
        // The member level decides whether this navigates or shows the level-limit dialog.
        showLevelDialog(id, label);
    }

    /**
     * 跳转到礼券首页
     */
    @JavascriptInterface
    public void goMoreCouponHome(int couponType) {
        Map<String, Integer> bundle = new HashMap<>();
        bundle.put("BUNDLE_INDEX", couponType);
        ActivityUtil.upActivity(context, LeftCouponActivity.class, bundle);
    }

    /**
     * 打开新的网页
     */
    @JavascriptInterface
    public void goNextWebPage(String url, int showTopBar) {
        upOrederWeb(url, false);
    }

    /**
     * 账号被封禁, 跳转小黑屋页面
     */
    @JavascriptInterface
    public void accountBanned() {
        ActivityUtil.upActivity(context, DarkRoomActivity.class);
    }

    private CustomDialog progressDialog = null;

    /**
     * Creates a dialog only when none is showing, so repeated calls never stack dialogs.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomDialog(context, "");
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            // Clearing the field after dismissing lets the next showProgressDialog create a fresh
            // dialog.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 提示会员等级限制弹窗
     *
     * @param id
     */
    public void showLevelDialog(String id, String label) {
        // Without user info the level stays 0 and is treated like any level other than 1, so it
        // navigates.
        UserInfoModel userInfoModel = AccountUtil.getInstance().getUserInfo();
        int level = 0;
        if (userInfoModel != null && userInfoModel.getUserInfo() != null) {
            level = userInfoModel.getUserInfo().getCurrentLevel();
        }
        // Only level 1 is blocked: level 1 shows LevelNotDialog, while 0, 2 or higher open the
        // target page with id and label.
        if (level != 1) {
            SchemeUtil.schemePage(context, id, label);
        } else {
            LevelNotDialog levelDialog = LevelNotDialog.getInstance(label);
            // Uses the platform fragment manager (android.app), not the support one used for the
            // update dialog.
            android.app.FragmentTransaction transaction = context.getFragmentManager().beginTransaction();
            transaction.add(levelDialog, "LevelNotDialog");
            transaction.commitAllowingStateLoss();
            // The listener keeps this interface and the dialog so a click can start an activity
            // from context and dismiss the dialog.
            levelDialog.setOnClickListener(new LevelDialogClickListener(this, levelDialog));
        }
    }

    /**
     * 跳转webView
     */
    private void upOrederWeb(String url, boolean isDetailPage) {
        Map<String, Object> bunlde = new HashMap<>();
        bunlde.put("BUNDLE_URL", url);
        bunlde.put("BUNDLE_BOOLEAN", isDetailPage);
        ActivityUtil.upActivity(context, OrderWebViewActivity.class, bunlde);
    }

    private void operationCalendar(final Activity context, final String data, final boolean isAdd) {
        // Adding needs calendar permission first; the progress dialog shows only while
        // CalendarAddTask runs after the grant.
        if (isAdd) {
            CalendarPermissionHelp calendarPermissionHelp = new CalendarPermissionHelp();
            calendarPermissionHelp.checkPermission(context);
            calendarPermissionHelp.setListener(new CalendarPermissionHelp.CheckPermissionListener() {
                @Override
                public void authorizedSuccess() {
                    showProgressDialog();
                    new CalendarAddTask(context, data, new OnFinishListener() {
                        @Override
                        public void success() {
                            hideProgressDialog();
                        }

                        @Override
                        public void error() {
                            // The dialog is hidden on error as well as on success, so a failed add
                            // does not leave it on screen.
                            hideProgressDialog();
                        }
                    }).doTask();
                }
            });
        } else {
            // Deletion goes straight to CalendarUtil with no permission check here.
            CalendarUtil.deleteCalendar(context, data);
        }
    }

    /**
     * 分享模式
     */
    class ShareModeListener implements ShareDialog.ShareModeListener {

        @Override
        public void shareVideo(SHARE_MEDIA media) {
            // Returns when neither an agent WebView nor the plain webView is available to receive
            // the callback.
            if ((agent == null || agent.getWebCreator() == null || agent.getWebCreator().getWebView() == null) && webView == null) {
                return;
            }
            WebView view;
            if (agent == null){
                view = webView;
            }else {
                view = agent.getWebCreator().getWebView();
            }

            // Maps each channel to the code the page's shareWay function receives; any other media
            // value sends nothing.
            if (media == SHARE_MEDIA.WEIXIN) {//微信
				view.loadUrl("javascript:shareWay('wx')");
            } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {//朋友圈
				view.loadUrl("javascript:shareWay('pyq')");
            } else if (media == SHARE_MEDIA.QQ) {//QQ
				view.loadUrl("javascript:shareWay('qq')");
            } else if (media == SHARE_MEDIA.QZONE) {//QQ空间
				view.loadUrl("javascript:shareWay('zone')");
            } else if (media == SHARE_MEDIA.SAVE_PIC) {//保存图片
				view.loadUrl("javascript:shareWay('savePic')");
            }

        }
    }

    @JavascriptInterface
    public void openWechat() {
        if (context != null) {
            CommonUtil.openWx(context);
        }
    }

    @JavascriptInterface
    public void buildRelationId(String data){
        deliver.post(() -> {
            try {
                JSONObject json = new JSONObject(data);
                // Both keys must be present as integers; a missing key or bad JSON throws
                // JSONException, which is caught and only printed.
                int showBindView = json.getInt("showBindView");
                int pubType = json.getInt("pubType");
                // A showBindView of 1 maps to true; any other value maps to false.
                TaobaoAuthorUtil.getInstens().isAuthorRelationId(context,showBindView == 1,pubType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 填写微信弹窗
     */
    @JavascriptInterface
    public void popInputWechatIDAlert() {
        MeHelp.getInstens().openInputWxDialog(context);
    }

    /**
     * 打开系统授权页面
     */
    @JavascriptInterface
    public void openAppSetting() {
        // Status 1 is saved before leaving for the system settings page.
        ConfigUtil.getInstance().saveTaskStatus(1);
        PermissionUtils.getInstance().openAppPush(context);
    }

    /**
     * 去审核料页面
     */
    @JavascriptInterface
    public void goExamineCargoPage(String actId) {
        Map<String, String> bundle = new HashMap<>();
        bundle.put("BUNDLE_ITEM_ID", actId);
        ActivityUtil.upActivity(context, VerificationMaterialActivity.class, bundle);
    }

    /**
     * 打电话
     *
     */
    @JavascriptInterface
    public void toCall(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + phone);
        intent.setData(uri);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void selfGoodsShare(String data) {
        // Drops calls that come within one second of the last accepted one; with a last time of
        // 5000, a call at 5600 is dropped and leaves the time as it is, while one at 6100 goes
        // through and becomes the new reference.
        if (onClickTime == 0l) {
            onClickTime = System.currentTimeMillis();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - onClickTime < 1000) {
                return;
            }
            onClickTime = currentTimeMillis;
        }

        ZyShareDialog zyShareDialog = new ZyShareDialog(context).setShareDate(data)
                .setShareListener(new ShareCallback() {
                    @Override
                    public void onSuccess() {
                        // A successful share shows the points dialog; onAuth does nothing.
                        FindHelp.getInstens().showIntegralDialog(context);
                    }

                    @Override
                    public void onAuth() {

                    }
                });
        zyShareDialog.show();
    }

    @JavascriptInterface
    public void setOnRestartTag(){
        if (context instanceof CustomWebViewActivity){
            ((CustomWebViewActivity)context).isOnRestartTag = true;
        }
    }

    @JavascriptInterface
    public void jsReady(){
        LogUtil.errorLog("jsReady");
        if (context instanceof CustomWebViewActivity){
            // The ready flag is set on the UI thread, because this bridge method runs on a
            // background thread.
            context.runOnUiThread(()->{
                ((CustomWebViewActivity)context).setJsReady();
            });
        }
    }

    /**
     * 延时取消弹窗
     *
     * @param mDialog
     * @param time
     */
    private void delayedDismiss(final IntegralDialog mDialog, final long time) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, normally the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mDialog.dismissAllowingStateLoss();
            }
        }, time);
    }

    /**
     * js调用原生方法
     *
     * @param event      事件
     * @param params     参数
     * @param callbackId 回调id
     */
    @JavascriptInterface
    public void invokeHandler(String event, String params, int callbackId) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A callbackId of -1 is sent as an empty string, meaning no callback; any
                    // other id is passed as its decimal text. Exceptions are caught so a bad call
                    // cannot crash the main thread.
                    H5NativeCall.getInstance().execute(context, agent, webView, event, callbackId == -1 ? "" : callbackId + "", params, new ShareModeListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
