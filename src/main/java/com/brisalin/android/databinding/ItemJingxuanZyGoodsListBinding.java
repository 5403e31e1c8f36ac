/*
 * Binds the item_jingxuan_zy_goods_list layout to eleven public view fields so a caller can set
 * text, images and visibility directly. inflate creates the view tree, optionally adds it to a
 * parent, and passes its root to bind; bind finds each required child by id in a fixed order and
 * builds the binding only when all are present. The first missing id stops the search and is
 * reported by name in a NullPointerException. Nothing is cached between calls, so each bind call
 * performs its own lookups.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemJingxuanZyGoodsListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, the ViewBinding accessor; itemView points to the
     * same FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout goodsRl;

    @NonNull
    public final TextView itemCouponsValueTv;

    @NonNull
    public final ImageView itemImageIv;

    @NonNull
    public final TextView itemNowPriceTv;

    @NonNull
    public final TextView itemOriginalPriceTv;

    @NonNull
    public final TextView itemPriceDescriptionTv;

    @NonNull
    public final TextView itemRecommendTv;

    @NonNull
    public final TextView itemTitleTv;

    /**
     * Filled from the root view itself rather than a child lookup, so anything set on it, such as
     * a click listener or padding, applies to the whole item.
     */
    @NonNull
    public final FrameLayout itemView;

    @NonNull
    public final TextView tvBonusAmount;

    @NonNull
    public final LinearLayout viewCoupons;

    /**
     * Reached only from bind, after each view has been found, so no field is ever null.
     */
    private ItemJingxuanZyGoodsListBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout goodsRl, @NonNull TextView itemCouponsValueTv,
            @NonNull ImageView itemImageIv, @NonNull TextView itemNowPriceTv,
            @NonNull TextView itemOriginalPriceTv, @NonNull TextView itemPriceDescriptionTv,
            @NonNull TextView itemRecommendTv, @NonNull TextView itemTitleTv,
            @NonNull FrameLayout itemView, @NonNull TextView tvBonusAmount,
            @NonNull LinearLayout viewCoupons) {
        this.rootView = rootView;
        this.goodsRl = goodsRl;
        this.itemCouponsValueTv = itemCouponsValueTv;
        this.itemImageIv = itemImageIv;
        this.itemNowPriceTv = itemNowPriceTv;
        this.itemOriginalPriceTv = itemOriginalPriceTv;
        this.itemPriceDescriptionTv = itemPriceDescriptionTv;
        this.itemRecommendTv = itemRecommendTv;
        this.itemTitleTv = itemTitleTv;
        this.itemView = itemView;
        this.tvBonusAmount = tvBonusAmount;
        this.viewCoupons = viewCoupons;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJingxuanZyGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach; the root then gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJingxuanZyGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the call returns the layout's own root; when attachToParent is set,
        // the root is added by hand just below, keeping root pointing at the item rather than at
        // parent.
        View root = inflater.inflate(R.layout.item_jingxuan_zy_goods_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, as addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJingxuanZyGoodsListBinding bind(@NonNull View rootView) {
        int id;
        // Every successful lookup falls through to the return inside the block; a break skips it
        // and lands on the error code below.
        missingId: {
            id = R.id.goods_rl;
            RelativeLayout goodsRl = (RelativeLayout) rootView.findViewById(id);
            if (goodsRl == null) {
                break missingId;
            }

            // Each step overwrites id first, so after a break id names exactly the view that was
            // absent.
            id = R.id.item_coupons_value_tv;
            TextView itemCouponsValueTv = (TextView) rootView.findViewById(id);
            if (itemCouponsValueTv == null) {
                break missingId;
            }

            id = R.id.item_image_iv;
            ImageView itemImageIv = (ImageView) rootView.findViewById(id);
            if (itemImageIv == null) {
                break missingId;
            }

            id = R.id.item_now_price_tv;
            TextView itemNowPriceTv = (TextView) rootView.findViewById(id);
            if (itemNowPriceTv == null) {
                break missingId;
            }

            id = R.id.item_original_price_tv;
            TextView itemOriginalPriceTv = (TextView) rootView.findViewById(id);
            if (itemOriginalPriceTv == null) {
                break missingId;
            }

            id = R.id.item_price_description_tv;
            TextView itemPriceDescriptionTv = (TextView) rootView.findViewById(id);
            if (itemPriceDescriptionTv == null) {
                break missingId;
            }

            id = R.id.item_recommend_tv;
            TextView itemRecommendTv = (TextView) rootView.findViewById(id);
            if (itemRecommendTv == null) {
                break missingId;
            }

            id = R.id.item_title_tv;
            TextView itemTitleTv = (TextView) rootView.findViewById(id);
            if (itemTitleTv == null) {
                break missingId;
            }

            // Cast rather than looked up; the layout root must be a FrameLayout or this throws
            // ClassCastException before the remaining lookups run.
            FrameLayout itemView = (FrameLayout) rootView;

            id = R.id.tvBonusAmount;
            TextView tvBonusAmount = (TextView) rootView.findViewById(id);
            if (tvBonusAmount == null) {
                break missingId;
            }

            id = R.id.viewCoupons;
            LinearLayout viewCoupons = (LinearLayout) rootView.findViewById(id);
            if (viewCoupons == null) {
                break missingId;
            }

            return new ItemJingxuanZyGoodsListBinding((FrameLayout) rootView, goodsRl,
                    itemCouponsValueTv, itemImageIv, itemNowPriceTv, itemOriginalPriceTv,
                    itemPriceDescriptionTv, itemRecommendTv, itemTitleTv, itemView, tvBonusAmount,
                    viewCoupons);
        }
        // Turns the numeric id into its resource name, so a missing viewCoupons yields a message
        // ending in ":id/viewCoupons"; no binding is returned in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
