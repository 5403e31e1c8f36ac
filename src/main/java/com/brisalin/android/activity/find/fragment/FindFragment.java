/*
 * Builds a discovery screen with a tab row over a ViewPager of list pages, a top icon strip, a
 * banner, and search, back and message entries. initView binds the views and calls requestTab. On
 * success the tab definitions are cached under "FIND_TAB" and turned into tabs. On failure or an
 * empty list, the cached copy is used, or an error state is shown. Pull-to-refresh reloads the
 * icon and banner request and asks the page at the current position to refresh; that page reports
 * back through onReFreshEnd to stop the spinner. Pages made by the adapter are collected in
 * fragments, which the lifecycle and visibility callbacks index by selected tab to pause and
 * resume that page.
 */
package com.brisalin.android.activity.find.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.find.buriedpoint.BuriedPoint;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.find.view.FindBannerView;
import com.brisalin.android.activity.message.NewsActivity;
import com.brisalin.android.cache.DataCacheUtils;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ReFreshCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.FindTabModel;
import com.brisalin.android.model.FindTabModelList;
import com.brisalin.android.model.FindTopIconListModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.view.FindTopIconScrollListView;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;
import com.vellevan.base.login_intercept.LoginResultCallBack;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.utils.MessageStatusHelper;
import com.vellevan.base.view.MyEmptyView;
import com.vellevan.life.model.LifeModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ReFreshCallback so a child list page given this fragment through setReFreshCallback
 * can report when its refresh has finished.
 */
public class FindFragment extends BaseListFragment implements ReFreshCallback {
    private TabLayout tabLayout = null;
    private SwipeRefreshLayout swipeRefreshLayout = null;
    private ViewPager viewPager = null;
    /**
     * Index of the page last reported by onPageSelected. It starts at 0, so the first page being
     * selected logs nothing. The refresh listener also uses it to pick a page from fragments.
     */
    private int position = 0;
    /**
     * Every fragment returned by the adapter's getItem is appended here in creation order. This
     * class never clears the list; refresh, onResume, onPause and onHiddenChanged read it by
     * index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Current tab definitions, replaced in place by initTabs. The adapter reads its page count,
     * titles and page arguments from this list.
     */
    private List<FindTabModel> findTabModels = new ArrayList<>();
    /**
     * Set in onPause when a selected page was paused and cleared in onResume once that page is
     * resumed, so onResumeMake follows a matching onPauseMake.
     */
    private boolean isPause = false;
    /**
     * Tab to select once tabs exist, taken from the arguments and 0 by default.
     */
    private int circleIndex;
    private MyEmptyView findEmptyView;
    private FindBannerView bannerView;
    private TextView tvFindTitle;
    private FindTopIconScrollListView findTopIconScrollListView;
    //tab被点击选中时置为true
    public static boolean isClickTab;

    /**
     * @param circleIndex 通过外界传递的圈子参数（索引）
     * @return 带有圈子索引参数的FindFragment
     */
    public static Fragment getInstance(int circleIndex) {
        // The index travels in the arguments bundle under "circleIndex", where init reads it back,
        // so it is still there when the system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("circleIndex", circleIndex);
        Fragment fragment = new FindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Arguments are null when the fragment is built with its constructor instead of
        // getInstance; circleIndex then stays 0.
        if (getArguments() != null) {
            circleIndex = getArguments().getInt("circleIndex", 0);
        }
    }

