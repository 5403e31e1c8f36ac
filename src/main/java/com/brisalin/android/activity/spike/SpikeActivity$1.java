/*
 * Callback for the flash sale goods request that SpikeActivity makes. It shows the progress dialog
 * when the request starts and hides it when the request finishes. A non-empty list expands the app
 * bar, fills the goods grid with an adapter, sends item clicks to goods details and gives the more
 * row a click listener. An empty or null list, or an error, hides the whole section through
 * banSpikeContainer.
 */
package com.brisalin.android.activity.spike;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.spike.adapter.SpikeGoodsAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.SpikeGoodsListModel;
import com.brisalin.android.model.SpikeGoodsModel;
import com.brisalin.android.model.result.ResponseData;

import java.util.List;

class SpikeActivity$1
extends JsonCallback<ResponseData<SpikeGoodsModel>> {
    final SpikeActivity this$0;

    SpikeActivity$1(SpikeActivity spikeActivity) {
        this.this$0 = spikeActivity;
    }

    @Override
    public void onStart(Request<ResponseData<SpikeGoodsModel>, ? extends Request> request) {
        super.onStart(request);
        this.this$0.showProgressDialog(this.this$0);
    }

    @Override
    public void onSuccess(Response<ResponseData<SpikeGoodsModel>> response) {
        // Assumes body and data are non-null; a null list hides the section like an empty one.
        List<SpikeGoodsListModel> list = response.body().getData().getList();
        if (list != null && !list.isEmpty()) {
            this.this$0.appbar.setExpanded(true);
            // The listener keeps the whole response so the more row can read the page URL when
            // clicked.
            this.this$0.rlMore.setOnClickListener(new SpikeActivity$1$1(this, response));
            SpikeGoodsAdapter spikeGoodsAdapter = new SpikeGoodsAdapter(list);
            spikeGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // list is the same list given to the adapter, so the clicked position indexes
                    // it directly.
                    SpikeGoodsListModel spikeGoodsListModel = list.get(position);
                    GoodsDetailActivity.startActivity(this$0, spikeGoodsListModel.getItemId(), spikeGoodsListModel.getShopType(), spikeGoodsListModel.getExisted());

                    // location is 1-based: the first item, at position 0, is logged as 1.
                    new DotLog().setEventName("click_flashsale_page_specialprice_goods").add("location", position + 1).add("item_id", spikeGoodsListModel.getItemId()).add("item_title", spikeGoodsListModel.getItemTitle()).add("shop_type", spikeGoodsListModel.getShopType()).commit();
                }
            });
            this.this$0.rvHotGoods.setAdapter(spikeGoodsAdapter);
        } else {
            this.this$0.banSpikeContainer();
        }
    }

    @Override
    public void onError(Response<ResponseData<SpikeGoodsModel>> response) {
        // On error no toast is shown; the section is simply hidden.
        this.this$0.banSpikeContainer();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Called after either onSuccess or onError, so the dialog shown in onStart is closed in
        // both cases.
        this.this$0.hideProgressDialog();
    }
}
