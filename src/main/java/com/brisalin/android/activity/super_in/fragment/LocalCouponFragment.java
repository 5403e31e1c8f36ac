/*
 * Lazily loaded fragment that shows a web page in an AgentWeb view, topped by a strip of banner
 * entries fetched from the navigation endpoint. init reads the page URL from the arguments, and
 * onLazyLoad builds the web view, adapter and listeners, then requests the banners. Until that
 * first lazy load, agentWeb and myBridgeWebView stay null. Scrolling the bridge web view moves the
 * banner strip and the back button together, and the back button is shown only while the web view
 * can go back. Each time the loaded fragment becomes visible, it nudges the web view by one pixel
 * and reloads the page if more than twenty minutes have passed since the last timed load.
 */
package com.brisalin.android.activity.super_in.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLazyFragment;
import com.brisalin.android.activity.super_in.adpater.ImageViewListAdapter;
import com.brisalin.android.activity.webview.help.LoadUrlHelp;
import com.brisalin.android.activity.webview.inter.AndroidInterface;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.view.MyBridgeWebView;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.utils.WebViewHoleUtil;

import java.util.HashMap;
import java.util.List;

public class LocalCouponFragment extends BaseLazyFragment {

    private ImageView backIv;
    private ProgressBar progressBar;

    private CustomRecyclerView customRecyclerView;
    private ImageViewListAdapter imageViewListAdapter;

