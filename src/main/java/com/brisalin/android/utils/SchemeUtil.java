package com.brisalin.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.torrerex.njia_lib_authorization.AuthorListener;
import com.torrerex.njia_lib_authorization.AuthorManager;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.home.help.ConvertTKLHelp;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.activity.webview.help.LoadUrlHelp;
import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.brisalin.android.model.PromotionGoodsModel;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.utils.skip.ISkipFactory;
import com.brisalin.android.wxapi.WXUtils;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SchemeUtil {
    public static void taobaoAuthorschemePage(Context context, String url, int forceLogin) {
        // Passes no title, subtitle or image and handleType 0, so once past the login gate the
        // link goes straight to schemePage.
        taobaoAuthorschemePage(context, url, null, null, null, forceLogin, 0);
    }

    /**
     * 淘宝组件授权跳转
     */

    public static void taobaoAuthorschemePage(Context context, String url, String title, int forceLogin, int handleType) {
        taobaoAuthorschemePage(context, url, title, null, null, forceLogin, handleType);
    }


    public static void taobaoAuthorschemePage(Context context, PromotionGoodsModel model) {
        // A null model or an empty url does nothing.
        if (model == null || TextUtils.isEmpty(model.getUrl())) {
            return;
        }
        taobaoAuthorschemePage(context, model.getUrl(), model.getTitle(), model.getSubTitle(), null, model.getForceLogin(), model.getHandleType());
    }

    /**
     * context must be an Activity, since both branches cast it. With forceLogin 1 the link
     * proceeds only when AccountUtil's isLogin(Activity) returns true; any other forceLogin value
     * skips that gate.
     */
    public static void taobaoAuthorschemePage(Context context, String url, String title, String subTitle, String imageUrl, int forceLogin, int handleType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 后台强登添加
        if (forceLogin == 1) {
            if (AccountUtil.getInstance().isLogin((Activity) context)) {
                authorSchemePage((Activity) context, url, title, subTitle, imageUrl,  handleType);
            }
        } else {
            authorSchemePage((Activity) context, url, title, subTitle, imageUrl, handleType);
        }


    }


    /**
     * 授权跳转页面
     *
     * @param handleType 1、淘宝绑定关系授权后再跳地址，3、京东授权，4、拼多多授权
     */
    private static void authorSchemePage(final Activity activity, final String url, final String title, final String subTitle, final String imageUrl, int handleType) {
        // When the user is not logged in, no authorization is attempted and the link opens
        // directly.
        if (!AccountUtil
                .getInstance(activity)
                .isLogin()) {
            //未登录
            schemePage(activity, url, title, subTitle, imageUrl);
        } else {
            // handleType 1 opens the link only if isAuthorRelationId returns true; otherwise
            // nothing further happens.
            if (handleType == 1) {
                if (TaobaoAuthorUtil
                        .getInstens()
                        .isAuthorRelationId(activity)) {
                    schemePage(activity, url, title, subTitle, imageUrl);
                }

            } else if (handleType == 3) {
                // The AuthorManager flow needs a FragmentActivity; any other Activity skips
                // authorization and opens the link.
                if (activity instanceof FragmentActivity) {
                    //京东授权逻辑
                    new AuthorManager((FragmentActivity) activity).
                            startAuthorize(
                                    "京东",
                                    true,
                                    null,
                                    new AuthorListener() {
                                        @Override
                                        public void authorSuccess() {
                                            // Navigation happens only from authorSuccess. The
                                            // unauthorizedJD callback with havePermissions true
                                            // shows a toast and posts a LoginStatusEvent with
                                            // setTaobaoAuth(true), but does not open the link.
                                            super.authorSuccess();
                                            schemePage(activity, url, title, subTitle, imageUrl);
                                        }

                                        @Override
                                        public void unauthorizedJD(boolean havePermissions, int errorCode, String errorMsg) {
                                            super.unauthorizedJD(havePermissions, errorCode, errorMsg);
                                            // 授权成功
                                            if (havePermissions) {
                                                ToastUtil.showToast(activity, "授权成功");
                                                LoginStatusEvent event = new LoginStatusEvent(true);
                                                event.setTaobaoAuth(true);
                                                EventBus
                                                        .getDefault()
                                                        .post(event);
                                            }
                                        }
                                    });
                } else {
                    schemePage(activity, url, title, subTitle, imageUrl);
                }

            } else if (handleType == 4) {
                // Same flow as handleType 3, with a different label passed to startAuthorize.
                if (activity instanceof FragmentActivity) {
                    // 拼多多授权逻辑
                    new AuthorManager((FragmentActivity) activity).
                            startAuthorize(
                                    "拼多多",
                                    true,
                                    null,
                                    new AuthorListener() {
                                        @Override
                                        public void authorSuccess() {
                                            super.authorSuccess();
                                            schemePage(activity, url, title, subTitle, imageUrl);
                                        }

                                        @Override
                                        public void unauthorizedJD(boolean havePermissions, int errorCode, String errorMsg) {
                                            super.unauthorizedJD(havePermissions, errorCode, errorMsg);
                                            // 授权成功
                                            if (havePermissions) {
                                                ToastUtil.showToast(activity, "授权成功");
                                                LoginStatusEvent event = new LoginStatusEvent(true);
                                                event.setTaobaoAuth(true);
                                                EventBus
                                                        .getDefault()
                                                        .post(event);
                                            }
                                        }
                                    });
                } else {
                    schemePage(activity, url, title, subTitle, imageUrl);
                }

            } else {
                schemePage(activity, url, title, subTitle, imageUrl);
            }
        }
    }

    public static void schemePage(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Passes an empty title, so the target screen receives "" rather than null.
        schemePage(context, url, "", null);
    }


    public static void schemePage(Context context, String url, String subTitle) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The third argument lands in the title slot of the four-argument overload, and subTitle
        // becomes null.
        schemePage(context, url, subTitle, null);
    }

    public static void schemePage(Context context, String url, String title, String subTitle) {
        schemePage(context, url, title, subTitle, null);
    }

    // title 标题
    // subTitle 副标题
    // imageUrl:APP页面栏图片链接
    public static void schemePage(Context context, String url, String title, String subTitle, String imageUrl) {
        ISkipFactory.Companion.schemePage(context, url, title, imageUrl);
    }

    /**
     * 获取锚点url
     *
     * @param url         原始url
     * @param anchorPoint 锚点值
     */

    public static String getAnchorPoint(String url, String anchorPoint) {
        // Plain concatenation: "page.html" and "#top" give "page.html#top"; a null or empty anchor
        // returns url unchanged.
        if (!TextUtils.isEmpty(anchorPoint)) {
            url = url + anchorPoint;
        }
        return url;
    }

    /**
     * 解析嵌套scheme
     */
    public static void toCustomWebViewPage(Context context, String url, String title, String subTitle, String imageUrl) {
        if (TextUtils.isEmpty(url))
            return;
        // Splits at the first '&' before decoding, so an encoded %26 inside the nested address is
        // not a split point; everything after that '&' is carried over as fromMal.
        String fromMal = "";
        if (url.contains("&")) {
            int s = url.indexOf("&");
            fromMal = url.substring(s + 1);
            url = url.substring(0, s);
        }

        // 解析嵌套scheme
        int s = url.indexOf("http");
        // no nested web address: nothing to open
        if (s < 0)
            return;
        //正文
        url = url.substring(s);
        try {
            url = URLDecoder.decode(url, "utf-8");// 转换为标准的编码,汉字不能识别
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The carried query is appended with '&' when the decoded address already has a query;
        // otherwise '?' starts one.
        if (!TextUtils.isEmpty(fromMal)) {
            if (url.contains("?"))
                url += ("&" + fromMal);
            else
                url += ("?" + fromMal);
        }
        jumpWebViewPage(context, url, title, subTitle, imageUrl);
    }

    /**
     * webview 跳转
     */
    public static void jumpWebViewPage(Context context, String url, String extra, String subTitle, String imageUrl) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // subTitle becomes the page title extra. The url extra is the address processed by
        // LoadUrlHelp with extra as its last argument, with imageUrl then appended through
        // getAnchorPoint.
        intent.putExtra("BUNDLE_URL_TITLE", subTitle);
        intent.putExtra("BUNDLE_URL", getAnchorPoint(LoadUrlHelp.getInstance().url(true, false, url, extra), imageUrl));
        // hidNav is read from the raw url, not from the LoadUrlHelp result. A missing or
        // non-numeric value leaves 0, so BUNDLE_TYPE is true only for hidNav=1.
        Uri uri = Uri.parse(url);
        int hidNav = 0;
        if (!TextUtils.isEmpty(uri.getQueryParameter("hidNav"))) {
            try {
                hidNav = Integer.parseInt(uri.getQueryParameter("hidNav"));
            } catch (NumberFormatException cs) {
                cs.fillInStackTrace();
            }

        }

        intent.putExtra("BUNDLE_TYPE", hidNav == 1);
        context.startActivity(intent);
    }


    /**
     * 打开微信小程序
     */
    public static void openMiniPro(Context context, String url) {
        // The query parameters parsed by CommonUtil.getParmFromUrl are handed as a map to WXUtils.
        Map<String, String> parms = CommonUtil.getParmFromUrl(url);
        WXUtils
                .getInstance()
                .openMinProgram(context, parms);
    }

    public static void aliUp(Context context, String url, String subTitle) {
        // A drType that is not a number ends the method. A missing drType stays 0, which matches
        // no case, so nothing happens.
        Uri uri = Uri.parse(url);
        int drType = 0;
        if (uri != null && uri.getQueryParameter("drType") != null) {
            try {
                drType = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("drType")));
            } catch (NumberFormatException cs) {
                cs.fillInStackTrace();
                return;
            }
        }

        LogUtil.debugLog("ali：" + drType);
        // context must be an Activity for drType 1, 2, 3, 5 and 6, which cast it; case 4 accepts
        // any Context.
        switch (drType) {

            case 1:
            case 3:
            case 2: {//拼接参数urlPath淘宝跳转
                // Cases 1, 2 and 3 share this branch. The original url is put under
                // BUNDLE_SCHEME_URL for AccountUtil.isLogin, and the decoded urlPath is opened
                // only when that call returns true and urlPath is non-empty.
                Map<String, Object> params = new HashMap<>();
                String key = "BUNDLE_SCHEME_URL";
                params.put(key, url);
                boolean isLogin =
                        AccountUtil.getInstance().isLogin(context, params);
                if (isLogin) {
                    Uri targetUri = Uri.parse(url);
                    if (targetUri != null) {
                        String urlPath = CommonUtil.getURLDecoderString(targetUri.getQueryParameter("urlPath"));
                        if (!TextUtils.isEmpty(urlPath)) {
                            ThirdAppUtil.openTb((Activity) context, urlPath, subTitle);
                        }
                        LogUtil.debugLog("打开淘宝:" + urlPath);
                    }
                }
                break;
            }

            case 4: {//弹出淘口令

                // urlPath is URL-decoded before being shown, and an empty value shows no dialog.
                Uri targetUri = Uri.parse(url);
                if (targetUri != null) {

                    String urlPath = CommonUtil.getURLDecoderString(targetUri.getQueryParameter("urlPath"));
                    if (!TextUtils.isEmpty(urlPath)) {
                        ConvertTKLHelp
                                .getInstens()
                                .showTKLDialog(context, urlPath);
                    }

                }

                break;
            }
            case 5: {//直播间淘宝跳转
                // The live room opens only when a non-empty liveId is present.
                if (!TextUtils.isEmpty(uri.getQueryParameter("liveId"))) {
                    ThirdAppUtil.openTbLiveStudio((Activity) context, uri.getQueryParameter("liveId"));

                }

                break;
            }
            case 6: {//直播列表淘宝跳转
                ThirdAppUtil.openTbLiveStudioList((Activity) context);

                break;
            }
        }
    }

    /**
     * 是否是淘宝协议
     */
    public static boolean isTaobaoUrl(String url) {
        // url must not be null; the test is a case-sensitive prefix match.
        return url.startsWith("sdk://taobao/alibc");
    }

    /**
     * 转换 淘宝协议url
     */
    public static String changeTaobaoUrl(String url) {
        if (isTaobaoUrl(url)) {
            int s = url.indexOf("urlPath=");
            // Keeps everything after "urlPath=", 8 characters; without the marker the url stays whole.
            if (s >= 0)
                url = url.substring(s + 8);
        }
        return url;
    }


}
