/*
 * Drives the home tab's curated goods list. It first loads the navigation payload: banners, the
 * floating ad, the search hint and the red packet. On a pull refresh it requests the first goods
 * page only after that succeeds, and feeds both into a HomeGoodsListAdapter whose headers are a
 * HomeHeadView and an optional 秒杀 HomeSpikeView. On creation it shows any cached choice list and
 * navigation straight away; network results then replace them and are cached again through
 * LoginManager. requestTime, selectionPoolId and choiceVersion carry over between the refresh and
 * load-more requests. Scroll listeners toggle the back-to-top button, gate banner exposure reports
 * and show a pinned 秒杀 bar, and an EventBus login event restarts the whole refresh chain.
 */
package com.brisalin.android.activity.home.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.manager.LoginManager;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.home.adapter.HomeGoodsListAdapter;
import com.brisalin.android.activity.home.dialog.RedPacketDialog;
import com.brisalin.android.activity.home.manager.HomeConfigManager;
import com.brisalin.android.activity.home.manager.HomeScrollConfig;
import com.brisalin.android.activity.home.view.HomeBannerView;
import com.brisalin.android.activity.home.view.HomeHeadView;
import com.brisalin.android.activity.home.view.HomeSpikeView;
import com.brisalin.android.callback.HttpCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.tracking.EventTracker;
import com.brisalin.android.util.AppConfigManager;
import com.brisalin.android.util.CommonUtils;
import com.brisalin.android.util.GoodsListHelper;
import com.brisalin.android.util.PageRouter;
import com.brisalin.android.util.ToastUtil;
import com.brisalin.android.util.session.SessionStore;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.ChoiceListModel;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.NavigationModel;
import com.brisalin.android.model.TopicModel;
import com.brisalin.android.model.event.LoginStatusEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.view.EmptyView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>首页商品列表页</p>
 */
public class GoodsMultipleListFragment extends BaseListFragment {
    //请求的时间错
    private long requestTime;
    //导航数据
    private NavigationModel navigation;
    //悬浮图标尺寸
    private int bubbleSize;
    //返回顶部
    private ImageView topButton;
    //悬停的秒杀View（列表滑过头部时显示）
    private HomeSpikeView spikeView;
    //列表头部中的秒杀View
    private HomeSpikeView secKillView;
    //适配器
    private HomeGoodsListAdapter goodsAdapter = null;
    //顶部banner
    private HomeHeadView headView;
    //列表滑动距离（轮播图曝光判断需要）
    private int scrollDistance = 0;
    //底部可滑动消失的view
    private ImageView bubbleView;
    //整个tab的监听
    private HomeFragment.HomeFragmentListener homeListener = null;
    //红包dialog
    private RedPacketDialog redPacketDialog = null;
    /**
     * Hook set through setRequestCallback. It gets onSuccess(null) once, when the head view header
     * is first added, and onFailure(null) on each failed goods request, so it learns only the
     * outcome.
     */
    private HttpCallback requestCallback;
    /**
     * Holds either the cached list loaded in initView or the body of the last refresh response.
     * hasSecKill and the header factories read it, and a null value means nothing has been shown
     * yet, which is why failures then paint the empty view white.
     */
    private ChoiceListModel choiceList;
    //导航是否请求返回
    public boolean navigationLoaded = false;

    // 精选数据池id，加载更多时传给接口
    private Long selectionPoolId = 0L;

    /**
     * Set from the last response or cached list and reset to 0 by onRefresh. It is sent with
     * load-more requests and goes into click tracking and the detail page source string.
     */
    private int choiceVersion = 0;

    /**
     * Whether the floating bubble is currently slid out; animateBubble flips it so each slide runs
     * once per transition.
     */
    private boolean bubbleHidden = false;

    public static GoodsMultipleListFragment newInstance() {
        return new GoodsMultipleListFragment();
    }

    @Override
    public void initPageSize() {
        // Ten items per request; the same value goes into the request URLs and to
        // GoodsListHelper.bindList.
        pageSize = 10;
    }

