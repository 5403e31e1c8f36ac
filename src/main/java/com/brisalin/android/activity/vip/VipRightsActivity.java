/*
 * Two-column grid of member rights loaded from the server. init starts the area request, and
 * initView builds the grid and its adapter. initListener hands item clicks to
 * VipRightsActivityItemClickListener, which reads items back through the listAdapter field.
 */
package com.brisalin.android.activity.vip;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.vip.adpater.VipRightsAdapter;
import com.brisalin.android.activity.webview.OrderWebViewActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.model.AreaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员权益列表页面
 */
public class VipRightsActivity extends BaseListActivity {
    /**
     * Package-visible so the click listener can look up the clicked item's url and title.
     */
    VipRightsAdapter listAdapter = null;

    @Override
    public void init() {
        getAreaInfo();
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(R.string.vip_right);

        initRecyclerView(false,false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        listAdapter = new VipRightsAdapter(this);
        recyclerView.setAdapter(listAdapter);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_vip_rights;
    }

    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener(new VipRightsActivityItemClickListener(this));
    }

    /**
     * 上权益版块订单页面
     *
     * @param url  页面地址
     * @param type 页面类型
     */
    private void upOrederWeb(String url, int type, boolean isVip) {
        // ActivityUtil receives the values as a key map together with the target class, under the
        // BUNDLE_URL, BUNDLE_TYPE and BUNDLE_BOOLEAN keys.
        Map<String, Object> datas = new HashMap<>();
        datas.put("BUNDLE_URL", url);
        datas.put("BUNDLE_TYPE", type);
        datas.put("BUNDLE_BOOLEAN", isVip);
        ActivityUtil.upActivity(this, OrderWebViewActivity.class, datas);
    }

    private void getAreaInfo() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_VIP_AREA, new JsonCallback<ResponseData<ListData<AreaModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<AreaModel>>> response) {
                // Only a non-null, non-empty list is appended; an empty or missing list leaves the
                // grid as it was.
                if (response.body().getData().getList() != null
                        && response.body().getData().getList().size() > 0) {

                    // The adapter is created in initView, so it must exist by the time this
                    // response arrives.
                    listAdapter.addAll(response.body().getData().getList());
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<AreaModel>>> response) {
                // Errors only go to the base callback; this screen shows no error state of its own
                // and the grid stays as it was.
                super.onError(response);
            }
        });
    }
}
