/*
 * Turns one ad response's lifecycle and user gestures into tracking reports and link launches.
 * start arms the handler, trackImpression records a single impression with the view's size and
 * on-screen rectangle, and handleTouch marks a short tap as a pending click that reportClick later
 * consumes; reportShake and reportTwist are gesture-driven alternatives to that click. Each click
 * path fills a macro map and lets openLink dispatch on the ad's action code to a landing page,
 * browser intent, download, deep link or mini program. It reports the click and notifies the
 * listener only when openLink returns true. Reports need start and an impression first, and reset
 * clears both.
 */
package com.xy.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xy.sdk.gesture.ShakeDetector;
import com.xy.sdk.gesture.TwistDetector;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps per-ad state in atomics and volatile fields so that each one-shot transition, done by
 * compare-and-set, happens once even if callers race.
 */
class AdActionHandler {

    private final Context context;
    private final String unitId;
    private final ListenerNotifier callback;
    private final AdResponse adData;

    // 逻辑时序标识
    private final AtomicBoolean active = new AtomicBoolean(false);
    /**
     * Set once by trackImpression per start/reset cycle; every report path requires it.
     */
    private final AtomicBoolean exposed = new AtomicBoolean(false);
    /**
     * Set by handleTouch on a short tap and consumed by reportClick, pairing one click report with
     * one tap.
     */
    private final AtomicBoolean clicked = new AtomicBoolean(false);
    /**
     * Wall-clock time of the impression in ms; 0 means no impression yet, which reportClick turns
     * into an interval of -1.
     */
    private final AtomicLong exposeTime = new AtomicLong(0);
    /**
     * Time of the most recent down or up event, shared by both, so an up measures press length and
     * a down measures the gap since the previous event.
     */
    private final AtomicLong lastTouchTime = new AtomicLong(0);

    // 触摸坐标
    private volatile int downX = 0;
    /**
     * View-local coordinates from MotionEvent.getX/getY, truncated to int; reset leaves these and
     * lastTouchTime untouched.
     */
    private volatile int downY = 0;
    private volatile int upX = 0;
    private volatile int upY = 0;
    
    AdActionHandler(Context context, String unitId, ListenerNotifier callback, AdResponse adData) {
        this.context = context;
        this.unitId = unitId;
        this.callback = callback;
        this.adData = adData;
    }
    
    void start() {
        // compareAndSet makes repeated calls notify rendered only once, until reset re-arms the
        // flag.
        if (!active.compareAndSet(false, true)) {
            return;
        }

        callback.notifyRendered();
    }
    
    /**
     * Returns to the pre-start state so a new start fires rendered again and a new impression can
     * be tracked; touch timing and coordinates survive.
     */
    void reset() {
        active.set(false);
        clicked.set(false);
        exposed.set(false);
        exposeTime.set(0);
    }

    void trackImpression(View view) {
        // A hidden view or an unstarted handler returns before the exposed flag is touched, so a
        // later call can still record the impression.
        if (view == null || !view.isShown() || !this.active.get()) {
            return;
        }

        // Only the first qualifying call per cycle passes; later calls return before any report.
        if (! this.exposed.compareAndSet(false, true)) {
            return;
        }

        // Stamped before reporting so reportClick can measure the time since the impression.
        this.exposeTime.set(System.currentTimeMillis());

        Rect visibleRect = new Rect();
        // Fills the rect with the visible part of the view in global screen coordinates; left,
        // right, top and bottom come from it, while width and height are the full view size.
        view.getGlobalVisibleRect(visibleRect);

        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("{xy_sdk_price}", Integer.toString(adData.getPrice()));
        placeholders.put("{xy_sdk_width}", Integer.toString(view.getWidth()));
        placeholders.put("{xy_sdk_height}", Integer.toString(view.getHeight()));
        placeholders.put("{xy_sdk_left}", Integer.toString(visibleRect.left));
        placeholders.put("{xy_sdk_right}", Integer.toString(visibleRect.right));
        placeholders.put("{xy_sdk_top}", Integer.toString(visibleRect.top));
        placeholders.put("{xy_sdk_bottom}", Integer.toString(visibleRect.bottom));
        this.adData.reportImpression(placeholders);
        this.callback.notifyShown();
    }
    
