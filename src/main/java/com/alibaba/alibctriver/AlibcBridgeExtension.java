/*
 * Exposes bridge actions that a mini-app page calls to check login state, log in and out, read and
 * merge extra business parameters, read its own URL, convert shop and detail links, open URLs
 * outside the app and fetch a suite configuration. The extra parameters live in the App's start
 * params as a Bundle under "triverOverParams"; tbSetBizParam writes it, and getBizParams,
 * getRecoveryId and buildTriverParams read it. Shop and detail links go through one pipeline:
 * detect a mini-app URL and biz type, take a recoveryId, get a click id from the ad SDK, then
 * convert the link on a background executor. tbRebate replies with the converted data, while
 * tbJumpNative goes on through jumpToTarget and openApplink, whose callback sends the reply. The
 * suite config is cached per App in a SuiteConfigHolder and is otherwise fetched from an extension
 * point, then a prefetch, then a network request.
 */
package com.alibaba.alibctriver;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.alibcad.AlibcAdSDK;
import com.alibaba.alibcad.util.AlibcAdUtils;
import com.alibaba.alibcapplink.AlibcAppLink;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.base.AlibcProtocolConstant;
import com.alibaba.alibcprotocol.base.AlibcTradeContext;
import com.alibaba.alibcprotocol.base.AlibcURLCheck;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AppLinkOpenCallback;
import com.alibaba.alibcprotocol.callback.CpsCommitCallback;
import com.alibaba.alibcprotocol.container.AlibcContainerManager;
import com.alibaba.alibcprotocol.manager.AlibcSdkManager;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.route.config.AlibcConfigService;
import com.alibaba.alibcprotocol.utils.AlibcProtocolUtils;
import com.alibaba.alibctriver.api.AlibcSuiteConfigExtenstion;
import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppContext;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.annotation.ThreadType;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.api.extension.bridge.BridgeExtension;
import com.alibaba.ariver.kernel.api.security.Permission;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.mtop.IMtopProxy;
import com.alibaba.ariver.kernel.common.mtop.SendMtopParams;
import com.alibaba.ariver.kernel.common.mtop.SendMtopResponse;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.baichuan.trade.common.executor.ExecutorManager;
import com.alibaba.baichuan.trade.common.mtop.NetworkRequestListener;
import com.alibaba.baichuan.trade.common.mtop.NetworkResponse;
import com.alibaba.baichuan.trade.common.ut.UserTrackConstant;
import com.alibaba.baichuan.trade.common.ut.UserTrackParams;
import com.alibaba.baichuan.trade.common.ut.UserTrackUtils;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.triver.utils.PageUtils;
import com.taobao.alimama.bc.api.AdSDK;
import com.taobao.alimama.bc.service.CommonService;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * tb bridge extension
 */
public class AlibcBridgeExtension implements BridgeExtension {
    /**
     * Log tag shared by every AlibcLogger, RVLogger and trace call in this class.
     */
    private static final String TAG = "AlibcBridgeExtension";

