/*
 * Hosts Taobao pages (a goods page, the cart or the order list) inside one WebView through the
 * Alibc trade SDK, chosen from the URL string passed in the start intent. initData splits that
 * string into target, page and loading URLs, and initViews configures the WebView, picks a loader
 * and, for cart or order list, places a hint banner fetched from the server. On the cart page, a
 * one-second Timer and a cart view callback race to post item ids, and the server result opens
 * ComputeShopoingCartActivity while the waiting popup is still up. A separate 500 ms poll on the
 * same timer field waits for page progress to finish and then hands targetUrl to
 * SuperInWebViewActivity.
 */
package com.brisalin.android.activity.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.brisalin.android.activity.account.helper.LoginManager;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.me.ComputeShopoingCartActivity;
import com.brisalin.android.activity.me.pop.ProgressPopup;
import com.brisalin.android.activity.me.view.TBShoppingCartNewView;
import com.brisalin.android.activity.webview.bridge.JsBridge;
import com.brisalin.android.activity.webview.view.LoadingView;
import com.brisalin.android.callback.HttpCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.tracking.ActionTracker;
import com.brisalin.android.tracking.AppConfig;
import com.brisalin.android.util.ActivityNavigator;
import com.brisalin.android.util.CommonUtils;
import com.brisalin.android.util.PageRouter;
import com.brisalin.android.util.ToastUtil;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.ShoppingCartCoupons;
import com.vellevan.base.model.UserInfoModel;
import com.brisalin.android.model.request.ShoppingCartRequest;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.view.EmptyView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 淘宝页面浏览
 */
public class TbWebViewActivity extends BaseActivity {
    /**
     * The first comma-separated part of rawUrl with the SDK urlPath prefix removed; either a real
     * URL or one of the two page type strings below.
     */
    private String targetUrl = null;
    /**
     * The unsplit string from BUNDLE_URL, or the cart type when the intent carries data; layout
     * and hint choices compare against this, not targetUrl.
     */
    private String rawUrl;
    private String title = null;
    private String extraData = null;
    private String goodsId = null;
    /**
     * Second comma-separated part; when non-empty it is loaded instead of targetUrl and triggers
     * the redirect poll.
     */
    private String pageUrl = null;
    /**
     * Optional third comma-separated part, handed to the loading view.
     */
    private String loadingUrl = null;
    /**
     * Sentinel strings compared with targetUrl and rawUrl to select the SDK cart or order page
     * instead of loading a URL.
     */
    private final String shoppingCarType = "taobaoShoppingCar";
    private final String orderListType = "taobaoOrderList";
    private ImageView backImage = null;
    private TextView titleText = null;
    private ImageView closeImage = null;
    private ImageView refreshImage = null;
    private WebView webView = null;
    private TextView percentText = null;
    private EmptyView emptyView = null;
    private ProgressBar progressBar = null;
    private LoadingView loadingView = null;
    private LinearLayout percentView = null;
    private RelativeLayout systemHintView = null;
    private TextView systemHintText = null;
    private ImageView arrowImage = null;
    private HintMobel.Hint hint = null;
    private RelativeLayout rootLayout;
    private RelativeLayout checkSaveMoneyView = null;
    private View checkCouponText;
    private TBShoppingCartNewView shoppingCartView;
    UserInfoModel userInfo;
    private ProgressPopup waitingDialog;
    /**
     * Shared by waitForCart (replaced with a new Timer) and startLoadingTimer (uses the current
     * one); set to null once the redirect fires, so later users check for null.
     */
    private Timer timer = new Timer();
    /**
     * Item ids last sent to the cart request, from either the cart view callback or the coupon
     * button.
     */
    private String[] selectedItemIds = null;
    private boolean couponMode = false;
    private boolean pendingRedirect = false;
    /**
     * Extras are read back in initData; url may hold up to three comma-separated parts, for
     * example "target,page,loading".
     */
    public static void start(Context context, String title, String url, String data) {
        Intent starter = new Intent(context, TbWebViewActivity.class);
        starter.putExtra("BUNDLE_URL_TITLE", title);
        starter.putExtra("BUNDLE_URL", url);
        starter.putExtra("BUNDLE_DATA", data);
        context.startActivity(starter);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_tb_webview;
    }