    @Override
    public void initView() {
        topButton = findView(R.id.iv_top);
        bubbleView = findView(R.id.bubble_iv);
        spikeView = findView(R.id.home_spile_view);
        spikeView.init();
        // Must run after bubbleView is found, since it rewrites that view's layout params.
        layoutBubble();
        // Registered here and unregistered in onDestroyView, so login events reach the fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        setupPaging(pagingHelper, true, 1, 1);
        // The adapter must exist before onRefresh, because the navigation callback adds headers to
        // it and showGoodsList binds rows into it.
        listView.setAdapter(goodsAdapter = new HomeGoodsListAdapter(getContext(), false));
        goodsAdapter.setNotifyOnChange(true);
        // Passing this makes the fragment the listener for the load-more footer.
        goodsAdapter.setMore(R.layout.layout_list_more, this);
        goodsAdapter.setNoMore(R.layout.layout_list_nomore);
        // Starts the network chain: navigation first, then the first goods page once navigation
        // succeeds.
        onRefresh();
        bindListeners();
        //只加载缓存的精选数据
        choiceList = LoginManager.getInstance().getCachedChoiceList();
        //缓存命中，先显示缓存数据
        if (choiceList != null) {
            // Cached data is shown as a refresh. If there is no cached navigation,
            // loadNavigation(true, null) fetches it without issuing a second goods request.
            showChoiceData(true, choiceList, LoginManager.getInstance().getCachedNavigation());
        }
    }

