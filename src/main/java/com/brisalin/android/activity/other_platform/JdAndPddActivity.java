/*
 * Shows a shopping landing page for one platform type, 2 or 3, with a banner, a grid of channel
 * entries and a tab strip of category pages. init resolves the type from a URI query parameter or
 * an intent extra, and initView then uses it to request categories and banner data and, for type 3
 * with a logged-in user, the PDD authorization state. The category response builds one
 * JdPddFragment per category inside a ViewPager tied to the TabLayout, and pull to refresh reloads
 * the banner data and the selected page. A successful authorization re-queries the state and
 * refreshes every page.
 */
package com.brisalin.android.activity.other_platform;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torrerex.njia_lib_authorization.AuthorListener;
import com.torrerex.njia_lib_authorization.AuthorManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.other_platform.fragment.JdPddFragment;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.ActivityJdAndPddBinding;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.model.PddJdIndexModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.view.MyViewHolder;
import com.vellevan.base.model.PddOauthResultModel;
import com.vellevan.base.view.banner.callback.OnClickBannerListener;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 京东和拼多多页面
 */
public class JdAndPddActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in getBindRootView; initView and initListener read views through it, so it must be bound
     * first.
     */
    public ActivityJdAndPddBinding binding;

    /**
     * Stays null until the first non-empty category response; pddOauthCallBack checks for that.
     */
    private List<Fragment> fragmentList;

    public SamplePagerAdapter samplePagerAdapter;
    private CustomArrayAdapter customArrayAdapter;

    /**
     * Platform type: 2 unless the URI or extra says otherwise, 3 for pdd per the note in init. It
     * drives request parameters, colors, search arguments and analytics values.
     */
    private int type;

    private AuthorManager authorManager;

    boolean isAutorPDD = false;

    @Override
    public View getBindRootView() {
        binding = ActivityJdAndPddBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public int getContentView() {
        // Returns 0 because the layout comes from the binding made in getBindRootView.
        return 0;
    }

    @Override
    public void init() {
        authorManager = new AuthorManager(this);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            // A missing type parameter makes getQueryParameter return null, and
            // Integer.parseInt(null) throws NumberFormatException, so a missing value and a
            // non-numeric one both fall back to 2.
            try {
                type = Integer.parseInt(uri.getQueryParameter("type"));
            } catch (NumberFormatException e) {
                type = 2;
            }
        } else {
            // Without a data URI the extra is used, and 2 when it is absent.
            type = intent.getIntExtra("BUNDLE_TYPE", 2);// type : 3 pdd ;2 jd
        }
    }

    /**
     * Looked up in initView; the queryPddOauth callback toggles it, so it must be found before
     * that request returns.
     */
    private View llPddImPowerGuide;

    @Override
    public void initView() {
        // 设置沉浸栏
        binding.mainView.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        StateBarUtils.normalLightMode(this);

        View backGroundView = findViewById(R.id.background_view);
        llPddImPowerGuide = findViewById(R.id.llPddImPowerGuide);
        // The adapter is created inline and kept in customArrayAdapter for initListener and
        // showLoad. It starts empty until the banner response fills it.
        binding.customRecyclerview.setListAdapter(customArrayAdapter = new Adapter(R.layout.item_jd_pdd_special_area), new ArrayList());

        // The authorization query runs only for type 3 with a logged-in user, so for type 2 the
        // guide keeps its visibility from the layout.
        if (type == 3 && AccountUtil.getInstance().isLogin()) {
            queryPddOauth();
        }
        getCategory();
        getBanenr();
        // Only type 2 gets the first color and header image; any other value, for example 3 or an
        // unexpected 5 from a URI, gets the second.
        backGroundView.setBackgroundResource(type == 2 ? R.color.color_assist_F40009 : R.color.color_assist_E1251B);
        binding.titleMiddleIv.setBackgroundResource(type == 2 ? R.mipmap.icon_head_jd : R.mipmap.icon_head_pdd);
    }

    /**
     * Holds the latest authorization query result and is overwritten on each query.
     */
    private PddOauthResultModel pddOauthModel;

    /**
     * 查询PDD授权
     */
    private void queryPddOauth() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_PDD_QUERY_OAUTH, new HashMap<>(), new JsonCallback<ResponseData<PddOauthResultModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<PddOauthResultModel>> response) {
                if (response.body() != null) {
                    pddOauthModel = response.body().getData();

                    // Visibility follows the local authorManager state, not the returned data: the
                    // guide is hidden when already authorized and shown otherwise.
                    boolean isPddAuthor = authorManager != null ? authorManager.isPDDAuthorized() : false;
                    if (isPddAuthor) {
                        llPddImPowerGuide.setVisibility(View.GONE);
                    } else {
                        llPddImPowerGuide.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseData<PddOauthResultModel>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void initListener() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_assist_BEA474));
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // These three clicks all go to onClick, which tells them apart by view id.
        binding.titleLeftImageIv.setOnClickListener(this);
        binding.ctSearch.setOnClickListener(this);
        findViewById(R.id.tvToPddImPower).setOnClickListener(this);

        binding.bannerView.addOnClickBannerListener((OnClickBannerListener<FrameLayout, PddJdIndexModel.BannerListModel>) (itemView, model, position) -> {
            // Logs page 0 for type 2 and 1 otherwise, with a 1-based banner position, before
            // opening the target.
            new DotLog().setEventName("click_jdpdd_homepage_banner")
                    .add("page", type == 2 ? 0 : 1)
                    .add("banner_location", position + 1)
                    .add("banner_id", model.getModuleId())
                    .add("url", model.getUrl())
                    .add("banner_title", model.getTitle()).commit();
            // When forceLogin is 1 the banner target opens only if isLogin(this) returns true;
            // other values open it directly.
            if (model.getForceLogin()==1) {
                if (AccountUtil.getInstance().isLogin(this)) {
                    TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(this, model.getUrl(), model.getTitle(), model.getHandleType());
                }
            } else {
                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(this, model.getUrl(), model.getTitle(), model.getHandleType());
            }
        });

        // Follows the same login rule as the banner. The analytics event is committed after the
        // navigation attempt whether or not the page opened.
        customArrayAdapter.setOnItemClickListener(position -> {
            PddJdIndexModel.ResourceListModel item = (PddJdIndexModel.ResourceListModel) customArrayAdapter.getItemData(position);
            if (item.getForceLogin()==1) {
                if (AccountUtil.getInstance().isLogin(this)) {
                    SchemeUtil.schemePage(this, item.getUrl());
                }
            } else {
                SchemeUtil.schemePage(this, item.getUrl());
            }
            new DotLog().setEventName("click_jd_homepage_channel")
                    .add("page", type == 2 ? 0 : 1)
                    .add("title", item.getTitle())
                    .add("url", item.getUrl()).commit();
        });
        AppBarLayout appbar = findViewById(R.id.appbar);
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // Pull to refresh is allowed only while the app bar offset is 0, that is, fully
            // expanded. A negative offset means the header is collapsing, and the swipe is then
            // disabled so scrolling the content does not start a refresh.
            if (i >= 0) {
                binding.swipeRefreshLayout.setEnabled(true);
            } else {
                binding.swipeRefreshLayout.setEnabled(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleLeftImageIv:
                finish();
                break;
            case R.id.ctSearch:
                // Logs page 1 for type 2 and 2 otherwise, then passes shopType 2 or 3 and
                // pageSource 1 or 2 to the search screen.
                new DotLog().setEventName("click_homepage_serachframe").add("page", type == 2 ? 1 : 2).commit();
                ARouter.getInstance()
                        .build("/search/main/SearchHistoryActivity")
                        .withInt("shopType", type == 2 ? 2 : 3)
                        .withInt("pageSource", type == 2 ? 1 : 2)
                        .navigation();
                break;
            case R.id.tvToPddImPower:
                // 拼多多授权
                if (authorManager!=null){
                    authorManager.startAuthorize("拼多多",false,null, new AuthorListener() {
                        @Override
                        public void unauthorizedPDD(boolean isSuccess,int code,String errorMsg) {
                            super.unauthorizedPDD(isSuccess,code,errorMsg);
                            // Only a successful result runs pddOauthCallBack; a failure leaves the
                            // guide and the pages as they are.
                            if (isSuccess){
                                pddOauthCallBack();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * 拼多多授权成功通知
     */
    final void pddOauthCallBack(){
        // Re-queries first so the guide view updates. Before the categories load, fragmentList is
        // null and only this query runs.
        queryPddOauth();
        if (CommonUtil.isEmptyList(fragmentList))return;
        for (Fragment fragmentSlec : fragmentList) {
            if (fragmentSlec instanceof JdPddFragment){
                ((JdPddFragment) fragmentSlec).onRefresh();
            }
        }
    }

    private void getBanenr() {
        Map map = new HashMap<String, String>();
        // The platform type goes as a string, for example "3". The request and its error toast use
        // MainActivity.getActivity() as context rather than this activity.
        map.put("moduleType", "" + type);
        HttpHelp.getInstance().requestGet(MainActivity.getActivity(), Urls.URL_PLATFORM, map, new JsonCallback<ResponseData<PddJdIndexModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<PddJdIndexModel>> response) {
                // Banner and channel list both come from this one response, so each refresh
                // updates both.
                showLoad(response);
            }

            @Override
            public void onError(Response<ResponseData<PddJdIndexModel>> response) {
                super.onError(response);
                ToastUtil.showToast(MainActivity.getActivity(), CommonUtil.getErrorText(response));
            }
        });
    }

    private void showLoad(Response<ResponseData<PddJdIndexModel>> response) {
        // The banner shows when its list has at least one entry, and only then is its loading
        // placeholder hidden; an empty list hides the banner but leaves the placeholder as it was.
        if (null != response.body().getData().getBannerList() && response.body().getData().getBannerList().size() >= 1) {
            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.setData(response.body().getData().getBannerList(), this);
            binding.bannerLoadingIv.setVisibility(View.GONE);
        } else {
            binding.bannerView.setVisibility(View.GONE);
        }
        // The channel list is shown when it has at least one entry, like the banner check.
        if (null != response.body().getData().getResourceList() && response.body().getData().getResourceList().size() >= 1) {
            binding.customRecyclerview.setVisibility(View.VISIBLE);
            List<PddJdIndexModel.ResourceListModel> customListModelList = response.body().getData().getResourceList();
            // Adapter data is replaced only for a non-empty list; an empty result hides the grid
            // but keeps the old items in the adapter.
            customArrayAdapter.setData(customListModelList);
        } else {
            binding.customRecyclerview.setVisibility(View.GONE);
        }
    }

    private void getCategory() {
        Map map = new HashMap<String, String>();
        map.put("type", type + "");

        HttpHelp.getInstance().requestGet(MainActivity.getActivity(), Urls.URL_HOME_CATRGORY, map, new JsonCallback<ResponseData<ListData<CategoryModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<CategoryModel>>> response) {
                // Tabs are built only from a non-empty list; otherwise both loading placeholders
                // stay visible and fragmentList stays null.
                if (null != response.body().getData().getList() && response.body().getData().getList().size() >= 1) {
                    initTabs(response.body().getData().getList());
                    binding.tabLoadingTabIv.setVisibility(View.GONE);
                    binding.loadingIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<CategoryModel>>> response) {
                super.onError(response);
                ToastUtil.showToast(MainActivity.getActivity(), CommonUtil.getErrorText(response));
            }
        });
    }

    private void initTabs(List<CategoryModel> list) {

        // Each category gets its own fragment carrying the category, its index and the platform
        // type.
        fragmentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(JdPddFragment.getInstance(list.get(i), i, type));
        }

        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // while swiping.
        binding.viewpager.setOffscreenPageLimit(3);
        samplePagerAdapter = new SamplePagerAdapter(getSupportFragmentManager());
        samplePagerAdapter.setFragmentList(fragmentList);
        binding.viewpager.setAdapter(samplePagerAdapter);

        // setupWithViewPager creates one tab per adapter page, so custom views can only be added
        // afterwards. The selection listener comes last, so the initial first-tab selection is
        // neither logged nor styled by it, and getTabView bolds position 0 instead.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        addCustomView(list);
        binding.tabLayout.addOnTabSelectedListener(new OnTabSelectedListener());
    }

    /**
     * 添加自定义view
     */
    private void addCustomView(List<CategoryModel> list) {
        // The tab count equals the list size, because the tabs come from an adapter built from
        // this same list, so list.get(i) stays in range.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            CategoryModel model = list.get(i);
            // A tab without a custom view gets a new one; a tab that already has a TextView custom
            // view only has its text replaced.
            if (binding.tabLayout.getTabAt(i) == null || binding.tabLayout.getTabAt(i).getCustomView() == null) {
                binding.tabLayout.getTabAt(i).setCustomView(getTabView(i, model.getName()));
            } else {
                TextView customTv = (TextView) binding.tabLayout.getTabAt(i).getCustomView();
                customTv.setText(model.getName());
            }
        }
    }

    private View getTabView(int position, String name) {

        // Returns null when MainActivity.getActivity() is null or destroyed. The tab then has no
        // custom view, and the selection listener skips styling and logging for it.
        if (MainActivity.getActivity() == null || MainActivity.getActivity().isDestroyed()) return null;
        View view = LayoutInflater.from(MainActivity.getActivity()).inflate(R.layout.tab_text, null);
        TextView textView = view.findViewById(R.id.tab_title_tv);
        if (position == 0) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Text size and color are set for every tab, while only position 0 starts bold to match
        // the initial selection.
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.color_assist_222222));
        textView.setText(name);
        return view;
    }


    @Override
    public void onRefresh() {
        getBanenr();
        // Only the banner data and the selected page reload; the category tabs are not fetched
        // again.
        if (null != getSelectFragment()) {
            getSelectFragment().onRefresh();
        }
    }

    private JdPddFragment getSelectFragment() {
        JdPddFragment fragmentSlec = null;
        // Before the categories load, samplePagerAdapter is null and this returns null, which
        // onRefresh checks.
        if (null != binding.tabLayout && null != samplePagerAdapter) {
            // The cast holds because initTabs fills the adapter only with JdPddFragment instances.
            fragmentSlec = (JdPddFragment) samplePagerAdapter.getItem(binding.tabLayout.getSelectedTabPosition());
        }
        return fragmentSlec;
    }


    class Adapter extends CustomArrayAdapter<PddJdIndexModel.ResourceListModel, MyViewHolder> {

        public Adapter(int mLayoutResId) {
            super(mLayoutResId);
        }

        @Override
        public MyViewHolder createView(ViewGroup parent) {
            return new MyViewHolder(parent);
        }

        @Override
        public void onBindView(MyViewHolder myViewHolder, PddJdIndexModel.ResourceListModel model, int position) {
            // Loads each channel's picture into iv_zone, center-cropped. The image is the only
            // thing bound per item.
            ImageLoaderOptions options = ImageLoaderOptions.createImageOptions(
                    myViewHolder.getImageView(R.id.iv_zone), model.getPicUrl())
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .build();
            ImageLoaderManager.getInstance().show(JdAndPddActivity.this, options);
        }
    }


    class OnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            TextView customTv = (TextView) tab.getCustomView();
            // A selected tab turns bold and logs its title with a 1-based location, for example 1
            // for the first tab. Tabs without a custom view are skipped.
            if (customTv != null) {
                customTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                new DotLog().setEventName("click_jdpdd_homepage_tab")
                        .add("page", type == 2 ? 0 : 1)
                        .add("location", (tab.getPosition() + 1))
                        .add("title", customTv.getText() == null ? "" : customTv.getText().toString()).commit();

            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView customTv = (TextView) tab.getCustomView();
            if (customTv != null) {
                // Restores normal weight so only the selected tab stays bold.
                customTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    class SamplePagerAdapter extends FragmentPagerAdapter {

        /**
         * Set once from initTabs; getItem returns these same instances rather than creating new
         * ones.
         */
        private List<Fragment> fragmentList;

        public SamplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private void setFragmentList(List<Fragment> fragmentList) {
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // A null or empty list yields 0 pages, so an adapter set before any fragments exist
            // shows nothing.
            return fragmentList != null && fragmentList.size() >= 1 ? fragmentList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
