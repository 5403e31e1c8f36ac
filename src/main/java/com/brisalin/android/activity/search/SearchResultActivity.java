/*
 * Search result screen. It shows the search text, then either an interests list or a banner, a row
 * of brand chips fetched for the keyword, and two tabs whose fragments share one container.
 * getBindRootView creates binding and init copies shopType into dotType. initView registers with
 * EventBus, fills the header, opens tab 1 or 2 depending on isSearchResultBack, and requests
 * brands and tags. Clicks enter through onClick, which hands a closure to the NjiaAspectx aspect,
 * and the real dispatch happens in onClick_aroundBody0. moduleType records the active tab and is
 * shared by the click handler, the EventBus tab switch and backHistory. The brand choice and the
 * tag list leave this screen as sticky EventBus events.
 */
package com.brisalin.android.activity.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.NewBaseListActivity;
import com.brisalin.android.activity.search.adapter.SearchBrandsAdapter;
import com.brisalin.android.activity.search.fragment.discounts_rebates.DiscountsRebatesFragment;
import com.brisalin.android.activity.search.fragment.discounts_rebates.DiscountsRebatesSecondaryTagModel;
import com.brisalin.android.activity.search.fragment.savings_strategies.SavingsStrategiesFragment;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.ActivitySearchResultBinding;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BrandsAndTagsModel;
import com.brisalin.android.model.SearchBrandsModel;
import com.brisalin.android.model.SearchDetailModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.ExecutorsUtil;
import com.brisalin.android.utils.KotlinExecutorsUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.TaskInterestsRunnble;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.event.SearchBrandEvent;
import com.vellevan.base.model.event.SwitchSavingStrategyTabEvent;
import com.vellevan.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends NewBaseListActivity {
    //点击事件的切面连接点
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Null until getBindRootView runs. Every method that touches a view dereferences it.
     */
    public ActivitySearchResultBinding binding;

    public String searchText;
    public DiscountsRebatesFragment discountsRebatesFragment;
    public SearchDetailModel.BannerBean bannerBean;
    public List<SearchDetailModel.InterestsBean> interests;
    public int dotType;//原埋点数据
    public boolean showAllHistory = false;
    /**
     * A value of -1 means no source page was supplied. It is passed unchanged to the fragments,
     * the history page and the DotLog reports.
     */
    public int pageSource = -1;
    public int source;
    public int shopType = 0;
    public String searchhintwords;
    public String itemId;
    public String convertErrToastMsg;
    public boolean isJumpSearchPage;//只是用作上报，不是真实的跳转
    public boolean isJumpTitleCuttingBoard;//只是用作上报，不是真实的跳转
    /**
     * When true, back() only finishes this screen instead of reopening the search history page.
     */
    public boolean isHomeDirect;
    /**
     * When true, initView opens on tab 2 instead of tab 1.
     */
    public boolean isSearchResultBack;

    /**
     * Normalized to "" before it is handed to the discounts fragment. Only that fragment receives
     * it.
     */
    public String originalShopType;

    /**
     * Holds the active tab: 1 is discounts and rebates, 2 is savings strategies. Tab clicks that
     * match it are ignored. backHistory turns it into the isSearchResultBack extra.
     */
    private int moduleType = 1;
    public SavingsStrategiesFragment savingsStrategiesFragment;
    /**
     * Stays "" unless the brand row is shown while searchText is non-empty.
     */
    private String dotLogTitle = "";

    static {
        // Runs when the class loads, so ajc$tjp_0 is set before any onClick can use it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchResultActivity.java", SearchResultActivity.class);
        // Describes a method-execution join point for onClick(View) returning void, declared on
        // this class.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.search.SearchResultActivity",
                        "android.view.View", "view", "", "void"), 337);
    }

    @Override
    public int getContentView() {
        // No layout id is given here. The view tree for this screen comes from the binding
        // inflated in getBindRootView.
        return 0;
    }

    @Override
    public View getBindRootView() {
        ARouter.getInstance().inject(this);
        //透明状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // This is the only place binding is assigned.
        binding = ActivitySearchResultBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public int rootViewBgColor() {
        return getResources().getColor(R.color.color_global_bg);
    }

    @Override
    public void init() {
        // Keeps the incoming shopType separately for reporting. backHistory sends this value, not
        // shopType, to the history page.
        dotType = shopType;
    }

    @Override
    public void initView() {
        // Needed for switchSavingStrategyTab to receive events. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The status bar is transparent, so the top padding is the status bar height plus 6dp to
        // keep the search bar below it.
        binding.layoutTopSearch.setPadding(0, getStatusBarHeight() + CommonUtil.dip2px(6), CommonUtil.dip2px(16), CommonUtil.dip2px(2));
        // Starts with the header, interests and banner all hidden. setRightsAndInterestsOrBanner
        // then reveals only what the data supports.
        upRightsAndInterestsOrBannerUi(View.GONE, View.GONE, View.GONE);
        // Not focusable, so a tap reaches the click listener and goes back to the history page
        // instead of opening a keyboard.
        binding.inputSearch.setFocusable(false);
        if (!TextUtils.isEmpty(searchText))//有搜索内容,展示搜索内容
            binding.inputSearch.setText(searchText);
        setRightsAndInterestsOrBanner();
        // Also sets moduleType, so a tab click on the tab already shown is ignored from the start.
        if (isSearchResultBack) {
            moduleType = 2;
            replaceFragment(2);
        } else {
            moduleType = 1;
            replaceFragment(1);
        }
        // Runs after the header is set up, because the response handler reads the header's
        // visibility to choose the tab margin.
        getBrandsAndTags();
    }

    /**
     * 获取搜索词关联的品牌和标签
     */
    private void getBrandsAndTags() {
        // A null or empty searchText is sent as an empty keyword rather than left out.
        String text = "";
        if (!TextUtils.isEmpty(searchText)) {
            text = searchText;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", text);
        // Results arrive only in onSuccess. onError is empty, so a failed request leaves the brand
        // row and the tab margin as they were.
        HttpHelp.getInstance().requestGet(Urls.URL_KEYWORD_SEARCH_RELATION, map, new JsonCallback<ResponseData<BrandsAndTagsModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<BrandsAndTagsModel>> response) {
                try {
                    // A missing response, body or data skips all the updates below without raising
                    // an error.
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        BrandsAndTagsModel data = response.body().getData();
                        //过滤联想数据
                        List<SearchBrandsModel> brandList = new ArrayList<>();
                        // Drops brands with an empty title. A null brand list is treated as an
                        // empty one.
                        for (int i = 0; data.getBrands() != null && i < data.getBrands().size(); i++) {
                            if (!TextUtils.isEmpty(data.getBrands().get(i).getTitle()))
                                brandList.add(data.getBrands().get(i));
                        }
                        // Swaps in the filtered list, so the visibility check and the click
                        // handler below see only titled brands and never a null list.
                        data.setBrands(brandList);
                        //转换标签数据
                        if (data.getTags() != null && data.getTags().size() > 0) {
                            // Each tag string becomes one unselected tag model in the same order.
                            // For example, tags ["a","b"] give two models titled "a" and "b".
                            List<DiscountsRebatesSecondaryTagModel> list = new ArrayList<>();
                            for (int i = 0; i < data.getTags().size(); i++) {
                                DiscountsRebatesSecondaryTagModel model = new DiscountsRebatesSecondaryTagModel();
                                model.setTitle(data.getTags().get(i));
                                model.setSelect(false);
                                list.add(model);
                            }
                            //发送标签数据
                            SearchSecondaryTagEvent event = new SearchSecondaryTagEvent(list);
                            // Sticky, so a subscriber that registers after this response still
                            // receives the latest list. With no tags nothing is posted, and any
                            // earlier sticky list of this type stays.
                            EventBus.getDefault().postSticky(event);

                        }
                        // The brand row is hidden whenever interests exist, even if brands came
                        // back, or when the filtered list is empty.
                        if (interests != null || data.getBrands() == null || data.getBrands().size() <= 0) {
                            binding.rvBrands.setVisibility(View.GONE);
                        } else {
                            binding.rvBrands.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(searchText))
                                dotLogTitle = searchText;
                            new DotLog().setEventName("show_searchpage_searchresult_brand")
                                    .add("page", pageSource).add("source", source).add("title", dotLogTitle)
                                    .commit();

                            //品牌词
                            SearchBrandsAdapter adapter = new SearchBrandsAdapter();
                            KotlinExecutorsUtil.initHorizontalAndAddData(binding.rvBrands, data.getBrands(), 0, adapter, false);
                            // Keeps at most one brand selected. Tapping the selected brand clears
                            // it, and tapping another brand moves the selection.
                            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                                SearchBrandsModel brandsModel = (SearchBrandsModel) quickAdapter.getData().get(position);
                                String brand = "";
                                // Deselecting leaves brand as "", so the event below carries an
                                // empty brand.
                                if (brandsModel.isSelect()) {//已选中状态
                                    brandsModel.setSelect(false);
                                    adapter.notifyItemChanged(position);
                                } else {
                                    // Uses indices in data.getBrands() as adapter positions to
                                    // refresh each brand that was selected before.
                                    for (int i = 0; i < data.getBrands().size(); i++) {
                                        if (data.getBrands().get(i).isSelect()) {
                                            data.getBrands().get(i).setSelect(false);
                                            adapter.notifyItemChanged(i);
                                        }
                                    }
                                    brandsModel.setSelect(true);
                                    adapter.notifyItemChanged(position);
                                    brand = brandsModel.getTitle();
                                }
                                new DotLog().setEventName("click_searchpage_searchresult_brand")
                                        .add("page", pageSource).add("source", source).add("title", dotLogTitle)
                                        .add("brand", brand)
                                        .commit();
                                // Sticky, so the latest choice (a title or "") stays available to
                                // subscribers that register later.
                                EventBus.getDefault().postSticky(new SearchBrandEvent(brand));
                            });

                        }
                        // The gap above the tabs is 8dp when both the header and the brand row are
                        // gone, and 16dp otherwise.
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutTabs.getLayoutParams();
                        if (binding.searchTopLv.getVisibility() == View.GONE && binding.rvBrands.getVisibility() == View.GONE) {
                            layoutParams.setMargins(0, CommonUtil.dip2px(8), 0, 0);
                        } else {
                            layoutParams.setMargins(0, CommonUtil.dip2px(16), 0, 0);
                        }
                        binding.layoutTabs.setLayoutParams(layoutParams);
                    }
                } catch (Exception e) {
                    // Any exception in handling is only logged, and the screen stays as already
                    // drawn.
                    LogUtil.debugLog(e.getMessage());
                }
            }

            @Override
            public void onError(Response<ResponseData<BrandsAndTagsModel>> response) {

            }
        });
    }

    /**
     * Interests take priority over the banner. With one interest the type_1 layout is used, with
     * two a 2-column grid with type_2, with more the type_3 layout, and with none everything stays
     * hidden. A banner shows only when its picture URL is non-empty.
     */
    private void setRightsAndInterestsOrBanner() {
        if (interests != null) {
            upRightsAndInterestsOrBannerUi(View.VISIBLE, View.VISIBLE, View.GONE);
            // For example, a list of 3 interests skips both of the first branches and uses the
            // type_3 layout with the default layout manager.
            if (interests.size() == 1) {
                binding.recInterests.addHolder(new InterestsHolder(this, getSupportFragmentManager(), shopType, searchText), R.layout.adapter_interests_item_type_1).addNewData(interests);
            } else if (interests.size() == 2) {
                binding.recInterests.setLayoutManager(new GridLayoutManager(this, 2));
                binding.recInterests.addHolder(new InterestsType2Holder(this, getSupportFragmentManager(), shopType, searchText), R.layout.adapter_interests_item_type_2).addNewData(interests);
            } else if (interests.size() > 2) {
                binding.recInterests.addHolder(new InterestsType2Holder(this, getSupportFragmentManager(), shopType, searchText), R.layout.adapter_interests_item_type_3).addNewData(interests);
            } else {//没数据不显示
                upRightsAndInterestsOrBannerUi(View.GONE, View.GONE, View.GONE);
            }
            //批量上报
            postInterestsDotLog();
        } else if (bannerBean != null) {//banner处理
            // The banner path shows the top layout and the banner image but keeps the interests
            // views hidden.
            if (!TextUtils.isEmpty(bannerBean.getPicUrl())) {
                upRightsAndInterestsOrBannerUi(View.VISIBLE, View.GONE, View.VISIBLE);
                Glide.with(SearchResultActivity.this).load(bannerBean.getPicUrl()).into(binding.imSearchBanner);
            } else {
                upRightsAndInterestsOrBannerUi(View.GONE, View.GONE, View.GONE);
            }
        } else {
            upRightsAndInterestsOrBannerUi(View.GONE, View.GONE, View.GONE);
        }
    }

    /**
     * 异步上报
     */
    private void postInterestsDotLog() {
        // Skipped for an empty list. Otherwise one TaskInterestsRunnble carrying the whole list is
        // handed to ExecutorsUtil.
        if (interests.size() > 0) {
            ExecutorsUtil executorsUtil = ExecutorsUtil.INSTANCE;
            executorsUtil.execute(new TaskInterestsRunnble(interests, shopType, searchText));
        }
    }

    /**
     * 更新搜索标签、权益和banner的ui
     */
    private void upRightsAndInterestsOrBannerUi(int topLV, int recRecInterests, int imBanner) {
        // The second argument controls three views together: the list, its title and its icon.
        binding.searchTopLv.setVisibility(topLV);
        binding.recInterests.setVisibility(recRecInterests);
        binding.tvInterestTitle.setVisibility(recRecInterests);
        binding.imInterest.setVisibility(recRecInterests);
        binding.imSearchBanner.setVisibility(imBanner);
    }

    @Override
    public void initListener() {
        // All five views share this activity as listener, so every click passes through onClick
        // and the aspect.
        binding.btnBack.setOnClickListener(this);
        binding.inputSearch.setOnClickListener(this);
        binding.imSearchBanner.setOnClickListener(this);
        binding.layoutLeft.setOnClickListener(this);
        binding.layoutRight.setOnClickListener(this);
    }

    /**
     * The real click body. It is static and receives the activity explicitly, and it is reached
     * through SearchResultActivity$AjcClosure1.run.
     */
    static final void onClick_aroundBody0(SearchResultActivity activity, View v, JoinPoint joinPoint) {
        // Base-class click handling runs first for every view, before the switch below.
        activity.super$onClick(v);
        switch (v.getId()) {
            case R.id.btn_back:
                activity.back();
                break;
            case R.id.imSearchBanner://横幅
                // The banner does nothing without a bean or a non-empty target URL.
                if (activity.bannerBean == null)
                    return;
                if (TextUtils.isEmpty(activity.bannerBean.getTargetUrl()))
                    return;
                // Repeated taps are filtered by DoubleClickUtils. Navigation and the report happen
                // together or not at all.
                if (DoubleClickUtils.clickAble()) {
                    SchemeUtil.schemePage(activity, activity.bannerBean.getTargetUrl());
                    new DotLog().setEventName("click_searchpage_searchresult_banner")
                            .add("banner_title", activity.bannerBean.getDesc())
                            .add("banner_id", activity.bannerBean.getId())
                            .add("title", activity.searchText)
                            .commit();
                }
                break;
            case R.id.input_search:
                activity.backHistory();
                break;
            case R.id.layoutLeft://优惠返利
                // A tap on the tab that is already active causes no fragment change and no report.
                if (activity.moduleType == 1)
                    return;
                activity.moduleType = 1;
                activity.replaceFragment(1);
                activity.tabClickDotLog(1);
                break;
            case R.id.layoutRight://省钱攻略
                if (activity.moduleType == 2)
                    return;
                activity.moduleType = 2;
                activity.replaceFragment(2);
                activity.tabClickDotLog(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Each click gets a new join point built from ajc$tjp_0. Whether and when the body
            // runs is decided by NjiaAspectx.onClick through the closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new SearchResultActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, including checked ones, without wrapping it.
            throw rethrow$(throwable);
        }
    }

    /**
     * 切换到省钱攻略
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchSavingStrategyTab(SwitchSavingStrategyTabEvent event) {
        // Unlike a tab click, this does not check moduleType. It switches to tab 2 and reports the
        // switch even when tab 2 is already shown.
        moduleType = 2;
        replaceFragment(2);
        tabClickDotLog(2);
    }

    //tab 的点击上报
    private void tabClickDotLog(int type) {
        // A null or empty searchText is reported as "".
        String text = searchText;
        if (TextUtils.isEmpty(searchText)) {
            text = "";
        }
        // Any type other than 1 or 2 is reported with an empty tab title.
        String title = "";
        if (type == 1) {
            title = "优惠返利";
        } else if (type == 2) {
            title = "省钱攻略";
        }
        new DotLog().setEventName("click_searchpage_searchtype_tab")
                .add("source", source)
                .add("title", text)
                .add("tab_title", title)
                .commit();
    }

    /**
     * This does not replace anything. It hides both existing fragments, restyles the tab buttons,
     * then adds the target fragment on first use or shows the kept instance, so each tab keeps its
     * state. For a type other than 1 or 2, nothing is committed.
     */
    private void replaceFragment(int type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        changerTabButtonUI(type);
        switch (type) {
            case 1://优惠返利
                if (discountsRebatesFragment == null) {
                    // Guarantees a non-null string extra for the discounts fragment.
                    if (originalShopType == null || TextUtils.isEmpty(originalShopType))
                        originalShopType = "";
                    // ARouter builds the fragment from its route, with these values as its
                    // arguments.
                    discountsRebatesFragment = (DiscountsRebatesFragment)
                            ARouter.getInstance()
                                    .build("/search/main/DiscountsRebatesFragment")
                                    .withInt("source", source)
                                    .withString("originalShopType", originalShopType)
                                    .withString("searchText", searchText)
                                    .withString("convertErrToastMsg", convertErrToastMsg)
                                    .withString("itemId", itemId)
                                    .withInt("shopType", shopType)
                                    .withInt("pageSource", pageSource)
                                    .withBoolean("isJumpSearchPage", isJumpSearchPage)
                                    .withBoolean("isJumpTitleCuttingBoard", isJumpTitleCuttingBoard)
                                    .navigation();
                    // Added only once. Later switches reuse this instance through show.
                    transaction.add(R.id.flContainer, discountsRebatesFragment);

                } else {
                    transaction.show(discountsRebatesFragment);
                }
                transaction.commit();
                break;
            case 2://省钱攻略
                // The strategies fragment receives the same extras except originalShopType.
                if (savingsStrategiesFragment == null) {
                    savingsStrategiesFragment = (SavingsStrategiesFragment)
                            ARouter.getInstance()
                                    .build("/search/main/SavingsStrategiesFragment")
                                    .withInt("source", source)
                                    .withString("searchText", searchText)
                                    .withString("convertErrToastMsg", convertErrToastMsg)
                                    .withString("itemId", itemId)
                                    .withInt("shopType", shopType)
                                    .withInt("pageSource", pageSource)
                                    .withBoolean("isJumpSearchPage", isJumpSearchPage)
                                    .withBoolean("isJumpTitleCuttingBoard", isJumpTitleCuttingBoard)
                                    .navigation();
                    transaction.add(R.id.flContainer, savingsStrategiesFragment);
                } else {
                    transaction.show(savingsStrategiesFragment);
                }
                transaction.commit();
                break;
            default:
                break;
        }
    }

    /**
     * Hides whichever tab fragments already exist. A fragment not yet created is skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (discountsRebatesFragment != null) {
            transaction.hide(discountsRebatesFragment);
        }
        if (savingsStrategiesFragment != null) {
            transaction.hide(savingsStrategiesFragment);
        }
    }

    /**
     * Gives the chosen tab the white background and selected icon, and the other tab the gradient
     * background and default icon. Any other type leaves both unchanged.
     */
    private void changerTabButtonUI(int type) {
        switch (type) {
            case 1:
                binding.layoutLeft.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_rtop20);
                binding.ivLeft.setImageResource(R.mipmap.search_maintab_1_selected);
                binding.layoutRight.setBackgroundResource(R.drawable.shape_rect_grad_fff1f1_ffd1d1_a90_rtop20);
                binding.ivRight.setImageResource(R.mipmap.search_maintab_2_default);
                break;
            case 2:
                binding.layoutLeft.setBackgroundResource(R.drawable.shape_rect_grad_fff1f1_ffd1d1_a90_rtop20);
                binding.ivLeft.setImageResource(R.mipmap.search_maintab_1_noselected);
                binding.layoutRight.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_rtop20);
                binding.ivRight.setImageResource(R.mipmap.search_maintab_2_selected);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, and then back() opens the history page or just finishes.
        super.onBackPressed();
        back();
    }

    private void back() {
        // When the screen was opened directly from home, it finishes without going to search
        // history.
        if (!isHomeDirect) {
            backHistory();
        } else {
            finish();
        }
    }

    /**
     * 后退搜索历史
     */
    private void backHistory() {
        // Tells the history page whether the strategies tab was active. When this screen opens
        // with isSearchResultBack true, it starts on that tab.
        boolean isSearchResultBack = moduleType == 2;
        //返回搜索历史页
        ARouter.getInstance()
                .build("/search/main/SearchHistoryActivity")
                .withString("searchText", searchText)
                .withString("itemId", itemId)
                .withInt("shopType", dotType)
                .withInt("pageSource", pageSource)
                .withInt("source", source)
                .withString("searchhintwords", searchhintwords)
                .withBoolean("isShowHistoryAll", showAllHistory)
                .withBoolean("isFromResultPage", true)
                .withBoolean("isSearchResultBack", isSearchResultBack)
                .navigation();
        // Finishes after launching the history page, so this result screen does not stay in the
        // back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown from a method that does not declare it.
     * The RuntimeException return type only allows callers to write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onClick(View view) {
        // Gives the static click body access to the base-class onClick, which it cannot call
        // through super itself.
        super.onClick(view);
    }
}