    /**
     * check is login
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbIsLogin(@BindingCallback final BridgeCallback callback) {
        // The login actions first check that the component registered as "login_sdk" is present;
        // without it they answer error -1 and never touch AlibcLogin.
        boolean isSdkExist = AlibcSdkManager.getInstance().verifySdkExist("login_sdk");
        if (isSdkExist) {
            // notify success
            boolean isLogin = AlibcLogin.getInstance().isLogin();
            JSONObject data = new JSONObject();
            // Reply shape is {"isLogin": true|false}; a missing SDK is reported as an error, not
            // as false.
            data.put("isLogin", isLogin);

            callback.sendBridgeResponse(new BridgeResponse(data));
        } else {
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "login sdk not exits"));
        }
    }

    /**
     * login
     *
     * @param callback
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbLogin(@BindingCallback final BridgeCallback callback) {
        boolean isSdkExist = AlibcSdkManager.getInstance().verifySdkExist("login_sdk");
        if (isSdkExist) {
            // The bridge reply is sent only from inside this callback: onSuccess returns
            // {"userId", "nick"}, and onFailure passes the SDK's own code and message through
            // unchanged.
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String userId, String nick) {
                    JSONObject data = new JSONObject();
                    data.put("userId", userId);
                    data.put("nick", nick);

                    callback.sendBridgeResponse(new BridgeResponse(data));
                }

                @Override
                public void onFailure(int code, String msg) {
                    callback.sendBridgeResponse(new BridgeResponse.Error(code, msg));
                }
            });
        } else {
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "login sdk not exits"));
        }
    }

    /**
     * logout
     *
     * @param callback
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbLogout(@BindingCallback final BridgeCallback callback) {
        boolean isSdkExist = AlibcSdkManager.getInstance().verifySdkExist("login_sdk");
        if (isSdkExist) {
            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                // Logout reuses the login callback type; the userId and nick it receives are
                // ignored and a plain SUCCESS is returned.
                @Override
                public void onSuccess(String userId, String nick) {
                    callback.sendBridgeResponse(BridgeResponse.SUCCESS);
                }

                @Override
                public void onFailure(int code, String msg) {
                    callback.sendBridgeResponse(BridgeResponse.newError(code, msg));
                }
            });
        } else {
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "login sdk not exits"));
        }
    }

    /**
     * get bizParams
     *
     * @param callback
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbGetBizParam(@BindingCallback BridgeCallback callback, @BindingNode(Page.class) Page page) {
        // get bizParams
        Bundle bizParamsBundle = getBizParams(page);
        // Copies every entry of the "triverOverParams" bundle into the reply, skipping empty keys
        // and null values. With no bundle the reply is an empty object, not an error.
        JSONObject data = new JSONObject();
        if (bizParamsBundle != null) {
            Set<String> keys = bizParamsBundle.keySet();
            if (keys != null && keys.size() > 0) {
                for (String key : keys) {
                    Object object = bizParamsBundle.get(key);
                    if (!TextUtils.isEmpty(key) && object != null) {
                        data.put(key, object);
                    }
                }
            }
        }

        // notify callback
        callback.sendBridgeResponse(new BridgeResponse(data));
    }

    /**
     * set bizParams
     *
     * @param callback
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbSetBizParam(@BindingCallback BridgeCallback callback, @BindingNode(Page.class) Page page,
                              @BindingParam(name = "params") Map<String, String> objectParams) {
        // Only a null map is rejected. An empty map still falls through, rewrites the bundle with
        // unchanged contents and answers SUCCESS.
        if (objectParams == null) {
            AlibcLogger.e(TAG, "params is empty");
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "params is empty"));
            return;
        }

        // get bizParams
        Bundle bizParamsBundle = getBizParams(page);
        // The existing bundle is changed in place, or a new one is made. Entries with an empty key
        // or empty value are skipped, so they can never erase a stored value. Example: stored
        // {a:"1"} merged with {a:"2", b:""} gives {a:"2"}.
        Bundle params = bizParamsBundle != null ? bizParamsBundle : new Bundle();
        for (Map.Entry<String, String> entry : objectParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                params.putString(key, value);
            }
        }

        // set new bizParams to page start params
        Bundle startParams = page.getApp().getStartParams();
        // Written back under the same key that getBizParams reads, so later calls such as
        // tbGetBizParam, getRecoveryId and buildTriverParams see the merged values.
        startParams.putBundle("triverOverParams", params);

        callback.sendBridgeResponse(BridgeResponse.SUCCESS);
    }

    /**
     * get current page url
     *
     * @param page
     * @param callback
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void bcGetPageUrl(@BindingNode(Page.class) Page page, @BindingCallback BridgeCallback callback) {
        String pageUrl = PageUtils.getPageUrl(page);
        // The literal string "null" is treated the same as an empty URL, and both answer
        // INVALID_PARAM.
        if (TextUtils.isEmpty(pageUrl) || "null".equals(pageUrl)) {
            callback.sendBridgeResponse(BridgeResponse.INVALID_PARAM);
            return;
        }

        JSONObject data = new JSONObject();
        data.put("url", pageUrl);
        callback.sendBridgeResponse(new BridgeResponse(data));
    }

    /**
     * handle tb rebate
     *
     * @param page
     * @param callback
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbRebate(@BindingNode(Page.class) Page page, @BindingCallback BridgeCallback callback) {
        String pageUrl = PageUtils.getPageUrl(page);
        if (TextUtils.isEmpty(pageUrl) || "null".equals(pageUrl)) {
            callback.sendBridgeResponse(BridgeResponse.INVALID_PARAM);
            return;
        }

        // check is miniapp url
        boolean isMiniapp = AlibcProtocolUtils.verifyMiniappUrl(pageUrl);
        String bizType = AlibcProtocolUtils.getBizType(pageUrl);
        Bundle bizParams = getBizParams(page);
        if (!"detail".equals(bizType)
                && !"shop".equals(bizType)) {
            // tbRebate does no jump at all, so unlike tbJumpNative it refuses URLs that are not
            // shop or detail URLs.
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "url is not shop or detail"));
            return;
        }

        // 2、校验是否有 recoveryId 参数，小程序链接优先取固定参数，然后再取 bizParams
        try {
            // recoveryId stays "" for H5 URLs. The click id is "" unless the URL is a mini-app URL
            // and the ad SDK is present, and appendClickId only rewrites mini-app URLs that got a
            // non-empty click id.
            String miniappRecoveryId = getRecoveryId(bizParams, isMiniapp, pageUrl);
            String clickId = handleAdUrl2(isMiniapp, pageUrl);
            String convertUrl = appendClickId(isMiniapp, clickId, pageUrl);

            // handleAdUrl2 has already checked "ad_sdk" quietly; this second check turns its
            // absence into an explicit error instead of an unconverted reply.
            boolean isSdkExist = AlibcSdkManager.getInstance().verifySdkExist("ad_sdk");
            if (isSdkExist) {
                // The reply is sent later from convertAdUrl's callback on the task executor, not
                // from this method.
                convertAdUrl(callback, isMiniapp, bizType, convertUrl, miniappRecoveryId, clickId);
            } else {
                callback.sendBridgeResponse(new BridgeResponse.Error(-1, "ad component not exist"));
            }
        } catch (Exception error) {
            // Any exception from building the recoveryId, click id or URL ends here as error -1
            // carrying the exception's message.
            AlibcLogger.e(TAG, "[BridgeExtension]url is invalid");
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, error.getMessage()));
        }
    }

    /**
     * get clickId from url
     *
     * @param url
     * @param callback
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void bcGetClickId(@BindingParam(name = "url") String url, @BindingCallback BridgeCallback callback) {
        // Defaults to "", so a missing ad SDK still answers success with {"clickId": ""}; only an
        // exception gives an error. This reply key is "clickId", while the convert replies use
        // "clickid".
        String clickId = "";
        try {
            boolean isSdkExist = AlibcSdkManager.getInstance().verifySdkExist("ad_sdk");
            if (isSdkExist) {
                CommonService service = AdSDK.getService(CommonService.class);
                clickId = service.handleAdUrlForClickId(url);
            }
        } catch (Exception error) {
            AlibcLogger.e(TAG, "get clickId fail: " + error.getMessage());
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "get clickId exception"));
            return;
        }

        callback.sendBridgeResponse(BridgeResponse.newValue("clickId", clickId));
    }

    /**
     * convert url
     *
     * @param url
     * @param userParams
     * @param callback
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void bcConvertUrl(@BindingParam(name = "url") String url,
                             @BindingParam(name = "params") Map<String, String> userParams,
                             @BindingCallback BridgeCallback callback) {
        if (TextUtils.isEmpty(url)) {
            AlibcLogger.e(TAG, "url is empty");
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "url is empty"));
            return;
        }

        // userParams is passed on as received, including null. The reply is sent asynchronously
        // from one of the two callback methods.
        AlibcAdSDK.getInstance().commitTaokeInfo(url, userParams, new CpsCommitCallback() {
            @Override
            public void onSuccess(MtopResponse mtopResponse) {
                org.json.JSONObject jsonObject = mtopResponse.getDataJsonObject();
                if (jsonObject != null) {
                    // parse data
                    String resultUrl = String.valueOf(jsonObject.opt("url"));
                    String ext = String.valueOf(jsonObject.opt("ext"));
                    JSONObject data = new JSONObject();
                    if (!TextUtils.isEmpty(resultUrl) && !"null".equals(resultUrl)) {
                        data.put("url", resultUrl);
                    }
                    if (!TextUtils.isEmpty(ext) && !"null".equals(ext)) {
                        data.put("ext", ext);
                    }
                    // If neither "url" nor "ext" is usable the reply is still a success, with an
                    // empty object.
                    callback.sendBridgeResponse(new BridgeResponse(data));
                } else {
                    callback.sendBridgeResponse(new BridgeResponse.Error(-1, "convert result is empty"));
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                AlibcLogger.e(TAG, "json parse exception: code = " + errorCode + ", msg = " + errorMsg);
                // The SDK's error code and message are only logged; the caller always receives the
                // generic -1 error.
                callback.sendBridgeResponse(new BridgeResponse.Error(-1, "convert service call fail"));
            }
        });
    }

    /**
     * Validates the URL, then sends non-shop/detail URLs straight to jumpToTarget. Shop and detail
     * URLs are converted first when the ad SDK exists. linkKey goes along as the "clientType"
     * parameter of the applink call. Every path ends in a single bridge reply from openApplink or
     * from the catch block.
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbJumpNative(@BindingNode(Page.class) Page page, @BindingParam(name = "url") final String url,
                             @BindingParam(name = "linkKey") String linkKey, @BindingCallback final BridgeCallback callback) {
        AlibcLogger.i(TAG, "linkKey = " + linkKey + ", url = " + url);
        if (TextUtils.isEmpty(url) || "null".equals(url)) {
            callback.sendBridgeResponse(BridgeResponse.INVALID_PARAM);
            return;
        }

        // init
        boolean isMiniapp = AlibcProtocolUtils.verifyMiniappUrl(url);
        String bizType = AlibcProtocolUtils.getBizType(url);
        Bundle bizParams = getBizParams(page);
        // May be null when the page, its App or its AppContext is missing; it is passed on to the
        // applink SDK unchanged.
        Context context = getContext2(page);

        // not shop or detail url, jump directly
        if (!"shop".equals(bizType)
                && !"detail".equals(bizType)) {
            // isConverted is false here, so a mini-app URL will still go through the
            // mini-app-to-H5 conversion in jumpToTarget.
            jumpToTarget(url, context, callback, isMiniapp, false, bizType, linkKey, page);
            return;
        }

        // 2、校验是否有 recoveryId 参数，小程序链接优先取固定参数，然后再取 bizParams
        try {
            String miniappRecoveryId = getRecoveryId(bizParams, isMiniapp, url);
            // For mini-app URLs this adds the click id and the biz type to the URL; for H5 shop
            // URLs it swaps shop_id for the seller's user_id.
            String convertUrl = assembleConvertUrl(isMiniapp, url, bizType);

            boolean isSdkExist = AlibcSdkManager.getInstance().verifySdkExist("ad_sdk");
            if (isSdkExist) {
                convertAndRespond(callback, isMiniapp, bizType, convertUrl, miniappRecoveryId, context, linkKey, page);
            } else {
                // Without the ad SDK the original URL is opened, not convertUrl, so no click id or
                // shop_id change reaches the jump.
                jumpToTarget(url, context, callback, isMiniapp, false, bizType, linkKey, page);
            }
        } catch (Exception error) {
            AlibcLogger.e(TAG, "found exception: " + error.getMessage());
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, error.getMessage()));
        }
    }

    /**
     * navigate to H5 url
     *
     * @param page
     * @param url
     * @param callback
     */
    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void bcNavigateToOutside(@BindingNode(Page.class) Page page, @BindingParam(name = "url") String url,
                                    @BindingCallback BridgeCallback callback) {
        // loop execute navigate
        Context context = getContext2(page);
        // Handlers are tried in list order and the first one whose openUrl returns true wins;
        // later ones are not tried. An empty list means the internal webview is always used.
        boolean navigateSuccess = false;
        for (AlibcNavigateCenter.IUrlNavigate urlNavigate : AlibcNavigateCenter.getNavigateUrlList()) {
            // is navigate success
            if (urlNavigate.openUrl(context, url)) {
                navigateSuccess = true;
                break;
            }
        }

        if (navigateSuccess) {
            AlibcLogger.i(TAG, "url load by third app");
            callback.sendBridgeResponse(new BridgeResponse.NamedValue("info", "url load by third app"));
        } else {
            // if navigate fail, use inner webview
            AlibcLogger.i(TAG, "url load by default webview");
            // Fallback: the URL is loaded in the "h5" container under "thirdWebView". Both
            // branches answer success with an "info" value naming which path was taken.
            AlibcContainerManager.loadUrl("h5", url,
                    "thirdWebView", context);
            callback.sendBridgeResponse(new BridgeResponse.NamedValue("info", "url load by default webview"));
        }
    }

