/*
 * Shows a paged, filterable list of goods for one category tab by posting a shared search request
 * and loading the results into a list adapter. initData builds the request from the bundle
 * arguments, initView sets up the adapter and the floating filter bar, and refresh or onLoadMore
 * set the page before requestGoods posts it. After a refresh not caused by a filter, two header
 * rows are created if missing (a banner and sub-classify head view, then an in-list filter bar);
 * later such refreshes reload the head view's data. Both filter bars use one listener class that
 * rewrites the request through SearchHelp and refreshes. A login event also refreshes, and
 * scrolling shows or hides the floating bar.
 */
package com.brisalin.android.activity.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.model.Response;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.home.adapter.GoodsListAdapter;
import com.brisalin.android.activity.home.view.HomeTabHeadView;
import com.brisalin.android.activity.search.dialog.FilterDialog;
import com.brisalin.android.activity.search.help.SearchHelp;
import com.brisalin.android.activity.search.view.SearchFilterView;
import com.brisalin.android.analytics.EventTracker;
import com.brisalin.android.callback.HttpCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.GoodsListHelper;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.FilterData;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.TabSubClassifyModel;
import com.brisalin.android.model.event.LoginStatusEvent;
import com.brisalin.android.model.request.SerachRequest;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 导购列表
 */

public class GoodsSortFragment extends BaseListFragment {
    /**
     * One adapter holds the goods rows, both header rows and the load-more and no-more footers.
     */
    private GoodsListAdapter goodsAdapter;
    //固定筛选
    private SearchFilterView headerFilterView;
    //浮空固定筛选
    private SearchFilterView stickyFilterView;
    //头部信息
    private HomeTabHeadView headView;

    /**
     * Tab position read from the arguments; it is sent with click analytics and passed to the head
     * view.
     */
    private int tabIndex;


    /**
     * Stays null when no arguments were given, and the request then carries no category id; the
     * header and banner code calls getName and getId on it directly.
     */
    private CategoryModel category = null;


    private SearchHelp searchHelp;
    /**
     * Replaced by SearchHelp whenever a filter changes; its page is set before every post.
     */
    private SerachRequest searchRequest;
    /**
     * Lets lazyRefresh post its delayed first load only once per instance.
     */
    private boolean needsRefresh = true;


    /**
     * Last selection confirmed in the filter dialog, handed to the dialog again the next time it
     * opens.
     */
    private ArrayList<Integer> filterTypes = null;

