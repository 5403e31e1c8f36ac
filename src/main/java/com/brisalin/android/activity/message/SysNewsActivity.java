/*
 * Shows a paged list of system messages. initView styles the bar, connects the recycler view to a
 * SystemNewsAdapter with load-more and no-more footers, then runs the first refresh. onRefresh and
 * onMoreShow both call getData, which requests URL_MSG_LIST with listPageIndex, listPageSize and a
 * fixed 3. It also sends the id of the last message received as lastId, so the next page continues
 * after that message. ListLoadUtil then hands the response to the adapter and the empty view,
 * along with the refresh flag.
 */
package com.brisalin.android.activity.message;

import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.message.adapter.SystemNewsAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.MsgListModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;

import java.util.HashMap;
import java.util.List;

public class SysNewsActivity extends BaseListActivity {
    /**
     * Id of the last message in the latest page; while it is empty no lastId parameter is sent.
     */
    private String lastId = "";
    private List<MsgListModel> list;

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        setTitleText(R.string.title_system_message);
        setBack(R.mipmap.btn_back_black);

        initRecyclerView(true, true);
        listAdapter = new SystemNewsAdapter(this);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        // Loads the first page right away, so the adapter and footers must be set up before this
        // call.
        onRefresh();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_message_system;
    }

    @Override
    public void onRefresh() {
        listPageIndex = 0;
        // Clearing the cursor together with the page index makes the refresh start from the top
        // instead of after an older message.
        lastId = "";
        getData(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Passes false as the refresh flag, which getData hands on to ListLoadUtil.loadList.
        getData(false);
    }

    private void getData(final boolean refresh) {
        HashMap<String, String> map = new HashMap<>();
        // Left out on the first request, and also after any page that came back empty or null.
        if (!TextUtils.isEmpty(lastId)) {
            map.put("lastId", lastId);
        }
        HttpHelp.getInstance().requestGet(this, String.format(Urls.URL_MSG_LIST, listPageIndex, listPageSize, 3), map, new JsonCallback<ResponseData<ListData<MsgListModel>>>() {

            @Override
            public void onSuccess(Response<ResponseData<ListData<MsgListModel>>> response) {
                list = response.body().getData().getList();
                // For a page with ids 10, 9 and 8 the cursor becomes "8"; a null or empty page
                // resets it to empty.
                lastId = list != null && list.size() > 0 ? String.valueOf(list.get(list.size() - 1).getId()) : "";
                ListLoadUtil.getInstance().loadList(refresh, response.body(), emptyView, new EmptyViewModel(R.mipmap.img_sc_massagenull, "还没有任何消息~"), listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<MsgListModel>>> response) {
                // Only the empty view is updated on failure; lastId and the page index keep their
                // values.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }
}
