/*
 * Rewrites URLs before a web view loads them and drives the H5 share flow. The url overloads leave
 * a URL unchanged when it is one of the fixed pages in isProtocol or when isMT is false. App
 * links, and hosts matching a configured H5 domain (or any host when that list is empty), get
 * account, device and tracking parameters from addUrlQueryParameter. Any other host gets only the
 * isMT-gated parameters from initMTUrl. The share methods read flags from the query, fetch share
 * data from the server, and open a ShareDialog. All callers share one lazily created instance and
 * its userInfo field.
 */
package com.brisalin.android.activity.webview.help;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.ShareModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.AesUtils;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.aspectjx.AspectFlag;
import com.vellevan.base.devices.PhoneParamsManager;
import com.vellevan.base.model.UserInfoModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LoadUrlHelp {


    /**
     * Reset to null and refilled at the start of each addUrlQueryParameter call; orderShareUrl
     * overwrites it only when a logged-in user exists.
     */
    private UserInfoModel.UserInfo userInfo = null;
    /**
     * Default utmSource, used both for the query parameter and for the access_token plaintext
     * whenever the caller passes an empty one.
     */
    private String utmSource = "2002";
    /**
     * AES key handed to AesUtils.encryptHex when building access_token and utmMedium.
     */
    private String mTPassword = "MT_PASSWORD_PLACEHOLDER";
    /**
     * 天马·新链接
     **/
    public final String TAMLL_UX_DOMAIN = "h6.ux.iceteapi.com";

    public static LoadUrlHelp instance;

    /**
     * Not synchronized; the instance is created on the first call and then returned to every
     * caller.
     */
    public static LoadUrlHelp getInstance() {
        if (instance == null) {
            instance = new LoadUrlHelp();
        }
        return instance;
    }

    /**
     * Same as the three-argument form with no utmSource, so initMTUrl falls back to the field
     * default.
     */
    public String initUrl(boolean isMT, String url) {
        return initUrl(isMT, url, null);
    }

    /**
     * Exact string comparison, so the same page with another query or fragment does not match and
     * is rewritten like any other URL.
     */
    private boolean isProtocol(String url) {
        if ("https://m.shop-site.example/act/persistent/prompt/privacy.html?platform=Android&versionName=6.9.6".equals(url)
                || "https://m.shop-site.example/act/persistent/prompt/privacy/20210803.html".equals(url)
                || "https://m.shop-site.example/act/persistent/prompt/agreement.html".equals(url)
                || "https://m.shop-site.example/better-m/userAgreement/index.html".equals(url)
                || "https://m.shop-site.example/act/persistent/prompt/register.html".equals(url)
                || "https://m.shop-site.example/fms/100063/9cf6eb/index.html".equals(url)) {
            return true;
        }
        return false;
    }

    /**
     * Always treats the link as non-app, so platform and timestamp may be added, and passes no
     * extra raw query.
     */
    public String initUrl(boolean isMT, String url, String utmSource) {
        return url(isMT, false, url, null, utmSource);
    }

    /**
     * Forces isMT true; used by gift-order and share links so they always get the full parameter
     * set.
     */
    private String url(boolean isApp, String url) {
        return url(true, isApp, url, null);
    }

    public String url(boolean isMT, boolean isApp, String url, String addQueryParameter) {
        return url(isMT, isApp, url, addQueryParameter, null);
    }

    public String url(boolean isMT, boolean isApp, String url, String addQueryParameter, String utmSource) {
        if (isProtocol(url))
            return url;

        if (!isMT)
            return url;

        if (isApp) {
            return addUrlQueryParameter(isApp, url, addQueryParameter, utmSource);
        }
        ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
        // A missing or empty domain list means every host is treated as an own page and gets
        // account parameters.
        if (null == configModel || null == configModel.getH5DomainList() || configModel.getH5DomainList().size() < 1) {
            return addUrlQueryParameter(isApp, url, addQueryParameter, utmSource);
        } else {
            for (String userString : configModel.getH5DomainList()) {
                // Parsed again for each list entry; a URL without a host (a relative path) skips
                // every entry and falls through to the initMTUrl-only branch.
                String host = Uri.parse(url).getHost();
                if (null == host) {
                    continue;
                }
                if (isHostInDomain(host, userString)) {
                    return addUrlQueryParameter(isApp, url, addQueryParameter, utmSource);
                }
            }
            Uri.Builder plusUrl = Uri.parse(url).buildUpon();
            // Seconds since the epoch; the same value feeds requestId and the access_token
            // plaintext.
            long requestId = System.currentTimeMillis() / 1000;
            plusUrl = initMTUrl(plusUrl, requestId, utmSource);
            return plusUrl.build().toString();
        }
    }

    /**
     * Case-insensitive, and the domain is trimmed. A leading dot means subdomains only: ".a.com"
     * matches "x.a.com" but not "a.com". Without the dot, "a.com" matches "a.com" and "x.a.com"
     * but not "bada.com".
     */
    private boolean isHostInDomain(String host, String domain) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.trim().toLowerCase(Locale.ROOT);
        if (d.startsWith(".")) {
            return h.endsWith(d);
        }
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * Each parameter is appended only when the URL lacks it, so values already in the link win.
     * Account parameters are added only when a user record exists. The raw addQueryParameter and
     * the original fragment are attached last.
     */
    public String addUrlQueryParameter(boolean isApp, String url, String addQueryParameter, String utmSource) {
        String olde = null;
        userInfo = null;
        UserInfoModel userInfoModel = null;

        if (AccountUtil.getInstance().getUserInfo() != null) {
            userInfoModel = AccountUtil.getInstance().getUserInfo();
            if (userInfoModel != null) {
                userInfo = AccountUtil.getInstance().getUserInfo().getUserInfo();
            }
        }

        if (url.contains("#")) {
            olde = url.substring(url.indexOf("#"), url.length());
            url = url.substring(0, url.indexOf("#"));
        }

        Uri.Builder plusUrl = Uri.parse(url).buildUpon();

        // build() is called before each check because Uri.Builder cannot be queried directly.
        if (plusUrl.build().getQueryParameter("token") == null && userInfoModel != null)
            plusUrl.appendQueryParameter("token", userInfoModel.getH5token());

        if (plusUrl.build().getQueryParameter("AppToken") == null && userInfoModel != null)
            plusUrl.appendQueryParameter("AppToken", userInfoModel.getToken());

        if (plusUrl.build().getQueryParameter("uid") == null && userInfo != null)
            plusUrl.appendQueryParameter("uid", "" + userInfo.getId());

        if (plusUrl.build().getQueryParameter("v") == null)
            plusUrl.appendQueryParameter("v", "6.9.6");

        if (plusUrl.build().getQueryParameter("did") == null)
            plusUrl.appendQueryParameter("did", PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));

        if (plusUrl.build().getQueryParameter("level") == null && userInfo != null)
            plusUrl.appendQueryParameter("level", "" + userInfo.getCurrentLevel());

        // App links skip platform and timestamp.
        if (plusUrl.build().getQueryParameter("platform") == null && !isApp)
            plusUrl.appendQueryParameter("platform", "android");

        long requestId = System.currentTimeMillis() / 1000;
        if (plusUrl.build().getQueryParameter("timestamp") == null && !isApp)
            plusUrl.appendQueryParameter("timestamp", "" + requestId);

        String channel = CommonUtil.getApkChannel(NPlusApplication.instance);

        if (plusUrl.build().getQueryParameter("channel") == null && !TextUtils.isEmpty(channel))
            plusUrl.appendQueryParameter("channel", channel);

        // Reuses the same requestId as timestamp, so both values agree within one rewrite.
        plusUrl = initMTUrl(plusUrl, requestId, utmSource);
        String traFromId = plusUrl.build().getQueryParameter("traFromId");
        // Ensures that, when a distinct id exists, the URL carries exactly one traFromId equal to
        // it. A matching value is left alone; an absent one is added.
        String distinctId = AspectFlag.INSTANCE.getGenerateDistinctId();
        if (!TextUtils.isEmpty(distinctId)) {
            //为空traFromId为空,初始load一个
            if (!TextUtils.isEmpty(traFromId)) {
                //不为空,不一样,覆盖新的
                if (!traFromId.equals(distinctId)) {
                    //覆盖的时候如果已经有了,要先remove
                    plusUrl = dropQueryNames(plusUrl.build(), "traFromId");
                    plusUrl.appendQueryParameter("traFromId", distinctId);
                }
            } else {
                plusUrl.appendQueryParameter("traFromId", distinctId);
            }
        }
        String newUrl = plusUrl.build().toString();

        if (!TextUtils.isEmpty(addQueryParameter))
            newUrl += (newUrl.contains("?") ? "&" : "?") + addQueryParameter;

        if (!TextUtils.isEmpty(olde))
            newUrl += olde;
        return newUrl;
    }

    /**
     * Returns the URL untouched when no names are passed. Otherwise keeps the text before the
     * first '?' and writes each remaining name with its first value, in HashSet iteration order.
     */
    private String removeQueryName(String url, String... removeName) {
        if (removeName == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Set<String> set = uri.getQueryParameterNames();
        Set<String> result = new HashSet<>(set);
        for (String remove : removeName) {
            result.remove(remove);
        }
        StringBuilder newString = new StringBuilder();
        if (url.contains("?"))
            newString.append(url.substring(0, url.indexOf("?")));
        else
            newString.append(url);
        if (result.size() > 0) {
            newString.append("?");

            for (String parameter : result) {
                newString.append(parameter);
                newString.append("=");
                newString.append(uri.getQueryParameter(parameter));
                newString.append("&");
            }
            // Cuts the trailing '&' left by the loop.
            String finalUrl = newString.substring(0, newString.toString().length() - 1);
            return finalUrl;
        }
        return newString.toString();
    }

    /**
     * Rebuilds the query without the named keys while keeping every value of repeated keys.
     * buildUpon keeps the scheme, path and fragment.
     */
    private Uri.Builder dropQueryNames(Uri uri, String... names) {
        Set<String> drop = new HashSet<>();
        for (String name : names) drop.add(name);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (drop.contains(name)) continue;
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        return builder;
    }

    public String initGiftOrderUrl(String url, boolean isShowDetail) {
        return initGiftOrderUrl(url, null, isShowDetail);
    }

    /**
     * Runs the URL through the full isMT path first, then appends raw text. The order is the extra
     * query, then level, then invitationCode, then the saved fragment. Both level and
     * invitationCode are skipped when their name already appears anywhere in the string.
     */
    public String initGiftOrderUrl(String url, String addUrl, boolean isShowDetail) {
        String newUrl = url(false, url);
        UserInfoModel.UserInfo userInfo = AccountUtil.getInstance().getUserInfo() != null ? AccountUtil.getInstance().getUserInfo().getUserInfo() : null;
        String old = null;
        if (newUrl.contains("#")) {
            old = newUrl.substring(newUrl.indexOf("#"), newUrl.length());
            newUrl = newUrl.substring(0, newUrl.indexOf("#"));
        }

        if (!TextUtils.isEmpty(addUrl)) {
            newUrl += (newUrl.contains("?") ? "&" : "?") + addUrl;
        }

        if (!newUrl.contains("level") && userInfo != null)
            newUrl += (newUrl.contains("?") ? "&" : "?") + "level=" + userInfo.getCurrentLevel();

        if (!newUrl.contains("invitationCode") && userInfo != null)
            newUrl += (!newUrl.contains("?") ? "?" : "&") + "invitationCode=" + (TextUtils.isEmpty(userInfo.getVipInvitationCode()) ? userInfo.getInvitationCode() : userInfo.getVipInvitationCode());

        if (!TextUtils.isEmpty(old))
            newUrl += old;

        // Because the original fragment was restored just above, a link that already had one never
        // gets "#/gift_detail".
        if (isShowDetail && !newUrl.contains("#")) {
            newUrl += "#/gift_detail";
        }
        return newUrl;
    }

    /**
     * 是否是可以分享的页面
     *
     * @param url
     * @return
     */
    public int isShare(String url) {
        // Strips a trailing "#/" so the last query value parses cleanly, e.g. "...&csh=1#/"
        // becomes "...&csh=1".
        if (url.endsWith("#/")) {
            url = url.substring(0, url.length() - 2);
        }
        Map<String, String> map = CommonUtil.getParmFromUrl(url);
        if (null != map && !TextUtils.isEmpty(map.get("csh"))) {
            try {
                // Returns 1 only when csh parses to 1 and a non-empty shareId exists; a
                // non-numeric csh is caught and ends at 0.
                if (Integer.parseInt(map.get("csh")) == 1 && !TextUtils.isEmpty(getShareId(url))) {
                    return 1;
                } else {
                    return 0;
                }
            } catch (ClassCastException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Null when shareId is absent or empty; getShareInfo then formats the request URL with that
     * null.
     */
    private String getShareId(String url) {
        Map<String, String> map = CommonUtil.getParmFromUrl(url);
        if (!TextUtils.isEmpty(map.get("shareId"))) {
            return map.get("shareId");
        } else {
            return null;
        }
    }

    /**
     * 是否可以打开第三方APP
     *
     * @param url
     * @return 返回0表示不可以，1可以
     */
    public int isOpenThirdApp(String url) {
        // Returns the parsed openThirdApp value, or 0 when the parameter is absent or empty.
        Map<String, String> map = CommonUtil.getParmFromUrl(url);
        if (!TextUtils.isEmpty(map.get("openThirdApp"))) {
            return Integer.parseInt(map.get("openThirdApp"));
        } else {
            return 0;
        }
    }

    /**
     * 请求分享的信息
     *
     * @param context
     * @param url
     * @param title
     */
    public void getShareInfo(final Activity context, final String url, final String title) {
        getShareInfo(context, url, title, false);
    }

    /**
     * 请求分享的信息
     *
     * @param context
     * @param url
     * @param isWX
     */
    public void getShareInfo(final Activity context, final String url, final boolean isWX) {
        // Share from a WeChat context: no title, not an order page, isWX true.
        getShareInfo(context, url, null, false, isWX, null);
    }

    /**
     * 请求分享的信息
     *
     * @param context
     * @param url
     * @param isOrdesWeb 是否是获券页面
     */
    public void getShareInfo(final Activity context, final String url, final String title, final boolean isOrdesWeb) {
        getShareInfo(context, url, title, isOrdesWeb, null);
    }

    public void getShareInfo(final Activity context, final String url, final String title, final boolean isOrdesWeb, final GetShareInfoFinishListener listener) {
        getShareInfo(context, url, title, isOrdesWeb, false, listener);
    }

    private void getShareInfo(final Activity context, final String url, final String title, final boolean isOrdesWeb, final boolean isWX, final GetShareInfoFinishListener listener) {
        getShareInfo(context, url, null, title, isOrdesWeb, isWX, listener);
    }

    /**
     * 请求分享的信息
     *
     * @param context
     * @param url
     * @param isOrdesWeb 是否是获券页面
     */
    public void getShareInfo(final Activity context, String url, String shareId, final String title, final boolean isOrdesWeb, final boolean isWX, final GetShareInfoFinishListener listener) {
        // An explicit shareId wins over the one read from the URL.
        String id = TextUtils.isEmpty(shareId) ? getShareId(url) : shareId;
        // On success the dialog opens only when the response carries data; a null body returns
        // quietly, and onFinish still runs.
        HttpHelp.getInstance().requestGet(context, String.format(Urls.URL_SHARE, id), new JsonCallback<ResponseData<ShareModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<ShareModel>> response) {
                ShareModel info = response.body().getData();
                if (info == null) return;
                share(context, info, title, isOrdesWeb, isWX);
            }

            @Override
            public void onError(Response<ResponseData<ShareModel>> response) {
                super.onError(response);
                // Error code 40015 starts the authorization check in TaobaoAuthorUtil instead of
                // showing the error text as a toast.
                if (CommonUtil.getErrorCode(response.getException().getMessage()) == 40015) {
                    TaobaoAuthorUtil.getInstens().isAuthorRelationId(context);
                } else {
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response.getException().getMessage()));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A listener takes over completion handling, so the progress dialog is hidden only
                // when no listener was given and the activity is one of the two BaseActivity
                // types.
                if (listener != null)
                    listener.onFinish();
                else {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).hideProgressDialog();
                    } else if (context instanceof com.vellevan.base.base.BaseActivity) {
                        ((com.vellevan.base.base.BaseActivity) context).hideProgressDialog();
                    }
                }
            }
        });
    }


    /**
     * For WeChat sharing the server's share URL is used as is. Otherwise order pages only gain an
     * invitationCode, and other pages go through shareUrl.
     */
    private void share(Activity context, ShareModel shareInfo, String title, boolean isOrdesWeb, boolean isWx) {
        final ArrayList<String> shareImages = new ArrayList<>();
        shareImages.add(shareInfo.getPicUrl());
        String shareTitle = shareInfo.getTitle();
        String shareDesc = shareInfo.getSubTitle();

        String clipboardContent = shareInfo.getClipboardContent();

        int uniqueId = shareInfo.getId();
        String shareUrl = "";
        shareUrl = shareInfo.getShareUrl();
        if (!isWx) {
            if (isOrdesWeb) {
                shareUrl = orderShareUrl(shareUrl);
            } else {
                shareUrl = shareUrl(shareUrl);
            }
        }
        shareDialog(context, shareImages, shareTitle, shareDesc, clipboardContent, uniqueId, shareUrl, isWx);
    }

    private String shareUrl(String shareUrl) {
        // url(true, ...) takes the isApp path, adding account and device parameters. Then token,
        // AppToken and uid are removed, so the shared link keeps fields such as v, did, level and
        // channel but not those three.
        String newStr = url(true, shareUrl);
        return dropQueryNames(Uri.parse(newStr), "token", "AppToken", "uid").build().toString();
    }

    private String orderShareUrl(String url) {
        // Refreshes the shared userInfo only when a user is logged in; otherwise the value from an
        // earlier call is used.
        if (AccountUtil.getInstance().getUserInfo() != null && AccountUtil.getInstance().getUserInfo().getUserInfo() != null)
            userInfo = AccountUtil.getInstance().getUserInfo().getUserInfo();


        if (!url.contains("invitationCode") && userInfo != null)
            return url + (url.contains("?") ? "&" : "?") + "invitationCode=" + (TextUtils.isEmpty(userInfo.getVipInvitationCode()) ? userInfo.getInvitationCode() : userInfo.getVipInvitationCode());

        return url;
    }

    private void shareDialog(Context context, ArrayList<String> sharePicUrl, String shareTitle, String shareDesc, String clipboardContent, int uniqueId, String shareUrl, boolean isWx) {
        // Configured as a link share with H5 as the goods source (isShareImage false); the single
        // image list still supplies the thumbnail.
        new ShareDialog((Activity) context)
                .setShareGoodsSource("H5")
                .setUniqueId(uniqueId)
                .shareUrl(shareUrl)
                .shareImages(sharePicUrl)
                .copySingleContent(clipboardContent)
                .shareTitle(shareTitle)
                .shareDesc(shareDesc)
                .isShareImage(false)
                .isWx(isWx)
                .show();
    }

    /**
     * Appends "platform/nplus_android" directly to the WebView's agent, with no separator. When
     * the isRemoveUC parameter ends the string "1", a fixed browser token is removed. Finally "
     * safeArea/" plus the status bar height is added.
     */
    public String addUserAgent(String url, WebSettings settings) {
        String isRemoveUC = CommonUtil.getParmFromUrl("isRemoveUC", url);
        String newAgent = settings.getUserAgentString().concat("platform/nplus_android");
        String newAgent2;
        if (isRemoveUC != null && "1".endsWith(isRemoveUC) && !TextUtils.isEmpty(newAgent)) {
            newAgent2 = newAgent.replace(" UCBrowser/11.6.4.950 ", "");
        } else {
            newAgent2 = newAgent;
        }
        // Logs the agent before token removal and before the safeArea suffix.
        Log.d("user-agent", settings.getUserAgentString().concat("platform/nplus_android"));
        return newAgent2 + " safeArea/" + CommonUtil.getStatusBarHeight();
    }


    /**
     * Applies only when the URL's isMT parameter equals 1; otherwise the builder is returned
     * unchanged.
     */
    private Uri.Builder initMTUrl(Uri.Builder plusUrl, long requestId, String utmSource) {
        if (plusUrl.build().getQueryParameter("isMT") == null
                || Integer.parseInt(plusUrl.build().getQueryParameter("isMT")) != 1) {
            return plusUrl;
        }

        if (plusUrl.build().getQueryParameter("requestId") == null)
            plusUrl.appendQueryParameter("requestId", "" + requestId);

        if (plusUrl.build().getQueryParameter("utmSource") == null)
            plusUrl.appendQueryParameter("utmSource", TextUtils.isEmpty(utmSource) ? this.utmSource : utmSource);

        if (plusUrl.build().getQueryParameter("access_token") == null)
            plusUrl.appendQueryParameter("access_token", getTMAccessToken(requestId, utmSource));

        // utmMedium is the encrypted mobile number, added only when a logged-in user record
        // exists.
        if (plusUrl.build().getQueryParameter("utmMedium") == null && getUtm() != null)
            plusUrl.appendQueryParameter("utmMedium", getUtm());

        return plusUrl;
    }

    private String getTMAccessToken(long requestId, String utmSource) {
        String token = AesUtils.encryptHex((TextUtils.isEmpty(utmSource) ? this.utmSource : utmSource) + requestId, mTPassword);
        return token;
    }

    private String getUtm() {
        if (AccountUtil.getInstance().getUserInfo() != null && AccountUtil.getInstance().getUserInfo().getUserInfo() != null) {
            String token = AesUtils.encryptHex(AccountUtil.getInstance().getUserInfo().getUserInfo().getMobile(), mTPassword);
            return token;
        }
        return null;
    }

    /**
     * 判断目标链接是否是天马(天马老链接和新链接【复用版】)
     *
     * @param url
     * @return
     */
    public boolean isTmallUX(String url) {
        // Substring match on the host, so any host containing the configured domain counts. The
        // constant is used only when the config leaves the domain empty.
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        ConfigModel model = ConfigUtil.getInstance().getAppConfigInfo();
        if (TextUtils.isEmpty(model.getTmallUxDomain())) {
            return host.contains(TAMLL_UX_DOMAIN);
        } else {
            return host.contains(model.getTmallUxDomain());
        }
    }

    /**
     * Returns the host unchanged.
     */
    private String getTbUser(String host) {
        return host;
    }

    /**
     * Called from onFinish after either success or error; when one is supplied, hiding the
     * progress dialog is left to it.
     */
    public interface GetShareInfoFinishListener {
        void onFinish();
    }
}
