/*
 * Shows a two-column grid of recommended goods on the goods detail page, loaded from a
 * recommendation endpoint. The layout is inflated once when the view is built. A caller then calls
 * request; on success the returned list goes to loadView, and an optional listener is told whether
 * any goods came back. An empty list or a failed request hides the whole view, and tapping a card
 * logs analytics and opens that item's detail page.
 */
package com.brisalin.android.activity.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.home.adapter.HomeDetailAdapter;
import com.brisalin.android.callback.DetailRecommendCallLoadedBack;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.recyclerview.decoration.HomeSelectItemDecoration;
import com.vellevan.base.model.GoodsModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DetailRecommendView extends LinearLayout {
    /**
     * Kept from construction so the HTTP call and the click handler both use the same context.
     */
    private Context context = null;
    /**
     * Stays null unless setCallLoadedBack is called; results are then simply not reported.
     */
    private DetailRecommendCallLoadedBack callLoadedBack = null;
    private RecyclerView rvRecyclerView;

    public DetailRecommendView(Context context) {
        super(context);
        init(context);
    }

    public DetailRecommendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public DetailRecommendView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    /**
     * All three constructors route here, so the layout is inflated and the list looked up however
     * the view is created.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        // Inflating with this view as root attaches the layout's content to this LinearLayout,
        // which lets findViewById below find the list.
        LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_guess_like, this);
        rvRecyclerView = findViewById(R.id.rvRecyclerView);
    }

    //猜你喜欢
    public void request(Long itemId) {
        HttpHelp.getInstance().requestGet(context, String.format(Urls.URL_GET_RECOMMEND), new JsonCallback<ResponseData<ListData<GoodsModel>>>() {

            @Override
            public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> data) {
                // loadView runs first, so the view is already hidden or filled when the listener
                // hears back; hasData is true only for a non-empty list.
                loadView(data.body().getData().getList());
                if (callLoadedBack != null) {
                    callLoadedBack.hasData(!CommonUtil.isEmptyList(data.body().getData().getList()));
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                super.onError(response);
                // On failure the section is hidden and the listener is not called.
                DetailRecommendView.this.setVisibility(View.GONE);
            }
        });
    }

    private void loadView(List<GoodsModel> goodsModels) {
        // An empty list hides the section and skips the adapter setup and the exposure event.
        if (CommonUtil.isEmptyList(goodsModels)) {
            this.setVisibility(View.GONE);
        } else {
            MobclickAgent.onEvent(getContext(), "guessLike_exposure");
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rvRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            rvRecyclerView.setHasFixedSize(true);
            HomeDetailAdapter detailAdapter = new HomeDetailAdapter(context, null);
            rvRecyclerView.setAdapter(detailAdapter);
            rvRecyclerView.setFocusable(false);
            rvRecyclerView.addItemDecoration(new HomeSelectItemDecoration(8, 8, 12));
            detailAdapter.setNewData(goodsModels);
            detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the first four cards get a position-specific click event; a tap at
                    // position 5 skips these and only opens the detail page and sends the log
                    // below.
                    if (position == 0) {
                        MobclickAgent.onEvent(getContext(), "guessLike_click_1");
                    } else if (position == 1) {
                        MobclickAgent.onEvent(getContext(), "guessLike_click_2");
                    } else if (position == 2) {
                        MobclickAgent.onEvent(getContext(), "guessLike_click_3");
                    } else if (position == 3) {
                        MobclickAgent.onEvent(getContext(), "guessLike_click_4");
                    }
                    // The tapped item's id, shop type and existed flag are passed on to the detail
                    // page.
                    GoodsModel goodsModel = (GoodsModel) adapter.getItem(position);
                    GoodsDetailActivity.startActivity(context, goodsModel.getItemId(), goodsModel.getShopType(), goodsModel.getExisted());

                    /****猜你喜欢--商品（私域电商_推广位_商品详情页_猜你喜欢_商品）****/
                    new DotLog()
                            .setEventName("click_appcps_gooddetail_guessyoulike_goods")
                            .add("location", position + "")
                            .add("item_id", goodsModel.getItemIdStr())
                            .add("item_title", goodsModel.getItemTitle())
                            .add("shop_type", goodsModel.getShopType())
                            .commit();
                }
            });

        }
    }

    /**
     * May be set before or after request; it is read only when a successful response arrives.
     */
    public void setCallLoadedBack(DetailRecommendCallLoadedBack callLoadedBack) {
        this.callLoadedBack = callLoadedBack;
    }

}