    /**
     * Sizes the bubble as a square 4/25 of the screen width, with a right margin of one fifth of
     * that side. On a 1080 px wide screen the integer arithmetic gives 172 px and a 34 px margin.
     * bubbleSize is also how far animateBubble slides the bubble. Without a screen size the
     * inflated params stay and bubbleSize stays 0.
     */
    private void layoutBubble() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bubbleView.getLayoutParams();
        Point size = CommonUtils.getScreenSize(this.getActivity());
        if (size != null) {
            bubbleSize = size.x * 4 / 25;
            layoutParams.height = bubbleSize;
            layoutParams.width = bubbleSize;
            layoutParams.rightMargin = bubbleSize / 5;
        }
    }

    /**
     * Wires the reload button, item clicks, both scroll listeners, back-to-top and bubble clicks;
     * it relies on goodsAdapter, topButton, bubbleView and spikeView already being set in
     * initView.
     */
    private void bindListeners() {
        // 重新加载
        emptyView.setReloadClickListener(new EmptyView.ReloadClickListener() {
            @Override
            public void onReloadClick() {
                GoodsMultipleListFragment.this.onRefresh();
            }
        });
        // 点击跳转
        goodsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores taps while the adapter holds no data, so getItem is never asked for a
                // missing row.
                if (goodsAdapter == null || goodsAdapter.getAllData() == null || goodsAdapter.getAllData().size() < 1) {
                    return;
                }
                GoodsModel goodsModel = goodsAdapter.getItem(position);
                // 自营商品打开H5页面
                HomeConfigManager configMan = HomeConfigManager.getInstance();
                // Self-operated goods open their H5 page; place in the tracking event is the
                // 1-based list position.
                if (configMan.isSelfOperated(goodsModel.getShopType())) {//自营
                    PageRouter.openUrl(getActivity(), goodsModel.getH5Url());
                    new EventTracker().setEvent("click_homepage_selfgoods").put("location", "精选").put("place", position + 1)
                            .put("item_id", goodsModel.getItemId()).put("title", TextUtils.isEmpty(goodsModel.getItemTitle()) ? goodsModel.getItemFullTitle() : goodsModel.getItemTitle()).send();
                } else {
                    // Other goods open the native detail page with a source string built from the
                    // selection type and version. For example, artificial 0 with version 7 gives
                    // "machine_select,7", and any other artificial value with version 7 gives
                    // "person_select,7".
                    new EventTracker().setEvent("click_homepage_choice_goods").put("location", position + 1).put("choice_type", goodsModel.getArtificial()).put("choice_version", choiceVersion).put("item_id", goodsModel.getItemId()).put("shop_type", goodsModel.getShopType()).put("item_title", TextUtils.isEmpty(goodsModel.getItemTitle()) ? goodsModel.getItemFullTitle() : goodsModel.getItemTitle()).send();
                    GoodsDetailActivity.startActivity(getActivity(), goodsModel.getItemId(), goodsModel.getShopType(),
                            goodsModel.getExisted(), (goodsModel.getArtificial() == 0 ? "machine_select," : "person_select,") + choiceVersion);
                }
            }
        });
        listView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Summed dy gives the distance from the top; the back-to-top click sets it back to
                // 0.
                scrollDistance += dy;
                // Static flag read by BannerListener: exposure is reported only while the scrolled
                // distance is at most the configured banner exposure distance.
                bannerExposureEnabled = scrollDistance <= HomeScrollConfig.getInstance().getBannerExposureDistance();
                // Back-to-top shows after more than 2000 px of scrolling.
                if (scrollDistance > 2000) {
                    topButton.setVisibility(View.VISIBLE);
                } else {
                    topButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a visible bubble is animated, so a list with no floating ad never moves it.
                if (bubbleView.getVisibility() == View.VISIBLE) {
                    animateBubble(newState);
                }
            }
        });
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After listView.a(0) the button is hidden and scrollDistance reset, so the next
                // scroll counts from 0 again.
                listView.a(0);
                topButton.setVisibility(View.INVISIBLE);
                scrollDistance = 0;
            }
        });
        bubbleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // floatBanner comes from showBanners. With forceLogin 1 the page opens only if
                // LoginManager.checkLogin returns true; any other value opens it directly. Both
                // paths tag the page with source=homeFloat.
                if (floatBanner != null) {
                    new EventTracker().setEvent("click_homepage_float").put("id", floatBanner.getId()).put("title", floatBanner.getTitle()).send();
                    if (floatBanner.getForceLogin() == 1) {
                        if (LoginManager.getInstance().checkLogin(getActivity())) {
                            PageRouter.openWebPage(getActivity(), floatBanner.getUrl(), floatBanner.getTitle(), null, "source=homeFloat");
                        }
                    } else {
                        PageRouter.openWebPage(getActivity(), floatBanner.getUrl(), floatBanner.getTitle(), null, "source=homeFloat");
                    }
                }
            }
        });
        //滑过头部时显示悬停的秒杀View
        listView.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The pinned spike view shows only when hasSecKill is true and the first attached
                // child is no longer the HomeHeadView, that is once the header has scrolled away.
                if (hasSecKill() && !(recyclerView.getChildAt(0) instanceof HomeHeadView)) {
                    spikeView.setVisibility(View.VISIBLE);
                } else {
                    spikeView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Slides the bubble horizontally by bubbleSize over 250 ms. With newState 0
     * (RecyclerView.SCROLL_STATE_IDLE) and the bubble hidden, it slides back from bubbleSize to 0.
     * In every other case where bubbleHidden is false it slides out from 0 to bubbleSize. If the
     * bubble is already hidden and the state is not idle, nothing runs, so repeated state changes
     * during one drag do not restart it.
     */
    private void animateBubble(int newState) {
        if (newState == 0 && bubbleHidden) {
            bubbleHidden = false;
            ObjectAnimator anim = new ObjectAnimator();
            anim = ObjectAnimator.ofFloat(bubbleView, "translationX", bubbleSize, 0f);
            anim.setDuration(250);
            anim.start();
        } else if (bubbleHidden == false) {
            bubbleHidden = true;
            ObjectAnimator anim = new ObjectAnimator();
            anim = ObjectAnimator.ofFloat(bubbleView, "translationX", 0f, bubbleSize);
            anim.setDuration(250);
            anim.start();
        }
    }

    /**
     * 下拉 上拉加载
     *
     * @param refresh
     */
    public void loadGoodsList(final boolean refresh) {
        // 友盟统计
        if (page == 1) {
            // This Umeng event is sent only when page is 1.
            MobclickAgent.onEvent(this.getContext(), "goodpick_exposure_11-20");
        }
        // 下拉 上拉处理
        String url;
        // Refresh requests use URL_HOME_CHOICES with requestTime, page and pageSize. The other
        // branch uses URL_HOME_CHOICE and also sends selectionPoolId and choiceVersion carried
        // over from the previous response.
        if (refresh) {
            url = String.format(Urls.URL_HOME_CHOICES, requestTime, page, pageSize);
        } else {
            url = String.format(Urls.URL_HOME_CHOICE, requestTime, page, pageSize, selectionPoolId, choiceVersion);
        }
        HttpHelp.getInstance().requestGet(getActivity(), url, new HttpCallback<ResponseData<ChoiceListModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<ChoiceListModel>> response) {
                // An empty body or missing data is dropped without touching the adapter or showing
                // an error.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // 下拉刷新处理
                if (refresh) {
                    // Only refreshes replace choiceList, update the header 秒杀 section and rewrite
                    // the cache; other pages go straight to showGoodsList.
                    choiceList = response.body().getData();
                    showSpikeView(choiceList);
                    LoginManager.getInstance().saveChoiceList(choiceList);
                }
                // Pool id and version are updated after each successful page, so the next
                // non-refresh request sends the newest values.
                selectionPoolId = response.body().getData().getSelectionPoolId();
                choiceVersion = response.body().getData().getVersion();
                showGoodsList(response.body().getData(), refresh);
            }

            @Override
            public void onFailure(Response<ResponseData<ChoiceListModel>> response) {
                if (requestCallback != null) {
                    requestCallback.onFailure(null);
                }
                if (choiceList == null) {
                    //失败时显示白色背景
                    emptyView.setBackgroundResource(R.color.colorWhite);
                }
                //如果当前是加载更多的情况 需要手动显示错误
                if (!refresh) {
                    // A failed non-refresh request pauses the load-more footer by hand; a failed
                    // refresh leaves the footer as it is.
                    goodsAdapter.pauseMore();
                }
                ToastUtil.show(getActivity(), CommonUtils.getErrorMessage(response));
            }
        });

    }

    /**
     * Navigation is applied first so the head view header exists before rows are bound. Pool id
     * and version are then taken from the given list, so a following load-more continues from it.
     */
    private void showChoiceData(boolean isRefresh, ChoiceListModel data, NavigationModel navigation) {
        loadNavigation(true, navigation);
        showGoodsList(data, isRefresh);
        MobclickAgent.onEvent(this.getContext(), "goodpick_exposure");
        selectionPoolId = data.getSelectionPoolId();
        choiceVersion = data.getVersion();
    }

    /**
     * The pinned spike view gets only the time axis, with null goods, and only when both the time
     * axis and the 秒杀 goods are non-empty. Rows then pass through HomeConfigManager.getGoodsList
     * and are bound by GoodsListHelper with the refresh flag and page size.
     */
    private void showGoodsList(ChoiceListModel data, boolean isRefresh) {
        //有秒杀数据时更新悬停的秒杀View
        if (data.getTimeAxis() != null && data.getTimeAxis().size() > 0 && data.getSecKillGoodsList() != null && data.getSecKillGoodsList().size() > 0) {
            spikeView.bindData(data.getTimeAxis(), null, true);
        }
        GoodsListHelper.getInstance().bindList(isRefresh, HomeConfigManager.getInstance().getGoodsList(data), null, goodsAdapter, pageSize);
    }

    /**
     * 菜单、广告、图标
     *
     * @param refresh
     */
    public void loadNavigation(final boolean refresh, final NavigationModel data) {
        // A non-null model is shown without a request. Otherwise navigation is fetched, shown and
        // cached, and success chains into loadGoodsList(true) only when refresh is false. That is
        // how onRefresh reloads both, while refreshChoices and the cached path reload navigation
        // alone.
        if (data != null) {
            showNavigation(data);
        } else {
            HomeConfigManager.getInstance().requestNavigation(getActivity(), new HttpCallback<ResponseData<NavigationModel>>() {
                @Override
                public void onSuccess(Response<ResponseData<NavigationModel>> response) {
                    // A body with null data still goes through showNavigation, which ignores null,
                    // then to saveNavigation, and the goods request still follows.
                    if (response.body() != null) {
                        NavigationModel mNavigationModel = response.body().getData();
                        showNavigation(mNavigationModel);
                        LoginManager.getInstance().saveNavigation(mNavigationModel);
                        //菜单加载完再请求精选列表
                        if (!refresh) {
                            loadGoodsList(true);
                        }
                    }
                }

                @Override
                public void onFailure(Response response) {
                    // On failure no goods request is issued, so the loading indicator and swipe
                    // spinner are stopped here. navigationLoaded is cleared so that exposeBanner
                    // reports nothing.
                    hideLoading();
                    navigationLoaded = false;
                    if (choiceList == null) {
                        //失败时显示白色背景
                        emptyView.setBackgroundResource(R.color.colorWhite);
                    }
                    listView.getSwipeToRefresh().setRefreshing(false);
                    ToastUtil.show(getActivity(), CommonUtils.getErrorMessage(response));
                }
            });
        }
    }

    /**
     * Ignores a null model. A non-null one marks navigation loaded, builds or updates the header
     * and makes the empty view transparent. It also hands the search hint title and item id to
     * MainActivity and shows the red packet dialog if one was set.
     */
    private void showNavigation(NavigationModel navigation) {
        if (navigation != null) {
            navigationLoaded = true;
            showHeadView(navigation);
            emptyView.setBackgroundResource(R.color.colorAllTransparent);
            emptyView.showContent();
            // The cast throws a ClassCastException if the host is another activity; a null
            // activity skips the search hint and dialog steps.
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.searchGuidanceTitle = navigation.getSearchGuidanceItemTitle();// 搜索引导文案
                activity.searchGuidanceItemId = navigation.getSearchGuidanceItemId();
                // 红包弹窗
                if (redPacketDialog != null) {
                    redPacketDialog.show(navigation.getRedPacketUrl(), navigation.getRedPacketPicUrl(), navigation.getRedPacketType());
                }
            }
        }
    }

    /**
     * Stores navigation for BannerListener and updates the floating ad before touching the
     * adapter. If the header exists and the adapter has rows, the header is refreshed in place and
     * its spike section hidden unless hasSecKill. If the header was never created, it is built
     * with a BannerListener, added as an adapter header, and requestCallback is told once. If the
     * header exists but the adapter is empty, nothing more happens.
     */
    private void showHeadView(NavigationModel navigation) {
        this.navigation = navigation;
        if (navigation == null) return;
        emptyView.showContent();
        showBanners(navigation);
        if(goodsAdapter == null) {
            return;
        }
        if (headView != null && goodsAdapter.getCount() > 0) {
            headView.setData(navigation);
            if (!hasSecKill()) {
                headView.setSpikeHidden(true);
            } else {
                headView.setSpikeHidden(false);
            }
        } else {
            if (headView == null) {
                headView = new HomeHeadView(getActivity(), new BannerListener());
                goodsAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {
                        // Runs when the adapter creates the header, so it reads choiceList as it
                        // is at that moment. updateSpikeTime gets whether the time axis is empty
                        // and, with more than two entries, the countdown of entry 2; with two or
                        // fewer it gets 0.
                        if (choiceList != null && choiceList.getTimeAxis() != null) {
                            headView.updateSpikeTime(choiceList.getTimeAxis().size() < 1, choiceList.getTimeAxis().size() > 2 ? choiceList.getTimeAxis().get(2).getCountDownTime() : 0);
                        }
                        headView.setData(navigation);
                        return headView;
                    }

                    @Override
                    public void onBindView(View headerView) {
                    }
                });
                if (requestCallback != null) {
                    requestCallback.onSuccess(null);
                }
            }
        }

    }

    /**
     * 头部秒杀数据的显示
     *
     * @param data
     */
    private void showSpikeView(final ChoiceListModel data) {
        //这里更新秒杀的时间信息，保持和表头的一致，和header有关联
        if (data != null && data.getTimeAxis() != null) {
            // Applies the same countdown rule as the header factory: with three entries the
            // countdown at index 2 is used, with two it is 0. It relies on headView having been
            // set by showHeadView.
            headView.updateSpikeTime(data.getTimeAxis().size() < 1, data.getTimeAxis().size() > 2 ? data.getTimeAxis().get(2).getCountDownTime() : 0);
        }
        //这里是列表头部中的秒杀信息
        if (data != null && data.getSecKillGoodsList() != null && !data.getSecKillGoodsList().isEmpty()) {
            // The in-list spike view is created and added as another header only once; after that
            // it is rebound in place while the adapter has rows. Without 秒杀 goods an existing one
            // is cleared by binding nulls, not removed.
            if (secKillView != null && goodsAdapter.getCount() > 0) {
                secKillView.bindData(data.getTimeAxis(), data.getSecKillGoodsList(), false);
            } else {
                if (secKillView == null) {
                    secKillView = new HomeSpikeView(getActivity());
                    goodsAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            secKillView.bindData(data.getTimeAxis(), data.getSecKillGoodsList(), false);
                            return secKillView;
                        }

                        @Override
                        public void onBindView(View headerView) {
                        }
                    });
                }
            }
        } else {
            if (secKillView != null) {
                // 没有秒杀数据时清空
                secKillView.bindData(null, null, false);
            }
        }
    }

    /**
     * True only when the stored choice list has both a non-empty time axis and a non-empty 秒杀
     * goods list.
     */
    private boolean hasSecKill() {
        if (choiceList != null && choiceList.getTimeAxis() != null && choiceList.getTimeAxis().size() > 0 && choiceList.getSecKillGoodsList() != null && choiceList.getSecKillGoodsList().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 悬浮图标
     */
    private BannerModel floatBanner;

    /**
     * Only the first ad resource becomes the floating bubble. With no ads the bubble is hidden;
     * floatBanner keeps its old value but cannot be clicked while the view is gone. Glide gets the
     * application context, so the load follows the application rather than this fragment's
     * lifecycle.
     */
    private void showBanners(NavigationModel navigation) {
        List<BannerModel> adResources = navigation.getAdResources();
        if (adResources != null && adResources.size() > 0) {
            bubbleView.setVisibility(View.VISIBLE);
            floatBanner = adResources.get(0);
            Glide.with(NPlusApplication.getAppContext()).load(floatBanner.getPicUrl()).into(bubbleView);
        } else {
            bubbleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        MobclickAgent.onEvent(this.getContext(), "goodpick_exposure_1-10");
        //初始化参数
        page = 0;
        // Stays 0 until the next response supplies a version.
        choiceVersion = 0;
        // One timestamp per refresh: every page request until the next onRefresh sends this same
        // requestTime.
        requestTime = System.currentTimeMillis();
        //加载菜单、轮播图
        loadNavigation(false, null);
    }

    /**
     * 只刷新菜单、轮播图，不请求商品列表
     */
    public void refreshChoices() {
        // Refresh true stops the navigation success callback from requesting goods.
        loadNavigation(true, null);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Lazy load issues a non-refresh request, which uses URL_HOME_CHOICE with the current
        // page, pool id and version.
        loadGoodsList(false);
    }

    /**
     * Any login status change, delivered on the main thread, reruns the full refresh chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent messageEvent) {
        onRefresh();
    }

    /**
     * Forwards banner pager events to homeListener when one is set. Page selection also reports
     * exposure, but only while bannerExposureEnabled is true and navigationHolder is non-null.
     */
    public class BannerListener implements HomeBannerView.PageChangeListener {

        @Override
        public void onPageScrolled(List<BannerModel> banners, int position, float positionOffset, int positionOffsetPixels) {
            if (homeListener != null) {
                homeListener.onPageScrolled(banners, position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(BannerModel bannerModel, int position) {
            if (homeListener != null) {
                homeListener.onPageSelected(bannerModel, position);
            }
            if (bannerExposureEnabled && navigationHolder != null) {
                // Passes the navigation stored by showHeadView, not the selected banner.
                exposeBanner(navigation);
            }
        }

        @Override
        public void onPageScrollStateChanged(int position) {
            if (homeListener != null) {
                homeListener.onPageScrollStateChanged(position);
            }
        }
    }

    public void setHomeListener(HomeFragment.HomeFragmentListener homeListener) {
        this.homeListener = homeListener;
    }

    /**
     * Must be set before navigation arrives for showNavigation to show the dialog.
     */
    public void setRedPacketDialog(RedPacketDialog redPacketDialog) {
        this.redPacketDialog = redPacketDialog;
    }

    //true说明轮播图在可见范围内，可以统计曝光
    public static boolean bannerExposureEnabled = true;

    /**
     * Reports a banner event at most once per session for each banner and event pair. The key is
     * bannerId followed by eventName, for example "42banner_exposure". The stored value is the
     * session id of the last report, so a new session id allows one more post. bannerId must parse
     * as a long.
     */
    public void trackBannerEvent(final String eventName, final String bannerId, final String bannerTitle) {
        String recorded = AppConfigManager.getInstance().getString(bannerId + eventName);
        String sessionId = SessionStore.getSessionId();
        // 与上次记录的值不同才上报
        if (!recorded.equals(sessionId)) {
            List<TopicModel> topics = new ArrayList();
            TopicModel topic = new TopicModel();
            topic.setBannerId(Long.valueOf(bannerId));
            topic.setBannerTitle(bannerTitle);
            topics.add(topic);
            // The post body holds eventName and a JSON array with a single TopicModel.
            Map params = new HashMap();
            params.put("eventName", eventName);
            params.put("jsonValue", JSON.toJSONString(topics));
            HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_EVENT_TRACKING, params, new HttpCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                }
            });
            // The session id is stored right after the post is sent, without waiting for the
            // response, whose callback does nothing.
            AppConfigManager.getInstance().putString(bannerId + eventName, sessionId);
        }
    }

    /**
     * Does nothing until navigation has loaded; then the header's current banner position picks
     * the banner, and a position past the end of the banner list reports nothing.
     */
    public void exposeBanner(NavigationModel navigationModel) {
        int position = 0;
        if (!this.navigationLoaded) {
            return;
        } else {
            position = headView.getBannerPosition();
        }
        if (navigationModel.getBanners().size() > position) {
            this.trackBannerEvent("banner_exposure", String.valueOf(navigationModel.getBanners().get(position).getId()),
                    navigationModel.getBanners().get(position).getTitle());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_list;
    }

    public void setRequestCallback(HttpCallback requestCallback) {
        this.requestCallback = requestCallback;
    }
}