    /**
     * The URL's own recoveryId wins, then the bundle's value (any type, turned into a String). It
     * returns "" for H5 URLs, and also for mini-app URLs when there is no bizParams bundle, even
     * if the URL carries a recoveryId. Example: a mini-app URL without recoveryId and a bundle
     * holding recoveryId=42 gives "42".
     */
    private String getRecoveryId(Bundle bizParams, boolean isMiniapp, String url) {
        String recoveryId = "";
        if (bizParams != null && isMiniapp) {
            recoveryId = AlibcProtocolUtils.parseTriverParam(url, "recoveryId");
            if (TextUtils.isEmpty(recoveryId)) {
                Object bizRecoveryId = bizParams.get("recoveryId");
                recoveryId = bizRecoveryId != null ? String.valueOf(bizRecoveryId) : "";
            }
        }

        return recoveryId;
    }

    /**
     * Null-tolerant read of the "triverOverParams" bundle. It returns null when the page, its App,
     * the start params or the key is missing.
     */
    private Bundle getBizParams(Page page) {
        if (page != null && page.getApp() != null) {
            Bundle startParams = page.getApp().getStartParams();
            if (startParams != null) {
                return startParams.getBundle("triverOverParams");
            }
        }
        return null;
    }

    /**
     * Null-tolerant lookup of the Android Context through the page's App and AppContext. It
     * returns null if any link in that chain is missing.
     */
    private Context getContext2(Page page) {
        if (page != null && page.getApp() != null) {
            AppContext appContext = page.getApp().getAppContext();
            if (appContext != null) {
                return appContext.getContext();
            }
        }
        return null;
    }

