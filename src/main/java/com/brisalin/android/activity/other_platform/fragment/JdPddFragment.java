/*
 * Shows a paged, pull-to-refresh list of goods for one category tab and routes taps to a detail
 * page, a third-party app or a share dialog. getInstance packs the category, tab index and
 * platform type into arguments that init reads back, and initView then builds the adapter,
 * attaches the exposure-logging scroll listener and loads page 0. getData picks the endpoint from
 * the category, carries the server's version and pddListId from page to page, and hands results to
 * ListLoadUtil after mergeData. Item taps and share taps share one 1000 ms throttle and, except
 * for material goods, both go through detailRequest. DotLog events are sent on item click, on
 * share click and when scrolling stops.
 */
package com.brisalin.android.activity.other_platform.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.find.HotGoodsDetailActivity;
import com.brisalin.android.activity.other_platform.JdAndPddActivity;
import com.brisalin.android.activity.other_platform.adpter.JdPddAdapter;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.result.ListDataWithPdd;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ExecutorsUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Uses recyclerView, listAdapter, emptyView, rootView, listPageIndex and listPageSize from
 * BaseListFragment; the methods below read and write these inherited fields.
 */
public class JdPddFragment extends BaseListFragment {

    private CategoryModel categoryModel;
    /**
     * Read from arguments in init; 2 gives page 0 in click logs and the 京东 label in the exposure
     * log, and 3 turns on the material-goods merge in mergeData.
     */
    private int type;//类型  是 京东还是 拼多多
    private int tabLocation;
    /**
     * Value from the last response, sent back with the next request; onRefresh clears it so page 0
     * is requested without it.
     */
    private String version;
    /**
     * Set only from a page-0 response and sent only with later pages, so every page of one list
     * carries the id from that list's first page.
     */
    private String pddListId;
    /**
     * Shared by the item click listener and ClickShareListener, so a share tap within a second of
     * an item tap is ignored as well.
     */
    private long onClickTime;//控制单位时间内的点击  初始为0
    public boolean isScrollTop = true;
    private ImageView loading_iv;


