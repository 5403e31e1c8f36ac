/*
 * Shows a list of goods in a vertical RecyclerView, either as a recommendation list or as a
 * ranking list, depending on isRecommend. newInstance stores the goods as JSON in the argument
 * bundle, together with the flag, item id and shop type. initView reads them back into the list
 * the adapter displays. Tapping an item opens GoodsDetailActivity for that good and logs a click
 * event whose name depends on isRecommend. The "query all" text passes its clicks to
 * FragmentGoodsDetailRecommendAndHotClickListener, which reads itemId and shopType from this
 * fragment.
 */
package com.brisalin.android.activity.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.goods.adapter.GoodsDetailRecommendAdapter;
import com.brisalin.android.dot.DotLog;
import com.vellevan.base.model.GoodsModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentGoodsDetailRecommendAndHot extends BaseFragment {

    /**
     * Chooses the click event name and the visibility of the "query all" text, and is overwritten
     * from the bundle in initView.
     */
    public boolean isRecommend;
    /**
     * Cleared and refilled in place and never reassigned, so the click handler's positions index
     * the same object given to the adapter.
     */
    private ArrayList<GoodsModel> list = new ArrayList<>();
    private GoodsDetailRecommendAdapter adapter = new GoodsDetailRecommendAdapter();
    private RecyclerView recyclerViewGoodsDetail;

    /**
     * Package-private so the click listener can read them; if either is null or empty, that
     * listener does nothing.
     */
    String itemId;
    String shopType;

    public static FragmentGoodsDetailRecommendAndHot newInstance(List<GoodsModel> list, boolean isRecommend, String itemId, String shopType) {
        FragmentGoodsDetailRecommendAndHot fragment = new FragmentGoodsDetailRecommendAndHot();
        Bundle bundle = new Bundle();
        String json = new Gson().toJson(list);
        bundle.putString("BUNDLE_DATA", json);
        bundle.putBoolean("BUNDLE_IS_RECOMMEND", isRecommend);
        bundle.putString("BUNDLE_ITEM_ID", itemId);
        bundle.putString("BUNDLE_SHOP_TYPE", shopType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_detail_recommend_and_hot;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String json = bundle.getString("BUNDLE_DATA");
            isRecommend = bundle.getBoolean("BUNDLE_IS_RECOMMEND");
            itemId = bundle.getString("BUNDLE_ITEM_ID");
            shopType = bundle.getString("BUNDLE_SHOP_TYPE");

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // GoodsModel objects rather than plain maps.
            List<GoodsModel> l = new Gson().fromJson(json, new TypeToken<List<GoodsModel>>() {
            }.getType());
            list.clear();
            list.addAll(l);
        }
        TextView tvGoodsRecommendAndHotQueryAll = findViewById(R.id.tvGoodsRecommendAndHotQueryAll);
        recyclerViewGoodsDetail = findViewById(R.id.recyclerViewGoodsDetail);

        recyclerViewGoodsDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setNewData(list);
        recyclerViewGoodsDetail.setAdapter(adapter);

        // Positions are zero-based but logged one-based, so the first row (position 0) is sent as
        // location 1.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsModel goodsModel = list.get(position);
            GoodsDetailActivity.startActivity(getActivity(),goodsModel.getItemId(),
                    goodsModel.getShopType(),
                    goodsModel.getExisted());

            if (isRecommend) {
                new DotLog()
                        .setEventName("click_goodsdetail_fenxiangcommend")
                        .add("location", (position + 1))
                        .add("item_id", goodsModel.getItemIdStr())
                        .add("item_title", goodsModel.getItemTitle())
                        .add("shop_type", goodsModel.getShopType())
                        .commit();
            } else {
                new DotLog()
                        .setEventName("click_appcps_gooddetail_rankinglist_goods")
                        .add("location", (position + 1))
                        .add("item_id", goodsModel.getItemIdStr())
                        .add("item_title", goodsModel.getItemTitle())
                        .add("shop_type", goodsModel.getShopType())
                        .commit();
            }
        });

        // INVISIBLE hides the text for ranking lists but keeps its space in the layout; the click
        // listener is attached in both cases.
        tvGoodsRecommendAndHotQueryAll.setVisibility(isRecommend ? View.VISIBLE : View.INVISIBLE);
        tvGoodsRecommendAndHotQueryAll.setOnClickListener(new FragmentGoodsDetailRecommendAndHotClickListener(this));
    }

    //埋点方法
    public void showDot() {
        if (list == null) {
            return;
        }
        // Sends one show event per good, in list order, with a one-based location. The title is
        // the full title, or the short title when the full one is null or empty.
        for (int i = 0; i < list.size(); i++) {
            GoodsModel goodsModel = list.get(i);
            String title = TextUtils.isEmpty(goodsModel.getItemFullTitle())?goodsModel.getItemTitle():goodsModel.getItemFullTitle();
            new DotLog()
                    .setEventName("show_appcps_gooddetail_guessyoulike_goods")
                    .add("item_id", goodsModel.getItemId())
                    .add("item_title", title)
                    .add("shop_type", goodsModel.getShopType())
                    .add("location", (i + 1))
                    .commit();
        }
    }

    public void reFreshData(List<GoodsModel> list) {
        // Locks on the fragment while the list is replaced in place, then notifies the adapter so
        // every row is redrawn.
        synchronized (this) {
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