    /**
     * Builds the URL handed to executeConvert in tbJumpNative. Any exception from the click id
     * lookup or the URL rebuild reaches the caller's catch block.
     */
    private String assembleConvertUrl(boolean isMiniapp, String url, String bizType) throws Exception {
        // init
        String clickId = handleAdUrl2(isMiniapp, url);
        Map<String, String> params = new HashMap<String, String>(16);
        if (!TextUtils.isEmpty(clickId)) {
            // Lower-case "clickid" is the query key, and it is added only when a click id was
            // actually obtained.
            params.put("clickid", clickId);
        }

        // assemble params
        String convertUrl;
        if (isMiniapp) {
            Map<String, Object> extParams = new HashMap<String, Object>();
            extParams.put("shop", bizType);
            // The mini-app rebuild passes true and an extra {"shop": bizType} entry, unlike
            // appendClickId, which passes false and no extras.
            convertUrl = AlibcProtocolUtils.reAssembleUrl(url, params, true, extParams);
        } else {
            // replace shopId
            convertUrl = replaceShopId(url, bizType);
        }

        return convertUrl;
    }

    /**
     * Changes only shop URLs, and only when AlibcTradeContext holds biz params and the URL
     * contains "shop_id". Only the first "shop_id=<digits>" is replaced. Example:
     * "...?shop_id=123&a=1" with seller id "456" becomes "...?user_id=456&a=1". A "shop_id" that
     * is not followed by "=" and digits is left unchanged.
     */
    private String replaceShopId(String url, String bizType) {
        if ("shop".equals(bizType)) {
            AlibcBizParams alibcBizParams = AlibcTradeContext.getInstance().bizParams;
            if (alibcBizParams != null) {
                String shopId = alibcBizParams.getSellerId();
                if (url.contains("shop_id")) {
                    url = url.replaceFirst("shop_id=\\d+",
                            "user_id=" + shopId);
                }
            }
        }
        return url;
    }

    private void convertAndRespond(final BridgeCallback callback, final boolean isMiniapp,
                                  final String bizType, final String url,
                                  final String miniappRecoveryId, final Context context,
                                  final String linkKey, final Page page) {
        // Taken before the task is queued, so the logged cost includes the wait on the executor as
        // well as the conversion call.
        final long startTime = System.currentTimeMillis();
        ExecutorManager.getTaskExecutor(com.alibaba.baichuan.trade.common.executor.ExecutorType.NORMAL)
                .execute(new Runnable() {
            @Override
            public void run() {
                // The bridge reply comes from jumpToTarget, which is called on success or failure;
                // this method itself sends nothing. Each outcome also sends one E_CONVERT_UNION
                // tracking event.
                AlibcAdUtils.executeConvert(isMiniapp, bizType, url, miniappRecoveryId,
                        new CpsCommitCallback() {
                            @Override
                            public void onSuccess(MtopResponse mtopResponse) {
                                //获取正确转链接成功结果
                                Map<String, String> result = AlibcProtocolUtils.parseMtopResponse(mtopResponse);
                                String resultUrl = result.get("url");
                                String status = result.get("status");
                                AlibcLogger.i(TAG, "union convert success: "
                                        + " cost time = " + (System.currentTimeMillis() - startTime)
                                        + ", url = " + resultUrl);

                                UserTrackParams.UTBuilder utBuilder = new UserTrackParams.UTBuilder();
                                if (TextUtils.isEmpty(resultUrl)) {
                                    // if tlink，success=1
                                    String success = "3".equals(status)
                                            && AlibcURLCheck.regular.check(
                                            AlibcProtocolConstant.TUNION_URL_PATTERNS, url) ? "1" : "0";
                                    jumpToTarget(url, context, callback, isMiniapp, false,
                                            bizType, linkKey, page);
                                    utBuilder.setSuccess(success)
                                            .setOriginalUrl(url).setResultUrl(resultUrl)
                                            .setStatus(status).setStatus("0");
                                } else {
                                    // isConverted=true makes jumpToTarget open the converted URL
                                    // directly and skip the mini-app-to-H5 conversion.
                                    jumpToTarget(resultUrl, context, callback, isMiniapp, true,
                                            bizType, linkKey, page);
                                    utBuilder.setSuccess("1")
                                            .setOriginalUrl(url).setResultUrl(resultUrl)
                                            .setStatus(status).setStatus("1");
                                }
                                UserTrackParams params = utBuilder.build();
                                UserTrackUtils.sendUserTrack(UserTrackConstant.E_CONVERT_UNION,
                                        params.getProps());
                            }

                            @Override
                            public void onFail(String errorCode, String errorMsg) {
                                AlibcLogger.e(TAG, "union convert fail: "
                                        + "cost time = " + (System.currentTimeMillis() - startTime)
                                        + ", code = " + errorCode + ", msg = " + errorMsg);
                                // A failed conversion still jumps to the original URL, so the user
                                // is not left without navigation.
                                jumpToTarget(url, context, callback, isMiniapp, false,
                                        bizType, linkKey, page);

                                UserTrackParams params = new UserTrackParams.UTBuilder().setSuccess("0")
                                        .setErrCode(errorCode)
                                        .setErrMsg(errorMsg).setOriginalUrl(url).build();
                                UserTrackUtils.sendUserTrack(UserTrackConstant.E_CONVERT_UNION, params.getProps());
                            }
                        });
            }
        });
    }

