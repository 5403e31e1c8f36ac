/*
 * Shows a shopping cart, an order list or a given page inside an embedded WebView through the
 * AlibcTrade SDK. initData turns the launch intent into a source string and splits it into a
 * target, an optional secondary page and an optional loading hint. initView wires the views, sets
 * up the WebView and picks what to open: the SDK's own cart or orders page, the secondary page
 * with a redirect once loading ends, or the target page itself. On the cart page a shared Timer
 * and a progress popup wait for item ids from the cart view, or time out, before those ids are
 * posted to the shopping-cart endpoint and the result is handed to ComputeShopoingCartActivity. A
 * server hint bar is laid out differently for the cart and the order pages.
 */
package com.brisalin.android.activity.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.manager.LoginManager;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.me.ComputeShopoingCartActivity;
import com.brisalin.android.activity.me.pop.ProgressPopup;
import com.brisalin.android.activity.me.view.TBShoppingCartNewView;
import com.brisalin.android.activity.webview.view.LoadingView;
import com.brisalin.android.callback.HttpCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.analytics.ActionTracker;
import com.brisalin.android.analytics.AppConfig;
import com.brisalin.android.utils.ActivityNavigator;
import com.brisalin.android.utils.PageRouter;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.ShoppingCartCoupons;
import com.vellevan.base.model.UserInfoModel;
import com.brisalin.android.model.request.ShoppingCartRequest;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.view.EmptyView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 淘宝购物车/淘宝订单
 */
