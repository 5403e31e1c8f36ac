/*
 * Static entry point that lets a host app check whether a user has authorized a pid, ask CpsApi
 * for a link, and open that link in the VIP app, a WeChat mini program or a built-in webview,
 * logging each step. init stores the application context, package info and UnionInitConfig on the
 * single sInstance and sets up CommonSdkUtils, and every validating entry point first calls
 * checkInitialized and reports code -1000 to its callback when that fails. Network calls go
 * through AuthApi or CpsApi with a BaseApiCallback whose onSucc casts the response to
 * UrlInfoApiModel and passes it to a local handleResult. A returned UrlInfo is routed by
 * jumpByType to the jump helpers, which report the landing type through JumpResultCallback before
 * the caller logs the outcome with ActivityLogger, using the shared fields from logCommonParams.
 */
package com.dalrevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalrevex.common.api.BaseApiCallback;
import com.dalrevex.common.model.BaseParam;
import com.dalrevex.common.utils.CommonSdkUtils;
import com.dalrevex.sdk.api.params.GenCpsUrlReqConfig;
import com.dalrevex.sdk.api.params.GenCpsUrlReqParam;
import com.dalrevex.sdk.api.params.JumpCustomUrlConfig;
import com.dalrevex.sdk.callback.CheckAuthorizeCallBack;
import com.dalrevex.sdk.callback.CheckCustomAuthorizeCallback;
import com.dalrevex.sdk.callback.CheckInstallCallback;
import com.dalrevex.sdk.callback.GenCpsUrlCallback;
import com.dalrevex.sdk.model.UnionInitConfig;
import com.dalrevex.sdk.model.UrlInfo;
import com.dalrevex.sdk.model.UrlInfoApiModel;
import com.dalrevex.sdk.ui.AuthorizeActivity;
import com.dalrevex.sdk.ui.SimpleWebViewActivity;
import com.dalrevex.sdk.utils.PackageUtils;

import api.AuthApi;
import api.CpsApi;
import log.ActivityLogger;
import log.ApiMonitor;

import java.util.HashMap;

/**
 * SDK总入口
 */
public class UnionSdk {

    /**
     * Eagerly created singleton; every static method reads and writes its public fields, so init
     * must run before the other calls see a context, package info or a real config.
     */
    public static final UnionSdk sInstance = new UnionSdk();
    //VIP APP
    private static final String VIP_PK_NAME = "com.achievo.vipshop";
    //微信APP
    private static final String WEIXIN_PK_NAME = "com.tencent.mm";
    //小程序原始id
    private static final String WX_MINA_PRIMAL_ID = "YOUR_MINI_PROGRAM_ID";
    //SDK配置
    public UnionInitConfig config;
    //appContext
    public Context appContext;
    //包名
    public String packageName;
    //包版本号
    public String packageVersion;

    /**
     * 初始化配置
     */
    public static void init(Context context, UnionInitConfig config) {
        // The application context is kept rather than the passed one, so a short-lived Activity is
        // not retained by the static singleton; later starts from it need FLAG_ACTIVITY_NEW_TASK.
        sInstance.appContext = context.getApplicationContext();
        sInstance.packageName = context.getPackageName();
        sInstance.packageVersion = getVersionName(context);
        // config must be non-null here because its appKey is read two lines below.
        sInstance.config = config;
        ApiMonitor.setApiHosts(ApiMonitor.getApiHosts());
        CommonSdkUtils.getInstance().setAppKey(config.appKey);
        CommonSdkUtils.getInstance().setSdkVersion("2.2.0");
        CommonSdkUtils.getInstance().init(context);
        // Logged after CommonSdkUtils.init so the common fields, including mid, come from the
        // initialized helper.
        ActivityLogger.logActivityStatic("wxk_sdk_start", logCommonParams());
    }

    /**
     * Public wrapper that lets the caller log a wxk_sdk_trans_url event with its own map; the map
     * is modified in place by trackTransUrl.
     */
    public static void reportTransUrl(HashMap param, GenCpsUrlReqConfig reqParams) {
        trackTransUrl(param, reqParams);
    }

