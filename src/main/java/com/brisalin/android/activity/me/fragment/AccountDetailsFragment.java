/*
 * Shows a paged list of account detail records, fetched through AccountHelp and handed to the
 * shared list loading helper. initView attaches the adapter and starts the first load. onRefresh
 * and onMoreShow both go through getInfo, which builds the query from the optional date filter,
 * the two launch flags and a cursor holding the last record id. A successful response updates that
 * cursor before ListLoadUtil fills the adapter. A login event on EventBus restarts loading from
 * the first page.
 */
package com.brisalin.android.activity.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.me.adapter.AccountDetailsListAdapter;
import com.brisalin.android.activity.me.help.AccountHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.model.AccountDetailsModel;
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
 * 账户明细
 */
public class AccountDetailsFragment extends BaseListFragment {

    /**
     * Date filter set by setTimeTv; null or empty means no date parameter is sent, and hyphens are
     * stripped before sending.
     */
    private String timeData = null;
    private TextView timeTv;
    private boolean ifFromWithdrawAmount;
    private boolean ifFromWithdrawAmountPaidui;
    /**
     * Id of the last record of the most recent page, sent as lastId so the server can continue
     * after it; 0 means start fresh.
     */
    private long lastId = 0;

    /**
     * Both flags go into the arguments bundle so init can read them back, including after the
     * fragment is recreated.
     */
    public static AccountDetailsFragment getInstance(boolean ifFromWithdrawAmount, boolean ifFromWithdrawAmountPaidui) {
        AccountDetailsFragment fragment = new AccountDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ifFromWithdrawAmount", ifFromWithdrawAmount);
        bundle.putBoolean("ifFromWithdrawAmountPaidui", ifFromWithdrawAmountPaidui);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so login events reach the fragment from
        // creation until destruction.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginChange (LoginStatusEvent event) {
        // Only a login, not a logout, reloads, and the reload starts again from the first page.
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
        return R.layout.fragment_account_details;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // Relies on the bundle written by getInstance; both flags default to false if their keys
        // are absent.
        ifFromWithdrawAmount = bundle.getBoolean("ifFromWithdrawAmount");
        ifFromWithdrawAmountPaidui = bundle.getBoolean("ifFromWithdrawAmountPaidui");
    }

    @Override
    public void initView() {
        timeTv = rootView.findViewById(R.id.time_tv);
        initRecyclerView(rootView, true, 2);
        recyclerView.setAdapter(listAdapter = new AccountDetailsListAdapter(getActivity()));
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        // The first load starts only after the adapter is attached, because the response callback
        // fills listAdapter.
        onRefresh();
    }

    /**
     * Stores the filter even when the label text is empty, but does not reload; the new date
     * applies on the next getInfo call.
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
        // The date is left out whenever the Paidui flag is set, whatever timeData holds; otherwise
        // a value such as 12-34 is sent as 1234.
        if (!TextUtils.isEmpty(timeData) && !ifFromWithdrawAmountPaidui) {
            map.put("date", timeData.replace("-", ""));
        }
        map.put("page", listPageIndex);
        map.put("size", listPageSize);
        map.put("lastId", lastId);
        // If both flags are true the second put replaces the first, so scene is sent as "2".
        if (ifFromWithdrawAmount) {
            map.put("scene", "1");
        }
        if (ifFromWithdrawAmountPaidui) {
            map.put("scene", "2");
        }
        AccountHelp.getInstens().getAccountDetail(getActivity(), map, new JsonCallback<ResponseData<ListData<AccountDetailsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<AccountDetailsModel>>> response) {
                List<AccountDetailsModel> list = response.body().getData().getList();
                // Example: if a page's last record has id 80, the next load-more request sends
                // lastId 80; an empty or null list sets the cursor back to 0.
                AccountDetailsFragment.this.lastId = (list != null && list.size() > 0 ?
                        list.get(list.size() - 1).getId() : 0);
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<AccountDetailsModel>>> response) {
                super.onError(response);
                // Shows the error text in the list's empty view instead of a toast.
                emptyView.showError(CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and after failure, so the progress dialog closes either way.
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onRefresh() {
        listPageIndex = 0;
        // Reset together with the page index so a refresh does not resume after a cursor left over
        // from earlier pages.
        lastId = 0;
        getInfo(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getInfo(false);
    }
}
