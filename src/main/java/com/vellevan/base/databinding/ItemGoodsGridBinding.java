/*
 * Gives typed access to the views of the item_goods_grid layout, whose root is a FrameLayout. The
 * inflate overloads create the layout and pass the root to bind, and bind can also be used on an
 * existing root. bind looks up thirteen children by id in order and throws a NullPointerException
 * naming the first id it cannot find. itemView is not looked up; it is the root itself, so it and
 * getRoot refer to the same view.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

public final class ItemGoodsGridBinding implements ViewBinding {
    /**
     * Same object as the public itemView field; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout goodsRl;

    @NonNull
    public final TextView inHands;

    @NonNull
    public final TextView itemNowPriceTv;

    @NonNull
    public final TextView itemTitleTv;

    @NonNull
    public final FrameLayout itemView;

    @NonNull
    public final RoundImageView ivItemImage;

    @NonNull
    public final ImageView ivSalesTop;

    @NonNull
    public final TextView labelRMB;

    @NonNull
    public final TagListView tagListView;

    @NonNull
    public final ImageView topLeftMark;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPlatformName;

    @NonNull
    public final TextView tvZYSubTitle;

    /**
     * Called only from bind after every lookup has succeeded, so each final field holds a non-null
     * view.
     */
    private ItemGoodsGridBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout goodsRl,
            @NonNull TextView inHands, @NonNull TextView itemNowPriceTv,
            @NonNull TextView itemTitleTv, @NonNull FrameLayout itemView,
            @NonNull RoundImageView ivItemImage, @NonNull ImageView ivSalesTop,
            @NonNull TextView labelRMB, @NonNull TagListView tagListView, @NonNull ImageView topLeftMark,
            @NonNull TextView tvActivity, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvPlatformName, @NonNull TextView tvZYSubTitle) {
        this.rootView = rootView;
        this.goodsRl = goodsRl;
        this.inHands = inHands;
        this.itemNowPriceTv = itemNowPriceTv;
        this.itemTitleTv = itemTitleTv;
        this.itemView = itemView;
        this.ivItemImage = ivItemImage;
        this.ivSalesTop = ivSalesTop;
        this.labelRMB = labelRMB;
        this.tagListView = tagListView;
        this.topLeftMark = topLeftMark;
        this.tvActivity = tvActivity;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPlatformName = tvPlatformName;
        this.tvZYSubTitle = tvZYSubTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), which leaves the root unattached and without
     * layout parameters from a parent.
     */
    @NonNull
    public static ItemGoodsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the item root instead of the parent, so bind searches
        // the right view; a given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_goods_grid, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsGridBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id set to the missing id. Three ids here are in snake
        // case while their fields are camel case, so a missing goodsRl is reported as goods_rl.
        missingId: {
            id = R.id.goods_rl;
            RelativeLayout goodsRl = (RelativeLayout) rootView.findViewById(id);
            if (goodsRl == null) {
                break missingId;
            }

            id = R.id.inHands;
            TextView inHands = (TextView) rootView.findViewById(id);
            if (inHands == null) {
                break missingId;
            }

            id = R.id.item_now_price_tv;
            TextView itemNowPriceTv = (TextView) rootView.findViewById(id);
            if (itemNowPriceTv == null) {
                break missingId;
            }

            id = R.id.item_title_tv;
            TextView itemTitleTv = (TextView) rootView.findViewById(id);
            if (itemTitleTv == null) {
                break missingId;
            }

            // No lookup and no null check, and id is left unchanged: the root is cast to
            // FrameLayout, so a root of any other type throws ClassCastException here before the
            // remaining lookups run.
            FrameLayout itemView = (FrameLayout) rootView;

            id = R.id.ivItemImage;
            RoundImageView ivItemImage = (RoundImageView) rootView.findViewById(id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = R.id.ivSalesTop;
            ImageView ivSalesTop = (ImageView) rootView.findViewById(id);
            if (ivSalesTop == null) {
                break missingId;
            }

            id = R.id.labelRMB;
            TextView labelRMB = (TextView) rootView.findViewById(id);
            if (labelRMB == null) {
                break missingId;
            }

            id = R.id.tagListView;
            TagListView tagListView = (TagListView) rootView.findViewById(id);
            if (tagListView == null) {
                break missingId;
            }

            id = R.id.topLeftMark;
            ImageView topLeftMark = (ImageView) rootView.findViewById(id);
            if (topLeftMark == null) {
                break missingId;
            }

            id = R.id.tvActivity;
            TextView tvActivity = (TextView) rootView.findViewById(id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvPlatformName;
            TextView tvPlatformName = (TextView) rootView.findViewById(id);
            if (tvPlatformName == null) {
                break missingId;
            }

            id = R.id.tvZYSubTitle;
            TextView tvZYSubTitle = (TextView) rootView.findViewById(id);
            if (tvZYSubTitle == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so the root and itemView are passed as
            // the same view object.
            return new ItemGoodsGridBinding((FrameLayout) rootView, goodsRl, inHands, itemNowPriceTv,
                    itemTitleTv, itemView, ivItemImage, ivSalesTop, labelRMB, tagListView, topLeftMark,
                    tvActivity, tvOriginalPrice, tvPlatformName, tvZYSubTitle);
        }
        // The message carries the resource name, so a missing item_title_tv yields a message
        // ending in id/item_title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
