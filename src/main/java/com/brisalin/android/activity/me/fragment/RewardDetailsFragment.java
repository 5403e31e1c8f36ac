/*
 * Shows a paged list of reward records, fetched from one of two endpoints chosen by the launch
 * flags. init reads the flags and fixes the endpoint. initView attaches the adapter and starts the
 * first load. onRefresh and onMoreShow both run getInfo, which sends the optional date, page, size
 * and a cursor holding the last record id, then lets ListLoadUtil fill the adapter. A login event
 * on EventBus restarts loading from the first page.
 */
package com.brisalin.android.activity.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.me.adapter.RewardDetailsListAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.RewardDataDetailInfo;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.vellevan.base.model.event.LoginStatusEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 佣金明细
 */
public class RewardDetailsFragment extends BaseListFragment {

    private String timeData = null;
    private TextView timeTv;
    private boolean ifFromWithdrawAmount;
    private boolean ifFromWithdrawAmountPaidui;
    /**
     * Endpoint picked once in init and reused for every page.
     */
    private String url;
    /**
     * Id of the last record received, sent as lastId; 0 on a fresh load.
     */
    private long lastId = 0;

    /**
     * Both flags go into the arguments bundle so init can read them back after recreation.
     */
    public static RewardDetailsFragment getInstance(boolean ifFromWithdrawAmount, boolean ifFromWithdrawAmountPaidui) {
        RewardDetailsFragment fragment = new RewardDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ifFromWithdrawAmount", ifFromWithdrawAmount);
        bundle.putBoolean("ifFromWithdrawAmountPaidui", ifFromWithdrawAmountPaidui);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so login events arrive from creation until
        // destruction.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginChange(LoginStatusEvent event) {
        // Only a login, not a logout, reloads from the first page.
        if (event.getLogin()) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentView() {
        // Reuses the account details layout, which must contain time_tv for initView.
        return R.layout.fragment_account_details;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        ifFromWithdrawAmount = bundle.getBoolean("ifFromWithdrawAmount");
        ifFromWithdrawAmountPaidui = bundle.getBoolean("ifFromWithdrawAmountPaidui");
        // Either flag selects the withdraw endpoint; for example flags (false, true) use it, and
        // only (false, false) uses the plain reward endpoint.
        if (ifFromWithdrawAmount || ifFromWithdrawAmountPaidui) {
            url = Urls.URL_ACCOUNT_REWARD_WITHDRAW_DETAIL;
        } else {
            url = Urls.URL_ACCOUNT_REWARD_DETAIL;
        }
    }

    @Override
    public void initView() {
        timeTv = rootView.findViewById(R.id.time_tv);
        initRecyclerView(rootView, true, 2);
        recyclerView.setAdapter(listAdapter = new RewardDetailsListAdapter(getActivity()));
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        // Starts the first load after the adapter exists, because the callback fills listAdapter.
        onRefresh();
    }

    /**
     * Stores the filter without reloading, even when the label text is empty.
     */
    public void setTimeTv(String tiemData, String tiemStr) {
        this.timeData = tiemData;
        if (TextUtils.isEmpty(tiemStr)) {
            return;
        }
        timeTv.setText(tiemStr);
    }

    private void getInfo(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // The date is dropped when the Paidui flag is set; otherwise 12-34 is sent as 1234.
        if (!TextUtils.isEmpty(timeData) && !ifFromWithdrawAmountPaidui) {
            map.put("date", timeData.replace("-", ""));
        }
        map.put("page", listPageIndex);
        map.put("size", listPageSize);
        // No scene parameter is sent; the endpoint chosen in init is the only difference between
        // the flag cases.
        map.put("lastId", lastId);
        HttpHelp.getInstance(true).requestPost(getContext(), url, map, new JsonCallback<ResponseData<ListData<RewardDataDetailInfo>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<RewardDataDetailInfo>>> response) {
                List<RewardDataDetailInfo> list = response.body().getData().getList();
                // Example: a page ending with id 80 makes the next load-more send lastId 80; an
                // empty or null list resets it to 0.
                RewardDetailsFragment.this.lastId = (list != null && list.size() > 0 ?
                        list.get(list.size() - 1).getId() : 0);
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<RewardDataDetailInfo>>> response) {
                super.onError(response);
                // Shows the error text in the list's empty view.
                emptyView.showError(CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and after failure.
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onRefresh() {
        listPageIndex = 0;
        // Reset with the page index so a refresh starts without an old cursor.
        lastId = 0;
        getInfo(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getInfo(false);
    }
}