public class TbOrderWebViewActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.activity_tb_webview;
    }

    /**
     * First comma-separated part of the source with the SDK prefix removed; compared against
     * cartPageKey and orderPageKey to decide which page opens.
     */
    private String targetUrl = null;

    private String pageTitle = null;

    /**
     * Text from BUNDLE_DATA; shown in percentText and passed to the loading view, and when it is
     * empty the whole percent row is hidden.
     */
    private String extraData = null;

    private String itemId = null;

    /**
     * Second comma-separated part. When it is present it is the page actually loaded, and
     * targetUrl is only handed on after loading ends.
     */
    private String secondaryUrl = null;

    /**
     * Optional third comma-separated part, passed to the loading view as its hint.
     */
    private String loadingHint = null;

    private ImageView backImage = null;

    private TextView titleText = null;

    private ImageView closeImage = null;

    private ImageView refreshImage = null;

    private WebView webView = null;

    private TextView percentText = null;

    private EmptyView emptyView = null;

    private ProgressBar progressBar = null;

    private LoadingView loadingView = null;

    private LinearLayout percentLayout = null;

    private RelativeLayout hintLayout = null;

    private TextView hintText = null;

    private ImageView hintArrow = null;

    /**
     * Hint last received from requestHint; tapping the hint bar opens its URL.
     */
    private HintMobel.Hint hint = null;

    private RelativeLayout saveMoneyLayout = null;

    /**
     * Sentinel used in place of a URL: when the source equals it, the SDK cart page opens instead
     * of a web address.
     */
    private final String cartPageKey = "taobaoShoppingCar";

    /**
     * Sentinel for the SDK order list; also forced when the activity is launched with intent data.
     */
    private final String orderPageKey = "taobaoOrderList";

    private View couponText;

    /**
     * Shared by waitForCartResult and startProgressPolling. A cancelled Timer cannot take new
     * tasks, which is why waitForCartResult replaces it, and progressHandler sets it to null after
     * its one redirect so later ticks do nothing.
     */
    private Timer waitTimer = new Timer();

    /**
     * Built in the instance initializer below; it shows the wait popup when the cart wait starts.
     */
    private Handler popHandler;

    private ProgressPopup waitingPopup;
    private String[] selectedIds = null;
    private TBShoppingCartNewView cartView;
    private RelativeLayout anchorLayout;
    private boolean fromCoupon = false;

    /**
     * Puts the three extras that initData reads back. The url may be a single page, a sentinel
     * key, or up to three comma-separated parts.
     */
    public static void start(Context context, String title, String url, String extraData) {
        Intent starter = new Intent(context, TbOrderWebViewActivity.class);
        starter.putExtra("BUNDLE_URL_TITLE", title);
        starter.putExtra("BUNDLE_URL", url);
        starter.putExtra("BUNDLE_DATA", extraData);
        context.startActivity(starter);
    }

    /**
     * Raw source before splitting. The hint layout and requestHint compare this value, so the hint
     * bar only appears when the source is exactly one of the two keys.
     */
    private String sourceUrl;

    @Override
    public void initData() {
        beforeInit();
        /*支持scheme跳转*/
        Uri uri = getIntent().getData();

        // A launch with intent data ignores the extras and always opens the order list; extraData
        // then stays null, so the percent row is hidden.
        if (uri != null) {
            sourceUrl = orderPageKey;
            pageTitle = "淘宝订单";
        } else {
            sourceUrl = getIntent().getStringExtra("BUNDLE_URL");
            pageTitle = getIntent().getStringExtra("BUNDLE_URL_TITLE");
            extraData = getIntent().getStringExtra("BUNDLE_DATA");
        }

        // Example: "pageA,pageB,Wait" gives targetUrl "pageA", secondaryUrl "pageB" and
        // loadingHint "Wait"; with only two parts loadingHint stays null. sourceUrl must be
        // non-null here, so BUNDLE_URL is required for non-scheme launches.
        if (sourceUrl.contains(",")) {
            String[] sources = sourceUrl.split(",");
            targetUrl = stripAlibcPrefix(sources[0]);
            secondaryUrl = sources[1];
            if (sources.length > 2) {
                loadingHint = sources[2];
            }
        } else {
            targetUrl = stripAlibcPrefix(sourceUrl);
        }
        CookieManager.getInstance().getCookie(targetUrl);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initView() {
        backImage = (ImageView) findViewById(R.id.back_image);
        titleText = (TextView) findViewById(R.id.title_text);
        webView = (WebView) findViewById(R.id.web_view);
        percentText = (TextView) findViewById(R.id.max_percent);
        closeImage = (ImageView) findViewById(R.id.close_image);
        refreshImage = (ImageView) findViewById(R.id.refresh_image);
        progressBar = (ProgressBar) findViewById(R.id.progress_view);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        percentLayout = (LinearLayout) findViewById(R.id.percent_view);
        hintLayout = (RelativeLayout) findViewById(R.id.system_hint_view);
        hintText = (TextView) findViewById(R.id.system_hint_tv);
        hintArrow = (ImageView) findViewById(R.id.arrow_iv);
        saveMoneyLayout = (RelativeLayout) findViewById(R.id.check_save_money);
        couponText = findViewById(R.id.check_coupon_text);
        cartView = (TBShoppingCartNewView) findViewById(R.id.wb_shopping_car);
        anchorLayout = (RelativeLayout) findViewById(R.id.relativelayout);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        // Resets the empty view before any page loads.
        emptyView.reset();
        titleText.setText(pageTitle);
        if (!TextUtils.isEmpty(extraData)) {
            percentText.setText(extraData);
        } else {
            percentLayout.setVisibility(View.GONE);
        }
        couponText.setOnClickListener(this);
        saveMoneyLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        refreshImage.setOnClickListener(this);
        hintLayout.setOnClickListener(this);

        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes WebJsBridge to page scripts under the name "nplusapp", so a page can call
        // FinishWebview.
        webView.addJavascriptInterface(new WebJsBridge(this), "nplusapp");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//是否使用预览模式加载界面
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // This overrides the LOAD_CACHE_ELSE_NETWORK mode set a few lines up, so the cache mode in
        // effect is LOAD_DEFAULT.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (targetUrl.equals(cartPageKey)) {
            // Without an SDK login the authorization panel is shown and the method returns before
            // any page opens and before the hint layout is set up. A tap re-runs initView after
            // login, which then takes the logged-in branch.
            if (!AlibcLogin.getInstance().isLogin()) {
                findViewById(R.id.ll_accredit).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_normal).setVisibility(View.GONE);
                findViewById(R.id.accredite_taobao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AlibcLogin.getInstance().isLogin()) {
                            initView();
                        } else {
                            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int i) {
                                    initView();
                                    ToastUtil.show(getApplication(), "授权成功");
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    ToastUtil.show(getApplication(), "登录失败");
                                }
                            });
                        }
                    }
                });
                return;
            } else {

                // Logged in: both panels are hidden and the cart wait (popup plus timeout timer)
                // starts before the cart page opens.
                findViewById(R.id.ll_accredit).setVisibility(View.GONE);
                findViewById(R.id.ll_normal).setVisibility(View.GONE);
                waitForCartResult();

            }
        } else {
            // The save-money button only belongs to the cart page.
            saveMoneyLayout.setVisibility(View.GONE);
        }
        // Either sentinel key opens the SDK's own page directly, with no loading cover and with a
        // refresh button.
        if (targetUrl.equals(cartPageKey) || targetUrl.equals(orderPageKey)) {
            refreshImage.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            openMyCartOrOrders(targetUrl);
        } else if (isLocalPage(targetUrl)) {
            openItemDetail();
        } else {
            // With a secondary page, that page loads behind the loading view while
            // startProgressPolling watches the progress bar; once it hides, progressHandler opens
            // targetUrl in SuperInWebViewActivity.
            if (!TextUtils.isEmpty(secondaryUrl)) {
                openAlibcPage(secondaryUrl);
                startProgressPolling();
                loadingView.setVisibility(View.VISIBLE);
                String content = getString(R.string.label_go_page, pageTitle);
                loadingView.setData(loadingHint, content, extraData);
            } else {
                openAlibcPage(targetUrl);
                refreshImage.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
        }

        // Cart: the hint bar is pinned to the bottom at 58dp and the empty view sits under the top
        // bar. Orders: the hint bar is pinned to the top at 40dp and the empty view sits under it.
        // requestHint fills the bar asynchronously.
        RelativeLayout.LayoutParams emptyViewLayoutParams = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
        RelativeLayout.LayoutParams hintLayoutLayoutParams = (RelativeLayout.LayoutParams) hintLayout.getLayoutParams();
        if (sourceUrl.equals(cartPageKey) || sourceUrl.equals(orderPageKey)) {
            if (sourceUrl.equals(cartPageKey)) {
                hintLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                emptyViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.relativelayout);
                emptyViewLayoutParams.setMargins(0, 0, 0, 0);
                hintLayoutLayoutParams.height = CommonUtils.dp2px(58.0F);
            } else {
                emptyViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.system_hint_view);
                hintLayoutLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                hintLayoutLayoutParams.height = CommonUtils.dp2px(40.0F);
            }
            requestHint();
            hintLayout.setLayoutParams(hintLayoutLayoutParams);
            emptyView.setLayoutParams(emptyViewLayoutParams);

        }


    }

    /**
     * Hides the progress bar at 100 and otherwise shows it with the current value. This visibility
     * is the signal that progressHandler polls.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    /**
     * Passed to every AlibcTrade.show call so page loads drive the same progress bar.
     */
    private WebViewClient viewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the bar again for each new navigation, so a later page load resets the
            // finished state that progressHandler waits for.
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning false lets the WebView load every navigation itself.
            return false;
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && progressBar.getVisibility() == View.GONE) {
                if (waitTimer != null) {
                    waitTimer.cancel();
                    waitTimer = null;

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("BUNDLE_URL_TITLE", getIntent().getStringExtra("BUNDLE_URL_TITLE"));
                    params.put("BUNDLE_URL", targetUrl);
                    params.put("BUNDLE_TYPE", false);
                    ActivityNavigator.start(TbOrderWebViewActivity.this, SuperInWebViewActivity.class, params);
                    finish();
                }
            }
        }
    };

    {
        popHandler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                final View popLayout = findViewById(R.id.not_shop_taobao);
                // Posting to this view delays the popup until the view can run queued work;
                // waitingPopup must already exist, which waitForCartResult ensures before sending
                // the message.
                popLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        waitingPopup.showAt(anchorLayout);
                    }
                });

            }
        };
    }

    /**
     * Incremented on the Timer thread, once per second while waiting for cart ids.
     */
    int waitCounter = 0;

    /**
     * Empty id list sent when the cart view never reports items.
     */
    String[] defaultIds = new String[0];


    /**
     * Creates the popup if needed, replaces the timer and restarts the count. Ticks run every
     * 1000ms from now; on the sixteenth tick (counter 16 > 15, about 15 seconds) the empty list is
     * requested from the timer thread. If the cart view reports ids first, the timer is cancelled
     * and those ids are requested instead.
     */
    void waitForCartResult() {
        if (waitingPopup == null) {
            waitingPopup = new ProgressPopup(this, R.string.label_shopping_waitting_text);
        }
        waitTimer.cancel();
        waitTimer = new Timer();
        waitCounter = 0;
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (++waitCounter > 15) {
                    requestCartGoods(defaultIds);
                    waitCounter = 0;
                    waitTimer.cancel();
                }
            }
        }, 0, 1000);
        popHandler.sendEmptyMessage(0);
        cartView.setShoppingCartCallback(new TBShoppingCartNewView.CartDataCallback() {
            @Override
            public void onCartData(String[] itemIdList) {
                selectedIds = itemIdList;
                waitTimer.cancel();
                requestCartGoods(selectedIds);
            }
        });
    }

    private void openItemDetail() {
        // Reads the "id" query parameter of targetUrl; with no id the page opens as a plain URL,
        // otherwise as a detail page carrying the taoke params.
        itemId = (String) CommonUtils.getUrlParams(targetUrl).get("id");
        if (TextUtils.isEmpty(itemId)) {
            openAlibcPage(targetUrl);
            return;
        }
        AlibcPage alibcPage = new AlibcDetailPage(itemId);
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTaokeParams taokeParams = buildTaokeParams();
        AlibcTrade.show(this, webView, viewClient, chromeClient, alibcPage, alibcShowParams, taokeParams, null, new
                AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                    }

                    @Override
                    public void onFailure(int i, String s) {
                        ToastUtil.show(TbOrderWebViewActivity.this, "code:" + i + ",msg:" + s);
                    }
                });
    }

    private void openAlibcPage(String url) {
        // Opens an arbitrary URL in H5 mode inside this WebView with the shared clients; SDK
        // failures are toasted with their code and message.
        AlibcPage alibcPage = new AlibcPage(url);
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTrade.show(this, webView, viewClient, chromeClient, alibcPage, alibcShowParams, null, null, new
                AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                    }

                    @Override
                    public void onFailure(int i, String s) {
                        ToastUtil.show(TbOrderWebViewActivity.this, "code:" + i + ",msg:" + s);
                    }
                });
    }

    /**
     * The url must equal one of the two keys, which initView checks before calling; SDK failures
     * here are silent.
     */
    private void openMyCartOrOrders(String url) {
        AlibcMyCartsPage cartsPage = null;
        AlibcMyOrdersPage ordersPage = null;
        if (url.equals(cartPageKey)) {
            cartsPage = new AlibcMyCartsPage();
        } else if (url.equals(orderPageKey)) {
            ordersPage = new AlibcMyOrdersPage(0, true);
        }
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTrade.show(this, webView, viewClient, chromeClient, url.equals(cartPageKey) ? cartsPage : ordersPage,
                alibcShowParams, null, null, new
                        AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                            }

                            @Override
                            public void onFailure(int i, String s) {
                            }
                        });
    }

    private AlibcTaokeParams buildTaokeParams() {
        // Uses the pid that LoginManager returns for 1 and falls back to a fixed string when it is
        // empty.
        String pid = LoginManager.getInstance().getPid(1);
        AlibcTaokeParams taokeParams = new AlibcTaokeParams();
        if (!TextUtils.isEmpty(pid)) {
            taokeParams.pid = pid;
        } else {
            taokeParams.pid = "YOUR_TAOKE_PID";
        }
        return taokeParams;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                goBackOrFinish();
                break;
            case R.id.refresh_image:
                // Reload is ignored while the wait popup is up, so the page the cart view reads
                // from is not reloaded mid-wait.
                if (waitingPopup != null && waitingPopup.isShowing()) {
                    return;
                }
                webView.reload();
                break;
            case R.id.system_hint_view:
                if (hint != null && !TextUtils.isEmpty(hint.getUrl())) {
                    PageRouter.open(TbOrderWebViewActivity.this, hint.getUrl(), "");
                }
                break;
            case R.id.close_image:
                finish();
                break;
            // Logs the event, shows the popup, then requests coupons for the ids the cart view
            // currently holds.
            case R.id.check_coupon_text:

                new ActionTracker().setEvent(AppConfig.getInstance().checkCouponEvent).send();
                if (waitingPopup == null) {
                    waitingPopup = new ProgressPopup(this, R.string.label_shopping_waitting_text);
                }
                fromCoupon = true;
                if (!waitingPopup.isShowing()) {
                    waitingPopup.showAt(anchorLayout);
                }
                selectedIds = cartView.getData();
                requestCartGoods(selectedIds);
                break;

        }
    }

    /**
     * Posts the ids as a list. Both callers create waitingPopup first, which the callbacks rely
     * on. On success the result screen opens only if the popup is still showing, so a popup
     * already dismissed with back means the result is dropped.
     */
    private void requestCartGoods(String[] itemIdList) {
        fromCoupon = false;
        ShoppingCartRequest request = new ShoppingCartRequest();
        request.setItemIdList(Arrays.asList(itemIdList));
        HttpHelp.getInstance().requestPost(this, Urls.URL_SHOPPING_CART_LIST, request, new
                HttpCallback<ResponseData<ShoppingCartCoupons<GoodsModel>>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<ShoppingCartCoupons<GoodsModel>>> fVar) {
                        waitingPopup.updateProgress(100);
                        if (waitingPopup.isShowing()) {
                            waitingPopup.dismiss();
                            ComputeShopoingCartActivity.start(TbOrderWebViewActivity.this, fVar.body().getData());
                        }

                    }

                    @Override
                    public void onError(Response<ResponseData<ShoppingCartCoupons<GoodsModel>>> fVar) {
                        waitingPopup.updateProgress(100);
                        waitingPopup.dismiss();
                        super.onError(fVar);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * With the wait popup up, it is dismissed and the activity finished; the history check below
     * still runs afterwards. Otherwise back steps through WebView history before finishing.
     */
    private void goBackOrFinish() {
        if (waitingPopup != null && waitingPopup.isShowing()) {
            waitingPopup.dismiss();
            finish();
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the SDK, stops any pending timer (it may already be null after the redirect)
        // and dismisses the popup so it does not outlive the window.
        AlibcTradeSDK.destory();
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        if (waitingPopup != null && waitingPopup.isShowing()) {
            waitingPopup.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Removes the SDK prefix plus "?urlPath=", 18 + 9 = 27 characters; for example the prefix
     * followed by "?urlPath=abc" returns "abc". Any other input comes back unchanged.
     */
    private String stripAlibcPrefix(String url) {
        final String alibcPrefix = "sdk://taobao/alibc";
        final String urlPathPrefix = "?urlPath=";
        if (url.startsWith(alibcPrefix) && url.startsWith(alibcPrefix + urlPathPrefix)) {
            return url.substring(alibcPrefix.length() + urlPathPrefix.length(), url.length());
        }
        return url;
    }

    /**
     * Schedules on the existing waitTimer, first after 500ms and then every 500ms, each tick
     * sending message 0 to progressHandler. This path never runs waitForCartResult, so the timer
     * is still the live one from field initialization.
     */
    private void startProgressPolling() {

        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                progressHandler.sendMessage(message);
            }
        }, 500, 500);
    }

    /**
     * Chooses the cart or orders hint to match sourceUrl; a response with no data leaves the bar
     * hidden.
     */
    private void requestHint() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT, new HttpCallback<ResponseData<HintMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<HintMobel>> fVar) {
                if (fVar.body().getData() == null) {
                    return;
                }
                if (fVar.body().getData().getAliCartPage() != null && sourceUrl.equals(cartPageKey)) {
                    showHint(fVar.body().getData().getAliCartPage());
                } else {
                    if (fVar.body().getData().getAliOrdersPage() != null && sourceUrl.equals(orderPageKey)) {
                        showHint(fVar.body().getData().getAliOrdersPage());
                    }
                }
            }
        });
    }

    /**
     * The arrow shows only when the hint has a URL, matching the click handler, which opens
     * nothing without one.
     */
    private void showHint(HintMobel.Hint data) {
        hint = data;
        hintLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getContent())) {
            hintText.setText(data.getContent());
        }

        if (!TextUtils.isEmpty(data.getUrl())) {
            hintArrow.setVisibility(View.VISIBLE);
        } else {
            hintArrow.setVisibility(View.GONE);
        }
        enableMarquee(hintText);
    }


    /**
     * 让TextView的走马灯效果开启
     */
    private void enableMarquee(TextView textView) {
        // Marquee scrolling needs a single line and a selected, focusable view; without
        // setSelected the text would not scroll.
        if (textView != null) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            textView.setSelected(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
        }
    }

    private boolean isLocalPage(String url) {
        return false;
    }

    /**
     * Called from page scripts; like every JavascriptInterface method, it runs on the WebView's
     * bridge thread, not the UI thread.
     */
    public class WebJsBridge {
        Context context;

        /**
         * 构造方法
         */
        private WebJsBridge(Context context) {
            this.context = context;

        }

        @JavascriptInterface
        public void FinishWebview(final int erro, String data) {
            // Error code 1 reloads the stored user info, marks the relation as built when data is
            // non-null, and saves it; any code then finishes the activity.
            if (erro == 1) {
                userInfo = LoginManager.getInstance().getUserInfo();

                if (data != null) {
                    userInfo.setBuildRelationId(true);
                }
                LoginManager.getInstance().saveUserInfo(userInfo);

            }
            finish();
        }
    }

    /**
     * Filled only by FinishWebview just before it is saved.
     */
    UserInfoModel userInfo;
}