    /**
     * Asks the server whether the configured openId has authorized pid; when it has not, the SDK
     * opens AuthorizeActivity itself instead of leaving that to the caller.
     */
    public static void checkAuthorize(String pid, CheckAuthorizeCallBack callBack) {
        try {
            // Failure here means init was not called or appKey is empty; the callback gets -1000
            // with that exception and no request is sent.
            checkInitialized();
        } catch (Exception e) {
            if (null != callBack) {
                callBack.checkAuthorizeFail(-1000, e);
            }
            return;
        }
        BaseParam param = new BaseParam();
        param.openId = sInstance.getConfig().openId;
        param.pid = pid;
        // Optional fields are only copied when non-empty, leaving the BaseParam defaults
        // otherwise; pid is not checked here, unlike checkCustomAuthorize.
        if (!TextUtils.isEmpty(sInstance.getConfig().isVendorUser)) {
            param.isVendorUser = sInstance.getConfig().isVendorUser;
        }
        if (!TextUtils.isEmpty(sInstance.getConfig().accessToken)) {
            param.accessToken = sInstance.getConfig().accessToken;
        }
        AuthApi api = new AuthApi();
        api.checkAuth(param, new BaseApiCallback(UrlInfoApiModel.class) {

            @Override
            public void onFail(int errorCode, Exception exception) {
                if (null != callBack) {
                    callBack.checkAuthorizeFail(errorCode, exception);
                }
            }

            // The whole body is guarded by callBack, so with a null callBack the response is
            // dropped: no authorize page opens and nothing is logged.
            public void handleResult(UrlInfoApiModel result) {
                if (null != callBack) {
                    if (result.isSuccess() && null != result.getData()) {
                        HashMap<String, String> map = logCommonParams();
                        map.put("type", "0");
                        // Only the exact string "1" counts as authorized; null, "0" or any other
                        // value takes the dialog path.
                        if (TextUtils.equals("1", result.getData().getIsAuthority())) {
                            callBack.checkAuthorizeSuccess();
                            map.put("result", "1");
                        } else {
                            callBack.showAuthorizeDialog();
                            // The pid is attached to the returned UrlInfo before it is passed to
                            // AuthorizeActivity as the "url_Info" extra.
                            result.getData().setPid(pid);
                            map.put("result", "0");
                            // Started from appContext, which is not an Activity, so
                            // startAuthorizeActivity adds FLAG_ACTIVITY_NEW_TASK.
                            startAuthorizeActivity(sInstance.appContext, result.getData());
                        }
                        ActivityLogger.logActivityStatic("wxk_sdk_check_authorize", map);
                    } else {
                        // The server code is a string; a numeric code such as "4001" becomes 4001,
                        // while null or a non-number like "ok" falls back to -1.
                        int errorCode = -1;
                        try {
                            errorCode = Integer.parseInt(result.getCode());
                        } catch (Exception e) {
                            errorCode = -1;
                        }
                        callBack.checkAuthorizeFail(errorCode, new Exception(result.getMsg()));
                    }
                }
            }

            @Override
            public void onSucc(Object o) {
                handleResult((UrlInfoApiModel) o);
            }
        });
    }

