/*
 * Shows the anchor's live-stream goods as a paged list and lets the anchor reorder, delete and
 * mark goods, or open a page to add more. initData fetches 20 goods per page into the base class
 * list from getList(), and onResume reloads it each time. Item actions from
 * LiveShoppingMallAdapter come back through one listener, which sends a request to the server and
 * updates the local list. Both add buttons first fetch the anchor's live plans and store the first
 * one in anchorPlanModel. The wdSwitch response decides whether the second add button is shown.
 */
package com.brisalin.android.activity.live.plugflow.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseRecyclerViewFragment;
import com.brisalin.android.activity.live.plugflow.LiveProductStockActivity;
import com.brisalin.android.activity.live.plugflow.adapter.LiveShoppingMallAdapter;
import com.brisalin.android.activity.live.view.AuthEmptyPageView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ToastJsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dialog.common.CommonModel;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.live.model.WdSwitch;
import com.brisalin.android.model.AnchorPlanModel;
import com.brisalin.android.model.AuthEmptyModel;
import com.brisalin.android.model.LiveGoodsModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.RecyclerSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 直播管控--主播
 */

public class AnchorShoppingMallFragment extends BaseRecyclerViewFragment<LiveGoodsModel> {

    /**
     * Operation codes the adapter passes to the item listener, matched by the switch in
     * initListener; any other value is ignored.
     */
    public static final int OPERATION_TYPE_MOVEUPWARD = 1;
    public static final int OPERATION_TYPE_MOVEDOWN = 2;
    public static final int OPERATION_TYPE_DELETE = 3;
    public static final int OPERATION_TYPE_EXPLAIN= 4;
    private TextView tvAddGoods;
    private TextView tvAddWdGoods;
    private RecyclerSwipeRefreshLayout recyclerSwipeRefresh;
    private LiveShoppingMallAdapter shoppingMallAdapter;
    private AuthEmptyPageView viewAuth;
    private LinearLayout llAdd;
    private AnchorPlanModel anchorPlanModel;
    private int currentSelect;
    /**
     * Null until the requestWdSwitch response arrives; getLiveList reads it to pick the WD
     * destination.
     */
    private WdSwitch wdSwitch;
    /**
     * Modes for getLiveList: the normal add button opens the stock page, and the WD button opens
     * the path from wdSwitch.
     */
    private static final int ADD_TYPE_NORMAL = 0;
    private static final int ADD_TYPE_WD = 1;
    /**
     * Attaches an empty Bundle so the fragment always has an arguments object.
     */
    public static AnchorShoppingMallFragment getInstance() {
        AnchorShoppingMallFragment fragment = new AnchorShoppingMallFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    /**
     * First plan from the most recent successful live-plan request in getLiveList or
     * toCommentManage; null until one succeeds.
     */
    public AnchorPlanModel getAnchorPlanModel() {
        return anchorPlanModel;
    }
    /**
     * The adapter is built here, before any view exists, with this fragment and the list from
     * getList(), so it is ready when pageAdapter is asked for it.
     */
    public AnchorShoppingMallFragment() {
        shoppingMallAdapter = new LiveShoppingMallAdapter(AnchorShoppingMallFragment.this, getList());
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_anchor_shopping_mall;
    }

    @Override
    public void init() {

    }

    /**
     * initListener dereferences these views, so they must be bound before it runs.
     */
    @Override
    public void initView() {
        tvAddGoods = findViewById(R.id.tvAddGoods);
        tvAddWdGoods = findViewById(R.id.tvAddWdGoods);
        recyclerSwipeRefresh = findViewById(R.id.recyclerSwipeRefresh);
        viewAuth = findViewById(R.id.viewAuth);
        llAdd=findViewById(R.id.llAdd);
    }

    @Override
    public void initListener() {
        // position is the item's index in getList(); every branch reads or changes the list at
        // that index.
        shoppingMallAdapter.setItemOperationOnclickListener((liveGoodsModel, position, operationType) -> {
            switch (operationType) {
                case OPERATION_TYPE_MOVEUPWARD:
                    // Sends the server this item's id and the id of the item above, then swaps
                    // them locally without waiting for the reply; for example, position 3 swaps
                    // with position 2.
                    swap(liveGoodsModel, liveGoodsModel.getId(), getList().get(position - 1).getId());
                    Collections.swap(getList(), position, position - 1);
                    notifyDataSetChanged();

                    new DotLog().setEventName("click_app_livetelecast_page_liveshop_adminset_operation").add("operation","上移").commit();

                    break;
                case OPERATION_TYPE_MOVEDOWN:
                    // Mirror of the move-up case with the item below; position 2 swaps with
                    // position 3.
                    swap(liveGoodsModel, liveGoodsModel.getId(), getList().get(position + 1).getId());
                    Collections.swap(getList(), position, position + 1);
                    notifyDataSetChanged();
                    new DotLog().setEventName("click_app_livetelecast_page_liveshop_adminset_operation").add("operation","下移").commit();
                    break;
                case OPERATION_TYPE_DELETE:
                    // Deletion happens only from the dialog's second button; the first button just
                    // closes it.
                    CommonDialog.getInstance(new CommonModel() {
                        @Override
                        public String getTitle() {
                            return "确定删除当前商品吗";
                        }

                        @Override
                        public String getContent() {
                            return "删除该商品后，将不会展示在您的直播商城中。";
                        }

                        @Override
                        public String getBtnOneText() {
                            return "取消";
                        }

                        @Override
                        public String getBtnTwoText() {
                            return "确定";
                        }

                        @Override
                        public View.OnClickListener getBtnTwoOnClickListener() {
                            return view -> {
                                new DotLog().setEventName("click_app_livetelecast_page_liveshop_adminset_operation").add("operation","删除").commit();
                                deleteGoods(liveGoodsModel);
                            };
                        }
                    }).show(getActivity());
                    break;
                case OPERATION_TYPE_EXPLAIN:
                    // Toggles the recommend flag of the tapped item; see changeRecommendFlag.
                    changeRecommendFlag(position);
                    break;
                default:
                    break;
            }
        });
        // The empty-state button and the toolbar add button do the same thing: fetch live plans in
        // normal mode.
        viewAuth.setButtonOnClickListener(() -> {
            new DotLog().setEventName("click_app_livetelecast_page_liveshop_addgood").commit();
            getLiveList(ADD_TYPE_NORMAL);

        });
        tvAddGoods.setOnClickListener(v -> {
            new DotLog().setEventName("click_app_livetelecast_page_liveshop_addgood").commit();
            getLiveList(ADD_TYPE_NORMAL);
        });
        // Runs on every initListener call, so the WD button visibility follows the latest server
        // switch.
        requestWdSwitch();
    }

    /**
     * 更改商品推荐状态
     */
    private void changeRecommendFlag(int position) {
        LiveGoodsModel liveGoodsModel = getList().get(position);
        final boolean recommendFlagFlag = liveGoodsModel.getRecommendFlag() == 2;
        HashMap<String, String> params = new HashMap<>();
        params.put("liveId", liveGoodsModel.getLiveId() + "");
        params.put("goodsId", liveGoodsModel.getId() + "");
        params.put("recommendFlag", recommendFlagFlag ? "1" : "2");

        // The dialog is hidden in both onSuccess and onError.
        showProgressDialog(getActivity());

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIVE_UPDATE_RECOMMEND_FLAG, params, new JsonCallback<ResponseData>() {
            @Override
            public void onSuccess(Response<ResponseData> response) {
                hideProgressDialog();
                if (response.body().isSuccess()) {
                    ArrayList<LiveGoodsModel> dataList = getList();
                    LiveGoodsModel recentModel = dataList.get(position);
                    // Only when this item becomes 2 are the other items cleared; setting it back
                    // to 1 leaves the others unchanged.
                    if(!recommendFlagFlag){
                        for (int i = 0; i < dataList.size(); i++) {
                            LiveGoodsModel liveGoodsModel = dataList.get(i);
                            liveGoodsModel.setRecommendFlag(1);
                        }
                    }
                    recentModel.setRecommendFlag(recommendFlagFlag ? 1 : 2);
                    shoppingMallAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ResponseData> response) {
                super.onError(response);
                ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));
                hideProgressDialog();
            }
        });
    }

    @Override
    public void initLogic() {

    }

    /**
     * The server identifies the goods by liveId, itemId and shopType, but the local removal uses
     * the model object itself.
     */
    private void deleteGoods(LiveGoodsModel liveGoodsModel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("liveId", liveGoodsModel.getLiveId()+"");
        params.put("objectId", liveGoodsModel.getItemId());
        params.put("shopType", liveGoodsModel.getShopType());
        HttpHelp.getInstance().requestPost(getActivity(), Urls.REMOVE_LIVE_GOODS, params, new ToastJsonCallback<ResponseData>() {
            @Override
            public void onSuccess(Response<ResponseData> response) {
                // The response can arrive after the screen has gone; returning early skips toasts
                // and list updates on a dead activity.
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                // The item is removed locally only when the server reports success; otherwise the
                // server's message is shown.
                if (response.body().isSuccess()) {
                    getList().remove(liveGoodsModel);
                    notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(getActivity(), response.body().getMessage());
                }
                hideProgressDialog();
            }

            @Override
            public void onError(Response<ResponseData> response) {
                super.onError(response);
                ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));
                hideProgressDialog();
            }
        });

    }

    /**
     * The two ids are sent as a JSON array, with this item first: ids 11 and 7 become "[11,7]".
     * The success handler is empty, because the caller has already reordered the list.
     */
    private void swap(LiveGoodsModel LiveGoodsModel, long objectIdA, long objectIdB) {
        List<Long> ids = new ArrayList<>();
        ids.add(objectIdA);
        ids.add(objectIdB);
        Gson gson = new Gson();
        String goodsIds = gson.toJson(ids);

        HashMap<String, String> params = new HashMap<>();
        params.put("liveId", LiveGoodsModel.getLiveId() + "");
        params.put("goodsIds", goodsIds);
        HttpHelp.getInstance().requestPost(getActivity(), Urls.LIVE_SWAP, params, new ToastJsonCallback<ResponseData>() {
            @Override
            public void onSuccess(Response<ResponseData> response) {
            }
        });

    }

    /**
     * Hooks the base class uses to drive paging, refresh and load-more on this fragment's views.
     */
    @Override
    public RecyclerView pageRecyclerView() {
        return recyclerSwipeRefresh.getRecyclerView();
    }

    @Override
    public BaseQuickAdapter pageAdapter() {
        return shoppingMallAdapter;
    }

    @Override
    public LoadMoreView getLoadMoreView() {
        return new CustomLoadMoreView();
    }

    @Override
    public SwipeRefreshLayout pageSwipeRefreshLayout() {
        return recyclerSwipeRefresh;
    }

    /**
     * Returns false so no base class empty view is used; initData switches between viewAuth and
     * llAdd itself.
     */
    @Override
    public boolean isLoadEmptyView() {
        return false;
    }

    /**
     * Logged-out users get no request at all. The page number comes from the base class, the page
     * size is fixed at 20, and loadData gets the server's end-of-page flag to decide on load-more.
     */
    @Override
    public void initData() {
        if (!AccountUtil.getInstance().isLogin()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", getPage() + "");
        params.put("size", 20 + "");
        HttpHelp.getInstance().requestPost(getActivity(), Urls.POST_GOODS_LIST, params, new ToastJsonCallback<ResponseData<ListData<LiveGoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<LiveGoodsModel>>> response) {

                loadData(response.body().getData().getList(), response.body().getData().isEndPage());
                // The check runs after loadData, so it uses the merged list. An empty list puts
                // viewAuth into state 0 with the "no goods / add goods" labels and hides the add
                // bar; otherwise the add bar is shown and viewAuth is hidden.
                if (llAdd != null && viewAuth != null) {
                    if (getList().size() < 1) {
                        viewAuth.setState(0, new AuthEmptyModel(R.mipmap.img_null_default, null,
                                getActivity().getString(R.string.label_no_goods), getActivity().getString(R.string.label_add_live_goods)));
                        llAdd.setVisibility(View.GONE);
                    } else {
                        llAdd.setVisibility(View.VISIBLE);
                        viewAuth.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<LiveGoodsModel>>> response) {
                super.onError(response);
                // Hands the failure to the base class's error display instead of showing a toast.
                showLoadError();
            }
        });
    }

    /**
     * Reloads on every resume, including when returning from the stock page that getLiveList
     * opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * A live plan is needed before goods can be added, so an empty plan list only shows a toast.
     * The progress dialog is shown in onStart and hidden in onFinish, so it closes on success and
     * on failure alike.
     */
    private void getLiveList(int type) {
        HttpHelp.getInstance().requestGet(Urls.GET_LIVELIST, new ToastJsonCallback<ResponseData<ListData<AnchorPlanModel>>>() {
            @Override
            public void onStart(Request<ResponseData<ListData<AnchorPlanModel>>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(getActivity());
            }

            @Override
            public void onSuccess(Response<ResponseData<ListData<AnchorPlanModel>>> response) {
                if (response.body().getData().getList().size() > 0) {
                    anchorPlanModel = response.body().getData().getList().get(0);
                    // WD mode with no wdSwitch yet falls back to the normal stock page.
                    if (type == ADD_TYPE_WD && wdSwitch != null) {
                        SchemeUtil.schemePage(getContext(), wdSwitch.getPath());
                    } else {
                        ActivityUtil.upActivity(getActivity(), LiveProductStockActivity.class);
                    }
                } else {
                    ToastUtil.showToast(getActivity(), "请先添加直播计划");
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<AnchorPlanModel>>> response) {
                super.onError(response);
                ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * Uses the same live-plan request as getLiveList, but opens comment management for the first
     * plan. A plan whose liveStyle is 3 gets a toast instead.
     */
    public void toCommentManage() {
        HttpHelp.getInstance().requestGet(Urls.GET_LIVELIST, new ToastJsonCallback<ResponseData<ListData<AnchorPlanModel>>>() {
            @Override
            public void onStart(Request<ResponseData<ListData<AnchorPlanModel>>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(getActivity());
            }

            @Override
            public void onSuccess(Response<ResponseData<ListData<AnchorPlanModel>>> response) {
                if (response.body().getData().getList().size() > 0) {
                    anchorPlanModel = response.body().getData().getList().get(0);
                    if(anchorPlanModel.getLiveStyle()==3){
                        ToastUtil.showToast(getActivity(),"挂播不能管理评论");
                    }else {
                        // The plan id is passed as a string.
                        LiveCommentManageActivity.toActivity(getActivity(), anchorPlanModel.getId() + "");
                    }

                } else {
                    ToastUtil.showToast(getActivity(), "请先添加直播计划");
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<AnchorPlanModel>>> response) {
                super.onError(response);
                ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });

    }

    /**
     * A showStatus of 1 shows the WD add button both in the add bar and in the empty-state view,
     * and wires both to ADD_TYPE_WD. Any other status or a null body hides both. Click listeners
     * are attached only in the shown case.
     */
    private void requestWdSwitch() {
        HttpHelp.getInstance().requestGet(Urls.LIVE_WD_ENTRANCE_SWITCH, new JsonCallback<ResponseData<WdSwitch>>() {
            @Override
            public void onSuccess(Response<ResponseData<WdSwitch>> response) {
                // Stored even when the entrance is hidden, so getLiveList can still read it.
                wdSwitch = response.body().getData();

                if (wdSwitch != null && wdSwitch.getShowStatus() == 1) {
                    tvAddWdGoods.setVisibility(View.VISIBLE);
                    tvAddWdGoods.setOnClickListener(v -> getLiveList(ADD_TYPE_WD));
                    viewAuth.getTvAddWdGoods().setVisibility(View.VISIBLE);
                    viewAuth.getTvAddWdGoods().setOnClickListener(v -> getLiveList(ADD_TYPE_WD));
                } else {
                    tvAddWdGoods.setVisibility(View.GONE);
                    viewAuth.getTvAddWdGoods().setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Maps the load-more states (loading, failed, ended) to the matching views in
     * view_custom_load_more.
     */
    public final class CustomLoadMoreView extends LoadMoreView {
        @Override
        public int getLayoutId() {
            return R.layout.view_custom_load_more;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        protected int getLoadEndViewId() {
            return R.id.load_more_load_end_view;
        }
    }
}
