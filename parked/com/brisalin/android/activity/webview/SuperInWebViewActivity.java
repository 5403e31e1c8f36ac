/*
 * Shows a shopping web page inside a WebView through the Alibc trade SDK, loading either a detail
 * page by item id or a page by URL, and lays a coupon panel over pages that look like item pages.
 * initData reads the intent extras, initView binds the views, configures the WebView and calls
 * loadPage. On every page start the WebViewClient calls checkCouponPage, which records currentUrl,
 * resets notInvolved and shows or hides the panel. Tapping the one-key button posts currentUrl to
 * the coupon search, and updateCouponView stores the result and switches between the one-key
 * button and the share/buy pair, usually replacing currentUrl with the returned click URL.
 */
package com.brisalin.android.activity.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.google.gson.Gson;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.manager.LoginManager;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.goods.manager.GoodsRouteLoader;
import com.brisalin.android.activity.share.ShareActivity;
import com.brisalin.android.activity.webview.manager.WebCouponManager;
import com.brisalin.android.callback.HttpCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.utils.AuthChecker;
import com.brisalin.android.utils.JumpUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.AppConfigManager;
import com.brisalin.android.utils.LogUtils;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.SearchCoupon;
import com.brisalin.android.model.result.ResponseData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * #.name : 超级入口detailUrl
 */
public class SuperInWebViewActivity extends BaseActivity {
    private String title = null;
    private String url = null;
    /**
     * Last URL seen in onPageStarted, later replaced by the coupon click URL when a search returns
     * a status other than 1; the one-key and buy buttons open it directly.
     */
    private String currentUrl = null;
    private String itemId = null;
    /**
     * Taken from the BUNDLE_TYPE extra; it decides both the title bar style and the WebView top
     * margin, and it is reapplied on every non-coupon page.
     */
    private boolean fullScreen = false;
    private ImageView titleLeftImage = null;
    private TextView titleText = null;
    private ImageView closeImage = null;
    private ImageView refreshImage = null;
    private RelativeLayout titleView = null;
    private View titleLine = null;
    private WebView webView = null;
    private FrameLayout superInView = null;
    private RelativeLayout superInViewTop = null;
    private LinearLayout voucherView = null;
    private Button oneKeyButton = null;
    private Button shareMakeMoneyButton = null;
    private Button buyButton = null;
    /**
     * Set only by a coupon search whose response carries data, so it is null until the first such
     * search succeeds.
     */
    private SearchCoupon searchCoupon = null;
    private ProgressBar progressView = null;

    /**
     * Fixed once from the starting URL; when true the refresh icon becomes a share icon and
     * refreshPage shares instead of reloading.
     */
    private boolean isCouponUrl = false;
    /**
     * Set by a coupon result with status 1 and cleared on every page start, so it only applies to
     * the page that was searched.
     */
    private boolean notInvolved = false;