    /**
     * Same check as checkAuthorize but logged with type "1", and on a missing authorization it
     * hands the UrlInfo to the caller instead of opening a page; the caller can pass it to
     * openAuthorizePage.
     */
    public static void checkCustomAuthorize(String pid, CheckCustomAuthorizeCallback callBack) {
        try {
            checkInitialized();
        } catch (Exception e) {
            if (null != callBack) {
                callBack.checkAuthorizeFail(-1000, e);
            }
            return;
        }
        // An empty pid is rejected before any request, with code -1000.
        if (TextUtils.isEmpty(pid)) {
            if (null != callBack) {
                callBack.checkAuthorizeFail(-1000, new Exception("pid is null!"));
            }
            return;
        }
        BaseParam param = new BaseParam();
        param.openId = sInstance.getConfig().openId;
        if (!TextUtils.isEmpty(sInstance.getConfig().isVendorUser)) {
            param.isVendorUser = sInstance.getConfig().isVendorUser;
        }
        if (!TextUtils.isEmpty(sInstance.getConfig().accessToken)) {
            param.accessToken = sInstance.getConfig().accessToken;
        }
        param.pid = pid;
        AuthApi api = new AuthApi();
        api.checkAuth(param, new BaseApiCallback(UrlInfoApiModel.class) {

            @Override
            public void onFail(int errorCode, Exception exception) {
                if (null != callBack) {
                    callBack.checkAuthorizeFail(errorCode, exception);
                }
            }

            public void handleResult(UrlInfoApiModel result) {
                if (null != callBack) {
                    HashMap<String, String> map = logCommonParams();
                    map.put("type", "1");
                    if (result.isSuccess() && null != result.getData()) {
                        if (TextUtils.equals("1", result.getData().getIsAuthority())) {
                            map.put("result", "1");
                            callBack.checkAuthorizeSuccess();

                        } else {
                            map.put("result", "0");
                            // Unlike checkAuthorize, the pid is not set on the returned data here.
                            callBack.showAuthorizeDialog(result.getData());
                        }
                        ActivityLogger.logActivityStatic("wxk_sdk_check_authorize", map);
                    } else {
                        int errorCode = -1;
                        try {
                            errorCode = Integer.parseInt(result.getCode());
                        } catch (Exception e) {
                            errorCode = -1;
                        }
                        callBack.checkAuthorizeFail(errorCode, new Exception(result.getMsg()));
                    }
                }
            }

            @Override
            public void onSucc(Object o) {
                handleResult((UrlInfoApiModel) o);
            }
        });
    }

    /**
     * 展示授权webview
     */
    public static void openAuthorizePage(Context context, UrlInfo urlInfo) {
        // Public way to show the authorization page for a UrlInfo, such as the one given to
        // CheckCustomAuthorizeCallback.showAuthorizeDialog.
        startAuthorizeActivity(context, urlInfo);
    }

    //跳转结果回调
    public interface JumpResultCallback {
        /**
         * These three values are the landing types passed to onJumpResult and logged as
         * "landingtype": system intent, mini program, and built-in webview.
         */
        String ANDROID_TYPE = "android";
        String WEIXIN_MINA_TYPE = "shop_weixin_mina";
        String WAP_TYPE = "wap";

        void onJumpResult(String type, boolean succ);
    }