    boolean handleUrl(String url) {
        // For action codes 7, 10 and 8 with no target URL, an about:blank load is left to the
        // caller by returning false.
        if ( (adData.getAction() == 7 || adData.getAction() == 10 || adData.getAction() == 8) && adData.getTargetUrl().isEmpty() && url.startsWith("about:blank")) {
            // 没有目标链接时不拦截 about:blank
            return false;
        }
        // For server-rendered snippets, a navigation matching neither the target URL nor the HTML
        // URL is opened through openInApp and reported as taken over; everything else returns
        // false.
        if (adData.isHtmlSnippetRenderedByServer() && !UrlMatcher.matches(adData.getTargetUrl(), url) && !UrlMatcher.matches(adData.getHtmlUrl(), url)) {
            openInApp(url);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Never consumes an up event; it consumes only a down that arrives within 300 ms of the
     * previous down or up, dropping rapid repeat taps.
     */
    boolean handleTouch(View webView, MotionEvent event) {
        long now = System.currentTimeMillis();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // getAndSet records this down even when it is dropped, so each rapid tap restarts
                // the 300 ms window.
                long last = lastTouchTime.getAndSet(now);
                if (now - last < 300) return true;
                break;
            case MotionEvent.ACTION_UP:
                // lastTouch is normally the matching down, so this tests press length: a down at
                // 1000 ms and an up at 1150 ms gives 150 < 200, a click, while a 250 ms press is
                // ignored.
                long lastTouch = lastTouchTime.getAndSet(now);
                if (now - lastTouch < 200) {
                    upX = (int) event.getX();
                    upY = (int) event.getY();
                    // Set before performClick so any click handling it triggers already sees the
                    // pending tap.
                    clicked.set(true);
                    webView.performClick();
                }
                break;
        }
        return false;
    }

    boolean reportClick(View cachedView, String url) {
        // The flag is consumed first, so a tap is spent even when the start or exposure check or
        // openLink then fails.
        if (!this.clicked.compareAndSet(true, false)) {
            return false;
        }

        if (!this.active.get() || !this.exposed.get()) {
            return false;
        }

        long click_time = exposeTime.get();
        // Milliseconds from impression to click, e.g. impression at 10000 and click at 12500 gives
        // 2500; -1 when no impression time is set.
        long reporting_interval = click_time > 0 ? System.currentTimeMillis() - click_time : -1;

        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("{xy_sdk_width}", Integer.toString(cachedView.getWidth()));
        placeholders.put("{xy_sdk_height}", Integer.toString(cachedView.getHeight()));
        // sld is 0 on this touch path, 2 for shake and 5 for twist; the rotation and acceleration
        // slots are zero here.
        placeholders.put("{xy_sdk_sld}", Integer.toString(0));
        placeholders.put("{xy_sdk_click_down_x}", Integer.toString(downX));
        placeholders.put("{xy_sdk_click_down_y}", Integer.toString(downY));
        placeholders.put("{xy_sdk_click_up_x}", Integer.toString(upX));
        placeholders.put("{xy_sdk_click_up_y}", Integer.toString(upY));
        placeholders.put("{xy_sdk_turn_x}", "0");
        placeholders.put("{xy_sdk_turn_y}", "0");
        placeholders.put("{xy_sdk_turn_z}", "0");
        placeholders.put("{xy_sdk_x_max_acc}", "0");
        placeholders.put("{xy_sdk_y_max_acc}", "0");
        placeholders.put("{xy_sdk_z_max_acc}", "0");
        placeholders.put("{xy_sdk_reporting_interval}", Long.toString(reporting_interval));
        
        // A null url falls back to the ad's target URL.
        boolean openLinkResult = openLink(url != null ? url : adData.getTargetUrl(), placeholders);
        // Click trackers and listener callbacks run only after openLink succeeds, using the same
        // map that was used for macro replacement.
        if (openLinkResult) {
            adData.reportClick(placeholders);
            callback.notifyClicked();
            callback.notifyRewarded("");
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Unlike reportClick, no pending tap is needed or consumed, so each call that passes the
     * visibility, start and exposure checks opens the link and reports again.
     */
    boolean reportShake(View cachedView, ShakeDetector.ShakeData shakeData) {
        if (!cachedView.isShown() || !this.active.get() || !this.exposed.get()) {
            return false;
        }

        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("{xy_sdk_width}", Integer.toString(cachedView.getWidth()));
        placeholders.put("{xy_sdk_height}", Integer.toString(cachedView.getHeight()));
        placeholders.put("{xy_sdk_sld}", Integer.toString(2));
        // The touch coordinate slots get the fixed value -999 because no touch event feeds this
        // path.
        placeholders.put("{xy_sdk_click_down_x}", "-999");
        placeholders.put("{xy_sdk_click_down_y}", "-999");
        placeholders.put("{xy_sdk_click_up_x}", "-999");
        placeholders.put("{xy_sdk_click_up_y}", "-999");
        placeholders.put("{xy_sdk_turn_x}", "0");
        placeholders.put("{xy_sdk_turn_y}", "0");
        placeholders.put("{xy_sdk_turn_z}", "0");
        // Per-axis acceleration from the shake data fills the max-acc slots, while the rotation
        // slots stay 0.
        placeholders.put("{xy_sdk_x_max_acc}", Float.toString(shakeData.getAccelX()));
        placeholders.put("{xy_sdk_y_max_acc}", Float.toString(shakeData.getAccelY()));
        placeholders.put("{xy_sdk_z_max_acc}", Float.toString(shakeData.getAccelZ()));

        // Always targets the ad's own URL, never a link from the page.
        boolean openLinkResult = openLink(adData.getTargetUrl(), placeholders);
        if (openLinkResult) {
            adData.reportClick(placeholders);
            callback.notifyClicked();
            callback.notifyRewarded("");
            return true;
        } else {
            return false;
        }
    }

    // 扭转手机
    boolean reportTwist(View cachedView, TwistDetector.TwistData twistData) {
        // Same flow as reportShake, with sld 5 and the per-axis twist angles in the turn slots,
        // while the acceleration slots stay 0.
        if (!cachedView.isShown() || !this.active.get() || !this.exposed.get()) {
            return false;
        }

        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("{xy_sdk_width}", Integer.toString(cachedView.getWidth()));
        placeholders.put("{xy_sdk_height}", Integer.toString(cachedView.getHeight()));
        placeholders.put("{xy_sdk_sld}", Integer.toString(5));
        placeholders.put("{xy_sdk_click_down_x}", "-999");
        placeholders.put("{xy_sdk_click_down_y}", "-999");
        placeholders.put("{xy_sdk_click_up_x}", "-999");
        placeholders.put("{xy_sdk_click_up_y}", "-999");
        placeholders.put("{xy_sdk_x_max_acc}", "0");
        placeholders.put("{xy_sdk_y_max_acc}", "0");
        placeholders.put("{xy_sdk_z_max_acc}", "0");
        placeholders.put("{xy_sdk_turn_x}", Float.toString(twistData.getXDegree()));
        placeholders.put("{xy_sdk_turn_y}", Float.toString(twistData.getYDegree()));
        placeholders.put("{xy_sdk_turn_z}", Float.toString(twistData.getZDegree()));

        boolean openLinkResult = openLink(adData.getTargetUrl(), placeholders);
        if (openLinkResult) {
            adData.reportClick(placeholders);
            callback.notifyClicked();
            callback.notifyRewarded("");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true for every known action code, even when the launch inside fails and is only
     * logged; only an unknown code returns false and so suppresses click reporting.
     */
    private boolean openLink(String link, HashMap<String, String> placeholders) {
        // The macro-replaced uri serves the browser, download and target-URL paths, while
        // openInApp and resolveDownloadLink receive the raw link.
        final Uri uri = Uri.parse(AdResponse.replaceMacros(link, placeholders));
        
        switch (adData.getAction()) {
            case 1:
                openInApp(link);
                return true;
            // If no external app takes the intent, the link is opened inside the app instead.
            case 2:
                try {
                   openInBrowser(uri);
                   return true;
                } catch (Exception ex) {
                    Log.v("URLOpener", "open out app fail", ex);
                    openInApp(link);
                    return true;
                }
            // A failure is logged with the links and still counts as handled.
            case 3:
            case 4:
                // 打开地图
                // 拨打电话
                try {
                    openInBrowser(uri);
                    return true;
                } catch (Exception ex) {
                    Logger2.error("Open Map or Dial", ex,
                            new HashMap<String, String>() {{
                                put("link_in_html", uri.toString());
                                put("deeplink_url", adData.getDeeplinkUrl());
                                put("target_url", adData.getTargetUrl());
                            }});
                    return true;
                }
            case 5:
                // 不做处理
                return true;
            // Links matching the ad's HTML URL open in the landing page; other http or https
            // links, compared case-insensitively, start an APK download of the macro-replaced uri;
            // anything else goes to openInApp.
            case 6:
                // 直接下载
                if (UrlMatcher.matches(adData.getHtmlUrl(), link)) {
                    // 点的是广告展示地址
                    openInApp(link);
                    return true;
                } else if (link.toLowerCase(Locale.ROOT).startsWith("http://") || link.toLowerCase(Locale.ROOT).startsWith("https://")) {
                    ApkDownloader.startDownload(uri, adData);
                    return true;
                } else {
                    openInApp(link);
                    return true;
                }
            // Tries the instant URL, then the deep link, then the target URL, returning at the
            // first launch that succeeds and firing deep link trackers along the way.
            case 7:
            case 10:
                // 深度链接
                // 直达URL
                if (!adData.getInstantUrl().isEmpty()) {
                    try {
                        openInBrowser(Uri.parse(adData.getInstantUrl()));
                        adData.sendTrackersWithParams("deeplink_app_installed_trackers", placeholders);
                        adData.sendTrackersWithParams("deeplink_app_invoke_success_trackers", placeholders);
                        return true;
                    } catch (ActivityNotFoundException ex) {
                        // Failure trackers for the instant URL fire only when no deep link
                        // follows, since the deep link step reports its own outcome.
                        if (adData.getDeeplinkUrl().isEmpty()) {
                            adData.sendTrackersWithParams("deeplink_app_not_installed_trackers", placeholders);
                        }
                    } catch (Exception ex) {
                        if (adData.getDeeplinkUrl().isEmpty()) {
                            adData.sendTrackersWithParams("deeplink_app_installed_trackers", placeholders);
                            adData.sendTrackersWithParams("deeplink_app_invoke_failed_trackers", placeholders);
                        }
                    }
                }

                if (!adData.getDeeplinkUrl().isEmpty()) {
                    String pkgName = adData.getAppBundle();
                    try {
                        openInBrowser(Uri.parse(adData.getDeeplinkUrl()));
                        // Timestamps for the app bundle are recorded when the deep link launched
                        // or failed for a reason other than a missing handler, and removed when no
                        // activity can handle it.
                        SDK.recordCodeTimestamps(pkgName);
                        adData.sendTrackersWithParams("deeplink_app_installed_trackers", placeholders);
                        adData.sendTrackersWithParams("deeplink_app_invoke_success_trackers", placeholders);
                        return true;
                    } catch (ActivityNotFoundException ex) {
                        SDK.removeCodeTimestamps(pkgName);
                        adData.sendTrackersWithParams("deeplink_app_not_installed_trackers", placeholders);
                    } catch (Exception ex) {
                        SDK.recordCodeTimestamps(pkgName);
                        adData.sendTrackersWithParams("deeplink_app_installed_trackers", placeholders);
                        adData.sendTrackersWithParams("deeplink_app_invoke_failed_trackers", placeholders);
                    }
                }

                // The target URL fallback returns true whether or not it opens; failures are only
                // logged.
                if (!adData.getTargetUrl().isEmpty()) {
                    try {
                        openInBrowser(uri);
                    } catch (Exception ex) {
                        Logger2.error("DeepLink or Instant App", ex,
                                new HashMap<String, String>() {{
                                    put("link_in_html", uri.toString());
                                    put("deeplink_url", adData.getDeeplinkUrl());
                                    put("instant_url", adData.getInstantUrl());
                                    put("target_url", adData.getTargetUrl());
                                }});
                    }
                    return true;
                }

                // Reached when the instant URL and deep link are empty or failed and there is no
                // target URL; it still returns true, so the click is reported.
                Logger2.error("DeepLink or Instant App", "can't open any link",
                        new HashMap<String, String>() {{
                            put("link_in_html", uri.toString());
                            put("deeplink_url", adData.getDeeplinkUrl());
                            put("instant_url", adData.getInstantUrl());
                            put("target_url", adData.getTargetUrl());
                        }});
                return true;
            // Launches the mini program only when the id, user name and path are non-empty and the
            // type is within 0..2, otherwise logs the response as invalid. Any target URL is then
            // opened in the browser as well, and the case returns true either way.
            case 8:
                // 小程序跳转
                String wx_app_id = adData.getMiniProgramId();
                String wx_user_name = adData.getMiniProgramUserName();
                String wx_path = adData.getMiniProgramPath();
                int wx_type = adData.getMiniProgramType();
                if (!wx_app_id.isEmpty() && !wx_user_name.isEmpty() && !wx_path.isEmpty() && wx_type>=0 && wx_type<=2) {
                    try {
                        // The API is created with the ad's app id; only exceptions from creating
                        // it or sending the request are logged.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, wx_app_id);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = wx_user_name;
                        req.path = wx_path;
                        req.miniprogramType = wx_type;
                        api.sendReq(req);
                    } catch (Exception ex) {
                        Logger2.error("OpenMiniApp", ex,
                                new HashMap() {{
                                    put("mini_program_id", adData.getMiniProgramId());
                                    put("mini_program_user_name", adData.getMiniProgramUserName());
                                    put("mini_program_path", adData.getMiniProgramPath());
                                    put("mini_program_type", adData.getMiniProgramType());
                                }});
                    }

                    if (!adData.getTargetUrl().isEmpty()) {
                        try {
                            openInBrowser(uri);
                        } catch (Exception ex) {
                            Logger2.error("OpenMiniApp", ex,
                                    new HashMap<String, String>() {{
                                        put("link_in_html", uri.toString());
                                        put("target_url", adData.getTargetUrl());
                                    }});
                        }
                    }
                } else {
                    Logger2.error("OpenMiniApp", "open mini app response error",
                            new HashMap() {{
                                put("mini_program_id", adData.getMiniProgramId());
                                put("mini_program_user_name", adData.getMiniProgramUserName());
                                put("mini_program_path", adData.getMiniProgramPath());
                                put("mini_program_type", adData.getMiniProgramType());
                            }});
                }

                return true;
            // Download link resolution is handed to the ad response with the raw link.
            case 9:
                adData.resolveDownloadLink(link);
                return true;
            // An unknown code is logged and returns false, so no click is reported.
            default:
                Logger2.debug("Invalid Action Value", "" + adData.getAction());
                return false;
        }
    }
    
    /**
     * http and https links open LandingPageActivity with the ad JSON as the data extra, and other
     * schemes go to openInBrowser. Any exception is logged with unitId and swallowed, so callers
     * cannot detect a failure.
     */
    void openInApp(String link) {
        try {
            final Uri uri = Uri.parse(link);
            if (link.toLowerCase(Locale.ROOT).startsWith("http://") || link.toLowerCase(Locale.ROOT).startsWith("https://")) {
                Intent intent = new Intent(context, LandingPageActivity.class);
                intent.setData(uri);
                intent.putExtra("data", adData.getJson().toString());
                // NEW_TASK is required when context is not an Activity; SINGLE_TOP and
                // REORDER_TO_FRONT reuse an existing landing page where possible rather than
                // stacking another.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            } else {
                openInBrowser(uri);
            }
        } catch (Exception ex) {
            Logger2.error("openInApp", ex, new HashMap<String, String>() {{put("unitId", unitId);}});
        }
    }
    
    /**
     * Unlike openInApp it catches nothing, so ActivityNotFoundException and other launch errors
     * reach the callers, and openLink relies on them to choose fallbacks and trackers.
     */
    private void openInBrowser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
        // Left-application is notified only after startActivity returns without throwing.
        callback.notifyLeftApplication();
    }
}
