/*
 * Lists red packets under a header of totals and opens the record screen for a chosen packet. A
 * refresh first requests the totals, which update the header, and requests the first page of
 * packets only once that request has finished; load-more requests just the next page. Pages are
 * fetched by POST with page, size and a lastId cursor taken from the last packet received, which a
 * refresh clears. Clicking a packet received at least once passes it as JSON to
 * RedPacketDetailedActivity.
 */
package com.brisalin.android.activity.redpacket.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.redpacket.adapter.HistoryListAdapter;
import com.brisalin.android.activity.redpacket.view.HistoryHeadView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.RedPacketModel;
import com.brisalin.android.model.RedPacketTotalModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class RedPacketHistoryActivity extends BaseListActivity {

    /**
     * Assigned only when the adapter builds the header view; addHeader uses it to update the
     * header in place instead of registering another one.
     */
    private HistoryHeadView historyHeadView;
    private String lastId;
    private LinearLayout noDataLl;

    @Override
    public void initView() {
        StateBarUtils.normalLightMode(this);
        setBack(R.mipmap.btn_back_gold);
        noDataLl = findViewById(R.id.no_data_ll);
        View rvTitle = findViewById(R.id.rl_title);
        rvTitle.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        initRecyclerView(true, true, new HistoryListAdapter(this));
        // onRefresh only starts the totals request; the header added next starts from an empty
        // RedPacketTotalModel and is filled through addHeader when the totals come back.
        onRefresh();
        addHeader(new RedPacketTotalModel());
    }

    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Null items are skipped, and a packet with a received quantity of zero opens
                // nothing.
                if (listAdapter.getItem(position) != null) {
                    RedPacketModel historyRedPacket = (RedPacketModel) listAdapter.getItem(position);
                    if (historyRedPacket.getReceivedQuantity() > 0) {
                        HashMap<String, Object> map = new HashMap<>();
                        // The key and the JSON form match what RedPacketDetailedActivity.init
                        // reads back with Gson.
                        map.put("BUNDLE_DATA", new Gson().toJson(historyRedPacket));
                        ActivityUtil.upActivity(RedPacketHistoryActivity.this, RedPacketDetailedActivity.class, map);
                    }
                }
            }
        });
    }

    /**
     * The totals request sends no parameters, and isRefresh plays no part in it; it is only passed
     * on to getData once the request finishes.
     */
    private void getRedPacketTotal(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        HttpHelp.getInstance().requestPost(this, Urls.URL_REDENVELOPE, map,
                new JsonCallback<ResponseData<RedPacketTotalModel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<RedPacketTotalModel>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            RedPacketTotalModel redPacketTotalModel = response.body().getData();
                            // Successful totals go to addHeader, which updates the existing header
                            // view when there is one.
                            addHeader(redPacketTotalModel);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<RedPacketTotalModel>> response) {
                        // On failure only the error is toasted; the header keeps whatever totals
                        // it already shows.
                        ToastUtil.showToast(RedPacketHistoryActivity.this, CommonUtil.getErrorText(response));
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after either onSuccess or onError, so the packet list is
                        // still loaded when the totals fail, and after the header update when they
                        // succeed.
                        getData(isRefresh);
                    }
                });
    }

    private void addHeader(RedPacketTotalModel redPacketTotalModel) {
        // An update in place needs both a registered header and its built view; otherwise a new
        // header is registered that shows this model when it is created.
        if (listAdapter.getHeaderCount() > 0 && historyHeadView != null) {
            historyHeadView.setData(redPacketTotalModel);
        } else {
            listAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    historyHeadView = new HistoryHeadView(RedPacketHistoryActivity.this);
                    historyHeadView.setData(redPacketTotalModel);
                    return historyHeadView;
                }

                @Override
                public void onBindView(View headerView) {

                }
            });
        }
    }

    private void getData(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        // As in the record screen, the cursor is sent only when non-empty; this request carries no
        // packet id, only page, size and lastId.
        if (!TextUtils.isEmpty(lastId)) {
            map.put("lastId", lastId);
        }
        map.put("page", listPageIndex);
        map.put("size", listPageSize);
        HttpHelp.getInstance().requestPost(this, Urls.URL_REDENVELOPE_LIST, map,
                new JsonCallback<ResponseData<ListData<RedPacketModel>>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<ListData<RedPacketModel>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            List<RedPacketModel> dataList = response.body().getData().getList();
                            // Example: a page whose last packet has id 12 leaves lastId "12"; an
                            // empty page leaves "", so the next request has no cursor.
                            lastId = String.valueOf(dataList.size() > 0 ?
                                    dataList.get(dataList.size() - 1).getId() : "");
                            ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
                            // The no-data layout is shown only on a refresh with no results.
                            // Load-more responses always hide it.
                            if (!isRefresh || dataList.size() > 0) {
                                noDataLl.setVisibility(View.GONE);
                            } else {
                                noDataLl.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<ListData<RedPacketModel>>> response) {
                        // Any failed list request toasts the error text and shows the no-data
                        // layout, whether it was a refresh or a load-more.
                        ToastUtil.showToast(RedPacketHistoryActivity.this, CommonUtil.getErrorText(response));
                        noDataLl.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        listPageIndex = 0;
        lastId = null;
        // A refresh reloads the header totals as well; the first list page comes from getData once
        // the totals request finishes.
        getRedPacketTotal(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Load-more skips the totals and asks for the next page using the current lastId.
        getData(false);
    }

    @Override
    public void init() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_red_packet_history;
    }
}