    private MyBridgeWebView myBridgeWebView;
    private ImageView refreshIv;
    /**
     * Package-private so that BackClickListener and RefreshClickListener can reach it; null until
     * onLazyLoad runs loadWebview.
     */
    AgentWeb agentWeb;
    /**
     * Set by reloadUrl so that the next onPageFinished clears the history once, making the
     * reloaded page the new root.
     */
    private boolean isNeedRefreshWebview = false;
    /**
     * Counts visible events after loading: value 1 marks the first one, which triggers the
     * location permission check, and its parity picks the nudge direction.
     */
    private int addYcount = 1;
    /**
     * The banner strip's own params, kept so the scroll listener can move its top margin without
     * fetching them again.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Zero means not loaded yet, so checkNeedRefresh does nothing; otherwise it holds the start of
     * the twenty-minute refresh window.
     */
    private long lastTime = 0;
    /**
     * Stores the URL under BUNDLE_URL, where both init and reloadUrl read it back.
     */
    public static LocalCouponFragment getInstance(String url) {
        LocalCouponFragment fragment = new LocalCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_URL", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    String url;

    @Override
    public void init() {
        url = getArguments().getString("BUNDLE_URL");
    }

    @Override
    public void initView() {

        backIv = (ImageView) findViewById(R.id.back_iv);
        progressBar = (ProgressBar) findViewById(R.id.progress_view);
        customRecyclerView = (CustomRecyclerView) findViewById(R.id.custom_recyclerview);
        refreshIv = (ImageView) findViewById(R.id.refresh_iv);
        // The cast requires the strip's parent in fragment_local_coupon to be a LinearLayout.
        layoutParams = (LinearLayout.LayoutParams) customRecyclerView.getLayoutParams();
    }

    /**
     * Wraps a fresh MyBridgeWebView in AgentWeb inside ll_web, with this fragment's own clients,
     * and loads the URL after passing it through LoadUrlHelp.initUrl(true, url).
     */
    private void loadWebview(String url) {
        myBridgeWebView = new MyBridgeWebView(getActivity());
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .closeIndicator()//关闭默认进度条
                .setWebViewClient(new MyWebViewClient())
                .setWebChromeClient(new MyWebChromeClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//直接打开其他页面
                .interceptUnkownUrl() //拦截未知url
                .setWebView(myBridgeWebView)
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(LoadUrlHelp.getInstance().initUrl(true, url));//WebView载入该url地址的页面并显示

        // Registers AndroidInterface on the created holder so that page scripts can reach it under
        // the name nplusapp.
        agentWeb.getJsInterfaceHolder().addJavaObject("nplusapp", new AndroidInterface(agentWeb, getActivity()));

        WebView webView = agentWeb.getWebCreator().getWebView();
        WebSettings webSettings = webView.getSettings();
        // Lets pages request location; every request still passes through
        // MyWebChromeClient.onGeolocationPermissionsShowPrompt.
        webSettings.setGeolocationEnabled(true);//定位
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        WebViewHoleUtil.removeWebViewNativeHole(webView);
    }


    /**
     * Matches when scheme and host are equal ignoring case and the ports are equal. Uri.getPort
     * gives -1 for an omitted port, so the same host with an added explicit port does not match. A
     * null URL or origin never matches.
     */
    private boolean isPageOrigin(String origin) {
        if (url == null || origin == null) {
            return false;
        }
        Uri pageUri = Uri.parse(url);
        Uri originUri = Uri.parse(origin);
        return pageUri.getHost() != null && pageUri.getHost().equalsIgnoreCase(originUri.getHost())
                && pageUri.getScheme() != null && pageUri.getScheme().equalsIgnoreCase(originUri.getScheme())
                && pageUri.getPort() == originUri.getPort();
    }

    /**
     * Does nothing before the lazy load. Otherwise it re-reads the argument URL and loads it with
     * the extra "2028" value passed to initUrl, and the flag makes onPageFinished drop the old
     * history.
     */
    public void reloadUrl() {
        if (agentWeb != null) {
            isNeedRefreshWebview = true;
            url = getArguments().getString("BUNDLE_URL");
            agentWeb.getWebCreator().getWebView().loadUrl(LoadUrlHelp.getInstance().initUrl(true, url, "2028"));
        }
    }

    /**
     * Requests navigation entries of type 15. A non-empty list shows the strip, hands its 93dp
     * height to the web view and places the back button 12dp below it.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "15");
        HttpHelp.getInstance().requestGet(getActivity(), Urls.URL_NAVIGATION, map, new JsonCallback<ResponseData<ListData<BannerModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<BannerModel>>> response) {
                // Assumes the body, its data and the list are all non-null.
                if (response.body().getData().getList().size() > 0) {
                    customRecyclerView.setVisibility(View.VISIBLE);
                    // The raw List cast lets the BannerModel list pass where List<BaseModel> is
                    // expected.
                    customRecyclerView.setListAdapter(imageViewListAdapter, (List<BaseModel>) (List) response.body().getData().getList());
                    int imageTotalHeight = CommonUtil.dip2px(93);
                    myBridgeWebView.setViewHeight(imageTotalHeight);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backIv.getLayoutParams();
                    // This local variable shadows the field and holds the back button's
                    // FrameLayout params, changed in place.
                    layoutParams.topMargin = imageTotalHeight + CommonUtil.dip2px(12);
                } else {
                    // An empty list only hides the strip; the web view height and back button
                    // margin stay as they were.
                    customRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<BannerModel>>> response) {
                super.onError(response);
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
            }
        });
    }


    /**
     * Ignored until onLazyLoad has run. After that, only visible events trigger the permission
     * check, the nudge and the refresh check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isLazyLoaded) {
            return;
        }
        // Runs only on the first visible event after loading, because addYcount is still 1 until
        // the nudge below increments it.
        if (isVisibleToUser && addYcount == 1) {
            PermissionUtils.getInstance().checkPermission(getActivity(), PermissionUtils.PermissionEnum.LOCATION, null);
        }
        if (isVisibleToUser) {
            if (myBridgeWebView != null) {
                // Example: addYcount 1 is odd, so it scrolls by -1 and becomes 2; the next show
                // scrolls by +1 and it becomes 3, so the nudges cancel out in pairs.
                myBridgeWebView.scrollBy(0, addYcount % 2 == 0 ? 1 : -1);
                addYcount++;
            }
        }
        if (isVisibleToUser) {
            checkNeedRefresh();
        }
    }

    /**
     * loadWebview runs first because the banner callback and the scroll listener below both use
     * myBridgeWebView, and the adapter is created before getData hands it to the strip.
     */
    @Override
    protected void onLazyLoad() {
        loadWebview(url);
        imageViewListAdapter = new ImageViewListAdapter(getActivity());
        getData();
        // Entries with forceLogin 1 open only for a logged-in user and otherwise do nothing. The
        // click event is logged either way.
        imageViewListAdapter.setOnItemClickListener(i -> {
            BannerModel itemData = imageViewListAdapter.getItem(i);
            if (itemData == null) {
                return;
            }
            if (itemData.getForceLogin() == 1) {
                AccountUtil accountUtil = AccountUtil.getInstance();
                if (accountUtil.isLogin(getActivity())) {
                    TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(getActivity(), itemData.getUrl(),  itemData.getTitle(), itemData.getHandleType());
                }

            } else {
                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(getActivity(), itemData.getUrl(),  itemData.getTitle(), itemData.getHandleType());
            }
            // The location is 1-based, so the first entry logs "1".
            new DotLog().setEventName("click_superentry_local_preferences_topentrance").add("location", (i + 1) + "").add("title", itemData.getTitle()).commit();
        });

        backIv.setOnClickListener(new BackClickListener(this));
        // The same offset from MyBridgeWebView becomes the strip's top margin and the back
        // button's Y translation, so both move with the page.
        myBridgeWebView.setOnScrollChanged(dy -> {
            layoutParams.topMargin = dy;
            customRecyclerView.setLayoutParams(layoutParams);
            backIv.setTranslationY(dy);
        });

        refreshIv.setOnClickListener(new RefreshClickListener(this));
        // Starts the refresh window; before this, lastTime is 0 and no timed reload can happen.
        lastTime = System.currentTimeMillis();
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Clearing here makes canGoBack below report false after a reload, so the back button
            // hides.
            if (isNeedRefreshWebview) {
                isNeedRefreshWebview = false;
                agentWeb.getWebCreator().getWebView().clearHistory();
            }
            if (view.canGoBack()) {
                backIv.setVisibility(View.VISIBLE);
            } else {
                backIv.setVisibility(View.GONE);
            }
        }
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressBar == null) {
                return;
            }
            // The bar is shown while loading and hidden once progress reaches 100.
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // only the opened page's own origin may ask, and the user decides
            if (!isPageOrigin(origin)) {
                // The third argument, false, keeps WebView from remembering the decision, so later
                // requests are decided again.
                callback.invoke(origin, false, false);
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage("是否允许 " + origin + " 获取您的位置信息？")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

    }

    /**
     * The limit is 1000 * 60 * 20 = 1,200,000 ms. Example: shown 25 minutes after loading, the
     * difference of 1,500,000 ms exceeds it, so the page reloads and the window restarts. Shown at
     * 19 minutes, nothing happens.
     */
    public void checkNeedRefresh() {
        long currentTime = System.currentTimeMillis();
        if (lastTime != 0 && currentTime - lastTime > 1000 * 60 * 20) {
            reloadUrl();
            lastTime = currentTime;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_local_coupon;
    }
}