    /**
     * The three argument keys must match the ones init reads; a missing tab position or type is
     * read back as 0.
     */
    public static Fragment getInstance(CategoryModel categoryModel,
                                       int tabLocation, int type) {
        Fragment fragment = new JdPddFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_DATA", categoryModel);
        bundle.putInt("BUNDLE_POSITION", tabLocation);
        bundle.putInt("BUNDLE_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String url;

    /**
     * Activity 是否已创建完成
     */
    protected boolean isPrepared;
    /**
     * 是否已被加载过一次
     */
    protected boolean isLazyLoaded;


    public JdPddFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void init() {
        categoryModel = getArguments().getParcelable("BUNDLE_DATA");
        tabLocation = getArguments().getInt("BUNDLE_POSITION", 0);
        type = getArguments().getInt("BUNDLE_TYPE", 0);
    }

    @Override
    public void initView() {
        loading_iv = (ImageView) findViewById(R.id.loading_iv);
        // The adapter receives the share callback and the type, so type must already be read from
        // the arguments by init.
        initRecyclerView(rootView, false, 2, 0, new JdPddAdapter(getContext(), new ClickShareListener(), type));
        recyclerView.setAdapter(listAdapter);
        // The scroll listener is attached before the first load so exposure tracking covers the
        // first page too.
        postDotLog();
        // Resets paging and requests page 0 as a refresh.
        onRefresh();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    private void lazyLoad() {
        // Either call path can come last, so both setUserVisibleHint and onActivityCreated call
        // this, and the flag is set only once both visibility and preparation hold.
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            isLazyLoaded = true;
        }
    }

    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                long currentTime = System.currentTimeMillis();
                //避免重复点击
                if ((currentTime - onClickTime) < 1000L) {
                    return;
                }
                // The time is stored before the login check, so a tap rejected for login still
                // starts the one-second window.
                onClickTime = currentTime;
                if (!AccountUtil.getInstance().isLogin(getActivity())) {
                    return;
                }
                // Positions past the loaded data, such as footer views, have no goods item to
                // open.
                if (position >= listAdapter.getAllData().size()) {
                    return;
                }
                GoodsModel goodsModel = (GoodsModel) listAdapter.getItem(position);
                if (goodsModel == null) {
                    return;
                }
                clickToJump(goodsModel, position);

            }
        });

    }

    private void clickToJump(GoodsModel goodsModel, int position) {
        // Ordinary goods resolve their link through detailRequest; goods flagged in mergeData open
        // HotGoodsDetailActivity with their id, title, shop type and existed value as string
        // extras.
        if (!goodsModel.isPddMaterialGoods()) {
            detailRequest(goodsModel, false);
        } else {
            if (!AccountUtil.getInstance().isLogin(getActivity())) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("BUNDLE_INDEX", goodsModel.getExisted() + "");
            map.put("BUNDLE_ITEM_ID", goodsModel.getItemIdStr());
            map.put("BUNDLE_ITEM_TITLE", goodsModel.getItemTitle());
            map.put("BUNDLE_SHOP_TYPE", goodsModel.getShopType());
            ActivityUtil.upActivity(getActivity(), HotGoodsDetailActivity.class, map);
        }
        // Logged after either path; positions are one-based, so the first item in the first tab
        // gives location 1 and tab_location 1, and page is 0 when type is 2 and 1 otherwise.
        DotLog dotLog = new DotLog()
                .setEventName("click_jdpdd_homepage_goods")
                .add("page", type == 2 ? 0 : 1)
                .add("tab_location", tabLocation + 1)
                .add("type", goodsModel.isPddMaterialGoods() ? "官方验货" : "实时收益")
                .add("location", position + 1)
                .add("tab_title", categoryModel != null ? categoryModel.getName() : "")
                .add("item_id", goodsModel.getItemId())
                .add("item_title", TextUtils.isEmpty(goodsModel.getItemTitle()) ? goodsModel.getItemFullTitle() : goodsModel.getItemTitle())
                .add("shop_type", goodsModel.getShopType());
        dotLog.commit();
    }

    private void getData(final boolean isRefresh) {
        // Without a category there is nothing to request, and the list stays as it is.
        if (categoryModel == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Request type 1 queries a selection pool by its id; any other value searches by category
        // id and type with an empty keyword.
        if (categoryModel.getGoodsReqType() == 1) {
            url = Urls.URL_SELECTION;
            map.put("selectionPoolId", categoryModel.getSelectionPoolId());
        } else {
            url = Urls.URL_SEARCH_EXTRA;
            map.put("cid", categoryModel.getId() + "");
            map.put("type", type + "");
            map.put("keyword", "");
        }
        // listPageIndex is 0 after onRefresh; the base class advances it for later pages.
        map.put("page", listPageIndex + "");
        map.put("size", listPageSize + "");

        if (!TextUtils.isEmpty(version)) {
            map.put("version", version);
        }

        if (!TextUtils.isEmpty(categoryModel.getDisplayType())) {
            map.put("displayType", categoryModel.getDisplayType());
        }

        // Example: the page-0 request never carries pddListId, while the page-1 request sends the
        // id stored from the page-0 response.
        if (!TextUtils.isEmpty(pddListId) && listPageIndex != 0) {
            map.put("pddListId", pddListId);
        }

        HttpHelp.getInstance().requestPost(getActivity(), url, map, new JsonCallback<ResponseData<ListDataWithPdd<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListDataWithPdd<GoodsModel>>> response) {
                hideProgressDialog();
                // Objects.toString with a null default keeps version null when the server omits
                // it, so the check above skips it on the next request.
                version = Objects.toString(response.body().getData().getVersion(), null);
                if (listPageIndex == 0) {
                    pddListId = response.body().getData().getPddListId();
                }
                EmptyViewModel emptyViewModel = new EmptyViewModel();
                emptyViewModel.setButtonText("刷新");
                // ListLoadUtil gets the merged data, the shared empty view with a 刷新 button, and
                // the page size.
                ListLoadUtil.getInstance()
                        .loadList(isRefresh, mergeData(isRefresh, response.body()),
                                emptyView,
                                emptyViewModel,
                                listAdapter,
                                listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListDataWithPdd<GoodsModel>>> response) {
                super.onError(response);

                // The same error text is shown as a toast and in the empty view.
                ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response.getException().getMessage()));

                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error; on a refresh it also stops the
                // host's swipe spinner, which casts the activity to JdAndPddActivity, so the
                // fragment has to be hosted there.
                loading_iv.setVisibility(View.GONE);
                if (isRefresh) {
                    ((JdAndPddActivity) Objects.requireNonNull(getActivity())).binding.swipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    /**
     * 自定义上拉加载不处理所以需要对数据源自己进行转换
     */
    private ResponseData<ListDataWithPdd<GoodsModel>> mergeData(boolean isRefresh, ResponseData<ListDataWithPdd<GoodsModel>> body) {
        // Stays null unless type is 3 and the response has material goods, in which case the
        // untouched body is returned.
        ResponseData<ListDataWithPdd<GoodsModel>> mergeResolve = null;
        if (type == 3 && body.getData().getMaterialGoodsInfos() != null) {
            mergeResolve = new ResponseData<>();
            mergeResolve.setCode(body.getCode());
            List<GoodsModel> materialGoodsInfos = body.getData().getMaterialGoodsInfos();
            for (GoodsModel goodsModel : materialGoodsInfos) {
                // The flag makes clickToJump open HotGoodsDetailActivity instead of calling
                // detailRequest, and changes the click log type to 官方验货.
                goodsModel.setPddMaterialGoods(true);
            }
            List<GoodsModel> list = body.getData().getList();

            ListDataWithPdd<GoodsModel> levestListData = new ListDataWithPdd<>();

            // Material goods come first, followed by the regular list, appended into the
            // response's own material list; for example 2 material goods and 10 regular ones give
            // 12 items, the first 2 flagged.
            materialGoodsInfos.addAll(list);
            levestListData.setList(materialGoodsInfos);
            // Only the code, the combined list and endPage go into the new response.
            levestListData.setEndPage(body.getData().getEndPage());
            mergeResolve.setData(levestListData);
        }
        // The merged response is used only on refresh; on load-more the original body goes
        // through, although its material items have already been flagged above.
        return isRefresh && mergeResolve != null ? mergeResolve : body;
    }

    /**
     * With isShare false the returned clickUrl opens in the PDD or JD app; with isShare true the
     * result fills a share dialog.
     */
    private void detailRequest(GoodsModel goodsModel, boolean isShare) {
        HashMap<String, String> map = new HashMap<>();
        map.put("itemId", goodsModel.getItemIdStr());
        map.put("shopType", goodsModel.getShopType());
        map.put("existed", goodsModel.getExisted() + "");
        map.put("pddSearchId", goodsModel.getPddSearchId());
        map.put("pddListId", goodsModel.getPddListId());
        HttpHelp.getInstance(false).requestGet(getActivity(), Urls.URL_GET_JDCLICK_URL, map,
                new JsonCallback<ResponseData<GoodsModel>>() {
                    @Override
                    public void onStart(Request<ResponseData<GoodsModel>, ? extends Request> request) {
                        super.onStart(request);
                        // The progress dialog shown here is hidden in onFinish, after both success
                        // and error.
                        showProgressDialog(getActivity());
                    }

                    @Override
                    public void onSuccess(Response<ResponseData<GoodsModel>> response) {
                        GoodsModel data = response.body().getData();
                        // A missing data object and an empty click URL both show the same
                        // coupon-URL toast.
                        if (data == null) {
                            ToastUtil.showToast(getActivity(), R.string.toast_coupon_url_null);
                            return;
                        }
                        if (!isShare) {
                            String url = data.getClickUrl();
                            if (TextUtils.isEmpty(url)) {
                                ToastUtil.showToast(getActivity(), R.string.toast_coupon_url_null);
                                return;
                            } else {
                                // Only the PDD and normal JD shop types open an app; any other
                                // shop type does nothing.
                                if (!TextUtils.isEmpty(data.getShopType()) && data.getShopType().equals(ShopTypeEnums.PDD.getKey())) {
                                    ThirdAppUtil.openPdd(getActivity(), url, data.getItemTitle());
                                } else if (!TextUtils.isEmpty(data.getShopType()) && data.getShopType().equals(ShopTypeEnums.JINGDONG_NOMAL.getKey())) {

                                    ThirdAppUtil.openJd(getActivity(), url, data.getItemTitle());
                                }
                                return;
                            }
                        } else {
                            if (!AccountUtil.getInstance().isLogin(getActivity())) {
                                return;
                            }
                            ArrayList<String> mGoodsPicUrlList = new ArrayList<>();
                            // The guide picture is preferred, and the item picture is used when it
                            // is empty; the title likewise prefers the full title.
                            mGoodsPicUrlList.add(TextUtils.isEmpty(data.getGuidePicUrl()) ? data.getItemPicUrl() : data.getGuidePicUrl());
                            new ShareDialog(getActivity())
                                    .setShareGoodsSource("创建分享")
                                    .shareUrl(data.getClickUrl())
                                    .shareImages(mGoodsPicUrlList)
                                    .shareTitle(TextUtils.isEmpty(data.getItemFullTitle()) ? data.getItemTitle() : data.getItemFullTitle())
                                    .shareDesc(data.getShopName())
                                    .isShareImage(false)
                                    .copySingleContent(data.getContent())
                                    .show();
                            // The share content is copied to the clipboard as well as passed to
                            // the dialog.
                            CommonUtil.copy(getActivity(), data.getContent());
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<GoodsModel>> response) {
                        ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Paging, the version token and the exposure high-water mark all reset so the new first
        // page is loaded and tracked from the start.
        listPageIndex = 0;
        version = null;
        lastVisiblePos = 0;
        getData(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Loads the next page; the merge in mergeData is not applied to it.
        getData(false);
    }

    /**
     * Inner class so it can read the fragment's type, tab, category and the shared onClickTime.
     */
    class ClickShareListener implements JdPddAdapter.OnClickShareListener {

        @Override
        public void clickShare(GoodsModel goodsModel, int position) {

            long currentTime = System.currentTimeMillis();
            //避免重复点击
            if ((currentTime - onClickTime) < 1000L) {
                return;
            } else {
                onClickTime = currentTime;
                // Logs each accepted tap with the stored time.
                LogUtil.errorLog("重复点击" + onClickTime);
            }
            // 京东拼多多首页分享点击 click_jdpdd_homepage_goods_share
            new DotLog()
                    .setEventName("click_jdpdd_homepage_goods_share")
                    .add("page", type == 2 ? 0 : 1)
                    .add("tab_location", tabLocation + 1)
                    .add("location", position + 1)
                    .add("tab_title", categoryModel != null ? categoryModel.getName() : "")
                    .add("item_id", goodsModel.getItemId())
                    .add("item_title", TextUtils.isEmpty(goodsModel.getItemTitle()) ? goodsModel.getItemFullTitle() : goodsModel.getItemTitle())
                    .add("shop_type", goodsModel.getShopType())
                    .commit();
            // Share taps go through detailRequest too, to fetch the share URL, pictures and copy
            // text.
            detailRequest(goodsModel, true);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_jd_pdd;
    }

    /**
     * Highest completely visible adapter position seen since the last refresh.
     */
    int lastVisiblePos = 0;

    /**
     * 监控滑动 曝光提交 中间计算
     */
    private void postDotLog() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager rvLinearLayoutManager = (LinearLayoutManager) layoutManager;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter instanceof JdPddAdapter) {
                        // Only completely visible items count, and this applies only with a
                        // LinearLayoutManager and a JdPddAdapter.
                        int lastVisibleItemPosition = rvLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                        LogUtil.errorLog("lastVisibleItemPosition  " + lastVisibleItemPosition);
                        if (lastVisibleItemPosition > lastVisiblePos) {
                            lastVisiblePos = lastVisibleItemPosition;
                        }
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // After the update above, lastVisiblePos is at least the current
                            // position, so this holds only when the current position equals the
                            // high-water mark; for example, scrolling to 7 and stopping logs item
                            // 7, but scrolling back to 3 and stopping logs nothing.
                            if (lastVisibleItemPosition >= lastVisiblePos) {
                                LogUtil.errorLog("lastVisibleItemPosition  111  " + lastVisiblePos);
                                try {
                                    JdPddAdapter simpleAdapter = (JdPddAdapter) adapter;
                                    // The log is sent through ExecutorsUtil; any exception from
                                    // getItem or execute is caught and printed, so scrolling is
                                    // unaffected.
                                    PostDotLogRunnable runnable = new PostDotLogRunnable(simpleAdapter.getItem(lastVisiblePos), type);
                                    ExecutorsUtil.INSTANCE.execute(runnable);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 拼装后提交用户浏览搜索结果
     */
    private static class PostDotLogRunnable implements Runnable {
        GoodsModel goodsModel;
        int type;

        /**
         * Holds the item and type captured when the scroll stopped, so later list changes do not
         * affect the event.
         */
        public PostDotLogRunnable(GoodsModel goodsModel, int type) {
            this.goodsModel = goodsModel;
            this.type = type;
        }

        @Override
        public void run() {
            // A null item sends no event.
            if (goodsModel == null) {
                return;
            }
            // 搜索结果展示Log
            DotLog dotLog = new DotLog()
                    .setEventName("show_searchpage_searchresult")
                    .add("source", type == 2 ? 1 : 2)
                    .add("item_title", type == 2 ? "京东" : "拼多多")
                    .add("item_id", goodsModel.getItemId())
                    .add("item_title", TextUtils.isEmpty(goodsModel.getItemTitle()) ? goodsModel.getItemFullTitle() : goodsModel.getItemTitle())
                    .add("item_full_title", !TextUtils.isEmpty(goodsModel.getItemFullTitle()) ? goodsModel.getItemFullTitle() : "")
                    .add("shop_type", goodsModel.getShopType())
                    .add("biz_id", goodsModel.getShopType())
                    .add("rn", goodsModel.getShopType())
                    .add("item_type", goodsModel.getShopType())
                    .add("trace_info", goodsModel.getBpTraceInfo());
            dotLog.commit();
        }
    }
}