    //调用生成推广链接、跳转VIP页面
   // type：JumpType.PRIORITY（按照优先级自动选择）、JumpType.VIP、JumpType.WX
    public static void genCpsUrlGoVipPage(final Activity activity, final GenCpsUrlReqConfig reqParams, final GenCpsUrlCallback callBack) {
        // All checks share one catch, so the first missing field is the one reported, with code
        // "-1000" and the exception message.
        try {
            checkInitialized();
            if (null == reqParams) {
                throw new Exception("reqParams config is null!");
            }
            if (null == reqParams.targetType) {
                throw new Exception("config.targetType is empty!");
            }
            if (TextUtils.isEmpty(reqParams.targetValue)) {
                throw new Exception("config.targetValue is null or empty!");
            }

            if (null == reqParams.jumpType) {
                throw new Exception("config.jumpType is empty!");
            }
            if (TextUtils.isEmpty(reqParams.pid)) {
                throw new Exception("config.pid is empty!");
            }

        } catch (Exception e) {
            if (null != callBack) {
                callBack.onFailed("-1000", e.getMessage());
            }
            return;
        }

        // targetType is sent as its toString() value; the null check above guarantees it is
        // present.
        GenCpsUrlReqParam param = new GenCpsUrlReqParam();
        param.targetType = reqParams.targetType.toString();
        param.targetValue = reqParams.targetValue;
        if (!TextUtils.isEmpty(reqParams.needAuthority)) {
            param.needAuthority = reqParams.needAuthority;
            // openId is only sent when needAuthority is exactly "1"; any other non-empty value is
            // sent without it.
            if (TextUtils.equals("1", reqParams.needAuthority)) {
                param.openId = sInstance.getConfig().openId;
            }
        }
        if (!TextUtils.isEmpty(reqParams.statParam)) {
            param.statParam = reqParams.statParam;
        }
        if (!TextUtils.isEmpty(sInstance.getConfig().isVendorUser)) {
            param.isVendorUser = sInstance.getConfig().isVendorUser;
        }
        if (!TextUtils.isEmpty(sInstance.getConfig().accessToken)) {
            param.accessToken = sInstance.getConfig().accessToken;
        }
        param.pid = reqParams.pid;
        CpsApi api = new CpsApi();
        api.genCpsUrl(param, new BaseApiCallback(UrlInfoApiModel.class) {

            @Override
            public void onFail(int errorCode, Exception exception) {
                if (null != callBack) {
                    callBack.onFailed(String.valueOf(errorCode), null == exception ? "" : exception.getMessage());
                }
            }

            // Unlike the authorize handlers, this runs even with a null callBack, so the jump and
            // the tracking still happen.
            public void handleResult(UrlInfoApiModel result) {
                HashMap map = logCommonParams();
                map.put("pid", reqParams.pid);
                if (result.isSuccess()) {
                    UrlInfo urlInfo = result.getData();
                    if (null != urlInfo) {
                        //按照指定方式跳转链接
                        String transUrl = jumpByType(activity, urlInfo, reqParams.jumpType, new JumpResultCallback() {
                            @Override
                            public void onJumpResult(String type, boolean succ) {
                                if (succ) {
                                    map.put("result", "1");
                                    map.put("landingtype", type);
                                } else {
                                    map.put("result", "0");
                                }
                            }
                        });
                        // An empty transUrl means no target could be opened, which the callback
                        // receives as code "10000".
                        map.put("transUrl", transUrl);
                        if (!TextUtils.isEmpty(transUrl)) {
                            if (null != callBack) {
                                callBack.onSuccess();
                            }
                        } else {
                            if (null != callBack) {
                                callBack.onFailed("10000", "系统原因跳转失败，也许是指定App未安装");
                            }
                        }
                        // Reads requestId from the same param object that was sent to genCpsUrl.
                        map.put("request_id", param.requestId);
                        trackTransUrl(map, reqParams);
                        // Returns early so the event is tracked once; the shared call below covers
                        // only the failure branches.
                        return;
                    } else {
                        if (null != callBack) {
                            callBack.onFailed(result.getCode(), "data is empty!");
                        }
                    }
                } else {
                    if (null != callBack) {
                        callBack.onFailed(result.getCode(), result.getMsg());
                    }
                }
                // Failure paths are tracked with the pid but without transUrl, result or
                // request_id.
                trackTransUrl(map, reqParams);
            }

            @Override
            public void onSucc(Object o) {
                handleResult((UrlInfoApiModel) o);
            }
        });


    }

    //判断VIP APP是否安装
    public static boolean isVipShopInstalled(Context context) {
        return PackageUtils.isAppInstalled(context, VIP_PK_NAME);
    }

    //判断微信是否安装
    public static boolean isWeixinInstalled(Context context) {
        return PackageUtils.isAppInstalled(context, WEIXIN_PK_NAME);
    }

    /**
     * Callback form of the same install check; nothing is computed when the callback is null.
     */
    public static void isVipAppInstalled(Context context, CheckInstallCallback callback) {
        if (null != callback) {
            callback.isInstalled(PackageUtils.isAppInstalled(context, VIP_PK_NAME));
        }
    }

    public static void isWeiXinAppInstalled(Context context, CheckInstallCallback callback) {
        if (null != callback) {
            callback.isInstalled(PackageUtils.isAppInstalled(context, WEIXIN_PK_NAME));
        }
    }

    //跳转微信小程序页面
    public static boolean jumpWxAppPage(Context context, String path, String userName) {
        // Thin wrapper that passes userName as the mini program id and gives no
        // JumpResultCallback.
        return jumpWxMiniProgram(context, path, userName, null);
    }

