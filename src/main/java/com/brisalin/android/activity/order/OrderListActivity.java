/*
 * Shows orders as a paged list and routes taps on them. init calls onRefresh, which resets
 * listPageIndex to 0 and asks getInfo for the first page, while onMoreShow asks for further pages
 * when the load-more footer appears. getInfo formats the list URL with the page index and size and
 * passes the response to ListLoadUtil together with emptyView, the adapter and the refresh flag. A
 * row tap opens OrderDetailsActivity by order number, and the row's child buttons open the
 * logistics or after-sale screens or confirm receipt through OrderHelp.
 */
package com.brisalin.android.activity.order;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.order.adapter.OrderListAdapter;
import com.brisalin.android.activity.order.help.OrderHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.OrderInfo;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.RequestOptionsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseListActivity {


    @Override
    public int getContentView() {
        return R.layout.activity_order_dateils;
    }

    private OrderHelp orderHelp;

    private OrderListAdapter listAdapter;


    @Override
    public void init() {
        onRefresh();
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);

        setTitleText(R.string.title_vip_order);
        initRecyclerView(false, true);
        orderHelp = new OrderHelp();

        // Item images use request options sized to 114 dp on each side, converted to pixels for
        // this device.
        listAdapter = new OrderListAdapter(OrderListActivity.this, RequestOptionsUtil.getOptions(OrderListActivity.this, new int[]{CommonUtil.dip2px(this, 114), CommonUtil.dip2px(this, 114)}));
        recyclerView.setAdapter(listAdapter);
        // This activity is passed as the more listener, and its onMoreShow fetches the next page.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        initListener();
    }

    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                OrderInfo orderInfo = listAdapter.getItem(position);
                Map<String, Object> parameterList_item = new HashMap<>();
                // OrderDetailsActivity reads this key in init and loads the order again from the
                // server by number.
                parameterList_item.put("BUNDLE_ORDER_NUM", orderInfo.getOrderNo());

                ActivityUtil.upActivity(OrderListActivity.this, OrderDetailsActivity.class, parameterList_item);

            }
        });
        listAdapter.setOnChildViewListener(new OrderListAdapter.OnChildViewListener() {
            @Override
            public void onClickType(OrderInfo orderInfo, int type) {
                // Type 1 opens logistics, 2 opens after-sale and 3 confirms receipt; other values
                // do nothing.
                switch (type) {
                    case 2://申请售后
                        ActivityUtil.upActivity(OrderListActivity.this, ContactAfterSaleActivity.class);
                        break;
                    case 3:
                        confirmCollectGoods(orderInfo);
                        break;
                    case 1://查看物流
                        // The whole OrderInfo is passed under BUNDLE_DATA, as on the details
                        // screen.
                        Map<String, Object> parameterList_see = new HashMap<>();
                        parameterList_see.put("BUNDLE_DATA", orderInfo);
                        ActivityUtil.upActivity(OrderListActivity.this, LogisticsDetailsActivity.class, parameterList_see);
                        break;
                }
            }
        });
    }


    /**
     * 确认收货
     */
    private void confirmCollectGoods(OrderInfo orderInfo) {
        if (orderInfo == null)
            return;
        orderHelp.confirmCollectGoods(OrderListActivity.this, orderInfo.getOrderNo(), new JsonCallback() {
            @Override
            public void onSuccess(Response response) {
                // Reloads from page 0 and also marks the tapped item 已完成 locally, so its row
                // changes at once without waiting for the reload.
                onRefresh();
                orderInfo.setOrderStatus(OrderHelp.STATUS.已完成.getValue());
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取订单数据
     */
    private void getInfo(final boolean refresh) {
        // The page index and size fill the URL's format slots in that order; refresh is captured
        // for the callback.
        HttpHelp.getInstance().requestGet(this, String.format(Urls.URL_ORDER_LIST, listPageIndex, listPageSize), new JsonCallback<ResponseData<ListData<OrderInfo>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<OrderInfo>>> response) {
                // ListLoadUtil receives listPageSize along with the body, the refresh flag, the
                // empty view and the adapter.
                ListLoadUtil.getInstance().loadList(refresh, response.body(), emptyView, listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<OrderInfo>>> response) {
                // Errors go to emptyView, with the exception message turned into display text.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    @Override
    public void onRefresh() {
        // The index is reset before the request so the URL asks for the first page.
        listPageIndex = 0;
        getInfo(true);
    }

    @Override
    public void onMoreShow() {
        // The base handler runs before getInfo reads listPageIndex.
        super.onMoreShow();
        getInfo(false);
    }
}