    private void initTabs(final List<FindTabModel> modelList) {
        // The tab response can arrive after the fragment has been detached, and
        // getChildFragmentManager below throws if the fragment is not attached.
        if (!isAdded()){
            return;
        }
        findTabModels.clear();
        findTabModels.addAll(modelList);
        // 设置tab 个数显示方式
        if (findTabModels.size() > 3) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // 设置页卡缓存个数
        viewPager.setOffscreenPageLimit(findTabModels.size());
        // 绑定adapter
        viewPager.setAdapter(new SamplePagerAdapter(getChildFragmentManager()));
        // 绑定tablayout 和viewpage的显示和选中关系
        tabLayout.setupWithViewPager(viewPager);
        addCustomView(findTabModels);
        //viewpage 状态变化监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                // Selecting the index already stored is ignored. A new index is stored and then
                // logged after a delay by dot.
                if (FindFragment.this.position == position) {
                    return;
                }
                FindFragment.this.position = position;
                dot(position);
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        //tab 状态变化监听
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Set on every selection, including the programmatic select at the end of
                // initTabs; this class never clears it.
                isClickTab = true;
                // The cast relies on every tab holding the TextView set up by addCustomView or
                // getTabView.
                TextView tv = (TextView) tab.getCustomView();
                tv.setTextColor(getActivity().getResources().getColor(R.color.color_assist_FF0E38));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView();
                tv.setTextColor(getActivity().getResources().getColor(R.color.color_text_leve_1));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A circleIndex beyond the tab count makes getTabAt return null, and the default first tab
        // stays selected.
        if (tabLayout.getTabAt(circleIndex) != null) {
            tabLayout.getTabAt(circleIndex).select();
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment for that position is already held
     * by the child FragmentManager.
     */
    class SamplePagerAdapter extends FragmentPagerAdapter {

        SamplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A position beyond the tab list yields null instead of a page.
            if (!checkPositionEnable(position)) {
                Log.e("error", "position ============数组角标越界==========");
                return null;
            }
            // Each page gets its material type and name, plus a false selection flag; FindHelp
            // builds the page from this bundle.
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_TYPE", findTabModels.get(position).getMaterialType());
            bundle.putString("BUNDLE_NAME", findTabModels.get(position).getMaterialName());
            bundle.putBoolean("BUNDLE_IS_FIND_SELECT", false);
            DailyBurstListFragment fragment = FindHelp.getInstens().getFragment(bundle);
            // Appended in creation order; the lifecycle callbacks assume this order matches the
            // tab indices.
            fragments.add(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return findTabModels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return findTabModels.get(position).getMaterialName();
        }

        /**
         * Only delegates; FragmentPagerAdapter detaches the fragment rather than removing it, so
         * getItem is not called again for that position.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void initView() {
        // Order: bind views, set the refresh margin, start the tab request, attach listeners, then
        // try to select circleIndex. The selection happens only if tabs already exist; otherwise
        // initTabs selects it when the response arrives.
        StateBarUtils.statusBarLightMode(getActivity());
        View topView = findViewById(R.id.layoutTopContent);
        // Pads the top block by the status bar height so its content sits below the bar.
        topView.setPadding(0, CommonUtil.getStatusBarHeight(), 0, 0);
        viewPager = (ViewPager) findViewById(R.id.viewPage);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        findEmptyView = (MyEmptyView) findViewById(R.id.findEmptyView);
        bannerView = (FindBannerView) findViewById(R.id.bannerView);
        tvFindTitle = (TextView) findViewById(R.id.tvFindTitle);
        findTopIconScrollListView = (FindTopIconScrollListView) findViewById(R.id.findTopIconScrollListView);
        findTopIconScrollListView.initTopScrollRecycleView(requireActivity());
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_assist_BEA474));
        initSwipeRefreshLayoutMarginTop();
        requestTab();
        initListener();
        if (tabLayout.getTabAt(circleIndex) != null && tabLayout.getTabCount() > circleIndex)
            tabLayout.getTabAt(circleIndex).select();
        initLiveDataEvenbus();
        messageStatus();
        // A pull reloads icons and banner, then hands this fragment to the page at position as its
        // callback and starts that page's refresh. If the lookup or refresh throws, for example
        // because position is beyond fragments, the spinner is stopped here instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            reFreshSource();
            try {
                Fragment fragment = fragments.get(position);
                if (fragment instanceof DailyBurstListFragment) {
                    DailyBurstListFragment dailyBurstListFragment = (DailyBurstListFragment) fragment;
                    dailyBurstListFragment.setReFreshCallback(FindFragment.this);
                    dailyBurstListFragment.onRefresh();
                } else if (fragment instanceof MaterialListFragment) {
                    MaterialListFragment materialListFragment = (MaterialListFragment) fragment;
                    materialListFragment.setReFreshCallback(FindFragment.this);
                    materialListFragment.onRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
                onReFreshEnd();
            }
        });
        // First load of the icon strip and banner, independent of the tab request.
        reFreshSource();
        tvFindTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search page through the scheme URI and logs the search-tab click.
                SchemeUtil.schemePage(getActivity(), "nplus://nativePage/findCircleSearch");
                new DotLog().setEventName("click_businessschool_module_serachtab").commit();
            }
        });
    }

    /**
     * Sets the refresh layout's top margin to the status bar height plus dip2px(34). For example,
     * a 72px bar and 102px from dip2px give 174px. The cast requires the layout's parent to be a
     * ConstraintLayout.
     */
    private void initSwipeRefreshLayoutMarginTop() {
        swipeRefreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) swipeRefreshLayout.getLayoutParams();
                layoutParams.setMargins(0, CommonUtil.getStatusBarHeight() + CommonUtil.dip2px(34), 0, 0);
                swipeRefreshLayout.setLayoutParams(layoutParams);
                // Removing the listener makes the margin apply on the first layout pass only, not
                // on every later one.
                swipeRefreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void requestTab() {
        // The empty view shows its loading state until loadTab hides it or loadTabError switches
        // it to an error.
        findEmptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING);
        HttpHelp.getInstance().requestGet(Urls.URL_DISCOVER_MATERIAL,
                new JsonCallback<ResponseData<FindTabModelList>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<FindTabModelList>> response) {
                        FindTabModelList data = response.body().getData();
                        // Null data and an empty list are treated alike and fall back to the
                        // cached tabs.
                        List<FindTabModel> findTabModels = data == null ? null : data.getList();
                        if (findTabModels == null || findTabModels.size() == 0) {
                            loadTabError();
                        } else {
                            FindTabModelList findTabModelList = response.body().getData();
                            loadTab(findTabModelList);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<FindTabModelList>> response) {
                        super.onError(response);
                        loadTabError();
                    }
                });
    }

    private void loadTab(FindTabModelList findTabModelList) {
        List<FindTabModel> findTabModels = findTabModelList.getList();
        // Saves the whole response model under "FIND_TAB" so loadTabError can rebuild the tabs
        // when a later request fails.
        ConfigUtil.getInstance().saveCache(findTabModelList, "FIND_TAB");
        tvFindTitle.setText(findTabModelList.getSearchBoxTitle());
        initTabs(findTabModels);
        findEmptyView.setVisibility(View.GONE);
    }

    private void loadTabError() {
        // The TypeToken supplies the generic type the cache needs to rebuild a FindTabModelList.
        Type type = new TypeToken<FindTabModelList>() {
        }.getType();
        FindTabModelList findTabModelList = (FindTabModelList) ConfigUtil.getInstance().getCache("FIND_TAB", type);
        // With no cached tabs the error state stays visible; its reload listener, set in
        // initListener, calls requestTab again.
        if (findTabModelList == null) {
            findEmptyView.setVisibility(View.VISIBLE);
            findEmptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR);
        } else {
            findEmptyView.setVisibility(View.GONE);
            // Rebuilds from the cache; loadTab then writes the same list back under "FIND_TAB".
            loadTab(findTabModelList);
        }
    }