    /**
     * Unlike convertAndRespond, this sends the result to the caller instead of jumping. Both
     * outcomes reply with a normal (non-error) BridgeResponse carrying clickid, url and ext.
     */
    private void convertAdUrl(final BridgeCallback callback, final boolean isMiniapp,
                              final String bizType, final String url,
                              final String miniappRecoveryId, final String clickId) {
        ExecutorManager.getTaskExecutor(com.alibaba.baichuan.trade.common.executor.ExecutorType.NORMAL)
                .execute(new Runnable() {
            @Override
            public void run() {
                AlibcAdUtils.executeConvert(isMiniapp, bizType, url, miniappRecoveryId,
                        new CpsCommitCallback() {
                            @Override
                            public void onSuccess(MtopResponse mtopResponse) {
                                // build result
                                ConvertResult result = new ConvertResult(url);
                                JSONObject resultData = parseConvertResponse(mtopResponse, clickId, result);
                                callback.sendBridgeResponse(new BridgeResponse(resultData));

                                //trace
                                String actionUrl = "url=" + url + ", recoveryId=" + miniappRecoveryId
                                        + ", bizType=" + bizType + ",miniappType=" + isMiniapp;
                                String actionMsg = "result=" + resultData.toJSONString();
                                // The trace records the input URL, recoveryId, biz type and
                                // mini-app flag together with the full reply JSON.
                                AlibcProtocolUtils.sendTraceLog(true, TAG, "com.alibaba." +
                                        "alibctriver.AlibcBridgeExtension.executeAdConvert", actionUrl, actionMsg, "转链成功", null);

                                UserTrackParams params = new UserTrackParams.UTBuilder()
                                        .setSuccess(result.success ? "1" : "0")
                                        .setOriginalUrl(result.originalUrl).setResultUrl(result.resultUrl)
                                        .setStatus(result.status).build();
                                UserTrackUtils.sendUserTrack(UserTrackConstant.E_CONVERT_UNION, params.getProps());
                            }

                            @Override
                            public void onFail(String errorCode, String errorMsg) {
                                //converUrl失败返回正确url失败结果
                                AlibcLogger.e(TAG, "union convert fail: code = " + errorCode + ", msg = " + errorMsg);
                                // On failure the reply has the same shape as on success, with the
                                // original URL as "url", so the page can carry on with the
                                // unconverted link.
                                JSONObject data = buildFailResponse(clickId, url);
                                callback.sendBridgeResponse(new BridgeResponse(data));

                                //trace
                                String actionUrl = "url=" + url + ", recoveryId=" + miniappRecoveryId
                                        + ", bizType=" + bizType + ",miniappType=" + isMiniapp;
                                String actionMsg = "code = " + errorCode + ", msg=" + errorMsg;
                                AlibcProtocolUtils.sendTraceLog(false, TAG, "com.alibaba." +
                                        "alibctriver.AlibcBridgeExtension.executeAdConvert", actionUrl, actionMsg, "转链成功", null);

                                UserTrackParams params = new UserTrackParams.UTBuilder().setSuccess("0")
                                        .setOriginalUrl(url).build();
                                UserTrackUtils.sendUserTrack(UserTrackConstant.E_CONVERT_UNION, params.getProps());
                            }
                        }
                );
            }
        });
    }

    /**
     * Uses get, which throws on a missing key, and reads url, ext and status in that order inside
     * one try. The first missing key stops the reading: with "ext" absent, resultUrl is kept, ext
     * stays "" and status stays null.
     */
    private JSONObject parseConvertResponse(MtopResponse mtopResponse, String clickId,
                                            ConvertResult convertResult) {
        String resultUrl = "";
        String ext = "";
        org.json.JSONObject jsonObject = mtopResponse.getDataJsonObject();
        if (jsonObject != null) {
            AlibcLogger.i(TAG, "union convert success: data = " + jsonObject.toString());
            try {
                resultUrl = String.valueOf(jsonObject.get("url"));
                ext = String.valueOf(jsonObject.get("ext"));
                convertResult.status = String.valueOf(jsonObject.get("status"));
            } catch (Exception exception) {
                AlibcLogger.e(TAG, "解析json对象异常: " + exception.getMessage());
            }

        }

        // parse data
        JSONObject data = new JSONObject();
        data.put("clickid", clickId);
        // Covers a null data object, an exception on "url", and a JSON null (which String.valueOf
        // turns into "null"). In each case the original URL is returned and success becomes false.
        if (TextUtils.isEmpty(resultUrl) || "null".equals(resultUrl)) {
            // use origin url
            convertResult.success = false;
            resultUrl = convertResult.originalUrl;
        }
        convertResult.resultUrl = resultUrl;
        data.put("url", resultUrl);
        // The default ext is a JSON string {"detailUrl": originalUrl}. ext is always stored as a
        // string, never as a nested object, so the page has to parse it again.
        if (TextUtils.isEmpty(ext)) {
            JSONObject extObject = new JSONObject();
            extObject.put("detailUrl", convertResult.originalUrl);
            ext = extObject.toJSONString();
        }

        data.put("ext", ext);
        AlibcLogger.i(TAG, "union convert success: url = " + resultUrl + ", ext = " + ext);
        return data;
    }