    @Override
    public void initData() {
        // Reads the intent; rawUrl must end up non-null because it is split and compared below.
        preInit();
        Intent startingIntent = getIntent();
        // An intent carrying data, such as a deep link, always opens the cart, ignoring any
        // extras.
        if (getIntent().getData() != null) {
            rawUrl = "taobaoShoppingCar";
            title = "猜你想买";
        } else {
            rawUrl = startingIntent.getStringExtra("BUNDLE_URL");
            title = getIntent().getStringExtra("BUNDLE_URL_TITLE");
            extraData = getIntent().getStringExtra("BUNDLE_DATA");
        }
        // Example: "A,B,C" gives targetUrl = A with prefix removed, pageUrl = B, loadingUrl = C;
        // "A,B" leaves loadingUrl null.
        if (rawUrl.contains(",")) {
            String[] urls = rawUrl.split(",");
            targetUrl = removeSubString(urls[0]);
            pageUrl = urls[1];
            if (urls.length > 2) {
                loadingUrl = urls[2];
            }
        } else {
            targetUrl = removeSubString(rawUrl);
        }
        CookieManager.getInstance().getCookie(targetUrl);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initViews() {
        backImage = findViewById(R.id.back_image);
        titleText = findViewById(R.id.title_text);
        webView = findViewById(R.id.web_view);
        percentText = findViewById(R.id.max_percent);
        closeImage = findViewById(R.id.close_image);
        refreshImage = findViewById(R.id.refresh_image);
        progressBar = findViewById(R.id.progress_view);
        loadingView = findViewById(R.id.loading_view);
        percentView = findViewById(R.id.percent_view);
        systemHintView = findViewById(R.id.system_hint_view);
        systemHintText = findViewById(R.id.system_hint_tv);
        arrowImage = findViewById(R.id.arrow_iv);
        checkSaveMoneyView = findViewById(R.id.check_save_money);
        checkCouponText = findViewById(R.id.check_coupon_text);
        shoppingCartView = findViewById(R.id.wb_shopping_car);
        rootLayout = findViewById(R.id.relativelayout);
        emptyView = findViewById(R.id.empty_view);
        emptyView.init();

        // Without extraData the percent strip is hidden entirely rather than showing an empty
        // label.
        titleText.setText(title);
        if (!TextUtils.isEmpty(extraData)) {
            percentText.setText(extraData);
        } else {
            percentView.setVisibility(View.GONE);
        }
        checkCouponText.setOnClickListener(this);
        checkSaveMoneyView.setOnClickListener(this);
        backImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        refreshImage.setOnClickListener(this);
        systemHintView.setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts can call JsBridge methods through the global object named nplusapp.
        webView.addJavascriptInterface(new JsBridge(this), "nplusapp");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Overrides the cache mode set a few lines above, so pages load with the default cache
        // policy.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // The cart needs a Taobao login; without one an authorize panel is shown and the method
        // returns early, skipping page loading and hint layout below.
        if (targetUrl.equals(shoppingCarType)) {// 购物车
            if (!AlibcLogin.getInstance().isLogin()) {
                findViewById(R.id.ll_accredit).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_normal).setVisibility(View.GONE);
                findViewById(R.id.accredite_taobao).setOnClickListener(v -> {
                    // The user may have logged in elsewhere since the panel appeared, so the login
                    // state is checked again before showing the login screen.
                    if (AlibcLogin.getInstance().isLogin()) {
                        findViewById(R.id.ll_accredit).setVisibility(View.GONE);
                        loadCartOrOrderPage(targetUrl);
                        waitForCart();
                    } else {
                        AlibcLogin.getInstance()
                                .showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int code) {
                                        findViewById(R.id.ll_accredit).setVisibility(View.GONE);
                                        loadCartOrOrderPage(targetUrl);
                                        waitForCart();
                                        ToastUtil.show(TbWebViewActivity.this, "授权成功");
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastUtil.show(TbWebViewActivity.this, "登录失败");
                                    }
                                });
                    }
                });
                return;
            } else {
                findViewById(R.id.ll_accredit).setVisibility(View.GONE);
                findViewById(R.id.ll_normal).setVisibility(View.GONE);
                // Starts the waiting popup and the fallback timer before the cart page itself is
                // loaded further down.
                waitForCart();
                new ActionTracker().event(AppConfig.getInstance().cartPageEvent)
                        .track();
            }

        } else {
            checkSaveMoneyView.setVisibility(View.GONE);
        }
        // Cart and order list load SDK pages and allow manual refresh; other URLs load as plain
        // pages.
        if (targetUrl.equals(shoppingCarType) || targetUrl.equals(orderListType)) {// 购物车
            refreshImage.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            loadCartOrOrderPage(targetUrl);
        } else {
            if (isCustomUrl(targetUrl)) {// 商品(系统自定义地址)
                loadTaobaoDetail();
            } else {// 商品
                // With a separate page URL, that page is shown under a loading view while
                // startLoadingTimer waits to redirect to SuperInWebViewActivity.
                if (!TextUtils.isEmpty(pageUrl)) {
                    loadTaobaoPage(pageUrl);
                    startLoadingTimer();
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.setup(loadingUrl, getString(R.string.label_go_page, title), extraData);
                } else {
                    loadTaobaoPage(targetUrl);
                    refreshImage.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                }
            }
        }

        RelativeLayout.LayoutParams emptyViewLayoutParams = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
        // This local shadows the field of the same name; the field is reached through
        // this.systemHintView.
        RelativeLayout.LayoutParams systemHintView = (RelativeLayout.LayoutParams) this.systemHintView.getLayoutParams();
        // Cart puts the 58 dp hint banner at the bottom; order list puts a 40 dp banner at the top
        // and stacks the empty view under it.
        if (rawUrl.equals(shoppingCarType) || rawUrl.equals(orderListType)) {// 购物车
            if (rawUrl.equals(shoppingCarType)) {
                systemHintView.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                emptyViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.relativelayout);
                emptyViewLayoutParams.setMargins(0, 0, 0, 0);
                systemHintView.height = CommonUtils.dp2px(58f);
            } else {
                emptyViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.system_hint_view);
                systemHintView.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                systemHintView.height = CommonUtils.dp2px(40f);
            }
            requestHint();
            this.systemHintView.setLayoutParams(systemHintView);
            emptyView.setLayoutParams(emptyViewLayoutParams);
        }
    }

    /**
     * Counts one-second ticks of the cart fallback timer; reset to zero when the fallback fires.
     */
    int retryCount = 0;
    /**
     * Starts as an empty array and is what the fallback timer posts when the cart view never
     * reports ids.
     */
    String[] cachedItemIds = new String[0];

    /**
     * Shows the waiting popup and waits for cart ids: the cart view callback posts the real ids at
     * once, otherwise after about 15 seconds the timer posts cachedItemIds.
     */
    void waitForCart() {
        if (waitingDialog == null) {
            waitingDialog = new ProgressPopup(this, R.string.label_shopping_waitting_text);
        }
        // Any earlier timer, including the redirect poll, is cancelled so only one cart wait runs
        // at a time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // Ticks run at 0, 1000 … 15000 ms; the 16th tick makes retryCount 16, which passes
                // the check, so the fallback fires after about 15 seconds, on the timer's thread.
                if (++retryCount > 15) {
                    requestShoppingCart(cachedItemIds);
                    retryCount = 0;
                    timer.cancel();

                }
            }
        }, 0, 1000);
        // The popup is shown through a Handler because this runs from initViews or a login
        // callback and the popup needs the view tree.
        popupHandler.sendEmptyMessage(0);

        shoppingCartView.setShoppingCartCallback(new TBShoppingCartNewView.CartDataCallback() {
            @Override
            public void onCartData(String[] itemIds) {
                selectedItemIds = itemIds;
                timer.cancel();
                requestShoppingCart(selectedItemIds);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Posting to a view in the layout delays showAt until that view's message queue runs,
            // after the current layout pass.
            findViewById(R.id.not_shop_taobao).post(new Runnable() {
                @Override
                public void run() {
                    waitingDialog.showAt(rootLayout);
                }
            });

        }
    };

    /**
     * Polls every 500 ms, first after 500 ms, on the timer field created at construction; the
     * handler does the real check on the main thread.
     */
    private void startLoadingTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                redirectHandler.sendMessage(message);
            }
        }, 500, 500);
    }

    @SuppressLint("HandlerLeak")
    private Handler redirectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // progressBar is hidden by chromeClient only at 100 percent, so this waits for
                    // the page load to finish; nulling timer makes any queued messages do nothing.
                    if (progressBar.getVisibility() == View.GONE && timer != null) {
                        timer.cancel();
                        timer = null;
                        HashMap<String, Object> bundle = new HashMap<>();
                        bundle.put("BUNDLE_URL_TITLE", getIntent().getStringExtra("BUNDLE_URL_TITLE"));
                        bundle.put("BUNDLE_URL", targetUrl);
                        // BUNDLE_TYPE false is passed on unchanged to SuperInWebViewActivity.
                        bundle.put("BUNDLE_TYPE", false);
                        ActivityNavigator.start(TbWebViewActivity.this, SuperInWebViewActivity.class, bundle);
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Returns false for every URL, so initViews never takes the loadTaobaoDetail branch.
     */
    private boolean isCustomUrl(String url) {
        return false;
    }

    private void loadTaobaoDetail() {
        // Reads the id query parameter; without one the URL is loaded as a plain page instead of a
        // detail page.
        Map params = CommonUtils.parseUrlParams(targetUrl);
        goodsId = (String) params.get("id");
        if (TextUtils.isEmpty(goodsId)) {
            loadTaobaoPage(targetUrl);
        } else {
            AlibcDetailPage detailPage = new AlibcDetailPage(goodsId);
            AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
            // Detail pages carry taoke parameters, unlike plain pages and cart or order pages,
            // which pass null.
            AlibcTrade.show(this, webView, webViewClient, chromeClient, detailPage, showParams, buildTaokeParams(), null, new AlibcTradeCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.show(TbWebViewActivity.this, "code:" + code + ",msg:" + msg);
                }

                @Override
                public void onTradeSuccess(AlibcTradeResult tradeResult) {
                }
            });
        }
    }

    private void loadTaobaoPage(String url) {
        AlibcPage basePage = new AlibcPage(url);
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTrade.show(this, webView, webViewClient, chromeClient, basePage, showParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(TbWebViewActivity.this, "code:" + code + ",msg:" + msg);
            }

            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
            }
        });
    }

    /**
     * Callers pass one of the two type strings; the order list opens on its first tab, index 0.
     */
    private void loadCartOrOrderPage(String url) {
        AlibcMyCartsPage cartPage = null;
        AlibcMyOrdersPage orderPage = null;
        if (url.equals(shoppingCarType)) {
            cartPage = new AlibcMyCartsPage();
        } else if (url.equals(orderListType)) {
            orderPage = new AlibcMyOrdersPage(0, true);
        }
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTrade.show(this, webView, webViewClient, chromeClient,
                url.equals(shoppingCarType) ? cartPage : orderPage, showParams,
                null, null, new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
            }
        });
    }

    private AlibcTaokeParams buildTaokeParams() {
        // Takes the user's pid of type 1 from LoginManager and uses a fixed literal pid when that
        // is empty.
        String pid = LoginManager.getInstance().getPid(1);
        AlibcTaokeParams taokeParams = new AlibcTaokeParams();
        if (!TextUtils.isEmpty(pid)) {
            taokeParams.pid = pid;
        } else {
            taokeParams.pid = "YOUR_TAOKE_PID";
        }
        return taokeParams;
    }

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Hiding the bar at 100 is the signal redirectHandler polls for.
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

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the bar again for each new page so a later redirect poll does not see a stale
            // finished state.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                goBackOrFinish();
                break;
            case R.id.check_coupon_text:
                new ActionTracker().event(AppConfig.getInstance().checkCouponEvent)
                        .track();
                // The popup may not exist yet if waitForCart never ran, for example on the order
                // list.
                if (waitingDialog == null) {
                    waitingDialog = new ProgressPopup(this, R.string.label_shopping_waitting_text);
                }
                couponMode = true;
                waitingDialog.showAt(rootLayout);
                // Takes the ids the cart view currently holds instead of waiting for its callback.
                selectedItemIds = shoppingCartView.getData();
                requestShoppingCart(selectedItemIds);

                break;
            case R.id.close_image:
                finish();
                break;
            case R.id.refresh_image:
                // Reload is blocked while the waiting popup is up so the cart page is not reset
                // during a cart request.
                if (waitingDialog == null || !waitingDialog.isShowing()) {
                    webView.reload();
                }
                break;
            case R.id.system_hint_view:
                // The banner only routes when the fetched hint has a URL, matching when the arrow
                // is shown.
                if (hint != null && !TextUtils.isEmpty(hint.getUrl())) {
                    PageRouter.route(this, hint.getUrl(), "");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Needs waitingDialog to exist already; waitForCart or the coupon click creates it.
     */
    private void requestShoppingCart(String[] selectedItemIds) {
        couponMode = false;
        ShoppingCartRequest request = new ShoppingCartRequest();
        request.setItemIdList(Arrays.asList(selectedItemIds));
        HttpHelp.getInstance().requestPost(this, Urls.URL_SHOPPING_CART_LIST, request, new HttpCallback<ResponseData<ShoppingCartCoupons<GoodsModel>>>() {

            @Override
            public void onSuccess(Response<ResponseData<ShoppingCartCoupons<GoodsModel>>> responseInfo) {
                waitingDialog.setProgress(100);
                // Navigation happens only if the popup is still showing; after back dismissed it,
                // the result is dropped.
                if (waitingDialog.isShowing()) {
                    waitingDialog.dismiss();

                    ComputeShopoingCartActivity.start(TbWebViewActivity.this, responseInfo
                            .body().getData());
                    finish();
                }
            }

            @Override
            public void onError(Response<ResponseData<ShoppingCartCoupons<GoodsModel>>> response) {
                // Errors close the popup and stay on this page, then the base callback handles the
                // response.
                waitingDialog.setProgress(100);
                waitingDialog.dismiss();
                super.onError(response);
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

    private void goBackOrFinish() {
        // Dismissing the popup and calling finish() does not return, so the WebView history check
        // below still runs.
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            finish();
        }
        if (webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Shuts down the trade SDK and stops any running timer so no tick or redirect fires after
        // destruction.
        AlibcTradeSDK.destory();
        if (timer != null) {
            timer.cancel();
        }
        // Dismissing here keeps the popup window from staying attached to a destroyed activity.
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Only the longer urlPath form of the SDK prefix is stripped: its 27 characters are dropped
     * and the rest returned; the short prefix alone leaves the URL unchanged.
     */
    private String removeSubString(String url) {
        String subString = "sdk://taobao/alibc";
        if (url.startsWith(subString)) {
            subString = "sdk://taobao/alibc?urlPath=";
            if (url.startsWith(subString)) {
                url = url.substring(subString.length(), url.length());
            }
        }
        return url;
    }

    private void requestHint() {
        // Fetches banner text for both pages and shows only the one matching rawUrl; null data
        // leaves the banner hidden.
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT, new HttpCallback<ResponseData<HintMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<HintMobel>> responseInfo) {
                if (responseInfo.body().getData() == null) {
                    return;
                }
                if (responseInfo.body().getData().getAliCartPage() != null && rawUrl.equals(shoppingCarType)) {
                    showHint(responseInfo.body().getData().getAliCartPage());
                } else if (responseInfo.body().getData().getAliOrdersPage() != null
                        && rawUrl.equals(orderListType)) {
                    showHint(responseInfo.body().getData().getAliOrdersPage());
                }
            }
        });
    }

    private void showHint(HintMobel.Hint hint) {
        // Keeps the hint so a banner click can route to its URL.
        this.hint = hint;
        systemHintView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(hint.getContent())) {
            systemHintText.setText(hint.getContent());
        }
        if (!TextUtils.isEmpty(hint.getUrl())) {
            arrowImage.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setVisibility(View.GONE);
        }
        // Content longer than the banner width then scrolls instead of wrapping.
        marqueeText(systemHintText);
    }

    /**
     * 文本过长时滚动显示
     */
    private void marqueeText(TextView textView) {
        if (textView != null) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            // Selection and focus are what start a single-line marquee scrolling.
            textView.setSelected(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
        }
    }

    /**
     * Script-callable methods that print the strings they receive to standard output.
     */
    public final class HtmlSourceBridge {
        @JavascriptInterface
        public void showSource(String html) {
            System.out.println("1234html=" + html);
        }

        @JavascriptInterface
        public void showDescription(String str) {
            System.out.println("====>html=" + str);
        }
    }
}
