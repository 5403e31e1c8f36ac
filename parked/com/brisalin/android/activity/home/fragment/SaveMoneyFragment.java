/*
 * Builds and refreshes a shopping home screen: a top banner carousel, a middle banner, a floating
 * bubble, a red-packet icon, an icon grid, promotion and flash-sale areas, and a ViewPager of
 * category tabs under a collapsing app bar. A refresh goes from onRefresh to getCategory, which
 * uses cached or fetched categories, then to initTabs (built once), then to getNavigation, whose
 * response bindData spreads over the views. Greenrobot EventBus is registered in init and
 * unregistered in onDestroy. LiveEventBus observers drive the guide bar, which changes only
 * through mHandler messages. The app bar offset decides when swipe-to-refresh works, when the
 * to-top button and the pinned tab colour show, and how the bubble slides.
 */
package com.brisalin.android.activity.home.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.core.text.HtmlCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.home.adapter.HomeDetailAdapter;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.activity.home.popup.PopupManage;
import com.brisalin.android.activity.home.view.ActivityAreaView;
import com.brisalin.android.activity.home.view.GuideView;
import com.brisalin.android.activity.home.view.HomeHintView;
import com.brisalin.android.activity.home.view.NewHomeNewAreaView;
import com.brisalin.android.activity.home.view.NewHomeSpikeView;
import com.brisalin.android.activity.message.NewsActivity;
import com.brisalin.android.activity.search.SearchHistoryActivity;
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.callback.CanRefreshFragment;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.model.GuideModle;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.HomeNewAreaModel;
import com.brisalin.android.model.IconModuleTotalModel;
import com.brisalin.android.model.MidBannerModel;
import com.brisalin.android.model.MsgNumModel;
import com.brisalin.android.model.NavigationBarModel;
import com.brisalin.android.model.NavigationModel;
import com.brisalin.android.model.NavigationModuleModel;
import com.brisalin.android.model.NavigationModuleSortModel;
import com.brisalin.android.model.event.ConfigRequestCompleteEvent;
import com.brisalin.android.model.event.LoginStatusEvent;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityJumpUtil;
import com.brisalin.android.utils.AppConfigHolder;
import com.brisalin.android.utils.ClickGuard;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.HomeScrollUtil;
import com.brisalin.android.utils.LogUtil;
import com.brisalin.android.utils.SchemeJumpUtil;
import com.brisalin.android.utils.StatusBarUtil;
import com.brisalin.android.utils.ToastUtils;
import com.brisalin.android.utils.alibc.AlibcNavigator;
import com.brisalin.android.view.HomeIconsPage;
import com.brisalin.android.view.MyEmptyView;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 赚钱 首页
 */
public class SaveMoneyFragment extends BaseFragment {
    /**
     * Guards the banner setup: the first initBanner call configures and starts the carousel, and
     * every later call only passes new images to update.
     */
    private boolean isInitBanner = false;

    /**
     * Set to true only when a hint response carries an index, and nothing here resets it;
     * hideLoginOrRegiterView needs it before it shows the hint view again.
     */
    private boolean isHomeHint = false;
    private TabLayout tabLayout;
    /**
     * Created once in initTabs over the child fragment manager; it is not rebuilt on later
     * refreshes.
     */
    private MyFragmentPagerAdapter samplePagerAdapter;

    /**
     * Shows the carousel position as "current/total", written by the banner page-change listener.
     */
    private TextView tvBannerIndex;

    private ViewPager viewPager;
    private AppBarLayout appbarLayout;
    private Banner banner;
    private TextView hintInputSearchTv;
    private ImageView searchTopMessage, searchTopRedPacketIv;
    private NewHomeNewAreaView homeNewAreaView;
    private ImageView ivNewUserTaskReward;
    private HomeIconsPage homeIconsPage;
    private ActivityAreaView activityAreaView;
    private NewHomeSpikeView newHomeSpikeView;
    private MyEmptyView empty;

    /**
     * Last model passed to bindData, and null until the first successful navigation response;
     * onClick reads it for the red-packet and task-banner jumps.
     */
    private NavigationModel navigationModel;
    private HomeHintView homeHintView;
    /**
     * Only assigned when the response index is non-null, so hideLoginOrRegiterView can call
     * getIndex() on it without a check.
     */
    private HintMobel hintMobel;

    private FrameLayout loginOrRegiterView;
    private TextView loginOrRegiterTv;

    /**
     * Floating bubble that setBubble(boolean) slides sideways; its image and click target come
     * from bubbleBannerModel.
     */
    private ImageView bubbleIv;

    private ImageView ivToTop;

    private ImageView midBannerIv;

    /**
     * First entry of the navigation ad resources, kept so a bubble click knows its URL, title and
     * login rule.
     */
    private BannerModel bubbleBannerModel;
    /**
     * Set by initMidBanner and possibly null; the middle-banner click listener reads it directly.
     */
    private MidBannerModel midBannerModel;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stays null until initTabs builds it, and its non-null value is what stops initTabs from
     * building the tabs a second time; refreshItemFragment and onToTop index into it.
     */
    private ArrayList<Fragment> fragments;

    private View searchWhiteBgView;

    /**
     * 1 when the app bar is scrolled through its whole range (tabs pinned), 0 otherwise; the
     * shared scroll listener uses it to decide whether it drives the bubble.
     */
    private int mCurrentState;
    /**
     * Current ViewPager page, 0 until the user changes tabs; it picks which child gets refresh and
     * to-top calls.
     */
    private int mCurrentFragmentPosition;
    View searchCT;
    /**
     * Set to true by onConfigRequestCompleteEvent and not cleared anywhere here; it filters the
     * icon modules and is passed to the icon grid.
     */
    private boolean isInExamineState;

