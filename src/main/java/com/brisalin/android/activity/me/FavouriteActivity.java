/*
 * Shows the user's favourited goods as a paged list fetched from the collection-list endpoint,
 * with a manage mode for selecting rows and deleting them. The ifCheckedEdit flag is the shared
 * state: the title's right text toggles it, a row tap either flips that row's check or opens goods
 * detail depending on it, and pages loaded while it is set get their checkboxes shown. Selection
 * lives on each GoodsModel in the adapter, not in the activity. Delete collects the ids of checked
 * models into itemList, posts them, and on success calls onRefresh to reload the list.
 */
package com.brisalin.android.activity.me;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.NewBaseListActivity;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.me.adapter.FavouriteListAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.view.NoticeView;

import java.util.HashMap;
import java.util.Map;

public class FavouriteActivity extends NewBaseListActivity {

    FavouriteListAdapter listAdapter;
    RelativeLayout rl_parent_check;
    CheckBox cb_check;
    private NoticeView nvNoticeView;
    TextView rightText;
    boolean ifCheckedEdit = false;//是否是编辑可选择状态
    /**
     * Ids of checked rows for the current delete request; rebuilt on every delete click and also
     * compared against the adapter count when a refresh comes back.
     */
    JSONArray itemList = new JSONArray();

    @Override
    public int getContentView() {
        return R.layout.activity_favourite;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        initRecyclerView(false, false);
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#44ffffff"), CommonUtil.dip2px(8f), 0, 0);
        itemDecoration.setDrawLastItem(true);
        itemDecoration.setDrawHeaderFooter(false);
        recyclerView.addItemDecoration(itemDecoration);
        listAdapter = new FavouriteListAdapter(this);
        recyclerView.setAdapter(listAdapter);
        // Registers this activity as the load-more listener, so onMoreShow runs when the footer
        // appears and fetches the next page.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        rl_parent_check = findViewById(R.id.rl_parent_check);
        cb_check = findViewById(R.id.cb_check);
        onRefresh();

        setTitleText(R.string.fenxiang_favourate);
        rightText = findViewById(R.id.title_right_text);
        nvNoticeView = findViewById(R.id.nvNoticeView);
        ImageView ivBack = findViewById(R.id.title_back_iv);
        rightText.setText(R.string.favourate_manage);
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(getResources().getColor(R.color.color_assist_666666));
        TextView ivDelete = findViewById(R.id.iv_delete);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavouriteActivity.this.finish();
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering manage mode marks every loaded model to show its checkbox and reveals
                // the select-all bar; the else branch hides both and unchecks every row so no old
                // selection reaches a later delete.
                if (!ifCheckedEdit) {
                    rightText.setText("完成");
                    for (int i = 0; i < (listAdapter.getAllData().size()); i++) {
                        GoodsModel model = listAdapter.getItem(i);
                        model.setIfShowAllCheckbox(true);
                        listAdapter.balanceViewHolder.setData(model);
                    }
                    listAdapter.notifyDataSetChanged();
                    rl_parent_check.setVisibility(View.VISIBLE);
                    ifCheckedEdit = true;
                } else {
                    rightText.setText("管理");
                    for (int i = 0; i < (listAdapter.getAllData().size()); i++) {
                        GoodsModel model = listAdapter.getItem(i);
                        model.setIfShowAllCheckbox(false);
                        model.setIfChecked(false);
                        listAdapter.balanceViewHolder.setData(model);
                    }
                    listAdapter.notifyDataSetChanged();
                    rl_parent_check.setVisibility(View.GONE);
                    ifCheckedEdit = false;
                    // Leaving edit mode clears every row's check and also clears select-all.
                    cb_check.setChecked(false);
                }
            }
        });
        // Writes the same checked value into every loaded row. This also runs when cb_check is
        // cleared in code on leaving manage mode, which unchecks all rows a second time.
        cb_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (int i = 0; i < (listAdapter.getAllData().size()); i++) {
                    GoodsModel model = listAdapter.getItem(i);
                    model.setIfChecked(true);
                    listAdapter.balanceViewHolder.setData(model);
                }
                listAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < (listAdapter.getAllData().size()); i++) {
                    GoodsModel model = listAdapter.getItem(i);
                    model.setIfChecked(false);
                    listAdapter.balanceViewHolder.setData(model);
                }
                listAdapter.notifyDataSetChanged();
            }
        });
        // In manage mode only the tapped row's check flips, e.g. tapping a checked row at position
        // 2 unchecks it and leaves the rest as they were; outside manage mode the tap opens goods
        // detail with the item id, shop type and existed flag.
        listAdapter.setOnItemClickListener(position -> {
            if (ifCheckedEdit) {
                for (int i = 0; i < (listAdapter.getAllData().size()); i++) {
                    GoodsModel model = listAdapter.getItem(i);
                    //点击的位子是对的 将选择状态反
                    if (i == position) {
                        if (model.isIfChecked()) {
                            model.setIfChecked(false);
                        } else {
                            model.setIfChecked(true);
                        }
                    }
                    listAdapter.balanceViewHolder.setData(model);
                }
                listAdapter.notifyDataSetChanged();
            } else {
                GoodsModel model = listAdapter.getItem(position);
                GoodsDetailActivity.startActivity(this, model.getItemId(), model.getShopType(), model.getExisted());
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so ids from an earlier delete are not sent again; only models
                // whose isIfChecked is true add their id.
                itemList.clear();
                for (int i = 0; i < (listAdapter.getAllData().size()); i++) {
                    GoodsModel model = listAdapter.getAllData().get(i);
                    if (model.isIfChecked()) {
                        itemList.add(model.getId());
                    }
                }
                deleteFavorite();
            }
        });
    }

    @Override
    public void onRefresh() {
        // super runs first, ahead of the request that reads listPageIndex; refresh is passed as
        // true here and as false from onMoreShow.
        super.onRefresh();
        getFavoriteList(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getFavoriteList(false);
    }

    /**
     * Posts the page index and size; on success, a null data object or null list leaves the screen
     * as it was, with no change to the adapter or empty view.
     */
    public void getFavoriteList(final boolean refresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", listPageIndex);
        params.put("size", listPageSize);
        HttpHelp.getInstance().requestPost(this, Urls.URL_COLLECTION_LIST, params,
                new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                        if (response.body().getData() != null && response.body().getData().getList() != null) {
                            // Hides the manage text and select-all bar only on a refresh that
                            // returns no rows while the adapter's count, still the old data at
                            // this point, equals itemList's size. E.g. opening with no favourites
                            // gives 0 rows, count 0 and itemList size 0, so manage is hidden.
                            if (refresh && response.body().getData().getList().size() < 1 && listAdapter.getCount() == itemList.size()) {
                                rightText.setVisibility(View.INVISIBLE);
                                rl_parent_check.setVisibility(View.GONE);
                            }
                            // A non-empty notice is set on the notice view; an empty one hides it,
                            // and nothing in this method shows it again.
                            if (!TextUtils.isEmpty(response.body().getData().getNotice())) {
                                nvNoticeView.setNoticeText(response.body().getData().getNotice());
                            } else {
                                nvNoticeView.setVisibility(View.GONE);
                            }
                            // Rows from a page that arrives during manage mode get their
                            // checkboxes shown to match rows already loaded; their checked flag is
                            // left as received.
                            if (ifCheckedEdit) {
                                for (int i = 0; i < (response.body().getData().getList().size()); i++) {
                                    response.body().getData().getList().get(i).setIfShowAllCheckbox(true);
                                }
                            }
                            // The refresh flag, response body, empty view and page size all go to
                            // ListLoadUtil, which fills the adapter.
                            ListLoadUtil.getInstance().loadList(refresh, response.body(), emptyView, listAdapter, listPageSize);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                        // Shows the request's exception message, passed through
                        // CommonUtil.getErrorText, in the empty view.
                        emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
                    }
                });
    }

    /**
     * Expects itemList to have been filled by the delete click. With no ids it shows a toast and
     * sends nothing; otherwise the ids go as the JSON array text that String.valueOf produces from
     * the JSONArray.
     */
    public void deleteFavorite() {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", String.valueOf(itemList));
        if (itemList.size() < 1) {
            ToastUtil.showToast(this, "请选择要删除的商品");
            return;
        }
        HttpHelp.getInstance().requestPost(this, Urls.URL_DELETE_COLLECTION, params,
                new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                        // Manage mode is not left here, so ifCheckedEdit stays set and the
                        // reloaded rows get their checkboxes back through the check in
                        // getFavoriteList.
                        FavouriteActivity.this.onRefresh();
                    }

                    @Override
                    public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                        emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
                    }
                });
    }
}