    @Override
    public void initData() {
        preInit();
        itemId = getIntent().getStringExtra("BUNDLE_ITEM_ID");
        title = getIntent().getStringExtra("BUNDLE_URL_TITLE");
        url = getIntent().getStringExtra("BUNDLE_URL");
        fullScreen = getIntent().getBooleanExtra("BUNDLE_TYPE", false);
        // initView reads isCouponUrl and fullScreen, so the extras must be read before it runs.
        if (WebCouponManager.getInstance().getUrlType(url) == 1) {
            isCouponUrl = true;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        titleLeftImage = (ImageView) findViewById(R.id.title_left_image_iv);
        titleText = (TextView) findViewById(R.id.title_middle_text);
        closeImage = (ImageView) findViewById(R.id.close_image);
        refreshImage = (ImageView) findViewById(R.id.refresh_image);
        titleView = (RelativeLayout) findViewById(R.id.title_view);
        titleLine = findViewById(R.id.title_line);
        webView = (WebView) findViewById(R.id.web_view);
        superInView = (FrameLayout) findViewById(R.id.super_in_view);
        voucherView = (LinearLayout) findViewById(R.id.voucher_view);
        oneKeyButton = (Button) findViewById(R.id.one_key_btn);
        shareMakeMoneyButton = (Button) findViewById(R.id.share_make_money_btn);
        buyButton = (Button) findViewById(R.id.buy_btn);
        progressView = (ProgressBar) findViewById(R.id.progress_view);
        superInViewTop = (RelativeLayout) findViewById(R.id.super_in_view_top);

        // The one-key button gets its listener later, in checkCouponPage, when a coupon page is
        // detected.
        shareMakeMoneyButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        titleLeftImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        refreshImage.setOnClickListener(this);

        // Requires the WebView to sit in a RelativeLayout, since updateTitleVisibility casts its
        // layout params.
        updateTitleVisibility(fullScreen);
        if (isCouponUrl) {
            refreshImage.setImageResource(R.mipmap.icon_share_black);
        }
        if (!TextUtils.isEmpty(title)) {
            // Titles longer than 10 characters are cut, e.g. a 14-character title shows its first
            // 10 characters followed by "...".
            titleText.setText(title.length() > 10 ? title.substring(0, 10) + "..." : title);
        }


        // Settings are applied before loadPage so the first load already runs with JavaScript,
        // wide viewport and file access enabled.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        //允许js自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        loadPage(url, itemId);
    }

    /**
     * A non-empty itemId wins and opens an AlibcDetailPage; otherwise the url field is checked for
     * emptiness and the url argument becomes an AlibcPage.
     */
    private void loadPage(String url, String itemId) {
        AlibcBasePage alibcBasePage;
        //判断优先加载itemId
        if (TextUtils.isEmpty(itemId)) {
            if (TextUtils.isEmpty(this.url)) {
                ToastUtil.showMessage(SuperInWebViewActivity.this, R.string.toast_webview_url_null);
                return;
            }
            LogUtils.debug("webview loadurl -> " + this.url);
            alibcBasePage = new AlibcPage(url);
            LogUtils.debug(url);
            LogUtils.debug("webUrl：" + url);
        } else {
            alibcBasePage = new AlibcDetailPage(itemId);
            LogUtils.debug("itemId打开：" + itemId);
        }
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        // Passing this activity's WebView and both clients means page events still reach
        // checkCouponPage and the progress bar while the SDK drives loading.
        AlibcTrade.show(this, webView, webViewClient, webChromeClient, alibcBasePage, alibcShowParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
            }

            @Override
            public void onFailure(int i, String s) {
                // Success is ignored; a failure only surfaces the SDK code and message in a toast.
                ToastUtil.showToast(SuperInWebViewActivity.this, "code:" + i + ",msg:" + s);
            }
        });
    }

    /**
     * 根据是否全屏调整标题栏和webview的边距
     *
     * @param fullScreen
     */
    private void updateTitleVisibility(boolean fullScreen) {
        // Full screen drops the top margin so the page runs under a transparent title bar; the
        // back arrow stays visible because it is never hidden here.
        if (fullScreen) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            webView.setLayoutParams(layoutParams);

            titleView.setBackgroundColor(Color.TRANSPARENT);
            titleLine.setBackgroundColor(Color.TRANSPARENT);
            titleText.setVisibility(View.GONE);
            closeImage.setVisibility(View.GONE);
            refreshImage.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            // Otherwise the page starts 54dp below the top, converted to pixels, leaving room for
            // the title bar.
            layoutParams.setMargins(0, CommonUtils.dp2px(this, 54), 0, 0);
            webView.setLayoutParams(layoutParams);
            closeImage.setVisibility(View.VISIBLE);
            refreshImage.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow walks the WebView history first and closes the screen only when there
            // is none left.
            case R.id.title_left_image_iv:
                goBackOrFinish();
                break;
            case R.id.close_image:
                finish();
                break;
            case R.id.one_key_btn:
                // Login is required; an item outside the campaign opens the current page URL, any
                // other case runs the coupon search.
                if (LoginManager.getInstance().checkLogin(this)) {
                    if (notInvolved) {
                        //未参与活动的商品，打开原链接
                        JumpUtils.openUrl(this, currentUrl, "");
                    } else {
                        requestCoupon();
                    }
                }
                break;
            case R.id.refresh_image:
                refreshPage();
                break;
            case R.id.share_make_money_btn: //分享赚
                // Copies the coupon status onto the goods before serialising them to JSON, so
                // ShareActivity receives both in one string.
                if(AuthChecker.getInstance().checkAuth(this)){
                    if (searchCoupon.getGoods() != null) {
                        searchCoupon.getGoods().setCouponStatus(searchCoupon.getCouponStatus());
                        ShareActivity.start(SuperInWebViewActivity.this,new Gson().toJson(searchCoupon.getGoods()));
                    } else {
                        ToastUtil.showToast(SuperInWebViewActivity.this, R.string.label_goods_details_fail);
                    }
                }

                break;
            case R.id.buy_btn:   //购买
                if (AuthChecker.getInstance().checkAuth(this)) {
                    // With no coupon result yet, or a result without goods, buying falls back to
                    // opening the current page URL.
                    if (searchCoupon != null && searchCoupon.getGoods() != null) {
                        handleGoodsBuy(searchCoupon.getGoods());
                    } else {
                        JumpUtils.openUrl(this, currentUrl, "");
                    }
                }
                break;
        }
    }

    /**
     * The route loader is called with type 1 and the item's id and shop type; shop type "C" or "B"
     * opens the returned URL through JumpUtils, while any other value, including null or empty,
     * opens it in CustomWebViewActivity titled with the item title. A failed lookup does nothing.
     */
    private void handleGoodsBuy(final GoodsModel goods) {
        GoodsRouteLoader.getInstance().loadUrl(this, 1, goods.getItemId(), goods.getShopType(), new GoodsRouteLoader.GoodsRouteListener() {
            @Override
            public void onSuccess(String url) {
                if (!TextUtils.isEmpty(goods.getShopType()) && (goods.getShopType().equals("C") || goods.getShopType().equals("B"))) {//淘宝链接(电商网页)
                    JumpUtils.openUrl(SuperInWebViewActivity.this, url, "");
                } else {
                    CustomWebViewActivity.start(SuperInWebViewActivity.this, goods.getItemTitle(), url, false, false);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * A non-coupon starting URL simply reloads. For a coupon starting URL the icon means share:
     * after login it shows loading and hands the original url, not currentUrl, and the current
     * page title to WebCouponManager.
     */
    private void refreshPage() {
        if (!isCouponUrl) {
            webView.reload();
        } else {
            if (WebCouponManager.getInstance().getUrlType(url) == 1) {
                if (LoginManager.getInstance().checkLogin(this)) {
                    showLoading(this);
                    WebCouponManager.getInstance().share(this, url, webView.getTitle());
                }
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_super_in_webview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same history-first rule as the back arrow; every other
        // key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The one-key button is disabled while a page starts and re-enabled when it finishes or
     * reports an error, so a search cannot be made mid-load.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            oneKeyButton.setEnabled(false);
            // Runs after the button is disabled, so the coupon branch of checkCouponPage can
            // enable it again at once.
            checkCouponPage(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            oneKeyButton.setEnabled(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            oneKeyButton.setEnabled(true);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returning false lets the WebView load every navigated URL itself, so each one passes
            // through onPageStarted.
            return false;
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 hides the bar; any other value shows it if hidden and sets the progress, e.g. 40
            // shows the bar at 40.
            if (newProgress == 100) {
                progressView.setVisibility(View.GONE);
            } else {
                if (progressView.getVisibility() == View.GONE) {
                    progressView.setVisibility(View.VISIBLE);
                }
                progressView.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    /**
     * A page counts as a coupon page when its URL contains any configured prefix anywhere, not
     * only at the start, and has a non-empty id, itemId or item_id parameter; e.g. a URL with a
     * matching prefix and "?id=123" qualifies. A null prefix list means no page qualifies.
     */
    private void checkCouponPage(String url) {
        currentUrl = url;

        // Cleared before the check so an earlier page's status 1 result never applies to a new
        // page.
        notInvolved = false;

        Log.d("url", url);

        List<String> mListPrefixUrl = AppConfigManager.getInstance().getPrefixUrls();
        boolean isMatchPrefix = false;
        if (mListPrefixUrl != null) {
            for (String prefix : mListPrefixUrl) {
                if (url.contains(prefix)) {
                    isMatchPrefix = true;
                    break;
                }
            }
        }

        boolean isMatchItemId = false;
        if (isMatchPrefix && (!TextUtils.isEmpty(CommonUtils.getUrlParameter(url, "id")) || !TextUtils.isEmpty(CommonUtils.getUrlParameter(url, "itemId")) || !TextUtils.isEmpty(CommonUtils.getUrlParameter(url, "item_id")))) {
            isMatchItemId = true;
        }

        //是否在白名单中 并且 itemid符合规范
        boolean isCoupon = isMatchPrefix && isMatchItemId;

        if (isCoupon) {
            // When the share/buy pair from an earlier search is still showing, only the one-key
            // button returns; otherwise the panel is shown from scratch with a fresh listener and
            // default text.
            if (superInView.getVisibility() == View.VISIBLE && voucherView.getVisibility() == View.VISIBLE) {
                oneKeyButton.setVisibility(View.VISIBLE);
                voucherView.setVisibility(View.GONE);
            } else {
                superInView.setVisibility(View.VISIBLE);
                superInViewTop.setVisibility(View.VISIBLE);
                oneKeyButton.setEnabled(true);
                oneKeyButton.setOnClickListener(this);
                oneKeyButton.setVisibility(View.VISIBLE);
                voucherView.setVisibility(View.GONE);
                oneKeyButton.setBackgroundResource(R.drawable.btn_black_gradient_round);
                oneKeyButton.setText(getString(R.string.button_one_key));
            }
        } else {
            // Non-coupon pages restore the title layout and hide the panel with the button
            // disabled and its default text reset.
            updateTitleVisibility(fullScreen);

            superInView.setVisibility(View.GONE);
            superInViewTop.setVisibility(View.GONE);
            oneKeyButton.setEnabled(false);
            oneKeyButton.setBackgroundResource(R.drawable.btn_black_gradient_round);
            oneKeyButton.setText(getString(R.string.button_one_key));
        }
    }

    /**
     * Posts currentUrl as detailUrl; the loading dialog opens in onStart and closes in onFinish.
     */
    private void requestCoupon() {
        Map<String, String> param = new HashMap<>();
        param.put("detailUrl", currentUrl);

        HttpHelp.getInstance().requestPost(this, Urls.URL_SEARCH_COUPON, param, new HttpCallback<ResponseData<SearchCoupon>>() {
            @Override
            public void onStart(Request<ResponseData<SearchCoupon>, ? extends Request> request) {
                super.onStart(request);

                showLoading(SuperInWebViewActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<SearchCoupon>> result) {
                // An empty body keeps any earlier searchCoupon and leaves the panel unchanged.
                if (result.body().getData() == null) {
                    ToastUtil.showToast(SuperInWebViewActivity.this, R.string.label_commission_fail);
                    return;
                }
                searchCoupon = result.body().getData();
                updateCouponView(result.body().getData());
            }

            @Override
            public void onError(Response<ResponseData<SearchCoupon>> result) {
                super.onError(result);

                // The toast text is derived from the exception message by
                // CommonUtils.parseErrorMessage.
                ToastUtil.showToast(SuperInWebViewActivity.this, CommonUtils.parseErrorMessage(result.getException().getMessage()));
            }

            @Override
            public void onFinish() {
                super.onFinish();

                hideLoading();
            }
        });
    }

    /**
     * Status 1 marks the item as not in the campaign and keeps currentUrl, so the next one-key tap
     * opens the page itself. Status 2 swaps currentUrl to the click URL and shows the commission
     * with a no-voucher buy label. Any other status does the same but labels buy with the coupon
     * amount when a coupon is present.
     */
    private void updateCouponView(SearchCoupon searchCoupon) {
        if (searchCoupon.getCouponStatus() == 1) {
            notInvolved = true;

            //未参与活动商品
            voucherView.setVisibility(View.GONE);
            oneKeyButton.setVisibility(View.VISIBLE);
            oneKeyButton.setText(getString(R.string.button_not_involved));
        } else if (searchCoupon.getCouponStatus() == 2) {
            currentUrl = searchCoupon.getClickUrl();

            oneKeyButton.setVisibility(View.GONE);
            voucherView.setVisibility(View.VISIBLE);
            // Commission is formatted by CommonUtils.formatMoney before being placed into the
            // share button's string resource.
            shareMakeMoneyButton.setText(getString(R.string.button_share_make_money, CommonUtils.formatMoney(searchCoupon.getCommission())));
            buyButton.setText(getString(R.string.button_no_voucher));
        } else {
            currentUrl = searchCoupon.getClickUrl();

            oneKeyButton.setVisibility(View.GONE);
            voucherView.setVisibility(View.VISIBLE);
            shareMakeMoneyButton.setText(getString(R.string.button_share_make_money, CommonUtils.formatMoney(searchCoupon.getCommission())));
            // A missing coupon object falls back to the same no-voucher label used for status 2.
            if (searchCoupon.getCoupon() != null) {
                buyButton.setText(getString(R.string.button_voucher_buy, CommonUtils.formatMoney(searchCoupon.getCoupon().getCouponMoney())));
            } else {
                buyButton.setText(getString(R.string.button_no_voucher));
            }
        }
    }
}
