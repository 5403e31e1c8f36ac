/*
 * Shows a paged list of points detail records from the points detail endpoint, optionally filtered
 * by a date set through setTimeTv. initView attaches the adapter and starts the first load.
 * onRefresh and onMoreShow both call getInfo, which sends the date, page and size and passes the
 * response to ListLoadUtil. Paging uses only the page index, with no record cursor. The fragment
 * subscribes to EventBus in init and reloads from the first page when a login event arrives.
 */
package com.brisalin.android.activity.me.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.me.adapter.IntegrationDetailsListAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.IntegrationDetailInfo;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.vellevan.base.model.event.LoginStatusEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分明细
 */
public class IntegrationDetailsFragment extends BaseListFragment {

    private String timeData = null;
    private TextView timeTv;

    /**
     * Takes no arguments, so no bundle is set and init reads none.
     */
    public static IntegrationDetailsFragment getInstance() {
        IntegrationDetailsFragment fragment = new IntegrationDetailsFragment();
        return fragment;
    }

    @Override
    public void init() {
        // Registered here and released in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginChange (LoginStatusEvent event) {
        // Only a login, not a logout, triggers a reload from the first page.
        if (event.getLogin()){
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
        return R.layout.fragment_integration_details;
    }

    @Override
    public void initView() {
        timeTv = rootView.findViewById(R.id.time_tv);
        initRecyclerView(rootView, true, 2);
        recyclerView.setAdapter(listAdapter = new IntegrationDetailsListAdapter(getActivity()));
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        // The first load starts only after the adapter is attached, because the callback fills
        // listAdapter.
        onRefresh();
    }

    /**
     * Stores the filter even when the label is empty, without reloading; the next getInfo call
     * uses it.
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
        // A null or empty date sends no date parameter; otherwise hyphens are removed, so 12-34 is
        // sent as 1234.
        if (!TextUtils.isEmpty(timeData)) {
            map.put("date", timeData.replace("-", ""));
        }
        map.put("page", listPageIndex);
        map.put("size", listPageSize);
        HttpHelp.getInstance(true).requestPost(getActivity(), Urls.URL_ACCOUNT_POINT_DETAIL, map, new JsonCallback<ResponseData<ListData<IntegrationDetailInfo>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<IntegrationDetailInfo>>> response) {
                // The refresh flag goes along with the response, adapter and page size, so the
                // helper can tell a first page from a later one.
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<IntegrationDetailInfo>>> response) {
                super.onError(response);
                // Shows the error text in the list's empty view.
                emptyView.showError(CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and after failure, so the progress dialog always closes.
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Back to the first page before loading, so a refresh never resumes from a later page.
        listPageIndex = 0;
        getInfo(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getInfo(false);
    }

}
