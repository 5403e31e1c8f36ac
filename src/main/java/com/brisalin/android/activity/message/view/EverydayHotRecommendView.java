/*
 * Builds its children in code: a title image, a horizontal goods list and an equity image. It
 * starts hidden. setData with null hides it, and setData with a model fills the images and goods
 * but never sets it visible, so showing it is up to the caller. Each image hides itself when its
 * URL is empty. A goods tap opens the goods detail, and an equity tap opens the link kept from the
 * last setData.
 */
package com.brisalin.android.activity.message.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.databinding.ItemEverydayHotRecommendBinding;
import com.brisalin.android.model.RecommendDailyGoodsModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;

/**
 * 每日好货头部：标题图、横向的精选商品（点开商品详情）和权益图（点开权益链接）
 */
public class EverydayHotRecommendView extends LinearLayout {

    private final ImageView ivTitle;
    private final ImageView ivEquity;
    private final BaseQuickAdapter<RecommendDailyGoodsModel.Goods, BaseViewHolder> goodsAdapter;
    private String equityUrl;

    public EverydayHotRecommendView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // newImage adds each view as it builds it, so the creation order here is the vertical
        // order: title, list, equity image.
        ivTitle = newImage(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        goodsAdapter = new BaseQuickAdapter<RecommendDailyGoodsModel.Goods, BaseViewHolder>(R.layout.item_everyday_hot_recommend) {
            @Override
            protected void convert(BaseViewHolder helper, RecommendDailyGoodsModel.Goods item) {
                // The binding is made again from the recycled row view on every bind rather than
                // stored.
                ItemEverydayHotRecommendBinding binding = ItemEverydayHotRecommendBinding.bind(helper.itemView);
                Glide.with(mContext).load(item.getItemPicUrl()).into(binding.ivImage);
                binding.tvTitle.setText(item.getItemTitle());
                // The price is getNumber's text with a yuan sign before it.
                binding.tvPrice.setText("￥" + CommonUtil.getNumber(item.getFinalPrice()));
            }
        };
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendDailyGoodsModel.Goods goods = goodsAdapter.getItem(position);
            // Takes the item at the tapped position with no null check, then opens its detail with
            // its id, shop type and existed flag.
            GoodsDetailActivity.startActivity(getContext(), goods.getItemIdStr(), goods.getShopType(), goods.getExisted());
        });
        recyclerView.setAdapter(goodsAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ivEquity = newImage(context);
        ivEquity.setOnClickListener(v -> {
            // An empty or missing link makes the tap do nothing.
            if (!TextUtils.isEmpty(equityUrl)) SchemeUtil.schemePage(getContext(), equityUrl);
        });
        setVisibility(GONE);
    }

    private ImageView newImage(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        // Adjusting bounds keeps each picture's aspect ratio, with the height capped at 120dp
        // converted to pixels.
        imageView.setMaxHeight(CommonUtil.dip2px(context, 120));
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    public void setData(RecommendDailyGoodsModel model) {
        if (model == null) {
            setVisibility(GONE);
            return;
        }
        showImage(ivTitle, model.getTitlePic());
        RecommendDailyGoodsModel.Equity equity = model.getEquity();
        // A model with no equity clears both the link and its image, so no link from an earlier
        // model is left to tap.
        equityUrl = equity == null ? null : equity.getEquityUrl();
        showImage(ivEquity, equity == null ? null : equity.getEquityPicUrl());
        // The whole goods list is replaced by the model's list.
        goodsAdapter.setNewData(model.getItemList());
    }

    private void showImage(ImageView imageView, String url) {
        // An empty URL hides the view and skips loading, so an image loaded earlier stays in it,
        // unseen.
        imageView.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(url)) Glide.with(this).load(url).into(imageView);
    }
}
