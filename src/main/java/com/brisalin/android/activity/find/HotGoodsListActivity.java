/*
 * Shows a paged list of goods from the app's configured selection pool, with a scrolling line of
 * recent buyers above it. onRefresh loads the first page and also fetches the buyer broadcast,
 * while onMoreShow loads only the next page. Both requests read selectionPoolId from ConfigUtil's
 * app config. Clicking an item returns early unless AccountUtil reports a login. Otherwise it
 * opens HotGoodsDetailActivity with the item's id, title, shop type and existed flag, then logs
 * the click.
 */
package com.brisalin.android.activity.find;

import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.NewBaseListActivity;
import com.brisalin.android.activity.find.adapter.HotGoodsListAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.DownBroadcastModel;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.vellevan.base.model.DownLoadBroadCastHeadModel;
import com.vellevan.base.model.GoodsModel;

import java.util.HashMap;

/**
 * 爆款素材
 */
public class HotGoodsListActivity extends NewBaseListActivity {

    private TextView nowDownTv;

    @Override
    public void init() {
    }

    @Override
    public boolean isNeedPaddingTop() {
        return true;
    }

    @Override
    public void initView() {
        nowDownTv = findViewById(R.id.now_down_tv);

        setBack(R.mipmap.btn_back_black);
        setTitleText(getString(R.string.title_hot_goods));
        initRecyclerView(false, true, new HotGoodsListAdapter(this));


        onRefresh();

        // The page-view event is logged once each time the view is built, after the first load has
        // been requested.
        new DotLog().setEventName("into_explosive_material_goodslist_page").commit();
    }

    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener(position -> {
            if (!AccountUtil.getInstance().isLogin(this)) {
                return;
            }

            GoodsModel item = (GoodsModel) listAdapter.getItem(position);
            // A null item at the clicked position is ignored, so nothing opens and nothing is
            // logged.
            if (item == null) {
                return;
            }
            HashMap<String, String> info = new HashMap<>();
            // The extras map holds only strings, so the existed value is concatenated with "" to
            // become text.
            info.put("BUNDLE_INDEX", item.getExisted() + "");
            info.put("BUNDLE_ITEM_ID", item.getItemIdStr());
            info.put("BUNDLE_ITEM_TITLE", item.getItemTitle());
            info.put("BUNDLE_SHOP_TYPE", item.getShopType());
            ActivityUtil.upActivity(this, HotGoodsDetailActivity.class, info);


            // The click is logged after the detail screen is started, with a 1-based location.
            new DotLog().setEventName("click_explosive_material_goods").
                    add("loacation", position + 1)
                    .add("item_id", item.getItemIdStr())
                    .add("item_title", item.getItemTitle())
                    .add("shop_type", item.getShopType())
                    .commit();
        });
    }

    private void getData(boolean isRefresh) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("page", listPageIndex);
        info.put("size", listPageSize);
        info.put("selectionPoolId", ConfigUtil.getInstance().getAppConfigInfo().getSelectionPoolId());
        // Each page request carries the current time in milliseconds alongside page, size and pool
        // id.
        info.put("requestTime", System.currentTimeMillis());
        HttpHelp.getInstance().requestPost(this, Urls.URL_MATERIAL_LIST_BYPOST, info, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                // When no goods come back, this image and message are what the empty view uses.
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, new EmptyViewModel(R.mipmap.img_sc_nullz, "暂无爆款素材～"), listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                emptyView.showError(CommonUtil.getErrorText(response));
            }
        });

        // The broadcast ticker is reloaded only on refresh, not when more pages are loaded.
        if (isRefresh)
            getBroadcastData();
    }

    /**
     * 获取实时购买播报数据
     */
    private void getBroadcastData() {
        HashMap<String, Object> info = new HashMap<>();
        // Asks for 50 broadcast entries from the same selection pool as the goods list.
        info.put("size", 50);
        info.put("selectionPoolId", ConfigUtil.getInstance().getAppConfigInfo().getSelectionPoolId());
        HttpHelp.getInstance().requestPost(this, Urls.URL_MATERIAL_BROADCAST, info, new JsonCallback<ResponseData<DownBroadcastModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<DownBroadcastModel>> response) {
                // A response without data leaves the ticker showing its previous text.
                if (response.body().getData() == null) return;
                setBroadcast(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseData<DownBroadcastModel>> response) {
            }
        });
    }

    /**
     * 获取当前数据设置实时下载更新
     */
    private void setBroadcast(DownBroadcastModel downBroadcastModel) {
        StringBuffer buffer = new StringBuffer();
        for (DownLoadBroadCastHeadModel model : downBroadcastModel.getBroadcastList()) {
            String name = model.getNickname();
            // One-character names become name plus "**" and the suffix; empty names pass through
            // unchanged with no suffix.
            if (name.length() == 1) {
                name = name + "**" + "正在购买";
            } else if (name.length() > 1) {
                // Takes the first char, "**", then the last char: for "abcd" this gives "a**d"
                // followed by the suffix. A two-char name "ab" gives "a**b".
                name = name.substring(0, 1) + "**" + name.substring(name.length() - 1) + "正在购买";
            }
            // Four spaces on each side separate neighbouring entries by eight spaces in the
            // scrolling text.
            buffer.append("    ");
            buffer.append(name);
            buffer.append("    ");
        }
        nowDownTv.setText(buffer);
        // Marking the view selected is what lets a TextView using marquee ellipsize start
        // scrolling.
        nowDownTv.setSelected(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh loads page data with isRefresh true and, through getData, also reloads the
        // broadcast.
        getData(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getData(false);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_hot_goods_list;
    }
}
