/*
 * Base for lazily loaded search result tabs: each tab fetches its data once, the first time it is
 * both laid out and shown to the user, and it tracks its own scroll distance for a parent platform
 * fragment. Scrolling feeds offsetY to that parent, while a separate idle-scroll listener reports
 * the furthest item reached for exposure logging. Shared click, share and empty-result helpers
 * build analytics events from GoodsModel fields, and getSearchActivity caches the host
 * SearchResultActivity on first use so later helpers can rely on it.
 */
package com.brisalin.android.activity.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.search.SearchResultActivity;
import com.brisalin.android.activity.search.adapter.SearchListAdapter;
import com.brisalin.android.activity.search.fragment.e_commerce_platform.BaseSearchResultFragment;
import com.brisalin.android.activity.search.fragment.e_commerce_platform.ECommercePlatformFragment;
import com.brisalin.android.activity.search.help.SearchDotLogHelp;
import com.brisalin.android.activity.search.view.SearchResultEmptyDefaultView;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.SearchModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ExecutorsUtil;
import com.brisalin.android.view.recyclerview.decoration.HomeSelectItemDecoration;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.ToastUtil;

/**
 * 搜索详情——》商品or比价
 */
public abstract class BaseLazyLoadingFragment extends BaseSearchResultFragment {

    private final String TAG = getClass().getSimpleName();
    /**
     * 前台对用户是否可见,只有在setUserVisibleHint为可见的情况下,此参数才为true
     */
    private boolean isVisible;
    /**
     * 是否加载完成,布局完成后为true
     */
    private boolean isInitView;
    /**
     * 是否第一次加载,加载完成后为false
     */
    private boolean isFirstLoad = true;

    /**
     * Built in initView and swapped onto the list by setListStyle, so they are null until initView
     * has run.
     */
    private HomeSelectItemDecoration twoListDecoration;
    private LinearLayoutManager linearLayoutManager;
    private StaggeredGridLayoutManager staggerLayoutManager;

    /**
     * Cached host, filled on the first getSearchActivity call that finds an attached activity; it
     * stays null while the fragment is detached.
     */
    private SearchResultActivity mActivity;

    /**
     * 记录每个tab被加载后，滚动的距离
     */
    private int offsetY;
    /**
     * Sent with click and share events so each log records whether the coupon filter was on.
     */
    public boolean hasFilterCoupon;


    /**
     * One of two triggers for initLazyData; it covers a tab that was marked visible before its
     * view was ready.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLazyData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible is the only path that tries a load here; hiding just clears the flag,
        // so a later show can still start the first load.
        if (isVisibleToUser) {
            isVisible = true;
            initLazyData();

        } else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initView() {
        // Set first so that initLazyData, run from onActivityCreated or setUserVisibleHint, sees
        // the view as ready.
        isInitView = true;
        // Called for its side effect of caching the host activity, which the layout manager below
        // uses as its context.
        checkActivityNull();
        linearLayoutManager = new LinearLayoutManager(mActivity);
        staggerLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        twoListDecoration = new HomeSelectItemDecoration(0X000000, 8, 12);

    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (checkActivityNull()) {
                    return;
                }
                // dy is positive when scrolling down and negative when scrolling up, so offsetY is
                // the net distance since the last toTop; the parent stores it per page.
                offsetY += dy;
                if (getParentFragment() instanceof ECommercePlatformFragment) {
                    ((ECommercePlatformFragment) getParentFragment()).setOffsetYWithPage(BaseLazyLoadingFragment.this, offsetY);
                }


            }
        });
    }


    /**
     * 加载数据
     */
    public void initData() {


    }


    public void generalProcessingLogic(Fragment fragment, SearchModel searchModel, String TAG) {
        // Nothing happens unless the tab is both visible and laid out, the fragment is attached,
        // the model is present and the host is a SearchResultActivity.
        if (isVisible && isInitView) {
            if (fragment.getContext() != null && fragment.getActivity() != null) {
                if (searchModel == null)
                    return;
                if (!(fragment.getActivity() instanceof SearchResultActivity))
                    return;

                // The parent's first-add flag is consumed here: the first call to reach this point
                // clears it, so later calls stop here and skip the toast; without such a parent
                // the toast shows on every qualifying call.
                if (fragment.getParentFragment() instanceof ECommercePlatformFragment) {
                    if (!((ECommercePlatformFragment) fragment.getParentFragment()).isFirstAddPage()) {
                        return;
                    } else {
                        ((ECommercePlatformFragment) fragment.getParentFragment()).setFirstAddPage(false);
                    }
                }
                if (searchModel.getHighCommissionActivityResult() != null && !TextUtils.isEmpty(searchModel.getHighCommissionActivityResult().getToastMsg())) {
                    ToastUtil.showLongToast(fragment.getContext(), searchModel.getHighCommissionActivityResult().getToastMsg());
                }
            }
        }
    }

