/*
 * Shows one tab of the sales order list, loading orders page by page from the order list endpoint
 * and filtering by a settle status and an order source read from the fragment arguments. onRefresh
 * resets the lastId and listPageIndex cursor before a request, while onMoreShow reuses it. Each
 * page goes to SalesOrderListAdapter through ListLoadUtil, and the first page also rebuilds a
 * header showing the total price-protect amount. Taps on items, header areas, adapter buttons and
 * the subsidy popup are handled by small listener classes that keep a reference to this fragment.
 */
package com.brisalin.android.activity.me.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.me.SalesOrderActivity;
import com.brisalin.android.activity.me.adapter.SalesOrderListAdapter;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.DialogSubsidyExplainBinding;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.OrderListMobel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.OnClickListener;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;

import java.util.HashMap;
import java.util.List;

public class SalesOrderTabFragment extends BaseListFragment implements RecyclerArrayAdapter.OnItemClickListener {
    private SalesOrderListAdapter listAdapter;

    /**
     * Cursor for the next request. Refresh sets it to an empty string, so no lastId parameter is
     * sent. Each successful page sets it to the id of its last order, or to null when the page is
     * empty, which also omits the parameter.
     */
    private String lastId;

    /**
     * Read from BUNDLE_SOURCE in init and overwritten by every getOrderList call, so a source
     * chosen through onRefresh(int) also applies to later load-more requests and to plain
     * onRefresh.
     */
    private int orderType=0;//订单来源，0 表示不按来源筛选

    /**
     * status is stored as BUNDLE_TYPE, where 0 means no settle-status filter and any n > 0 is sent
     * as settleStatus n - 1; for example, status 2 sends "1".
     */
    public static Fragment getInstance(int status,int source) {
        SalesOrderTabFragment fragment = new SalesOrderTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", status);
        bundle.putInt("BUNDLE_SOURCE", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Relies on the arguments set by getInstance.
        orderType=getArguments().getInt("BUNDLE_SOURCE");
    }

    @Override
    public void initView() {
        initRecyclerView(rootView, true, 2);
        listAdapter = new SalesOrderListAdapter(getActivity());
        recyclerView.setAdapter(listAdapter);
        // Passes this fragment as the load-more callback, which leads to onMoreShow when the
        // footer appears.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_order_or_commission_nomore);
        // Starts the first load as soon as the views are set up.
        onRefresh();
    }

    @Override
    public void initListener() {
        // On this tab the empty view's reload action closes the host activity instead of
        // reloading; the cast requires the host to be SalesOrderActivity.
        emptyView.setReloadClickListener(() -> ((SalesOrderActivity) getActivity()).activityFinish());
        listAdapter.setOnClickListener(new ListAdapterOnClickListener());
        listAdapter.setOnItemClickListener(this);

    }

    /**
     * Values are captured from the first-page response and applied once, when the header view is
     * created. onBindView is empty because the content never changes afterwards.
     */
    private void addHeaderView(Long totalAmount, String  link) {
        listAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sales_order_header, null);
                TextView tvWithdrawOrderDes = view.findViewById(R.id.tvWithdrawOrderDes);
                TextView tvInsuredValue = view.findViewById(R.id.tvInsuredValue);
                tvInsuredValue.setText(CommonUtil.getNumber(totalAmount)+"元");
                LinearLayout layoutInsured=view.findViewById(R.id.layoutInsured);
                layoutInsured.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClickCallBack(View view) {
                        // A tap does nothing without a link, and the analytics event is sent only
                        // when a page will open.
                        if (!TextUtils.isEmpty(link)) {
                        new DotLog().setEventName("click_mine_myorder_totalinsured_entrance").commit();
                        SchemeUtil.schemePage(requireContext(),link);}
                    }
                });
                tvWithdrawOrderDes.setOnClickListener(new HeaderTotalClickListener(SalesOrderTabFragment.this));
                return view;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
    }
    /**
     * Keeps the current orderType, which may be a source chosen earlier through onRefresh(int).
     */
    @Override
    public void onRefresh() {
        lastId = "";
        listPageIndex = 0;
        getOrderList(true,orderType);
    }