    /**
     * Builds the same clickid/url/ext shape as a fallback in parseConvertResponse, using the
     * unconverted URL for both "url" and ext's detailUrl.
     */
    private JSONObject buildFailResponse(String clickId, String url) {
        JSONObject data = new JSONObject();
        data.put("clickid", clickId);
        data.put("url", url);
        JSONObject extObject = new JSONObject();
        extObject.put("detailUrl", url);
        String ext = extObject.toJSONString();
        data.put("ext", ext);
        AlibcLogger.i(TAG, "union convert fail: url = " + url + ", ext = " + ext);
        return data;
    }

    /**
     * Only mini-app URLs with a non-empty click id are rebuilt; H5 URLs come back unchanged even
     * when a click id exists.
     */
    private String appendClickId(boolean isMiniapp, String clickId, String url) throws Exception {
        if (!TextUtils.isEmpty(clickId)) {
            AlibcLogger.i(TAG, "clickid = " + clickId);
            Map<String, String> params = new HashMap<String, String>(16);
            params.put("clickid", clickId);
            if (isMiniapp) {
                url = AlibcProtocolUtils.reAssembleUrl(url, params, false, null);
            }
        }

        return url;
    }

    /**
     * Applink URLs are opened as they are. Mini-app URLs that were not converted are first mapped
     * to an H5 URL, and everything else is opened directly. Every branch ends in exactly one
     * openApplink call, which sends the bridge reply; the clientType argument carries the caller's
     * linkKey.
     */
    private void jumpToTarget(final String url, Context context,
                              final BridgeCallback callback, boolean isMiniapp,
                              boolean isConverted, String bizType, String clientType, Page page) {
        Map<String, Object> triverParams = buildTriverParams(bizType, isMiniapp, clientType, page);

        // check is applink schema
        boolean isApplink = AlibcURLCheck.regular.check(
                com.alibaba.alibctriver.constant.AlibcTriverConstant.APPLINK_URL_PATTERNS, url);
        // Computed once, before branching, so every path tracks the jump with the same applink
        // type.
        final String applinkType = AlibcProtocolUtils.getApplinkType(isConverted, isMiniapp);
        if (isApplink) {
            // open applink
            openApplink(callback, context, triverParams, url, applinkType);
        } else {
            if (isMiniapp && !isConverted) {
                // get h5 url from miniapp url
                final long startTime = System.currentTimeMillis();
                final Context innerContext = context;
                final Map<String, Object> innerTriverParams = triverParams;
                // The lookup result reaches openApplink only through this listener, so the bridge
                // reply waits for this network call.
                AlibcProtocolUtils.convertUrl(url, new NetworkRequestListener() {
                    @Override
                    public void onSuccess(int type, NetworkResponse response) {
                        if (response != null) {
                            String h5Url;
                            long costTime = System.currentTimeMillis() - startTime;
                            // Success and cost time are tracked as soon as a response arrives,
                            // before its data is checked.
                            UserTrackParams params = new UserTrackParams.UTBuilder().setSuccess("1")
                                    .setCostTime(String.valueOf(costTime)).build();
                            UserTrackUtils.sendUserTrack(UserTrackConstant.E_CONVERT_MINIAPP_TO_H5,
                                    params.getProps());

                            Map<String, Object> result = response.data;
                            if (result != null) {
                                // The "result" entry of the response data is taken as the H5 URL.
                                // With no data map, or no response at all, the original mini-app
                                // URL is opened instead.
                                h5Url = String.valueOf(result.get("result"));
                                AlibcLogger.i(TAG, "convert h5 url: " + h5Url);
                                openApplink(callback, innerContext, innerTriverParams, h5Url, applinkType);
                            } else {
                                openApplink(callback, innerContext, innerTriverParams, url, applinkType);
                            }
                        } else {
                            openApplink(callback, innerContext, innerTriverParams, url, applinkType);
                        }
                    }

                    @Override
                    public void onError(int i, NetworkResponse networkResponse) {
                        // A failed lookup is tracked with its code, message and cost time, then
                        // the jump still goes ahead with the original URL.
                        AlibcLogger.e(TAG, "covert h5 fail: code = " + networkResponse.errorCode
                                + ", msg = " + networkResponse.errorMsg);
                        long costTime = System.currentTimeMillis() - startTime;
                        UserTrackParams params = new UserTrackParams.UTBuilder().setSuccess("0")
                                .setErrCode(networkResponse.errorCode)
                                .setErrMsg(networkResponse.errorMsg)
                                .setCostTime(String.valueOf(costTime)).build();
                        UserTrackUtils.sendUserTrack(UserTrackConstant.E_CONVERT_MINIAPP_TO_H5,
                                params.getProps());
                        openApplink(callback, innerContext, innerTriverParams, url, applinkType);
                    }
                });
            } else {
                // url is h5 schema
                openApplink(callback, context, triverParams, url, applinkType);
            }
        }
    }

    /**
     * For mini-app URLs the "triverOverParams" bundle entries are copied, skipping empty keys and
     * null values. For H5 URLs obj2Map builds the map from AlibcTradeContext's show and taoke
     * params.
     */
    private Map<String, Object> buildTriverParams(String bizType, boolean isMiniapp,
                                                  String clientType, Page page) {
        Map<String, Object> params = new HashMap<String, Object>();
        if (isMiniapp) {
            // use tb bizParams
            Bundle bizParamsBundle = page.getApp().getStartParams().getBundle(
                    "triverOverParams");
            if (bizParamsBundle != null) {
                Set<String> keys = bizParamsBundle.keySet();
                if (keys != null && keys.size() > 0) {
                    for (String key : keys) {
                        Object object = bizParamsBundle.get(key);
                        if (!TextUtils.isEmpty(key) && object != null) {
                            params.put(key, object);
                        }
                    }
                }
            }
        } else {
            // use new bizParams from AlibcTradeContext
            AlibcTradeContext alibcTradeContext = AlibcTradeContext.getInstance();
            params = AlibcProtocolUtils.obj2Map(alibcTradeContext.showParams,
                    alibcTradeContext.taokeParams, bizType, false, null);
        }

        // Put last, so it overwrites any "clientType" entry from either source; a null linkKey is
        // stored as a null value.
        params.put("clientType", clientType);
        return params;
    }

