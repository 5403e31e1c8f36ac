package com.brisalin.android.activity.webview;

import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.toasted;
import static com.brisalin.android.AppSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.webview.cpl.CPLDownloadUtils;
import com.brisalin.android.activity.webview.cpl.CPLJavascriptInterfaceImpl;
import com.brisalin.android.activity.webview.inter.AndroidInterface;
import com.brisalin.android.utils.SchemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/** An H5 campaign page in the app, the calls its script makes on the JS bridge, and a CPL install task. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** A campaign link opens the page with the user's H5 token and the app's page script; its script copies a code and closes the page. */
    @Test
    public void campaignPageCopiesAndCloses() {
        login();
        CustomWebViewActivity page = open("/h5/campaign?id=7", "年货节主会场");
        assertEquals("年货节主会场", ((TextView) page.findViewById(R.id.title_middle_text)).getText().toString());
        Uri loaded = Uri.parse(web(page).getLastLoadedUrl());
        assertEquals("7", loaded.getQueryParameter("id"));
        assertEquals(AccountUtil.getInstance().getUserInfo().getH5token(), loaded.getQueryParameter("token"));
        // as the page starts, the app puts its page script into it
        WebView view = find(page.findViewById(R.id.root_view));
        shadowOf(view).getWebViewClient().onPageStarted(view, loaded.toString(), null);
        assertFalse(web(page).getLastEvaluatedJavascript().isEmpty());
        AndroidInterface bridge = bridge(page, "nplusapp");
        bridge.copyText("NJ2026");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("NJ2026", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        bridge.closeWebView();
        assertTrue(page.isFinishing());
    }

    /** Logged out, the page carries no token and its login call opens the login screen. */
    @Test
    public void pageAsksForLogin() {
        CustomWebViewActivity page = open("/h5/campaign", "活动");
        assertNull(Uri.parse(web(page).getLastLoadedUrl()).getQueryParameter("token"));
        AndroidInterface bridge = bridge(page, "nplusapp");
        bridge.openLogin();
        started(LoginActivity.class.getName());
    }

    /** The clipboard goes back only to a callback that is a plain function name, with the text as its argument. */
    @Test
    public void clipboardOnlyToAFunctionName() {
        CustomWebViewActivity page = open("/h5/campaign", "活动");
        ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "口令￥ab12CD34￥"));
        AndroidInterface bridge = bridge(page, "nplusapp");
        bridge.getClipboardManagerData("alert(1);x");
        assertNull(web(page).getLastEvaluatedJavascript());
        bridge.getClipboardManagerData("app.onClip");
        assertEquals("app.onClip(\"口令￥ab12CD34￥\")", web(page).getLastEvaluatedJavascript());
    }

    /** A campaign link whose share flag is a word, not a number, opens as a page without sharing. */
    @Test
    public void pageWithWordShareFlagOpens() {
        CustomWebViewActivity page = open("/h5/campaign?id=7&csh=true", "活动");
        assertFalse(page.isFinishing());
        assertEquals("7", Uri.parse(web(page).getLastLoadedUrl()).getQueryParameter("id"));
    }

    /** A link in the page to another app's scheme leaves the page's own address: refresh loads the page again. */
    @Test
    public void refreshAfterAnAppLinkReloadsThePage() {
        CustomWebViewActivity page = open("/h5/campaign?id=7", "活动");
        String loaded = web(page).getLastLoadedUrl();
        WebView view = find(page.findViewById(R.id.root_view));
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("weixin://dl/business/?t=7"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        touch(page.findViewById(R.id.refresh));
        assertEquals(loaded, web(page).getLastLoadedUrl());
    }

    /** A CPL task page asks for an app: it is downloaded to the CPL folder; a second tap while it runs starts none. */
    @Test
    public void cplTaskDownloadsTheApp() {
        CustomWebViewActivity page = open("/h5/cpl", "试玩赚钱");
        CPLJavascriptInterfaceImpl sdk = bridge(page, "dysdk");
        assertEquals(0, sdk.checkAppInstalled("com.example.cplgame"));
        String apk = server().baseUrl() + "/apk/cplgame.apk";
        sdk.downloadAndInstall(apk, "com.example.cplgame");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasted("当前任务正在下载中"));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(CPLDownloadUtils.URL_MAP.get(apk));
        assertEquals(apk, shadowOf(request).getUri().toString());
        assertEquals(CPLDownloadUtils.PACKAGE_MAP.get("com.example.cplgame"), shadowOf(request).getDestination().getPath());
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        sdk.downloadAndInstall(apk, "com.example.cplgame");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasted("当前任务正在下载，请在通知栏查看"));
        assertEquals(1, downloads.getRequestCount());
    }

    /** Opens the page as the app's links do (SchemeUtil) from a calling screen. */
    private static CustomWebViewActivity open(String path, String title) {
        SchemeUtil.schemePage(Robolectric.buildActivity(Activity.class).setup().get(), server().baseUrl() + path, title);
        return next(CustomWebViewActivity.class);
    }

    private static ShadowWebView web(CustomWebViewActivity page) {
        return shadowOf(find(page.findViewById(R.id.root_view)));
    }

    /** The page's web view (AgentWeb puts it under the page's web frame). */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The object the page registered for its script under this name. */
    @SuppressWarnings("unchecked")
    private static <T> T bridge(CustomWebViewActivity page, String name) {
        return (T) web(page).getJavascriptInterface(name);
    }
}