    /**
     * Stores the category and tab index under the keys that initData reads back, so they are kept
     * in the fragment's arguments.
     */
    public static GoodsSortFragment newInstance(CategoryModel category, int tabIndex){
        GoodsSortFragment fragment = new GoodsSortFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CATEGORY", category);
        bundle.putInt("BUNDLE_INDEX", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_sort;
    }

    /**
     * Builds the base search request: rank "recommend", type 2, the base class page and pageSize,
     * plus the category id when one was passed.
     */
    @Override
    public void initData() {
        if (getArguments() != null){
            category = getArguments().getParcelable("BUNDLE_CATEGORY");
            tabIndex = getArguments().getInt("BUNDLE_INDEX", 0);
        }
        searchRequest = new SerachRequest();
        searchRequest.setRank("recommend");
        searchRequest.setPage(page);
        searchRequest.setSize(pageSize);
        if (category!=null){
            searchRequest.setCid(category.getId());
        }
        searchRequest.setType(2);
        searchHelp = SearchHelp.getInstance();
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView(rootView, true, 1, 2);
        goodsAdapter = new GoodsListAdapter(getContext());
        recyclerView.setAdapter(goodsAdapter);
        // Makes the adapter notify the list after each change so new pages appear at once.
        goodsAdapter.setNotifyOnChange(true);
        // Passing this makes the fragment receive onLoadMore when the footer is reached.
        goodsAdapter.setMore(R.layout.layout_list_more, this);
        goodsAdapter.setNoMore(R.layout.layout_list_nomore);

        // The layout's bar floats over the list and is tagged 1 in its listener; the in-list
        // header bar is tagged 2.
        stickyFilterView = (SearchFilterView) findView(R.id.search_filter);
        bindFilter(stickyFilterView, 1);
        initListener();
    }

    @Override
    public void initListener() {
        // Hides the floating bar while the head view is the first child on screen, since the
        // in-list filter bar sits just below it, and shows it once the head view scrolls away.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                View childAt = recyclerView.getChildAt(0);
                // With no child laid out yet, for example before the first load, the visibility is
                // left as it is.
                if (childAt == null){
                    return;
                }
                if (recyclerView.getChildAt(0) instanceof HomeTabHeadView) {
                    stickyFilterView.setVisibility(View.GONE);
                }else {
                    stickyFilterView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Logs the click with a one-based location (position 0 is sent as 1) before opening the
        // goods detail page.
        goodsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GoodsModel goods = (GoodsModel) goodsAdapter.getItem(position);
                new EventTracker().setEvent("click_homepage_classification_tab_goods")
                        .put("tab_location", tabIndex)
                        .put("tab_title", category != null ? category.getName() : "")
                        .put("location", position + 1)
                        .put("item_id", goods.getItemId())
                        .put("item_title", goods.getItemTitle())
                        .put("shop_type", goods.getShopType())
                        .send();
                GoodsDetailActivity.startActivity(getActivity(), goods.getItemId(), goods.getShopType(), goods.getExisted());
            }
        });

    }


    /**
     * 首次调用时延迟刷新
     */
    public void lazyRefresh(){
        // The first call posts onRefresh 100 ms later on a Handler bound to the calling thread's
        // looper; later calls do nothing.
        if (needsRefresh){
            needsRefresh = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            }, 100);
        }
    }

    /**
     * Copies the base class page into the request after super.onLoadMore, then appends the next
     * page.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        searchRequest.setPage(page);
        requestGoods(false, false);
    }

    /**
     * Passes false so the header rows are created or their data reloaded after the load.
     */
    @Override
    public void onRefresh() {
        refresh(false);
    }

    /**
     * filterhead is true only for filter-driven reloads, which skip the header work; the null
     * check skips the request if initData has not built it yet.
     */
    public void refresh(boolean filterhead) {
        super.onRefresh();
        if (searchRequest != null) {
            searchRequest.setPage(0);
            requestGoods(true, filterhead);
        }
    }

    /**
     * 请求商品数据
     */
    private void requestGoods(final boolean isRefresh, final boolean filterhead){
        // On success the helper fills the adapter, or shows the empty view when there is nothing
        // to show; on the first page it also shows the content state and, unless filterhead is
        // set, handles the headers.
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH_POST, searchRequest,
                new HttpCallback<ResponseData<ListData<GoodsModel>>>()
            {
                @Override
                public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                    GoodsListHelper.getInstance().fillListWithEmptyView(isRefresh, response.body(), stateView, new EmptyViewModel(R.mipmap.img_sc_kb, "没有找到相关的宝贝优惠~", "换一个试试吧~"), goodsAdapter, pageSize);
                    if (isRefresh) {
                        stateView.showContent();
                        if (!filterhead) {
                            addHeaderViews();
                        }
                    }
                }

                @Override
                public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                    super.onError(response);
                    // The error state shows the formatted exception message in place of the list.
                    stateView.showError(CommonUtils.formatErrorMessage(response.getException().getMessage()));
                }
            });
    }




    /**
     * When the head view exists and the list has items, only its banner and sub-classify data are
     * reloaded. Otherwise any missing header is added, head view first, so that it comes first in
     * the list as the scroll listener expects. If the head view exists but the list is empty,
     * neither branch adds or loads anything.
     */
    private void addHeaderViews() {
            if (headView != null && goodsAdapter.getCount() > 0){
                //更新banner
                loadBanner();
                //更新固定标签
                loadSubClassify();
            }else {
                if (headView == null){
                    //创建头部
                    headView = new HomeTabHeadView(getActivity(), category.getName(), tabIndex);
                    goodsAdapter.addHeader(new RecyclerArrayAdapter.ItemView(){
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            //更新banner
                            loadBanner();
                            //更新固定标签
                            loadSubClassify();
                            return headView;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });

                }

                if (headerFilterView == null){
                    headerFilterView = new SearchFilterView(getActivity());
                    goodsAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            // The in-list bar is bound when the adapter creates it, tagged 2 so
                            // its clicks update the floating bar.
                            bindFilter(headerFilterView, 2);
                            return headerFilterView;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });

                }
            }

    }



    /**
     * 更新banner
     */
    private void loadBanner(){
        // The banner URL is built from the category id; on success the list goes to the head view
        // with the tab index and name.
        final String url = String.format(Urls.URL_HOME_CATEGORY_BANNER, category.getId());
        CommonUtils.checkNetwork(getContext());
        HttpHelp.getInstance().requestGet(getActivity(), url, new HttpCallback<ResponseData<ListData<BannerModel>>>() {

            @Override
            public void onSuccess(Response<ResponseData<ListData<BannerModel>>> response) {
                List<BannerModel> bannerList = response.body().getData().getList();
                headView.setBanner(bannerList, tabIndex, category.getName());
            }

            @Override
            public void onError(Response<ResponseData<ListData<BannerModel>>> response) {
                // A failed banner load hides the loading state and shows the error as a toast,
                // leaving the list as it is.
                hideLoading();
                ToastUtil.show(getContext(), CommonUtils.formatErrorMessage(response.getException().getMessage()));
            }
        });
    }


    /**
     * 更新固定标签
     */
    private void loadSubClassify(){
        final String url = String.format(Urls.URL_TAB_SUB_CLASSIFY, category.getId());
        HttpHelp.getInstance().requestGet(getActivity(), url, new HttpCallback<ResponseData<ListData<TabSubClassifyModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<TabSubClassifyModel>>> response) {
                // Missing data still calls setData(null), so the head view gets an update even
                // with no sub-classify entries.
                if (response.body().getData() == null){
                    headView.setData(null);
                }else {
                    List<TabSubClassifyModel> modelList =response.body().getData().getList();
                    headView.setData(modelList);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<TabSubClassifyModel>>> response) {
                ToastUtil.show(getContext(), CommonUtils.formatErrorMessage(response.getException().getMessage()));
            }
        });

    }

    /**
     * Delivered on the main thread; only a login, not a logout, reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        if (event.getLogin()) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Turns off the price filter and fills the bar with filter list 0, attaching a listener that
     * knows which bar it serves.
     */
    private void bindFilter(SearchFilterView filterView, int filterIndex) {
        filterView.setPriceFilter(false);
        List<FilterData> synDatas = searchHelp.getFilterList(0);
        filterView.setFilterData(synDatas, 0);
        filterView.setFilterClickListener(new FilterClickListener(filterIndex));
    }


    /**
     * Keeps the two filter bars in step: a click on one bar clears the matching tab on the other
     * and changes the request.
     */
    class FilterClickListener implements SearchFilterView.OnFilterClickListener {
        int filterIndex;

        private FilterClickListener(int filterIndex){
            this.filterIndex = filterIndex;
        }

        @Override
        public void onSortItemClick(int position) {
            // The sort type comes from filter list 0 at the clicked position, and then both bars
            // are refilled with the filter list for that position.
            applyFilter(searchHelp.getFilterList(0).get(position).getType());
            if (filterIndex == 1){
                headerFilterView.setTabSelected(headerFilterView.sortTab, false);
            }else {
                stickyFilterView.setTabSelected(stickyFilterView.sortTab, false);
            }
            headerFilterView.setFilterData(searchHelp.getFilterList(position), position);
            stickyFilterView.setFilterData(searchHelp.getFilterList(position), position);
        }

        @Override
        public void onFilterClick(String search,int filterType) {
            // The filter is applied before the empty-search check, so an empty search still
            // reloads the list but leaves the tabs as they are.
            applyFilter(filterType);
            if (TextUtils.isEmpty(search)) {
                return;
            }
            // Types 11 and 12 clear the other bar's second tab and types 8 and 9 its third tab;
            // other types leave the tabs alone.
            if ((filterType == 11) || filterType == 12){
                if (filterIndex == 1){
                    headerFilterView.setTabSelected(headerFilterView.secondTab, false);
                }else {
                    stickyFilterView.setTabSelected(stickyFilterView.secondTab, false);
                }

            }else if (filterType == 9 || filterType == 8){
                if (filterIndex == 1){
                    headerFilterView.setTabSelected(headerFilterView.thirdTab, false);
                }else {
                    stickyFilterView.setTabSelected(stickyFilterView.thirdTab, false);
                }
            }
        }

        /**
         * These callbacks are left empty here; bindFilter turns off the price filter.
         */
        @Override
        public void onPriceFilter(boolean isPrice, long start, long end) {

        }

        @Override
        public void onFilterShow(boolean isFiltering) {

        }

        @Override
        public void onReset() {

        }
    }


    /**
     * Type 7 opens the filter dialog and waits: nothing reloads until the user confirms. Any other
     * type, for example 3, goes through applyType, then shows loading and calls refresh(true) at
     * once, which skips the header work.
     */
    private void applyFilter(int filterType) {
        boolean refresh = true;
        if (filterType == 7) {
            refresh = false;
            FilterDialog dialog = FilterDialog.newInstance(filterTypes, 2);
            dialog.setOnFilterConfirmListener(new FilterDialog.OnFilterConfirmListener() {
                @Override
                public void onConfirm(String search, ArrayList<Integer> filterTypes) {
                    // On confirm the selection is kept for the next dialog, the search text and
                    // types go into the request, and onRefresh reloads with header updates.
                    GoodsSortFragment.this.filterTypes = filterTypes;
                    searchRequest = searchHelp.applyFilterText(searchRequest, search);
                    searchRequest.setFilterTypes(filterTypes);
                    stateView.showLoading();
                    onRefresh();
                }
            });
            dialog.show(getActivity().getFragmentManager(), "FilterDialog");
        } else {
            searchRequest = searchHelp.applyType(filterType, searchRequest);
        }

        if (refresh) {
            stateView.showLoading();
            refresh(true);
        }
    }


}