    //在内置webview中打开H5页面
    public static void jumpH5Page(Context context, String url) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        // Starting an Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        context.startActivity(intent);
        HashMap<String, String> map = logCommonParams();
        map.put("type", "2");
        map.put("jump_url", url);
        // Logged as success unconditionally; an exception from startActivity escapes before this
        // point, so no failure entry is ever written here.
        map.put("jump_success", "1");
        ActivityLogger.logActivityStatic("wxk_sdk_jump_custom_path", map);
    }

    //通过系统Intent打开url
    public static boolean jumpPageByUrl(Context context, String url) {
        // Log type "0" marks a jump by system ACTION_VIEW intent, as opposed to "1" for the mini
        // program and "2" for the webview.
        boolean flag = true;
        HashMap<String, String> map = logCommonParams();
        map.put("type", "0");
        map.put("jump_url", url);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        map.put("jump_success", flag ? "1" : "0");
        ActivityLogger.logActivityStatic("wxk_sdk_jump_custom_path", map);
        return flag;
    }

    //jump Wx小程序
    public static boolean jumpWxMiniProgram(Context context, String path, String oriId, JumpResultCallback callback) {
        // A new IWXAPI is created and registered with the configured wxAppId on every call, then
        // detached after the single request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, sInstance.getConfig().wxAppId);
        api.registerApp(sInstance.getConfig().wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = oriId; // 填小程序原始id
        req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // sendReq only reports whether the request was handed to WeChat, not whether the mini
        // program page opened.
        boolean flag = api.sendReq(req);
        api.detach();
        if (null != callback) {
            callback.onJumpResult(JumpResultCallback.WEIXIN_MINA_TYPE, flag);
        }
        HashMap<String, String> map = logCommonParams();
        map.put("type", "1");
        map.put("jump_url", path);
        map.put("jump_id", oriId);
        map.put("jump_success", flag ? "1" : "0");
        ActivityLogger.logActivityStatic("wxk_sdk_jump_custom_path", map);
        return flag;
    }

    //jump 按照指定类型跳转
    public static String jumpByType(Activity activity, UrlInfo urlInfo, GenCpsUrlReqConfig.JumpType type, JumpResultCallback callback) {
        // A null type falls through to the H5 branch; for example jumpCustomCpsUrl with no
        // jumpType opens config.url in the webview.
        if (type == GenCpsUrlReqConfig.JumpType.PRIORITY) {
            return goVipPageByPriority(activity, urlInfo, callback);
        } else if (type == GenCpsUrlReqConfig.JumpType.VIP) {
            return jumpVipUrl(activity, urlInfo.getDeeplinkUrl(), callback);
        } else if (type == GenCpsUrlReqConfig.JumpType.WX) {
            return jumpWeixinUrl(activity, urlInfo.getVipWxUrl(), callback);
        } else {
            return jumpH5Fallback(activity, urlInfo.getShortUrl(), callback);
        }
    }

    //按照优先级执行跳转
    public static String goVipPageByPriority(Activity activity, UrlInfo urlInfo, JumpResultCallback callback) {
        // Only this path guards against a null urlInfo or activity; the single-target branches in
        // jumpByType read urlInfo directly.
        if (null == urlInfo || null == activity ) {
            return "";
        }
        // Tries targets in fixed order: VIP deeplink, then WeChat mini program, then H5 short URL,
        // stopping at the first that returns a non-empty URL.
        String resultUrl = jumpVipUrl(activity, urlInfo.getDeeplinkUrl(), callback);
        if (!TextUtils.isEmpty(resultUrl)) {
            return resultUrl;
        }
        resultUrl = jumpWeixinUrl(activity, urlInfo.getVipWxUrl(), callback);
        if (!TextUtils.isEmpty(resultUrl)) {
            return resultUrl;
        }

        // resultUrl is empty here, so the method returns "" when the H5 step also finds no URL.
        String returnUrl = resultUrl;
        resultUrl = jumpH5Fallback(activity, urlInfo.getShortUrl(), callback);
        if (!TextUtils.isEmpty(resultUrl)) {
            return resultUrl;
        }

        return returnUrl;
    }

    /**
     * Opens caller-supplied URLs without a server request; at least one of deeplinkUrl, vipWxUrl
     * and url must be non-empty or the callback gets "-1000".
     */
    public static void jumpCustomCpsUrl(final Activity activity, JumpCustomUrlConfig config, final GenCpsUrlCallback callback) {
        try {
            checkInitialized();
            if (null == config) {
                throw new Exception("reqParams config is null!");
            }
            if (TextUtils.isEmpty(config.deeplinkUrl) && TextUtils.isEmpty(config.vipWxUrl) && TextUtils.isEmpty(config.url)) {
                throw new Exception("deeplinkUrl and vipWxUrl and url is empty!");
            }
        } catch (Exception e) {
            if (null != callback) {
                callback.onFailed("-1000", e.getMessage());
            }
            return;
        }
        UrlInfo urlInfo = new UrlInfo();
        urlInfo.setDeeplinkUrl(config.deeplinkUrl);
        urlInfo.setVipWxUrl(config.vipWxUrl);
        urlInfo.setUrl(config.url);
        // url is also used as the short URL so that the H5 fallback has a target.
        urlInfo.setShortUrl(config.url);
        final HashMap map = logCommonParams();
        // Same synchronous result capture as in genCpsUrlGoVipPage, with the map logged under
        // wxk_sdk_trans_custom rather than through trackTransUrl.
        String transUrl = jumpByType(activity, urlInfo, config.jumpType, new JumpResultCallback() {
            @Override
            public void onJumpResult(String type, boolean succ) {
                if (succ) {
                    map.put("result", "1");
                    map.put("landingtype", type);
                } else {
                    map.put("result", "0");
                }
            }
        });
        map.put("transUrl", transUrl);
        if (!TextUtils.isEmpty(transUrl)) {
            if (null != callback) {
                callback.onSuccess();
            }
        } else {
            if (null != callback) {
                callback.onFailed("10000", "系统原因跳转失败，也许是指定App未安装");
            }
        }
        // A null jumpType is logged as an empty string, although jumpByType treats it as the H5
        // fallback.
        map.put("jumpType", config.jumpType == null ? "" : config.jumpType.toString());
        ActivityLogger.logActivityStatic("wxk_sdk_trans_custom", map);
    }

    //跳转VIP url
    public static String jumpVipUrl(Activity activity, String deeplinkUrl, JumpResultCallback callback) {
        // The install check uses appContext from init; the deeplink is returned only when the
        // system intent actually started.
        if (!TextUtils.isEmpty(deeplinkUrl) && isVipShopInstalled(sInstance.appContext)) {
            if (jumpAndroidUrlWithResult(activity, deeplinkUrl, callback)) {
                return deeplinkUrl;
            }
        }
        return "";
    }

    //跳转weixin url
    public static String jumpWeixinUrl(Activity activity, String vipWxUrl, JumpResultCallback callback) {
        // All three must hold: a mini program path, a configured wxAppId and an installed WeChat;
        // otherwise "" lets the caller try the next target.
        if (!TextUtils.isEmpty(vipWxUrl) && !TextUtils.isEmpty(sInstance.getConfig().wxAppId) && isWeixinInstalled(sInstance.appContext)) {
            jumpWxMiniProgram(activity, vipWxUrl, WX_MINA_PRIMAL_ID, callback);
            // Returns vipWxUrl once the request is sent, whatever sendReq reported; that outcome
            // reaches only the JumpResultCallback and the log.
            return vipWxUrl;
        }
        return "";
    }

    //跳转url， for android
    public static void jumpAndroidUrl(Activity activity, String url, JumpResultCallback callback) {
        jumpAndroidUrlWithResult(activity, url, callback);
    }

    /**
     * Reports the android landing type with the real start result, so a deeplink that no app
     * handles is logged as result "0".
     */
    private static boolean jumpAndroidUrlWithResult(Activity activity, String url, JumpResultCallback callback) {
        boolean flag = jumpPageByUrl(activity, url);
        if (null != callback) {
            callback.onJumpResult(JumpResultCallback.ANDROID_TYPE, flag);
        }
        return flag;
    }

    //跳转h5
    public static String jumpH5Fallback(Activity activity, String h5Url, JumpResultCallback callback) {
        // Only the URL being non-empty is checked, so the webview jump is always reported as a
        // success.
        if (!TextUtils.isEmpty(h5Url)) {
            jumpH5Page(activity, h5Url);
            if (null != callback) {
                callback.onJumpResult(JumpResultCallback.WAP_TYPE, true);
            }
            return h5Url;
        }
        return "";
    }

    //打开授权页面
    public static void startAuthorizeActivity(Context context, UrlInfo urlInfo) {
        // urlInfo goes in as the "url_Info" extra; the NEW_TASK flag below covers the case where
        // appContext is passed in, as checkAuthorize does.
        Intent intent = new Intent(context, AuthorizeActivity.class);
        intent.putExtra("url_Info", urlInfo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    //参数校验
    public static void checkInitialized() throws Exception {
        // A null context means init has not run.
        if (null == sInstance.getContext()) {
            throw new Exception("请先初始化SDK");
        }
        // getConfig never returns null, so this reports an empty appKey rather than throwing on a
        // missing config.
        if (TextUtils.isEmpty(sInstance.getConfig().appKey)) {
            throw new Exception("required param appKey is null!");
        }
    }

    /**
     * Builds a fresh map of the fields every event carries; callers add their own keys, and
     * getConfig keeps this from throwing before init, leaving those fields null.
     */
    public static HashMap<String, String> logCommonParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mid", CommonSdkUtils.getInstance().getMid());
        map.put("appkey", CommonSdkUtils.getInstance().getAppKey());
        // Same version string that init passes to setSdkVersion; the two are written separately.
        map.put("sdk_version", "2.2.0");
        map.put("packageName", sInstance.packageName);
        map.put("packageVersion", sInstance.packageVersion);
        map.put("is_vendor_user", sInstance.getConfig().isVendorUser);
        map.put("open_id", sInstance.getConfig().openId);
        map.put("access_token", sInstance.getConfig().accessToken);
        return map;
    }

    //打开日志
    public static void setDebug(boolean debug) {
        CommonSdkUtils.getInstance().setDebug(debug);
    }

    /**
     * Unlike getConfig, this does not create a config; calling it before init throws, and
     * afterwards every request built later sends the new openId.
     */
    public static void updateOpenId(String openId) {
        if (null == sInstance.config) {
            throw new RuntimeException("请先调用SDK初始化方法");
        }
        sInstance.config.openId = openId;
    }

    //track日志
    public static void trackTransUrl(HashMap<String, String> map, GenCpsUrlReqConfig config) {
        // The first null among targetType or jumpType throws and is swallowed, so the later keys
        // are skipped; for example a null jumpType leaves jumpType and stat_param unset while the
        // event is still logged.
        try {
            map.put("targetType", config.targetType.toString());
            map.put("targetValue", config.targetValue);
            map.put("jumpType", config.jumpType.toString());
            map.put("stat_param", config.statParam);
        } catch (Exception e) {

        }
        ActivityLogger.logActivityStatic("wxk_sdk_trans_url", map);
    }

    /**
     * Returns "" when the package info cannot be read or has no versionName, so the logged
     * packageVersion is never null after init.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName(), 0);
            if (null != info && !TextUtils.isEmpty(info.versionName)) {
                return info.versionName;
            }
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Creates an empty config on first use, so callers never get null; a config made this way has
     * no appKey and fails checkInitialized.
     */
    public UnionInitConfig getConfig() {
        if (null == config) {
            config = new UnionInitConfig();
        }
        return config;
    }

    /**
     * Returns the application context set by init, or null before it; checkInitialized relies on
     * this.
     */
    public Context getContext() {
        return this.appContext;
    }
}