    public void firstLoad() {
    }


    /**
     * 加载页面
     */
    private void initLazyData() {
        // All three flags are needed, so whichever of the two triggers runs last starts the load;
        // clearing isFirstLoad afterwards keeps later visibility changes from reloading.
        if (isFirstLoad && isVisible && isInitView) {
            //只有页面第一次加载才走
            initData();

            isFirstLoad = false;
        }
    }

    public void changePlatformListStyle() {
        if (recyclerView == null) {
            return;
        }
        // Falls back to 0 when the layout manager is neither linear nor staggered.
        int position = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one first-visible position per span; CommonUtil.min reduces
            // them to one position.
            position = CommonUtil.min(((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null));
        }
        // The position is read before restyling because replacing the layout manager loses scroll
        // state; for example, first visible item 12 is scrolled back into view after the adapter
        // refresh.
        setListStyle();
        listAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(position);
    }

    protected void setListStyle() {
        if (checkActivityNull()) {
            return;
        }
        // Removing before adding keeps the decoration from stacking when the style is applied more
        // than once.
        recyclerView.removeItemDecoration(twoListDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(twoListDecoration);
    }

    public void toTop() {
        recyclerView.scrollToPosition(0);
        // Reset here because the list is jumped to the top directly, and offsetY must match what
        // the parent is later told.
        offsetY = 0;
    }

    public int getOffsetY() {
        return offsetY;
    }

    protected void hideFilterTip() {

    }

    public void addHeaderView(RecyclerArrayAdapter.ItemView headerView, boolean isRomoveAll) {
        if (listAdapter == null || headerView == null) {
            return;
        }
        // With isRomoveAll the existing headers are cleared first, so the new header becomes the
        // only one.
        if (isRomoveAll) {
            if (listAdapter.getHeaderCount() > 0) {
                listAdapter.removeAllHeader();
            }
        }
        // Duplicate check looks only at index 0; the same view added at a later index would be
        // added again.
        if (listAdapter.getHeaderCount() > 0 && listAdapter.getHeader(0) == headerView) {
            return;
        }
        listAdapter.addHeader(headerView);

    }


    /**
     * @param title  主标题
     * @param method 来源
     * @param type   曝光类型
     */
    protected void postYouLikeExposure(String title, String method, int type) {
        // Clearing first leaves only the exposure listener, so repeated calls don't stack
        // listeners that log the same scroll several times.
        recyclerView.removeAllOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                doDot(recyclerView, newState, layoutManager, title, method, type);
            }
        });
    }


    // 当前最大滑动到的item
    int lastVisiblePos = 0;

    private void doDot(RecyclerView recyclerView, int newState, RecyclerView.LayoutManager layoutManager, String title, String method, int type) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof SearchListAdapter) {

            int lastVisiblePosition = getLastVisiblePosition(layoutManager);
            // Headers occupy the first adapter positions, so subtracting their count turns the
            // position into an index among result items.
            lastVisiblePosition = lastVisiblePosition - ((SearchListAdapter) adapter).getHeaderCount();
            // lastVisiblePos keeps the highest item index reached over the fragment's life.
            if (lastVisiblePosition > lastVisiblePos) {

                lastVisiblePos = lastVisiblePosition;
            }

            //只有搜索列表才记录滑动到哪里了,停下来就算滑动过后开始登录日志
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= lastVisiblePos) {
                // After the update, lastVisiblePos is at least the current position, so this fires
                // only when scrolling stops at a new or equal maximum; e.g. with one header and
                // adapter position 10, index 9 is logged, but later stopping at index 4 logs
                // nothing.
                ExecutorsUtil.INSTANCE.toSearchYouLikeExposureExecute(lastVisiblePos,
                        title,
                        method,
                        (SearchListAdapter) adapter,
                        type);
            }
        }
    }

    private int getLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int position;
        if (layoutManager instanceof LinearLayoutManager) {
            // Counts only fully visible items; the linear manager returns -1 when no item is fully
            // visible, which after header subtraction never raises the maximum.
            position = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(null);
            // Each span reports its own last position, and CommonUtil.findMax combines them into
            // one.
            position = CommonUtil.findMax(lastPositions);
        } else {
            position = 0;
        }
        return position;
    }


    public EmptyViewModel getEmptyViewModel() {
        return new EmptyViewModel(R.mipmap.njia_empty_default, "没有搜索结果");

    }


    public void goodsClickDot(String tabTitle, int location, String source, String title,GoodsModel goodsModel) {
        SearchDotLogHelp.getInstens().goodsClickDotLog(tabTitle,location,source,title, goodsModel,hasFilterCoupon);
    }

    public void goodsShareDot(String tabTitle, int location, String source, String title, GoodsModel goodsModel) {
        if (goodsModel == null){
            return;
        }
        // Goods without a coupon are logged with coupon 0 rather than left out.
        int couponPrice = goodsModel.getCoupon()==null? 0 : goodsModel.getCoupon().getCouponMoney();
        new DotLog()
                .setEventName("click_searchpage_searchresult_goods_share")
                .add("tab_title", tabTitle)
                .add("location", location)
                .add("item_id", goodsModel.getItemId())
                .add("item_title", goodsModel.getItemTitle())
                .add("item_full_title", !TextUtils.isEmpty(goodsModel.getItemFullTitle()) ? goodsModel.getItemFullTitle() : "")
                .add("shop_type", goodsModel.getShopType())
                .add("pvid", goodsModel.getPvidD())
                .add("source", source)
                .add("title", title)
                .add("biz_id", goodsModel.getBpBizId())
                .add("trace_id", goodsModel.getBpTraceId())
                .add("trace_info", goodsModel.getBpTraceInfo())
                .add("rn", goodsModel.getBpRn())
                .add("item_type", "goods")
                .add("operation", hasFilterCoupon ? "筛选优惠券" : "无筛选优惠券")
                .add("price", goodsModel.getItemPrice())
                .add("coupon", couponPrice)
                .add("commission_rate",goodsModel.getRate())
                .add("final_price", goodsModel.getFinalPrice())
                .commit();
    }

    /**
     * Null views are skipped, and visibility is changed only when it differs, so already-visible
     * views are left untouched.
     */
    public void setVisible(View... views) {
        for (View view : views) {
            if (view != null)
                if (!isVisible(view)) {
                    view.setVisibility(View.VISIBLE);
                }
        }
    }

    @Override
    public void setGone(View... views) {
        // Same pattern as setVisible, hiding each non-null view that is not already gone.
        for (View view : views) {
            if (view != null)
                if (!isGone(view)) {
                    view.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public boolean isGone(View view) {
        return view != null && view.getVisibility() == View.GONE;
    }


    /**
     * Header item shown at the top of the result list; it logs and sets up the empty-result view
     * at most once per instance, and only when there is no data.
     */
    public class EmptyDataView implements RecyclerArrayAdapter.ItemView {

        private boolean isShowAlready = false;
        private boolean isHasData = false;
        private boolean isJumpTitleCuttingBoard = false;
        private SearchModel searchModel;
        private EmptyDataVieDotlogListener listener;

        public EmptyDataView(SearchModel searchModel, boolean isHasData, boolean isJumpTitleCuttingBoard, EmptyDataVieDotlogListener listener) {
            isShowAlready = false;
            this.searchModel = searchModel;
            this.isJumpTitleCuttingBoard = isJumpTitleCuttingBoard;
            this.isHasData = isHasData;
            this.listener = listener;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            // Inflates with the cached host activity, which initView or getSearchActivity must
            // have filled before the adapter creates this header.
            return LayoutInflater.from(mActivity).inflate(R.layout.layout_search_result_empty_view, parent, false);
        }

        @Override
        public void onBindView(View headerView) {
            // With data present the inflated view is left as is and nothing is logged.
            if (isHasData) {
                return;
            }
            // Rebinding on scroll would otherwise log the empty-result event again; the listener
            // must be non-null whenever isHasData is false.
            if (!isShowAlready) {
                isShowAlready = true;
                SearchResultEmptyDefaultView searchResultEmptyView = headerView.findViewById(R.id.searchResultEmptyDefaultView);
                listener.toDotlog(searchModel);
                searchResultEmptyView.initView();
            }
        }
    }

    public void skipGoodsDetailPage(FragmentActivity activity, GoodsModel model) {
        if (model == null) {
            return;
        }
        // Starting a detail page from a finishing or destroyed activity is skipped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        GoodsDetailActivity.startActivity(activity, model.getItemId(), model.getShopType(), model.getExisted(), null, model.getPddSearchId(), null, model.getPddListId(),model.getZsDuoId(),model.getOpenSearchRequestId());
    }

    public interface EmptyDataVieDotlogListener {
        void toDotlog(SearchModel searchModel);
    }


    public boolean checkActivityNull() {
        return getSearchActivity() == null;
    }

    public SearchResultActivity getSearchActivity() {

        // Cached on first success; if the host is not a SearchResultActivity the cast throws
        // ClassCastException.
        if (mActivity == null) {
            mActivity = (SearchResultActivity) getActivity();
        }
        return mActivity;
    }
}
