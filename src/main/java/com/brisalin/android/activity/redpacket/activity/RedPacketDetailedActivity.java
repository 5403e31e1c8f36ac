/*
 * Shows the records of one red packet: the packet arrives as JSON in the launching intent, becomes
 * the list header, and its id is sent with paged POST requests whose results fill the list below.
 * init parses the packet, initView builds the screen and starts the first refresh, and both
 * onRefresh and onMoreShow go through getData. lastId holds the id of the last record received and
 * is sent with each page request as a cursor.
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
import com.brisalin.android.activity.redpacket.adapter.RedPacketDetailedListAdapter;
import com.brisalin.android.activity.redpacket.view.DetailedHeadView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.RedPacketModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class RedPacketDetailedActivity extends BaseListActivity {

    /**
     * Packet parsed from the intent; it is null when the extra is missing, because Gson returns
     * null for null input, and initView then closes the screen.
     */
    private RedPacketModel historyRedPacket;
    private DetailedHeadView detailedHeadView;
    /**
     * Id of the last record received, as text; null or empty means the next request goes out
     * without a cursor.
     */
    private String lastId;
    private LinearLayout noDataLl;

    @Override
    public void init() {
        String redPacket = getIntent().getStringExtra("BUNDLE_DATA");
        historyRedPacket = new Gson().fromJson(redPacket, RedPacketModel.class);
    }

    @Override
    public void initView() {
        StateBarUtils.normalLightMode(this);
        setBack(R.mipmap.btn_back_gold);
        noDataLl = findViewById(R.id.no_data_ll);
        View rvTitle = findViewById(R.id.rl_title);
        rvTitle.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        initRecyclerView(true, true, new RedPacketDetailedListAdapter(this));
        // historyRedPacket comes from init; if parsing gave nothing, the screen closes before the
        // header is added or any request reads the packet's id.
        if (historyRedPacket == null) {
            finish();
            return;
        }
        addHeader(historyRedPacket);
        onRefresh();
    }

    private void addHeader(RedPacketModel redPacketTotalModel) {
        // The header data is set once in onCreateView and onBindView does nothing, so the header
        // keeps showing the packet it was built with.
        listAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                detailedHeadView = new DetailedHeadView(RedPacketDetailedActivity.this);
                detailedHeadView.setData(redPacketTotalModel);
                return detailedHeadView;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
    }

    private void getData(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        // The cursor is left out when empty, as it is after a refresh and after a page that came
        // back with no items.
        if (!TextUtils.isEmpty(lastId)) {
            map.put("lastId", lastId);
        }
        map.put("page", listPageIndex);
        map.put("size", listPageSize);
        map.put("redEnvelopeId", historyRedPacket.getId());
        HttpHelp.getInstance().requestPost(this, Urls.URL_REDENVELOPE_DETAIL, map,
                new JsonCallback<ResponseData<ListData<RedPacketModel>>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<ListData<RedPacketModel>>> response) {
                        if (response.body() != null) {
                            if (response.body().getData() != null) {
                                List<RedPacketModel> dataList = response.body().getData().getList();
                                // Example: a page whose last record has id 57 sets lastId to "57"
                                // for the next load-more; an empty page yields "", which the check
                                // above treats as no cursor.
                                lastId = String.valueOf(dataList.size() > 0 ?
                                        dataList.get(dataList.size() - 1).getId() : "");
                                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
                                // The no-data layout is shown only after a refresh that returned
                                // no items. A load-more result keeps it hidden.
                                if (!isRefresh || dataList.size() > 0) {
                                    noDataLl.setVisibility(View.GONE);
                                } else {
                                    noDataLl.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<ListData<RedPacketModel>>> response) {
                        // A failed request toasts the error text and shows the no-data layout,
                        // whether it was a refresh or a load-more.
                        ToastUtil.showToast(RedPacketDetailedActivity.this, CommonUtil.getErrorText(response));
                        noDataLl.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The page index, the cursor and the request are reset here, so a refresh starts from the
        // first page.
        listPageIndex = 0;
        lastId = null;
        getData(true);
    }

    @Override
    public void onMoreShow() {
        // Unlike onRefresh, nothing is reset here, so the request reuses the lastId left by the
        // previous page.
        super.onMoreShow();
        getData(false);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_red_packet_details;
    }
}