    private void reFreshSource() {
        // The icon list request sends no parameters.
        HashMap<String, String> hashMap = new HashMap<>();
        HttpHelp.getInstance().requestPost(requireContext(), Urls.SCRUNCH_TOP_ICON_LIST_INTERFACE, hashMap, new JsonCallback<ResponseData<FindTopIconListModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<FindTopIconListModel>> response) {
                ResponseData<FindTopIconListModel> baseResult = response.body();
                final FindTopIconListModel data = baseResult.getData();
                // Null data leaves the icon strip and banner as they were.
                if (data == null) {
                    return;
                }
                iconList(data.getIconList());
                setBannerData(data.getBannerList());
            }

            @Override
            public void onError(Response<ResponseData<FindTopIconListModel>> response) {
                // A failed request hides both the icon strip and the banner.
                findTopIconScrollListView.setVisibility(View.GONE);
                bannerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * @param listModels iconList
     */
    private void iconList(List<LifeModel.IconListModel> listModels) {
        findTopIconScrollListView.addDataToRecycleView(listModels);
    }

    private void setBannerData(List<BannerModel> bannerModelList) {
        // Only a non-empty list reaches the banner. The activity check skips binding when the host
        // activity is destroyed, while the list is still saved to the banner cache.
        if (bannerModelList != null && bannerModelList.size() > 0) {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                bannerView.setData(bannerModelList);
            }
            DataCacheUtils.getInstance().saveListData(bannerModelList, DataCacheUtils.SCHOOL_DAILYBURST_BANNER);
        } else {
            // A null or empty list hides the banner.
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * 添加自定义view
     */
    private void addCustomView(List<FindTabModel> findTabModels) {
        // For each tab index, an existing custom TextView is renamed; otherwise a new one is
        // created. This assumes the tab row has at least as many tabs as the list.
        for (int i = 0; i < findTabModels.size(); i++) {
            if (tabLayout.getTabAt(i) != null && tabLayout.getTabAt(i).getCustomView() != null) {
                ((TextView) tabLayout.getTabAt(i).getCustomView()).setText(findTabModels.get(i).getMaterialName());
            } else {
                tabLayout.getTabAt(i).setCustomView(getTabView(i));
            }
        }
    }

    private View getTabView(int position) {
        String name = findTabModels.get(position).getMaterialName();
        TextView tv = new TextView(getActivity());
        tv.setGravity(Gravity.CENTER);
        // Fake bold thickens the glyphs with the paint rather than with a bold typeface.
        TextPaint tp = tv.getPaint(); tp.setFakeBoldText(true);
        //未选中时使用黑色字体，选中时使用红色字体
        if (position == 0) {
            tv.setTextColor(getActivity().getResources().getColor(R.color.color_assist_FF0E38));
        } else {
            tv.setTextColor(getActivity().getResources().getColor(R.color.color_text_leve_1));
        }
        // TextView.setTextSize(float) takes scaled pixels, so this is 16sp.
        tv.setTextSize(16);
        tv.setText(name);
        return tv;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_find;

    }

    @Override
    public void initListener() {
        super.initListener();
        // Back finishes the host activity when it still exists.
        findViewById(R.id.ivGoBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().finish();
                }
            }
        });

        //点击消息icon，先进行登录态拦截，已登录跳转消息列表页
        findViewById(R.id.viewNews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs first. haveLogin runs only for a logged-in user, logs the
                // click and opens NewsActivity.
                LoginExcessiveUtil.Companion.toLoginPage(new LoginResultCallBack() {
                    @Override
                    public void haveLogin() {
                        super.haveLogin();
                        new DotLog().setEventName("click_homepage_righttop_tidings").commit();
                        ActivityUtil.upActivity(FindFragment.this.getActivity(), NewsActivity.class);
                    }
                }, true);
            }
        });
        // Applies only when the banner provides rootExposure. Pull-to-refresh is enabled only
        // while the reported offset is zero or more, so a pull while it is negative does not start
        // a refresh.
        if (bannerView.rootExposure != null) {
            AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
            bannerView.rootExposure.setAppBarLayout(appBarLayout, offset -> {
                swipeRefreshLayout.setEnabled(offset >= 0);
                return null;
            });
        }
        // The empty view's reload action repeats the whole tab request.
        findEmptyView.setReloadListener(() -> requestTab());
    }

    public void initLiveDataEvenbus() {

    }

    public void dot(int position) {
        // The log is posted 500 ms later. The position is checked again when the log runs, because
        // the tab list may have been replaced meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkPositionEnable(position)) {
                    // location is 1-based: position 2 is logged as location 3.
                    String findName = findTabModels.get(position).getMaterialName();
                    new DotLog().setEventName("click_businessschool_tab")
                            .add("tab", findName)
                            .add("location", position + 1)
                            .commit();
                }
            }
        }, 500);
    }

    // 检测position 是否可用
    private boolean checkPositionEnable(int position) {
        // A position is usable when it is smaller than the list size. For example, size 3 accepts
        // 0 to 2 and rejects 3, since 3 < 4.
        if (findTabModels == null || findTabModels.size() < (position + 1)) {
            return false;
        }
        return true;
    }

    /**
     * 刷新结束时停止SwipeRefreshLayout的刷新动画
     */
    @Override
    public void onReFreshEnd() {
        // Can be called by a child page or by the refresh listener's catch block; the null check
        // covers a call before initView has bound the view.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop, so events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the message icon, counters and dot each time the fragment resumes.
        messageStatus();
        // Resumes the selected page only after onPause paused one. The selected tab index is used
        // as the index into fragments.
        if (isPause) {
            if (fragments != null && fragments.size() > 0) {

                if (tabLayout != null) {
                    isPause = false;
                    DailyBurstListFragment fragment = (DailyBurstListFragment) fragments.get(tabLayout.getSelectedTabPosition());
                    fragment.onResumeMake();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fragments != null && fragments.size() > 0) {
            if (tabLayout != null) {
                isPause = true;
                // Pauses the page at the selected tab index and records that a pause happened, for
                // onResume.
                DailyBurstListFragment fragment = (DailyBurstListFragment) fragments.get(tabLayout.getSelectedTabPosition());
                fragment.onPauseMake();
            }
        }
    }

    private void messageStatus() {
        // Updates the message icon, title counter and dot from the shared message status.
        MessageStatusHelper.getInstance().updateMessageStatus(((ImageView) findViewById(R.id.ivNewsIcon)),
                ((TextView) findViewById(R.id.tvNewsIcon)), ((TextView) findViewById(R.id.tvTitleNewsCount)), findViewById(R.id.viewDot), true, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent loginStatusEvent) {

    }

    /**
     * Time in milliseconds of the last hidden-state change, written at the end of onHiddenChanged.
     */
    long onHiddenChangedTime;

    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            // The selected page is looked up only when the selected index lies within fragments;
            // otherwise no page is paused or resumed.
            int selected = tabLayout.getSelectedTabPosition();
            DailyBurstListFragment fragment = selected >= 0 && selected < fragments.size()
                    ? (DailyBurstListFragment) fragments.get(selected) : null;
            // When shown: reload the banner, restore light status bar mode, log the exposure
            // event, refresh message status and resume the selected page.
            if (!hidden) {
                if (bannerView != null) {
                    bannerView.refreshData();
                }
                StateBarUtils.statusBarLightMode(getActivity());
                //发现页曝光埋点
                BuriedPoint.Companion.statisticsIntoFinFragment();
                messageStatus();
                if (fragment != null) {
                    fragment.onResumeMake();
                }
            } else {
                if (fragment != null) {
                    fragment.onPauseMake();
                }
                // When hidden: pause the selected page and cancel OkGo requests tagged with the
                // host activity.
                OkGo.getInstance().cancelTag(getActivity());
            }
            // Skipped when any step above throws, so the timestamp records only changes that
            // completed.
            onHiddenChangedTime = System.currentTimeMillis();
        } catch (Exception e) {
            // Exceptions, such as a null tabLayout before initView or a failed cast, are printed
            // and swallowed.
            e.printStackTrace();
        }
    }
}