    /**
     * Previous app bar offset, recorded only while the bubble is visible; an offset equal to it
     * means the bar stopped moving between callbacks.
     */
    private int lastAppBarOffset = 0;
    //是否是被气泡覆盖
    private boolean isBubbleHide;
    /**
     * Set by the swipe gesture and consumed by onRefreshAll, which then delays the child refresh
     * by 1000 ms and clears it.
     */
    private boolean isPullDownRefresh = false;
    //首页 token 请求时间记录
    private long lastHomeHintRequestTime = 0;
    /**
     * Throttle stamp for msgRequest, following the same 30-second rule as the hint timestamp.
     */
    public long lastUnReadMessageRequestTime = 0;
    /**
     * Spacer whose height upUIBar sets to the status bar height.
     */
    private View barLine;
    /**
     * Spacer that toMeasureLine sizes to the measured toolbar height.
     */
    private View homeBannerLine;
    /**
     * The four guide-bar texts, shown, hidden and realigned only through mHandler messages;
     * guideTv4 is the action button.
     */
    private AppCompatTextView guideTv1;
    private AppCompatTextView guideTv2;
    private AppCompatTextView guideTv3;
    private AppCompatTextView guideTv4;
    /**
     * Stamped by onRefresh; onHiddenChanged skips a refresh when the fragment is shown again
     * within 1000 ms of it.
     */
    long onHiddenChangedTime;
    /**
     * Remembers whether the last guide config asked to hide the bar, so the
     * LIVE_UPUI_GUIDE_HOME_STATUS event can apply the same choice again.
     */
    boolean isNeedGoneGuideBar = false;
    /**
     * Value from the "version" LiveEventBus channel, -1 when it is null or not yet received; it is
     * passed to the scroll pause helper.
     */
    int version = -1;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Codes
     * 0x01 and 0x05 only re-size the spacers; 0x02 hides the button and realigns two texts; 0x03
     * hides all four texts; 0x04 shows all four. Both 0x03 and 0x04 end with upUIBar, because the
     * bar height has changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x01) {
                upUIBar();
            } else if (msg.what == 0x02) {
                // With the button gone, guideTv3 moves to the right and guideTv2 to the centre so
                // the three remaining texts fill the row; this overrides the LEFT gravity set in
                // toRealRequestGuideConfig.
                guideTv4.setVisibility(View.GONE);
                guideTv3.setGravity(Gravity.RIGHT);
                guideTv2.setGravity(Gravity.CENTER_HORIZONTAL);
            } else if (msg.what == 0x03) {
                guideTv1.setVisibility(View.GONE);
                guideTv2.setVisibility(View.GONE);
                guideTv3.setVisibility(View.GONE);
                guideTv4.setVisibility(View.GONE);
                // Debug output of the four measured heights after hiding, before the spacers are
                // sized again.
                LogUtil.debug("guideTv4  " + new StringBuffer()
                        .append(guideTv1.getMeasuredHeight() + " \n")
                        .append(guideTv2.getMeasuredHeight() + " \n")
                        .append(guideTv3.getMeasuredHeight() + " \n")
                        .append(guideTv4.getMeasuredHeight() + " ")
                        .toString());
                upUIBar();
            } else if (msg.what == 0x04) {
                guideTv1.setVisibility(View.VISIBLE);
                guideTv2.setVisibility(View.VISIBLE);
                guideTv3.setVisibility(View.VISIBLE);
                guideTv4.setVisibility(View.VISIBLE);
                upUIBar();
            } else if (msg.what == 0x05) {
                upUIBar();
            }
        }
    };


    /**
     * Returns a new instance with no arguments each time; every piece of state starts at its field
     * default.
     */
    public static SaveMoneyFragment getInstance() {
        return new SaveMoneyFragment();
    }

    @Override
    public void init() {
        // Pairs with unregister in onDestroy; the subscribers are onConfigRequestCompleteEvent and
        // loginChange, both delivered on the main thread.
        EventBus.getDefault().register(this);

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_save_money;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Auto-play follows the visible lifecycle: it starts in onStart and stops in onStop, and
        // onDetach stops it again.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();

    }

    @Override
    public void initView() {
        // Observed with this fragment as lifecycle owner, so updates stop when the fragment's
        // lifecycle ends; a null value maps to -1.
        LiveEventBus.get("version", Integer.class).observe(this, integer -> {
            if (integer == null) {
                version = -1;
            } else {
                version = integer;
            }
        });
        guideTv1 = findViewById(R.id.guideTv1);
        guideTv2 = findViewById(R.id.guideTv2);
        guideTv3 = findViewById(R.id.guideTv3);
        guideTv4 = findViewById(R.id.guideTv4);

        newHomeSpikeView = findViewById(R.id.new_home_spike_view);
        activityAreaView = findViewById(R.id.activity_area_two_viwe);

        tabLayout = findViewById(R.id.tab_layout);

        viewPager = findViewById(R.id.viewPager);
        appbarLayout = findViewById(R.id.appbar);
        banner = findViewById(R.id.banner);
        midBannerIv = findViewById(R.id.midBannerIv);
        ivNewUserTaskReward = findViewById(R.id.ivNewUserTaskReward);
        homeIconsPage = findViewById(R.id.homeIconsPage);

        swipeRefreshLayout = findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        //返利 hint 栏
        searchTopRedPacketIv = findViewById(R.id.searchTopRedPacketIv);

        searchWhiteBgView = findViewById(R.id.searchWhiteBgView);

        searchTopMessage = findViewById(R.id.searchTopMessage);
        // Found through rootView here, and found again in getSystemHint's success callback before
        // it is used.
        homeHintView = (HomeHintView) rootView.findViewById(R.id.hint_view);
        // 首页 - 登录/注册 和 token视图
        loginOrRegiterView = findViewById(R.id.login_or_regiter_view);
        loginOrRegiterTv = findViewById(R.id.login_or_regiter_tv);

        bubbleIv = findViewById(R.id.bubbleIv);
        ivToTop = findViewById(R.id.ivToTop);

        hintInputSearchTv = findViewById(R.id.hintInputSearchTv);
        tvBannerIndex = findViewById(R.id.tvBannerIndex);
        homeNewAreaView = findViewById(R.id.homeNewAreaView);


        empty = findViewById(R.id.empty);
        // Runs before any hint has loaded: a logged-out user sees the login bar, while a logged-in
        // user only has the login bar hidden, because isHomeHint is still false.
        hideLoginOrRegiterView(false);

        // The loading state stays until bindData hides the empty view, or until a request error
        // switches it to the error state.
        empty.setVisibility(View.VISIBLE);
        empty.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING);

        // Starts the category and hint loads; this is the first of many onRefresh calls (reload,
        // config event, showing the fragment again).
        onRefresh();


        // Shows the configured search-box title only when config exists and the title is
        // non-empty; onConfigRequestCompleteEvent can replace it later.
        if (AppConfigHolder.getInstance().getSearchConfig() != null && !TextUtils.isEmpty(AppConfigHolder.getInstance().getSearchConfig().getSearchBoxTitle())) {
            hintInputSearchTv.setText(AppConfigHolder.getInstance().getSearchConfig().getSearchBoxTitle());
        }

        toolbar = findViewById(R.id.topSearch);
        homeBannerLine = findViewById(R.id.homeBannerLine);
        barLine = findViewById(R.id.barLine);
        LogUtil.debug("toolbar状态栏高度 " + CommonUtils2.getStatusBarHeight(getContext()));
        // Sizes barLine and homeBannerLine 100 ms after the views are found, through message 0x01.
        mHandler.sendEmptyMessageDelayed(0x01, 100);

    }

    /**
     * Its measured height is copied to homeBannerLine by toMeasureLine.
     */
    private FrameLayout toolbar;

    /**
     * Only defers to the superclass; no fragment state of its own is saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // No saved state is read back here; the tabs and data come from the refresh started in
        // initView.
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void initListener() {
        // Registers the LiveEventBus observers for guide, status-bar and scroll-reset events
        // before any view listeners are attached.
        toRequestGuideConfig();
        // Explicit alias so the anonymous listeners below reach the fragment's fields through one
        // name.
        SaveMoneyFragment fragment = SaveMoneyFragment.this;

        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offsets are 0 when the app bar is fully expanded and negative as it collapses,
                // so pull-to-refresh only works from the fully expanded position.
                if (verticalOffset >= 0) {
                    fragment.swipeRefreshLayout.setEnabled(true);
                } else {
                    fragment.swipeRefreshLayout.setEnabled(false);
                }

                // With a total scroll range of 600, an offset of -600 gives state 1 (pinned) and
                // -599 gives state 0.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    fragment.mCurrentState = 1;
                } else {
                    fragment.mCurrentState = 0;
                }

                // The to-top button and the white tab background both appear only while pinned.
                fragment.ivToTop.setVisibility(fragment.mCurrentState == 1 ? View.VISIBLE : View.GONE);

                if (fragment.mCurrentState == 1) {
                    fragment.tabLayout.setBackgroundColor(fragment.getResources().getColor(R.color.white));
                } else {
                    fragment.tabLayout.setBackgroundColor(fragment.getResources().getColor(R.color.color_bg_default));
                }
                //吸顶时不显示
                if (fragment.mCurrentState == 1)
                    return;

                //气泡展示/隐藏
                if (fragment.bubbleIv.getVisibility() == View.VISIBLE) {
                    //1 banner停留时或者 滚动停止时 不是滚动过程中
                    // 2 气泡隐藏了 并且 banner滚动过
                    // 气泡显示
                    if ((fragment.lastAppBarOffset == verticalOffset || verticalOffset == 0) && !fragment.isBubbleHide) {
                        // While pinned the method returns before this point, and the shared
                        // RecyclerView scroll listener drives the bubble instead. Otherwise, with
                        // the bubble visible: offsets -120 then -120 (or an offset of 0) with
                        // isBubbleHide false slide it in; a new offset such as -140 with
                        // isBubbleHide true slides it out.
                        fragment.setBubble(true);
                    } else if (fragment.isBubbleHide && fragment.lastAppBarOffset != verticalOffset) {
                        //气泡隐藏
                        fragment.setBubble(false);
                    }
                    // Stored only inside the visible-bubble branch, so offsets seen while the
                    // bubble is gone do not count.
                    fragment.lastAppBarOffset = verticalOffset;
                }
            }
        });

        // The image is only made visible by initMidBanner when a model with a picture exists.
        // Force-login 1 opens the URL only after checkLogin passes, and any other value opens it
        // directly with source=homeMiddleBar.
        midBannerIv.setOnClickListener(view -> {
            if (1 == midBannerModel.getForceLogin()) {
                if (AccountLoginGuard.getInstance().checkLogin((Activity) fragment.getContext())) {
                    AlibcNavigator.getInstance().openWithParams((Activity) fragment.getContext(), fragment.midBannerModel.getUrl(), fragment.midBannerModel.getTitle(), null, "source=homeMiddleBar", fragment.midBannerModel.getHandleType());
                }
            } else {
                AlibcNavigator.getInstance().openWithParams((Activity) fragment.getContext(), fragment.midBannerModel.getUrl(), fragment.midBannerModel.getTitle(), null, "source=homeMiddleBar", fragment.midBannerModel.getHandleType());
            }
            //  中部banner点击
            new EventBuilder()
                    .event("click_homepage_superbanner")
                    .put("title", fragment.midBannerModel.getTitle())
                    .send();
        });

        // The flag must be set before onRefreshAll, which reads it to delay the child refresh.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            fragment.isPullDownRefresh = true;
            fragment.onRefreshAll();
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //banner 索引change
                if (fragment.banners.size() <= 0) {
                    // Stops a modulo by zero in the text below when the banner list is empty.
                    return;
                }
                // The page index can exceed the count, so it is wrapped: with 3 banners, page 4
                // gives 4 % 3 + 1 = 2 and the text "2/3".
                fragment.tvBannerIndex.setText(i % fragment.banners.size() + 1 + "/" + fragment.banners.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        //banner点击
        banner.setOnBannerListener(i -> {

            // ClickGuard decides whether this tap is allowed; a refused tap sends neither the
            // event nor a navigation.
            if (!ClickGuard.canClick()) {
                return;
            }
            // The listener's index is used directly as a position in the current banners list.
            BannerModel bannerModel = fragment.banners.get(i);
            // Tab location and title are fixed values here; banner_location is the 1-based banner
            // index.
            new EventBuilder()
                    .event("click_homepage_classification_tab_banner")
                    .put("tab_location", 1)
                    .put("tab_title", "精选")
                    .put("banner_location", i + 1)
                    .put("banner_id", bannerModel.getId())
                    .put("url", bannerModel.getUrl())
                    .put("banner_title", bannerModel.getTitle())
                    .send();
            // Same force-login rule as the middle banner, but it uses open with no extra source
            // parameter.
            if (1 == bannerModel.getForceLogin()) {
                if (AccountLoginGuard.getInstance().checkLogin((Activity) fragment.getContext())) {
                    AlibcNavigator.getInstance().open((Activity) fragment.getContext(), bannerModel.getUrl(), bannerModel.getTitle(), bannerModel.getHandleType());
                }
            } else {
                AlibcNavigator.getInstance().open((Activity) fragment.getContext(), bannerModel.getUrl(), bannerModel.getTitle(), bannerModel.getHandleType());
            }
        });


        // Reload from the empty view re-runs onRefresh only, not the child tab refresh.
        empty.setReloadListener(() -> fragment.onRefresh());
        // These views all go to onClick, which switches on the view id.
        searchTopRedPacketIv.setOnClickListener(this);
        searchWhiteBgView.setOnClickListener(this);
        searchTopMessage.setOnClickListener(this);
        bubbleIv.setOnClickListener(this);
        ivToTop.setOnClickListener(this);
        loginOrRegiterTv.setOnClickListener(this);
        guideTv4.setOnClickListener(this);
        guideTv3.setOnClickListener(this);
        ivNewUserTaskReward.setOnClickListener(this);


        // When the flash-sale countdown ends, the whole page and the current tab reload.
        newHomeSpikeView.setCountDownEndListener(() -> fragment.onRefreshAll());
    }

    /**
     * Posts to barLine's message queue and sets its height to the status bar height, then chains
     * toMeasureLine, which posts again to size homeBannerLine from the toolbar's measured height.
     */
    private void upUIBar() {
        barLine.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = barLine.getLayoutParams();
                layoutParams.height = CommonUtils2.getStatusBarHeight(getContext());
                barLine.setLayoutParams(layoutParams);
                toMeasureLine();
            }
        });

    }


    /**
     * Set by initBanner and read by both banner listeners for index text and click lookups.
     */
    private List<BannerModel> banners;


    /**
     * Refreshes this page's data, then the current child tab if tabs exist. After a pull-down the
     * child refresh waits 1000 ms; otherwise it runs at once. With no tabs built, the flag is left
     * as it was.
     */
    private void onRefreshAll() {
        onRefresh();
        if (fragments != null && fragments.size() > 0) {
            if (isPullDownRefresh) {
                mHandler.postDelayed(() -> refreshItemFragment(), 1000);
            } else {
                refreshItemFragment();
            }
            isPullDownRefresh = false;
        }
    }

    //刷新子tab数据
    private void refreshItemFragment() {
        // Needed because the call can arrive up to 1000 ms later through mHandler. The cast below
        // expects every tab fragment to implement CanRefreshFragment.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        ((CanRefreshFragment) fragments.get(mCurrentFragmentPosition)).onRefresh();
    }


    //首页分类及提示刷新
    public void onRefresh() {
        // The category load leads to the navigation load and so to bindData; the hint load runs
        // separately under its own 30-second throttle.
        getCategory();
        getSystemHint();
        // This stamp is what lets onHiddenChanged skip a second refresh within one second.
        onHiddenChangedTime = System.currentTimeMillis();
    }

    /**
     * Animates over 250 ms: true returns the bubble to translationX 0, and false pushes it right
     * by its own width.
     */
    private void setBubble(boolean show) {


        if (show) {
            isBubbleHide = true;
            bubbleIv.animate().translationX(0).setDuration(250).start();
        } else {
            isBubbleHide = false;
            bubbleIv.animate().translationX(bubbleIv.getWidth()).setDuration(250).start();
        }
    }

    /**
     * 首页提示
     */
    public void getSystemHint() {
        // Skips the request unless more than 30 seconds have passed since the last one let
        // through.
        if (!homeHintNeedRefresh()) {
            return;
        }

        HttpHelp.getInstance(false).requestGet(getContext(), Urls.URL_HINT, new JsonCallback<ResponseData<HintMobel>>() {

            @Override
            public void onSuccess(Response<ResponseData<HintMobel>> response) {

                homeHintView = (HomeHintView) rootView.findViewById(R.id.hint_view);
                // A hint with an index is stored and bound with mode 1, then hidden again for
                // logged-out users; any other response hides the view.
                if (response.body().getData() != null && response.body().getData().getIndex() != null) {
                    isHomeHint = true;
                    hintMobel = response.body().getData();
                    homeHintView.setData(hintMobel, 1);
                    if (!AccountLoginGuard.getInstance().isLogin()) {
                        homeHintView.setVisibility(View.GONE);
                    }
                } else {
                    homeHintView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 是否需要隐藏--登录/注册和-token布局控件
     *
     * @param flag 外部调用此方法后 作为判断条件 使用
     */
    public void hideLoginOrRegiterView(boolean flag) {

        // A flag of true forces the second branch even when logged out; getNavigation's error path
        // uses this to hide the login bar. In that branch the hint view is reshown only if it is
        // gone, a hint exists, and the view's page id is 0 or differs from the hint's index id.
        if (!AccountLoginGuard.getInstance().isLogin() && !flag) {
            if (loginOrRegiterView != null) {
                loginOrRegiterView.setVisibility(View.VISIBLE);
            }
            if (homeHintView != null && homeHintView.getVisibility() == View.VISIBLE) {
                homeHintView.setVisibility(View.GONE);
            }
        } else {
            loginOrRegiterView.setVisibility(View.GONE);
            if (homeHintView != null) {
                if (homeHintView.getVisibility() == View.GONE && isHomeHint && hintMobel != null) {

                    if (homeHintView.getHomePageId() != 0 && homeHintView.getHomePageId() == hintMobel.getIndex().getId()) {
                        homeHintView.setVisibility(View.GONE);
                    } else {
                        homeHintView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Builds the tabs only on the first call; later category lists are ignored while fragments
     * exists. Every child gets the shared scrollListener.
     */
    private void initTabs(List<CategoryModel> categoryModels) {//根据分类加载标签，并加载标签对应的布局
        if (fragments != null) {
            return;
        }
        fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < categoryModels.size(); i++) {
            CategoryModel categoryModel = categoryModels.get(i);
            Fragment fragment;
            titles.add(categoryModel.getName());
            // Type 3 maps to HomeDetailSelectFragment, 4 to HomeLifeEntertainmentFragment, 2 to
            // HomeGuessYouLikeFragment, and any other value to HomeDefaultFragment. Only types 4
            // and default receive the category and its index as arguments.
            int type = categoryModels.get(i).getType();
            if (type == 3) {
                fragment = new HomeDetailSelectFragment();//精选
                ((HomeDetailSelectFragment) fragment).setScrollerListener(scrollListener);
            } else if (type == 4) {
                fragment = new HomeLifeEntertainmentFragment();// 生活
                ((HomeLifeEntertainmentFragment) fragment).setScrollerListener(scrollListener);
                Bundle args = new Bundle();
                args.putParcelable("BUNDLE_CATEGORY", categoryModel);
                args.putInt("BUNDLE_INDEX", i);
                fragment.setArguments(args);
            } else if (type == 2) {
                fragment = new HomeGuessYouLikeFragment();//猜你喜欢
                ((HomeGuessYouLikeFragment) fragment).setScrollerListener(scrollListener);
            } else {
                fragment = new HomeDefaultFragment();
                ((HomeDefaultFragment) fragment).setScrollerListener(scrollListener);
                Bundle args = new Bundle();
                args.putParcelable("BUNDLE_CATEGORY", categoryModel);
                args.putInt("BUNDLE_INDEX", i);
                fragment.setArguments(args);
            }
            fragments.add(fragment);
        }

        samplePagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles, getContext());
        // The adapter uses getChildFragmentManager, so the tab fragments belong to this fragment's
        // manager.
        viewPager.setAdapter(samplePagerAdapter);
        //将TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewPager);
        //第一个标签使用自定义视图
        TextView tab = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_text, null);
        // The first tab gets a custom view at once; the selection listener below only covers later
        // selections.
        tab.setText(categoryModels.get(0).getName());
        tabLayout.getTabAt(0).setCustomView(tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A newly selected tab gets a fresh 16sp text view, and a deselected tab drops its
                // custom view back to TabLayout's default.
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_text, null);
                textView.setTextSize(16);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //页面切换监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the page that refreshItemFragment and onToTop act on, then logs a
                // 1-based location with the category name.
                mCurrentFragmentPosition = i;
                new EventBuilder()
                        .event("click_homepage_classification_tab")
                        .put("location", (i + 1) + "")
                        .put("title", "" + categoryModels.get(i).getName())
                        .send();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void getCategory() {
        //先使用缓存的分类
        List<CategoryModel> tempCategoryModels = AccountLoginGuard.getInstance().getCategoryList();
        // Cache first. With no cache, the tabs come from the network response; an empty list
        // triggers nothing more. A failed request still loads navigation but shows the error
        // state.
        if (tempCategoryModels == null) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "1");

            HttpHelp.getInstance().requestGet(getActivity(), Urls.URL_HOME_CATRGORY, map, new JsonCallback<ResponseData<ListData<CategoryModel>>>() {
                @Override
                public void onSuccess(final Response<ResponseData<ListData<CategoryModel>>> response) {
                    // Tabs and navigation load only when at least one category arrives, and the
                    // list is then cached for the next start.
                    if (response.body().getData().getList() != null && response.body().getData().getList().size() >= 1) {
                        initTabs(response.body().getData().getList());
                        getNavigation();
                        AccountLoginGuard.getInstance().saveCategoryList(response.body().getData().getList());
                    }

                }

                @Override
                public void onError(Response<ResponseData<ListData<CategoryModel>>> response) {
                    super.onError(response);
                    ToastUtils.show(getActivity(), CommonUtils2.getErrorMessage(response));
                    getNavigation();
                    empty.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR);
                }
            });
        } else {
            // With a cache, tabs and navigation load at once, and the request below only refreshes
            // the cache; initTabs will not rebuild existing tabs, so new categories appear only in
            // a later fragment instance.
            initTabs(tempCategoryModels);
            getNavigation();
            Map<String, String> map = new HashMap<>();
            map.put("type", "1");
            HttpHelp.getInstance().requestGet(getActivity(), Urls.URL_HOME_CATRGORY, map, new JsonCallback<ResponseData<ListData<CategoryModel>>>() {
                @Override
                public void onSuccess(final Response<ResponseData<ListData<CategoryModel>>> response) {
                    AccountLoginGuard.getInstance().saveCategoryList(response.body().getData().getList());
                }

                @Override
                public void onError(Response<ResponseData<ListData<CategoryModel>>> response) {
                    super.onError(response);
                }
            });
        }

    }

    /**
     * Overload of setBubble: shows the bubble with the first ad resource's image, or hides it when
     * the list is null or empty.
     */
    private void setBubble(NavigationModel navigationModel) {//加载悬浮球
        List<BannerModel> bannerModels = navigationModel.getAdResources();
        if (bannerModels != null && bannerModels.size() > 0) {
            bubbleIv.setVisibility(View.VISIBLE);
            bubbleBannerModel = bannerModels.get(0);
            Glide.with(NPlusApplication.getInstance()).load(bubbleBannerModel.getPicUrl()).into(bubbleIv);
        } else {
            bubbleIv.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the home template through HomeHelp. Success clears the navigation bar held in
     * AccountLoginGuard and binds the new model; both outcomes stop the refresh spinner.
     */
    private void getNavigation() {//加载首页nav数据
        HomeHelp.getInstens().getInfoTemplate(new JsonCallback<ResponseData<NavigationModel>>() {

            @Override
            public void onSuccess(final Response<ResponseData<NavigationModel>> response) {
                if (response.body() != null) {
                    NavigationModel navigationModel = response.body().getData();
                    AccountLoginGuard.getInstance().setNavigationBar((NavigationBarModel) null);
                    bindData(navigationModel);
                }

                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Response response) {
                hideProgressDialog();
                ToastUtils.show(getActivity(), CommonUtils2.getErrorMessage(response));

                // The error state is shown only when AccountLoginGuard has no cached navigation;
                // the error path then hides the login bar through the forced branch of
                // hideLoginOrRegiterView.
                if (AccountLoginGuard.getInstance().getNavigationCache() == null) {
                    empty.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR);
                } else {
                    NavigationModel model = navigationModel;
                }
                swipeRefreshLayout.setRefreshing(false);
                hideLoginOrRegiterView(true);
            }
        });
    }


    private void bindData(NavigationModel navigationModel) {//加载首页信息
        // Stops here when the response arrives after the activity is gone, so no view is touched.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // Hiding the empty view replaces the loading or error state with content.
        empty.setVisibility(View.GONE);

        swipeRefreshLayout.setRefreshing(false);
        // Kept for onClick, which reads the red-packet URL and the task banner from it.
        this.navigationModel = navigationModel;

        //加载首页banner
        initBanner(navigationModel.getBanners());

        //加载 01 中部大banner
        initMidBanner(navigationModel);
        //加载 02 搜索返利返红包iv
        initSearchRedPacket(navigationModel);

        //加载 03 气泡
        setBubble(navigationModel);

        //加载 04 双列挂件
        initNewArea(navigationModel.getNoviceAreaModule());

        //加上新用户
        if (fragments != null && fragments.size() > 0 && fragments.get(0) instanceof HomeDetailSelectFragment) {
            ((HomeDetailSelectFragment) fragments.get(0)).initNewUserHeader(navigationModel.getChoiceNoviceAreaModule());
        }
        // This if has no braces, so its body is only the for loop. Everything after the loop,
        // from the icon grid down, runs whether or not the examine state is set. In that
        // state, icon modules tagged "信用卡" are removed in place from the navigationModel list. The
        // iterator's own remove is used so the list can shrink while it is being walked.
        if (isInExamineState && navigationModel.getIconModules() != null && navigationModel.getIconModules().size() > 0)
            //加载 05 金刚区
            for (Iterator<IconModuleTotalModel> iterator = navigationModel.getIconModules().iterator(); iterator.hasNext(); ) {
                if ("信用卡".equals(iterator.next().getTag())) {
                    iterator.remove();
                }
            }
        // The possibly filtered icon list is wrapped into one module inside a single-entry sort
        // model, the shape initIconsPage takes.
        NavigationModuleModel iconModule = new NavigationModuleModel();
        iconModule.setIconTagList(navigationModel.getIconModules());
        NavigationModuleSortModel iconSortModel = new NavigationModuleSortModel();
        iconSortModel.setSubModuleList(Collections.singletonList(iconModule));
        homeIconsPage.initIconsPage(iconSortModel, this, isInExamineState);
        //加载 06 活动专场
        initActivityAreaTwoView(navigationModel);

        //加载 07 秒杀专场
        newHomeSpikeView.setData(navigationModel.getSecKillGoodsModules(), navigationModel.getActivityArea());


        //任务入口icon
        if (navigationModel.getNewUserTaskBanner() != null) {
            homeNewAreaView.getVisibility();
            // The task icon is shown and loaded with CENTER_INSIDE scaling when the model has a
            // task banner, and hidden when it does not.
            ivNewUserTaskReward.setVisibility(View.VISIBLE);
            ImageLoaderOptions imageLoaderOptions = ImageLoaderOptions.builder(ivNewUserTaskReward, navigationModel.getNewUserTaskBanner().getPicUrl())
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_INSIDE)
                    .build();
            ImageLoaderManager.getInstance().load(getActivity(), imageLoaderOptions);
        } else {
            ivNewUserTaskReward.setVisibility(View.GONE);
        }

    }

    /**
     * Shown when either the topic list or the goods list has at least one entry, and given both
     * lists with the module colour.
     */
    private void initActivityAreaTwoView(NavigationModel navigationModel) {//加载活动二层布局
        if ((navigationModel.getPromotionTopicModules() != null && navigationModel.getPromotionTopicModules().size() >= 1) ||
                (navigationModel.getPromotionGoodsModules() != null && navigationModel.getPromotionGoodsModules().size() >= 1)) {
            activityAreaView.setVisibility(View.VISIBLE);
            activityAreaView.setData(navigationModel.getPromotionModulesColor(),
                    navigationModel.getPromotionTopicModules(),
                    navigationModel.getPromotionGoodsModules());
        } else {
            activityAreaView.setVisibility(View.GONE);
        }
    }

    /**
     * Only toggles visibility from whether the model is null; no data is passed to the view here.
     */
    private void initNewArea(HomeNewAreaModel homeNewAreaModel) {//加载新人专区
        if (homeNewAreaModel == null) {
            homeNewAreaView.setVisibility(View.GONE);
        } else {
            homeNewAreaView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown only for type 1 or 2 with a non-empty URL. With no picture URL, the type chooses a
     * bundled icon: type 2 without a picture shows icon_xiangbi.
     */
    private void initSearchRedPacket(NavigationModel navigationModel) {//加载返利红包
        searchTopRedPacketIv.setVisibility(View.VISIBLE);
        String redPacketUrl = navigationModel.getRedPacketUrl();
        String redPacketPicUrl = navigationModel.getRedPacketPicUrl();
        int redPacketType = navigationModel.getRedPacketType();//1红包，2集币，其他（空）则不显示
        if (TextUtils.isEmpty(redPacketUrl) || (redPacketType != 1 && redPacketType != 2)) {
            searchTopRedPacketIv.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(redPacketPicUrl)) {
                searchTopRedPacketIv.setImageResource(redPacketType == 1 ? R.mipmap.icon_redbox : R.mipmap.icon_xiangbi);
            } else {
                Glide.with(NPlusApplication.getInstance()).load(redPacketPicUrl).into(searchTopRedPacketIv);
            }
        }

    }

    /**
     * Width is the screen width, and height is width / (ratio * 100) * 100, which equals width /
     * ratio. A 1080-pixel screen with ratio 2.7 gives 1080 / 270 * 100 = 400.
     */
    private void initMidBanner(NavigationModel navigationModel) {//加载banner中部
        midBannerModel = navigationModel.getMidBanner();

        /* 加载中部大 Banner */
        if (midBannerModel != null && !TextUtils.isEmpty(midBannerModel.getPicUrl())) {
            double aspectRatio = midBannerModel.getAspectRatio() * 100;
            midBannerIv.getLayoutParams().width = CommonUtils2.getScreenSize(getContext()).x;
            midBannerIv.getLayoutParams().height = (int) (CommonUtils2.getScreenSize(getContext()).x / aspectRatio * 100);
            Glide.with(MainActivity.getInstance())
                    .load(midBannerModel.getPicUrl())
                    .into(midBannerIv);
            midBannerIv.setVisibility(View.VISIBLE);
        } else {
            midBannerIv.setVisibility(View.GONE);
        }
    }

    /**
     * Created in an instance initializer, so it exists before initBanner hands it to the carousel.
     * It ignores entries that are not BannerModel, uses the default image as placeholder and error
     * image, and catches and prints any exception.
     */
    private ImageLoader imageLoader;

    {
        //设置图片加载器
        imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                try {
                    if (getActivity() == null || getActivity().isDestroyed()) {
                        return;
                    }
                    if (!(path instanceof BannerModel) || context == null) {
                        return;
                    }
                    BannerModel banner = (BannerModel) path;
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.img_banner_default)
                            .error(R.mipmap.img_banner_default);
                    Glide.with(NPlusApplication.getInstance()).load(banner.getPicUrl()).apply(options).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * A null list is ignored, and the last shown banners and listener data stay as they were. The
     * first call starts the carousel with a 4000 ms delay; later calls update it.
     */
    private void initBanner(List<BannerModel> banners) {//加载banner
        if (banners == null) {
            return;
        }

        //设置banner样式
        this.banners = banners;
        if (!isInitBanner) {
            isInitBanner = true;
            banner.setImages(banners)
                    .setDelayTime(4000)
                    .setImageLoader(imageLoader)
                    .start();
        } else {
            banner.update(banners);
        }
    }

    /**
     * The throttle is checked before the login check, so a logged-out call also uses up the
     * 30-second window.
     */
    public void msgRequest() {//获取信息
        if (!unReadMessageNeedRefresh()) {
            return;
        }
        if (AccountLoginGuard.getInstance().isLogin()) {
            //请求网络获取read status
            HttpHelp.getInstance(false).requestGet(getContext(), Urls.URL_MSG_NUM, new JsonCallback<ResponseData<MsgNumModel>>() {

                @Override
                public void onSuccess(Response<ResponseData<MsgNumModel>> response) {
                    if (response.body().getData() != null && response.body().getData().getNum() != null) {
                        response.body().getData().getNum().intValue();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks for the unread count, subject to the throttle.
        msgRequest();
    }

    @Override
    public void onClick(View view) {

        // Gets every click registered in initListener and in the icon grid setup, and switches on
        // the view id.
        switch (view.getId()) {
            case R.id.searchTopMessage://消息提示
                if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                    new EventBuilder().event("click_homepage_righttop_tidings").send();
                    ActivityJumpUtil.start(getActivity(), NewsActivity.class);
                }

                break;
            case R.id.searchWhiteBgView://搜索
                //搜索框
                new EventBuilder()
                        .event("click_homepage_serachframe")
                        .put("page", 0)
                        .send();
                SearchHistoryActivity.start(getActivity(), false);
                break;
            case R.id.ivToTop://回到顶部
                onToTop();
                break;
            case R.id.searchTopRedPacketIv:
                new EventBuilder()
                        .event("click_homepage_lefttop_redpacket")
                        .send();
                // The URL is read from the last bound model; before any navigation has loaded, the
                // click only sends the analytics event.
                String redPacketUrl = navigationModel == null ? null : navigationModel.getRedPacketUrl();
                //加载网络链接
                if (navigationModel != null && !TextUtils.isEmpty(redPacketUrl)) {
                    SchemeJumpUtil.jump(getActivity(), navigationModel.getRedPacketUrl());
                }
                break;
            case R.id.bubbleIv:
                if (bubbleBannerModel != null) {
                    new EventBuilder()
                            .event("click_homepage_float")
                            .put("id", bubbleBannerModel.getId())
                            .put("title", bubbleBannerModel.getTitle())
                            .send();
                    // The same force-login rule as the banners, with source=homeFloat.
                    if (1 == bubbleBannerModel.getForceLogin()) {
                        if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {
                            AlibcNavigator.getInstance().openWithParams((Activity) getContext(), bubbleBannerModel.getUrl(), bubbleBannerModel.getTitle(), null, "source=homeFloat", bubbleBannerModel.getHandleType());
                        }
                    } else {
                        AlibcNavigator.getInstance().openWithParams((Activity) getContext(), bubbleBannerModel.getUrl(), bubbleBannerModel.getTitle(), null, "source=homeFloat", bubbleBannerModel.getHandleType());
                    }
                }
                break;
            case R.id.login_or_regiter_tv://登录或注册
                // checkLogin is called here only for its effect when the user is logged out.
                AccountLoginGuard.getInstance().checkLogin(getActivity());
                break;
            case R.id.ivNewUserTaskReward:
                if (navigationModel != null) {
                    // Jumps to the task banner URL from the last bound model.
                    SchemeJumpUtil.jump(getActivity(), navigationModel.getNewUserTaskBanner().getUrl());
                }
                break;
            case R.id.guideTv4:
                // The text "领取现金" is set when the guide's button status is 1; any other text opens
                // the reward dialog, and both paths log the button's text.
                if (guideTv4.getText().equals("领取现金")) {
                    PopupManage.getInstance().newUserGuideStep1_UI(getActivity(), getChildFragmentManager());
                    new EventBuilder().event("push_app_search_guidance_mongolia")
                            .put("type", "领取按钮点击")
                            .send();
                } else {
                    toLookGuideReward();
                }
                new EventBuilder().event("click_app_search_guidance_button")
                        .put("operation", guideTv4.getText())
                        .send();
                break;
        }

    }

    //将子分页拉倒顶部状态上
    public void onToTop() {
        // Expands the app bar first, then tells the current tab to scroll its own content to the
        // top.
        appbarLayout.setExpanded(true);
        CanRefreshFragment fragment = (CanRefreshFragment) fragments.get(mCurrentFragmentPosition);
        fragment.onToTop();

    }


    /**
     * 接收请求审核的返回结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigRequestCompleteEvent(ConfigRequestCompleteEvent event) {

        // The search hint from the event replaces the configured title when it is non-empty.
        if (!TextUtils.isEmpty(event.getSearchText()) && hintInputSearchTv != null) {
            hintInputSearchTv.setText(event.getSearchText());
        }

        // requireNonNull throws when no activity is attached. Entering the examine state reloads
        // the page data, not the child tab, so the icon filter in bindData applies.
        if (CommonUtils2.isInExamineState(Objects.requireNonNull(getActivity()), event)) {
            isInExamineState = true;
            onRefresh();
        }
    }

    /**
     * 登录状态设置
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginChange(LoginStatusEvent event) {
        // Any login status change reloads the page and the current tab.
        onRefreshAll();//登录状态变化时 刷新全部
    }

    /**
     * 销毁 注销
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in init; after this no EventBus events reach the fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown, the status bar is reset, and data reloads unless the
        // last refresh was under 1000 ms ago. A refresh at 10000 ms and a show at 10500 ms gives a
        // 500 ms gap, so no reload.
        if (!hidden) {
            if (System.currentTimeMillis() - onHiddenChangedTime >= 1000) {
                onRefresh();
            }
            StatusBarUtil.refreshStatusBar(getActivity());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops auto-play again when detaching, in addition to onStop.
        banner.stopAutoPlay();
    }

    /**
     * One listener shared by every tab's list. While pinned, an idle list (state 0) slides the
     * bubble in and any other state slides it out. The pause logic runs only for a
     * LinearLayoutManager with a HomeDetailAdapter.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (mCurrentState == 1) {//偏移量完全展开时
                setBubble(newState == 0);
            }
            RecyclerView.LayoutManager rvLayoutManager = recyclerView.getLayoutManager();
            if (!(rvLayoutManager instanceof LinearLayoutManager)) {
                return;
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (!(adapter instanceof HomeDetailAdapter)) {
                return;
            }
            //当前加载的界面
            LinearLayoutManager layoutManager = ((LinearLayoutManager) rvLayoutManager);

            int lastCompletePosition = layoutManager
                    .findLastCompletelyVisibleItemPosition();
            // lastVisiblePos keeps the highest fully visible position seen. With a mark of 12,
            // scrolling back to 8 and stopping sends no pause; reaching 15 raises the mark to 15,
            // and stopping there calls onScrollPause.
            if (lastCompletePosition > lastVisiblePos) {
                lastVisiblePos = lastCompletePosition;
            }
            //最后一个视图数据完全展示时
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastCompletePosition >= lastVisiblePos) {
                //精选列表暂停
                HomeScrollUtil.ScrollPauseHelper.onScrollPause(version, lastVisiblePos, recyclerView, (HomeDetailAdapter) adapter, layoutManager);
                LogUtil.info("精选----> 暂停 " + version);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    /**
     * Reset to 0 when the "isRefresh" channel sends true, so a reloaded list starts counting
     * again.
     */
    private int lastVisiblePos = 0;

    /**
     * 判断{@link #homeHintView}是否需要刷新
     */
    public boolean homeHintNeedRefresh() {
        // Returns true and stamps the time only when more than 30 seconds have passed. From a
        // stamp of 0 the first call passes; a call 20 s later fails and one 31 s later passes.
        boolean isReFresh = false;
        long mNow = System.currentTimeMillis();
        if (mNow - lastHomeHintRequestTime > 1000 * 30) {
            lastHomeHintRequestTime = mNow;
            isReFresh = true;
        }
        return isReFresh;
    }

    /**
     * 判断右上角的未读消息是否需要刷新
     */
    public boolean unReadMessageNeedRefresh() {
        // Same rule as homeHintNeedRefresh, with its own timestamp.
        boolean isReFresh = false;
        long mNow = System.currentTimeMillis();
        if (mNow - lastUnReadMessageRequestTime > 1000 * 30) {
            lastUnReadMessageRequestTime = mNow;
            isReFresh = true;
        }
        return isReFresh;
    }


    /**
     * Observers with this fragment as lifecycle owner: "isRefresh" resets the scroll mark; the
     * guide-view event requests the guide config; the status-bar event re-sizes the spacers after
     * 50 ms; the guide-status event hides the bar again or re-sizes it.
     */
    private void toRequestGuideConfig() {
        SaveMoneyFragment fragment = SaveMoneyFragment.this;
        LiveEventBus.get("isRefresh", boolean.class).observe(this, b -> {

            if (b) {//如果是刷新状态，刷新滚动位置为0
                fragment.lastVisiblePos = 0;
            }
        });
        LiveEventBus.get("LIVEEVENBUS_UP_GUIDE_VIEW", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String content) {
                toRealRequestGuideConfig();
            }
        });
        LiveEventBus.get("LIVE_EVENBUS_REST_UP_STATUS_BAR", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String content) {
                mHandler.sendEmptyMessageDelayed(0x01, 50);
            }
        });
        LiveEventBus.get("LIVE_UPUI_GUIDE_HOME_STATUS", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String content) {
                if (isNeedGoneGuideBar) {
                    toGoneGuideBar();
                } else {
                    mHandler.sendEmptyMessageDelayed(0x05, 0);
                }
            }
        });
    }

    private void toRealRequestGuideConfig() {

        // A false status or a step status of 0 hides the bar. Otherwise the texts go left and the
        // bar is shown, then the button status picks the button: 0 hides it, 1 and 2 set its text,
        // and other values leave the text as it was.
        PopupManage.getInstance().toRequestGuideConfig(getActivity(), getChildFragmentManager(), (status, modle) -> {
            if (status) {
                if (modle.getGuideStepStatus() == 0) {//隐藏
                    isNeedGoneGuideBar = true;
                    toGoneGuideBar();
                } else {
                    isNeedGoneGuideBar = false;
                    guideTv3.setGravity(Gravity.LEFT);
                    guideTv2.setGravity(Gravity.LEFT);
                    toGuideShowBar();
                    switch (modle.getButtonStatus()) {
                        case 0://0 未完成，不显示
                            // Queued after the 0x04 show message, with the same zero delay, so the
                            // handler shows all four texts first and then hides the button.
                            mHandler.sendEmptyMessageDelayed(0x02, 0);
                            break;
                        case 1://1： 待领取
                            guideTv4.setText("领取现金");
                            break;
                        case 2://2： 完成，可领平台奖励
                            guideTv4.setText("查看奖励");
                            break;
                    }
                }
            } else {
                isNeedGoneGuideBar = true;
                toGoneGuideBar();
            }
        });
    }

    /**
     * Through the handler, so the texts change on a later message turn and the spacers are then
     * sized again.
     */
    private void toGuideShowBar() {
        mHandler.sendEmptyMessageDelayed(0x04, 0);
    }

    /**
     * Like toGuideShowBar, but sends message 0x03, which hides all four texts before the spacers
     * are sized again.
     */
    private void toGoneGuideBar() {
        mHandler.sendEmptyMessageDelayed(0x03, 0);
    }

    /**
     * Runs after the barLine update has been posted, and copies the toolbar's measured height into
     * homeBannerLine.
     */
    private void toMeasureLine() {
        SaveMoneyFragment fragment = SaveMoneyFragment.this;
        homeBannerLine.post(() -> {
            ViewGroup.LayoutParams layoutParams = fragment.homeBannerLine.getLayoutParams();
            layoutParams.height = fragment.toolbar.getMeasuredHeight();
            fragment.homeBannerLine.setLayoutParams(layoutParams);
        });
    }

    //弹出查看奖励弹窗
    private void toLookGuideReward() {
        // Shows the completion dialog; its button reads "好的" and dismisses it. The reward text
        // adds the configured total reward in a red font tag parsed by HtmlCompat, with negative
        // amounts shown as 0.
        GuideView.INSTANCE.showHint(getChildFragmentManager(), R.layout.dialog_guide_look_complete_status, new GuideView.CallBack() {
            @Override
            public void logicCallback(@org.jetbrains.annotations.Nullable View view, @NotNull DialogFragment fragment) {

                AppCompatTextView dialogGuideCompleteBtn = view.findViewById(R.id.dialogGuideCompleteBtn);
                dialogGuideCompleteBtn.setText("好的");
                AppCompatTextView dialogGuideCompleteReward = view.findViewById(R.id.dialogGuideCompleteReward);
                GuideModle guideModle = AppConfigHolder.getInstance().getGuideModle();//加载配置
                dialogGuideCompleteReward.setText(HtmlCompat.fromHtml(new StringBuffer()
                        .append(getString(R.string.guide_compelete_allreward_hint))
                        .append("<font color=\"#FF2626\">")
                        .append(CommonUtils2.formatMoney(guideModle.getGrandAwardMoney() >= 0 ? guideModle.getGrandAwardMoney() : 0))
                        .append("元现金</font>")
                        .toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
                dialogGuideCompleteBtn.setOnClickListener(v -> fragment.dismiss());
            }

            @Override
            public void dismissCallback() {

            }
        });
    }
}