/**
 * Same as onRefresh but switches the source filter first, and the new value then sticks for later
 * loads.
 */
public void onRefresh(int orderType){
    lastId = "";
    listPageIndex = 0;
    getOrderList(true,orderType);
}
    /**
     * For example, with no status filter, source 0 and a fresh refresh, only page=0 and
     * size=listPageSize are sent.
     */
    private void getOrderList(final boolean isRefresh, int type) {
        orderType=type;
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(lastId)) {
            params.put("lastId", lastId);
        }
        if (getArguments().getInt("BUNDLE_TYPE") > 0) {
            params.put("settleStatus", getArguments().getInt("BUNDLE_TYPE") - 1 + "");
        }
        params.put("page", listPageIndex + "");
        params.put("size", listPageSize + "");
        if (orderType!=0){
            params.put("source", orderType+ "");
        }
        HttpHelp.getInstance().requestGet(getActivity(), Urls.Url_ORDER_LIST, params, new JsonCallback<ResponseData<ListData<OrderListMobel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<OrderListMobel>>> response) {
                List<OrderListMobel> orderListMobels = response.body().getData().getList();
                // The id of the last order becomes the cursor for the next load-more request.
                lastId = orderListMobels != null && orderListMobels.size() > 0 ? orderListMobels.get(orderListMobels.size() - 1).getId() : null;
                // Hands the page to ListLoadUtil along with the empty-state model, which carries
                // the no-orders image and message.
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView,
                        new EmptyViewModel(R.mipmap.null_img_noorder, "暂无订单", "购买商品后，订单略有延迟\n请耐心等待…"),
                        listAdapter, listPageSize);
              // The header belongs only to the first page. Old headers are removed first so
              // repeated refreshes don't stack them, and a new one is added only when the page has
              // orders.
              if (listPageIndex==0){
                  listAdapter.removeAllHeader();
                  if (!CommonUtil.isEmptyList(orderListMobels)&&response.body().getData()!=null){
                      addHeaderView(response.body().getData().getTotalPriceProtectAmount(),response.body().getData().getPriceProtectPage());
                  }

              }
            }

            @Override
            public void onError(Response<ResponseData<ListData<OrderListMobel>>> response) {
                // Stops the pull-to-refresh spinner and shows the error text. Any exception raised
                // while doing so is ignored.
                try {
                    if (recyclerView != null && recyclerView.getSwipeToRefresh() != null) {
                        recyclerView.getSwipeToRefresh().setRefreshing(false);
                    }
                    ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response.getException().getMessage()));
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Ignores rapid repeat taps.
        if (!DoubleClickUtils.clickAble()) {
            return;
        }
        OrderListMobel model = listAdapter.getItem(position);
        // The adapter decides whether this order may open goods detail; if it refuses, no event is
        // logged either.
        if (!listAdapter.isCanToDetail(model)) {
            return;
        }
        GoodsDetailActivity.startActivity(getActivity(), model.getGoodsId(), model.getShopType(), model.getExisted());

        // location is 1-based, so the first item is logged as 1.
        new DotLog().setEventName("click_mine_myorder_buyorders").add("location", position + 1)
                .add("item_id", model.getGoodsId()).add("item_title", model.getGoodsTitle())
                .add("shop_type", model.getShopType()).commit();
    }

    /**
     * Package-visible so HeaderTotalClickListener can reach it. Does nothing while the app config
     * is not yet available.
     */
    final void toCommonProblem() {
        ConfigModel config = ConfigUtil.getInstance().getAppConfigInfo();
        if (config == null) {
            return;
        }
        SchemeUtil.schemePage(getActivity(), config.getCommonProblemUrl());
    }

    /**
     * Tag 1 opens the rebate explanation page, but only when the app config is loaded. Tag 3
     * copies the order number. Other tags are ignored.
     */
    class ListAdapterOnClickListener implements SalesOrderListAdapter.setOnClickListener {
        @Override
        public void onClick(int tag, OrderListMobel data) {
            if (!DoubleClickUtils.clickAble()) {
                return;
            }
            if (tag == 1 && ConfigUtil.getInstance().getAppConfigInfo() != null) {//返利问题说明
                CustomWebViewActivity.startActivity(getActivity(), "", ConfigUtil.getInstance().getAppConfigInfo().getRebateProblem(), false);
            }
            if (tag == 3) {//复制订单号
                CommonUtil.copy(getActivity(), data.getOrderNo(), true);
            }
        }

        @Override
        public void onClickSubsidyExplain(Context context, TextView v, OrderListMobel data) {
            // The activity content view is passed only for layout parameters; attachToRoot is
            // false, so the dialog owns the view.
            DialogSubsidyExplainBinding mSubsidyExplainBiding = DialogSubsidyExplainBinding.inflate(
                    LayoutInflater.from(getActivity()),
                    (ViewGroup) ((Activity) context).getWindow().findViewById(android.R.id.content),
                    false);
            new FxCommonDialog.Builder()
                    .setFramentManager(((FragmentActivity) context).getSupportFragmentManager())
                    .setContentView(mSubsidyExplainBiding.getRoot())
                    .setDialogOutTransparency(0)
                    .addLogicListener((inflateView, fragment) -> {
                        // Places the arrow using the tapped view's screen position: x is its right
                        // edge minus dip2px(11) and y is its top minus dip2px(42). For example, a
                        // view at x 100 px with width 50 px, where dip2px(11) is 22, puts the
                        // arrow at x 128.
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        mSubsidyExplainBiding.ivViewPupoArrowDown.setX(location[0] + v.getWidth()- com.vellevan.base.utils.CommonUtil.dip2px(11));
                        mSubsidyExplainBiding.ivViewPupoArrowDown.setY(location[1]- com.vellevan.base.utils.CommonUtil.dip2px(42));

                        // The bubble sits dip2px(36) above the arrow, so it must be placed after
                        // the arrow.
                        mSubsidyExplainBiding.viewPupo.setY(mSubsidyExplainBiding.ivViewPupoArrowDown.getY()-com.vellevan.base.utils.CommonUtil.dip2px(36));
                        // A tap on the dialog's background layer closes it.
                        mSubsidyExplainBiding.dialogMain.setOnClickListener(new DismissClickListener(fragment));
                        mSubsidyExplainBiding.tvExplain.setOnClickListener(new SubsidyClickListener(SalesOrderTabFragment.this, data));
                    }).show();
        }
    }

    /**
     * Static nested listeners hold only the references passed in, not an implicit outer instance.
     */
    static class DismissClickListener implements View.OnClickListener {

        final DialogFragment dialog;

        DismissClickListener(DialogFragment fragment) {
            dialog = fragment;
        }

        @Override
        public void onClick(View v) {
            dismiss();
        }


        void dismiss() {
            // Allowing state loss keeps the dismiss from throwing if it happens after the activity
            // has saved its state.
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Opens the order's activity URL from the subsidy explanation text in the popup.
     */
    static class SubsidyClickListener implements View.OnClickListener {

        final SalesOrderTabFragment fragment;

        final OrderListMobel data;

        SubsidyClickListener(SalesOrderTabFragment fragment, OrderListMobel data) {
            this.fragment = fragment;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            toSubsidyPage();
        }


        void toSubsidyPage() {
            SchemeUtil.schemePage(fragment.getActivity(), data.getActivityUrl());
        }
    }
    /**
     * Lets the header's description text open the common-problem page through the fragment.
     */
    static class HeaderTotalClickListener implements View.OnClickListener {

        final SalesOrderTabFragment fragment;

        HeaderTotalClickListener(SalesOrderTabFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            toCommonProblem();
        }


        void toCommonProblem() {
            fragment.toCommonProblem();
        }
    }
    /**
     * Loads the next page with the same source filter; isRefresh false tells ListLoadUtil this
     * page is not a refresh.
     */
    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getOrderList(false,orderType);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_sales_revenue_tab;
    }
}