    private void openApplink(final BridgeCallback callback, final Context context,
                             final Map<String, Object> params, final String url,
                             final String applinkType) {
        // Without the component registered as "applink_sdk" the call ends here with error -1 and
        // nothing is opened.
        boolean isSdkExist = AlibcSdkManager.getInstance().verifySdkExist("applink_sdk");
        if (isSdkExist) {
            AlibcAppLink.getInstance().openUrl(context, url, params, new AppLinkOpenCallback() {
                @Override
                public void getLinkUrl(boolean success, String targetClient, String link, int errorCode) {
                    // Sends the reply first, then the trace with the URL, the JSON-serialised
                    // params, targetClient and error code; the trace title depends on success.
                    handleApplinkResult(success, callback, errorCode, targetClient, context, applinkType);

                    // trace
                    String urlInfo = "url=" + url + ", params=" + JSON.toJSONString(params);
                    String message = "targetClient=" + targetClient + ", code=" + errorCode;
                    String title = success ? "唤端成功" : "唤端失败";
                    Map<String, Object> extArgs = new HashMap<String, Object>();
                    extArgs.put("errorCode", errorCode);
                    AlibcProtocolUtils.sendTraceLog(success, TAG, "com.alibaba." +
                            "alibctriver.AlibcBridgeExtension.executeApplink", urlInfo, message, title, extArgs);
                }

                @Override
                public void supportFail(String errorCode, String errorMsg) {
                    // This callback only logs; it sends no bridge reply.
                    logResult(errorCode, errorMsg);
                }
            });
        } else {
            AlibcLogger.i(TAG, "applink sdk not exist");
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "applink sdk not exist"));
        }
    }

    /**
     * Sends the applink tracking event before replying. On failure the reply carries the SDK's
     * error code, and for two specific targetClient values a download page is also opened.
     */
    private void handleApplinkResult(boolean success, BridgeCallback callback, int errorCode,
                                     String targetClient, Context context, String applinkType) {
        UserTrackUtils.sendApplinkUserTrack(null, success, errorCode, applinkType, -1);

        if (success) {
            callback.sendBridgeResponse(BridgeResponse.SUCCESS);
        } else {
            AlibcLogger.e(TAG, "launch app fail: code = " + errorCode);
            callback.sendBridgeResponse(new BridgeResponse.Error(errorCode, "唤端失败"));
            if ("taobao".equals(targetClient)) {
                // The context is set on the shared AlibcTradeContext singleton just before the
                // two-argument loadUrl call, which takes no context of its own. It stays set after
                // this method returns.
                AlibcTradeContext.getInstance().context = context;
                AlibcContainerManager.loadUrl("h5", "https://h5.m.taobao.com/bcec/downloadTaobao.html?appstore=false");
            } else if ("tmall".equals(targetClient)) {
                AlibcTradeContext.getInstance().context = context;
                AlibcContainerManager.loadUrl("h5", "https://pages.tmall.com/wow/mit/act/download");
            }
        }
    }

    /**
     * Returns a click id only for mini-app URLs while the ad SDK is present, and "" in every other
     * case. Exceptions from handleAdUrl go to the caller.
     */
    private String handleAdUrl2(boolean isMiniapp, String url) throws Exception {
        if (isMiniapp) {
            if (AlibcSdkManager.getInstance().verifySdkExist("ad_sdk")) {
                return AlibcAdSDK.getInstance().handleAdUrl(url);
            }
        }

        return "";
    }

    /**
     * Logs a code and message at info level.
     */
    private void logResult(String errorCode, String errorMsg) {
        AlibcLogger.i(TAG, "code = " + errorCode + ", msg = " + errorMsg);
    }

    /**
     * Mutable holder shared between convertAdUrl's success callback and parseConvertResponse.
     * success starts true and becomes false only when the original URL is used as fallback; status
     * stays null until it is parsed.
     */
    private class ConvertResult {
        private boolean success;
        private String status;
        private String originalUrl;
        private String resultUrl;

        public ConvertResult(String originalUrl) {
            this.success = true;
            this.originalUrl = originalUrl;
        }
    }

    /**
     * get alibcsuite client config
     *
     * @param app
     * @param apiContext
     * @param bridgeCallback
     */
    @ActionFilter
    @ThreadType(ExecutorType.NETWORK)
    public void getAlibcSuiteConfig(@BindingNode(App.class) App app, @BindingApiContext ApiContext apiContext,
                                    @BindingCallback final BridgeCallback bridgeCallback) {
        // Sources are tried in order: the holder cached on this App, the
        // AlibcSuiteConfigExtenstion, the prefetch call, then an async request through IMtopProxy.
        // Each source that parses stores its holder on the App, so later calls are answered from
        // the cache.
        SuiteConfigHolder suiteConfigHolder = app.getData(SuiteConfigHolder.class);
        if (suiteConfigHolder != null) {
            deliverSuiteConfig(suiteConfigHolder, bridgeCallback);
            return;
        }
        try {
            AppModel appModel = app.getData(AppModel.class);
            // This lookup uses the AppModel's app id, while the network parameters below use
            // app.getAppId() as "hostAppId".
            String configString =
                    ExtensionPoint.as(AlibcSuiteConfigExtenstion.class).node(app).create()
                            .fetchSuiteConfig(app.getAppContext().getContext(), appModel.getAppId());
            if (!TextUtils.isEmpty(configString)) {
                try {
                    // The config is expected at data.data, with key order kept by OrderedField;
                    // for example {"data":{"data":{"k":1}}} gives {"k":1}. Any parse failure,
                    // including a missing outer "data", falls through silently to the next source.
                    JSONObject suiteConfigObject = JSON.parseObject(configString, Feature.OrderedField);
                    if (suiteConfigObject != null) {
                        suiteConfigHolder = new SuiteConfigHolder(
                                suiteConfigObject.getJSONObject("data").getJSONObject("data"));
                        app.setData(SuiteConfigHolder.class, suiteConfigHolder);
                        deliverSuiteConfig(suiteConfigHolder, bridgeCallback);
                        return;
                    }
                } catch (Exception e) {
                    //ignore
                }
            }

            Uri uri = Uri.parse(AlibcConfigService.getInstance().getConfig().getMisc().getExtConfigApi());
            SendMtopParams sendMtopParams = new SendMtopParams();
            sendMtopParams.api = uri.getHost();
            sendMtopParams.v = uri.getQueryParameter("version");
            sendMtopParams.addData("hostAppId", app.getAppId());
            long prefetchStartTime = System.currentTimeMillis();
            String prefetchResult = com.alibaba.triver.prefetch.mtop.c_2.b(sendMtopParams);
            // A non-empty result is parsed like the extension result. Success is tracked with
            // status "hint" and the time since prefetchStartTime; a parse failure falls through
            // silently.
            if (!TextUtils.isEmpty(prefetchResult)) {
                try {
                    JSONObject suiteConfigObject = JSON.parseObject(prefetchResult, Feature.OrderedField);
                    suiteConfigHolder = new SuiteConfigHolder(suiteConfigObject.getJSONObject("data").getJSONObject("data"));
                    app.setData(SuiteConfigHolder.class, suiteConfigHolder);
                    deliverSuiteConfig(suiteConfigHolder, bridgeCallback);
                    long costTime = System.currentTimeMillis() - prefetchStartTime;
                    UserTrackParams params = new UserTrackParams.UTBuilder().setSuccess("1").setStatus("hint")
                            .setCostTime(String.valueOf(costTime)).build();
                    params.getProps().put("appId", app.getAppId());
                    UserTrackUtils.sendUserTrack(UserTrackConstant.E_SUITE_CONFIG_PREFETCH, params.getProps());
                    return;
                } catch (Exception e) {
                    //ignore
                }
            }

            // Reaching here means no usable prefetched result. It is tracked as status "miss",
            // still with success "1", and the cost includes any failed parse.
            long costTime = System.currentTimeMillis() - prefetchStartTime;
            UserTrackParams params = new UserTrackParams.UTBuilder().setSuccess("1").setStatus("miss")
                    .setCostTime(String.valueOf(costTime)).build();
            params.getProps().put("appId", app.getAppId());
            UserTrackUtils.sendUserTrack(UserTrackConstant.E_SUITE_CONFIG_PREFETCH, params.getProps());

            IMtopProxy mtopProxy = RVProxy.get(IMtopProxy.class);
            if (null != mtopProxy) {
                // Body bytes are decoded as UTF-8 and read at data.data. Unlike the earlier
                // sources, a parse failure here is sent to the caller as error -1 with the
                // exception message.
                mtopProxy.requestInnerAsync(sendMtopParams, new IMtopProxy.Callback() {
                    @Override
                    public void onResult(SendMtopResponse response) {
                        if (response.success && null != response.data && response.data.length > 0) {
                            String configString = new String(response.data, Charset.forName("UTF-8"));
                            if (!TextUtils.isEmpty(configString)) {
                                try {
                                    JSONObject suiteConfigObject = JSON.parseObject(configString, Feature.OrderedField);
                                    SuiteConfigHolder resultHolder = new SuiteConfigHolder(
                                            suiteConfigObject.getJSONObject("data").getJSONObject("data"));
                                    app.setData(SuiteConfigHolder.class, resultHolder);
                                    deliverSuiteConfig(resultHolder, bridgeCallback);
                                } catch (Exception e) {
                                    bridgeCallback.sendBridgeResponse(BridgeResponse.newError(-1, e.getMessage()));
                                }
                            }
                        } else {
                            // An unsuccessful or empty response answers with the response's own
                            // error message.
                            bridgeCallback.sendBridgeResponse(BridgeResponse.newError(-1, response.errorMsg));
                        }
                    }
                });
            } else {
                // With no IMtopProxy registered the action answers NOT_FOUND.
                bridgeCallback.sendBridgeResponse(BridgeResponse.NOT_FOUND);
            }
        } catch (Exception e) {
            // Any other failure, for example a missing AppModel or config object, is logged and
            // answered with a generic error.
            RVLogger.e(TAG, "getSuiteConfig error", e);
            bridgeCallback.sendBridgeResponse(BridgeResponse.newError(-1, "getSuiteConfig error"));
        }
    }

    /**
     * deliver appconfig to callback, if appconfig is null, send empty json object
     *
     * @param suiteConfigHolder
     * @param bridgeCallback
     */
    private void deliverSuiteConfig(SuiteConfigHolder suiteConfigHolder, BridgeCallback bridgeCallback) {
        // Sends the config object as raw JSON, not wrapped in a BridgeResponse like the other
        // actions. A holder with a null config, which is possible when the inner "data" object is
        // absent, also produces {}.
        if (null != suiteConfigHolder && null != suiteConfigHolder.suiteConfig) {
            bridgeCallback.sendJSONResponse(suiteConfigHolder.suiteConfig);
        } else {
            bridgeCallback.sendJSONResponse(new JSONObject());
        }
    }

    /**
     * Stored in the App's data under its own class, so there is one cached config per App
     * instance. The config it holds may be null.
     */
    private static class SuiteConfigHolder {
        JSONObject suiteConfig;

        private SuiteConfigHolder(JSONObject suiteConfig) {
            this.suiteConfig = suiteConfig;
        }
    }

    /**
     * Returns null; no Permission object is supplied for these actions.
     */
    @Override
    public Permission permit() {
        return null;
    }

    /**
     * Empty lifecycle hook; the class keeps no instance fields, so there is nothing to set up.
     */
    @Override
    public void onInitialized() {

    }

    /**
     * Empty lifecycle hook; nothing is held that needs releasing.
     */
    @Override
    public void onFinalized() {

    }
}
