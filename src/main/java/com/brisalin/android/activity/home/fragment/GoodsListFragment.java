/*
 * Lists goods from the search endpoint for either a category or a sub-classification tab, with a
 * filter bar and a back-to-top button. Each getInstance stores its data in the arguments bundle.
 * init reads the data back and builds the SerachRequest from the defaults, the category id and the
 * sub-classification's search conditions. initView wires the adapter, item clicks, the scroll
 * listener and the filters, and loads at once only for a sub-classification. Filter changes
 * replace serachRequest through SearchHelp and refresh. onRefresh and onMoreShow set the page and
 * call getList, which passes the response to ListLoadUtil to fill the adapter or the empty view.
 */
package com.brisalin.android.activity.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.home.adapter.GoodsListAdapter;
import com.brisalin.android.activity.search.dialog.FilterDialog;
import com.brisalin.android.activity.search.help.SearchHelp;
import com.brisalin.android.activity.search.view.SearchFilterView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.FilterData;
import com.brisalin.android.model.TabDotMobel;
import com.brisalin.android.model.TabSubClassifyModel;
import com.brisalin.android.model.request.SerachRequest;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.vellevan.base.model.GoodsModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class GoodsListFragment extends BaseListFragment {

    private CategoryModel category = null;
    private TabSubClassifyModel tabsubclassify = null;
    public GoodsListAdapter listAdapter = null;
    private SerachRequest serachRequest;
    /**
     * init builds this as one "&key=value" pair per search condition.
     */
    String append = "";
    private SearchFilterView filterView;
    ImageView ivTop;
    /**
     * The filter dialog's last selection, handed back to the dialog so it reopens with the same
     * choices.
     */
    private ArrayList<Integer> filterSelectId = null;
    private SearchHelp searchHelp;
    private int tabIndexs;
    private TabDotMobel tabDotMobel;
    /**
     * Running sum of vertical scroll deltas; the back-to-top click sets it back to 0.
     */
    int totalscroll = 0;

    public static GoodsListFragment getInstance(CategoryModel category, String type, int tabIndex) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CATEGORY", category);
        bundle.putInt("BUNDLE_TAB_INDEX", tabIndex);
        bundle.putString("BUNDLE_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses different keys from the category factory, so init finds null for the other mode's
     * parcelable.
     */
    public static GoodsListFragment getInstance(TabSubClassifyModel tabbaobao, TabDotMobel tabDotMobel, String type,int tabIndexs) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_TAB_SUB_CLASSIFY", tabbaobao);
        bundle.putParcelable("BUNDLE_DATA", tabDotMobel);
        bundle.putInt("BUNDLE_TAB_INDEXS", tabIndexs);
        bundle.putString("BUNDLE_TYPES", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_list;
    }

    public GoodsListAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public void init() {
        serachRequest = new SerachRequest();
        if (getArguments() != null) {
            category = getArguments().getParcelable("BUNDLE_CATEGORY");
            tabsubclassify = getArguments().getParcelable("BUNDLE_TAB_SUB_CLASSIFY");
            // getInt gives 0 when the key is absent, as with the category factory.
            this.tabIndexs = getArguments().getInt("BUNDLE_TAB_INDEXS");
            this.tabDotMobel = getArguments().getParcelable("BUNDLE_DATA");
            // Only the sub-classification mode reads search conditions.
            if (tabsubclassify != null) {
                Map searchCondition = tabsubclassify.getSearchCondition();
                //获取map中的key和value的集合
                Set< Map.Entry< String, Object>> entrys = searchCondition.entrySet();
                // Each entry adds to append. For example, {rootCid=12, keyWords=shoes} gives
                // "&rootCid=12&keyWords=shoes" in map iteration order. Values for the three known
                // keys are cast to String, so a value of another type throws ClassCastException.
                for(Map.Entry<String,Object> entry : entrys) {
                    Object key =  entry.getKey();
                    Object value =  entry.getValue();
                    append = append + "&" + key + "=" + value;
                    if (key.equals("rootCid")) {
                        serachRequest.setRootCid((String) value);
                    } else if (key.equals("keyWords")) {
                        serachRequest.setKeyWords((String) value);
                    } else if(key.equals("secondCid")){
                        serachRequest.setSecondCid((String) value);
                    }
                }
            }
        }
        // These defaults are set in both modes; the page starts at the base class's listPageIndex.
        serachRequest.setRank("recommend");
        serachRequest.setPage(listPageIndex);
        serachRequest.setSize(listPageSize);
        // When both models are present, cid is set here and then overwritten by the
        // sub-classification's first category id below.
        if(category != null){
            serachRequest.setCid(category.getId());
        }
        serachRequest.setType(2);
        if(tabsubclassify != null){
            serachRequest.setCid(tabsubclassify.getFirstCategoryId());
        }


    }


    @Override
    public void initView() {
        searchHelp = SearchHelp.getInstens();
        ivTop = (ImageView) findViewById(R.id.iv_top);
        filterView = rootView.findViewById(R.id.search_filter);
        filterView.setVisibility(View.VISIBLE);
        filterView.isShowCouponsSwitch(false);
        filterView.isShowOfficialStoreSwitch(false,"自营");
        // The second argument is true only when there is no category.
        initRecyclerView(rootView, category == null, 1, 2);
        recyclerView.setBackgroundResource(R.color.white);
        listAdapter = new GoodsListAdapter(getContext());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GoodsModel goodsModel = listAdapter.getItem(position);
                // Tracking happens only in sub-classification mode and reads tabDotMobel from the
                // arguments. location is 1-based, so position 0 is logged as 1.
                if (tabsubclassify != null) {
                    new DotLog().setEventName("click_homepage_classification_tab_goods")
                            .add("tab_location",tabDotMobel.getPostion())
                            .add("tab_title",tabDotMobel.getText())
                            .add("second_location",tabDotMobel.getTagPostion())
                            .add("second_title",tabDotMobel.getTagText())
                            .add("location",position + 1)
                            .add("item_id",goodsModel.getItemId())
                            .add("item_title",goodsModel.getItemTitle())
                            .add("shop_type",goodsModel.getShopType())
                            .commit();
                }
                // Every tapped item opens its detail page, whatever the mode.
                GoodsDetailActivity.startActivity(getActivity(), goodsModel.getItemId(),goodsModel.getShopType(),goodsModel.getExisted());
            }
        });
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // follows the offset from the top. For example, 1500 then 600 gives 2100 and shows
                // the button; scrolling back 200 gives 1900 and hides it.
                totalscroll = totalscroll + dy;

                if (totalscroll > 2000) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.INVISIBLE);
                }
            }
        });
        // initListener also sets the filter list and price icon, and the next lines set them
        // again.
        initListener();
        filterView.setPriceFilter(false);
        filterView.setVisibility(View.VISIBLE);
        filterView.setFilterList(searchHelp.getInitFilterGoodsList(0), 0);
        upDatePriceUI(filterView.getPriceText(), R.mipmap.icon_sc_on_default);
        // Category mode does not load here; only the sub-classification mode refreshes
        // automatically.
        if (tabsubclassify != null){
            onRefresh();
        }
    }

    @Override
    public void initListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The listener keeps this fragment so its click can reach recyclerView, ivTop and
        // totalscroll.
        ivTop.setOnClickListener(new GoodsListFragment$4(this));
        filterView.setFilterList(searchHelp.getInitFilterGoodsList(0), 0);
        filterView.setFilterClickListener(new SearchFilterView.FilterClickListener() {
            @Override
            public void filterClick(int type) {
                // Maps the tapped index through the index-0 filter list to a filter type, then
                // redraws the bar with the list for that index.
                filter(searchHelp.getInitFilterGoodsList(0).get(type).getType());
                filterView.setFilterList(searchHelp.getInitFilterGoodsList(type), type);
            }

            @Override
            public void filterClick(String append, int type) {
                // Ignores the append string and passes the type straight to filter.
                filter(type);
            }

            @Override
            public void openPricefilter() { }

            @Override
            public void filterPrice(boolean desc, long low, long high) { }

            @Override
            public void conponSwitch(boolean check) { }

            @Override
            public void officialStoreSwitch(boolean check) { }
        });
        upDatePriceUI(filterView.getPriceText(), R.mipmap.icon_sc_on_default);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getList(final boolean refresh) {
        // Posts the current serachRequest, whose page onRefresh or onMoreShow has just set.
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SEARCH_POST, serachRequest, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                // Passes the refresh flag, the body, the empty-state model and the page size to
                // ListLoadUtil, which fills the adapter or shows the empty view.
                ListLoadUtil.getInstance().loadList(refresh, response.body(), emptyView,
                        new EmptyViewModel(R.mipmap.img_sc_kb, "没有找到相关的宝贝优惠~", "换一个试试吧~"),
                        listAdapter, listPageSize);
            }
            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                // Errors get only the callback's base handling; the list is left as it is.
                super.onError(response);
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always restarts from page 0 and calls getList with true.
        listPageIndex = 0;
        serachRequest.setPage(listPageIndex);
        getList(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Sends the current listPageIndex without changing it here.
        serachRequest.setPage(listPageIndex);
        getList(false);
    }
    /**
     * A showResource of 0 shows the off-selected icon and rebuilds the rank through getRankUrl.
     * Any other resource is shown as given, and the request is left unchanged.
     */
    private void upDatePriceUI(TextView priceView, int showResource){
        priceView.setCompoundDrawables(null, null,
                CommonUtil.getDrawable(showResource == 0 ? R.mipmap.icon_sc_off_selected : showResource),null);
        if (showResource==0){
            serachRequest = SearchHelp.getInstens().getRankUrl(serachRequest);
        }
    }

    private void filter(int type) {
        boolean change = true;
        // Type 7 opens the filter dialog, and the refresh waits for the dialog's callback.
        if (type == 7) { //筛选
            change = false;
            FilterDialog dialog = FilterDialog.getInstance(filterSelectId,2);
            dialog.setFilterListener(new FilterDialog.FilterListener() {
                @Override
                public void filterParm(String append, ArrayList<Integer> filterSelectId) {
                    GoodsListFragment.this.filterSelectId = filterSelectId;
                    // Replaces the request with the filtered one and records the chosen ids for
                    // the next time the dialog opens.
                    serachRequest = searchHelp.getFilterUrl(serachRequest, append);
                    serachRequest.setFilterTypes(filterSelectId);
                    emptyView.showLoading();
                    onRefresh();
                }
            });
            // Uses the activity's platform FragmentManager, not the support one.
            dialog.show(getActivity().getFragmentManager(),"FilterDialog");
        } else {
            // Any other type rebuilds the request through getLoadUrl and refreshes at once below.
            serachRequest = searchHelp.getLoadUrl(type, serachRequest);
        }
        // change is false only for type 7, so that refresh happens later in filterParm.
        if (change) {
            emptyView.showLoading();
            onRefresh();
        }
    }

}
