/*
 * Binds the item_live_user_client_mall layout, whose top view is a ConstraintLayout holding a
 * Barrier, an image and eight text views. Both inflate overloads inflate that layout and hand its
 * top view to bind. bind looks up the ten children by id in declaration order and returns a
 * binding only when every one is found. The first failed lookup ends the search and raises an
 * exception naming that id, so later views are never checked. Instances are immutable and tied to
 * the single tree they were built from.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLiveUserClientMallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper view; bind treats it like any other required child.
     */
    @NonNull
    public final Barrier barrierCoupon;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final TextView tvBroadcastReward;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponText;

    @NonNull
    public final TextView tvGoodsIndex;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvMakeMoney;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvSale;

    /**
     * Private; bind is the only caller, after every lookup has succeeded.
     */
    private ItemLiveUserClientMallBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierCoupon,
        @NonNull ImageView ivGoodsImg, @NonNull TextView tvBroadcastReward, @NonNull TextView tvCoupon,
        @NonNull TextView tvCouponText, @NonNull TextView tvGoodsIndex, @NonNull TextView tvItemTitle,
        @NonNull TextView tvMakeMoney, @NonNull TextView tvProductPrice, @NonNull TextView tvSale) {
        this.rootView = rootView;
        this.barrierCoupon = barrierCoupon;
        this.ivGoodsImg = ivGoodsImg;
        this.tvBroadcastReward = tvBroadcastReward;
        this.tvCoupon = tvCoupon;
        this.tvCouponText = tvCouponText;
        this.tvGoodsIndex = tvGoodsIndex;
        this.tvItemTitle = tvItemTitle;
        this.tvMakeMoney = tvMakeMoney;
        this.tvProductPrice = tvProductPrice;
        this.tvSale = tvSale;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveUserClientMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached, so the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveUserClientMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can produce fitting LayoutParams, while false makes it
        // return the layout's own top view for bind.
        View root = inflater.inflate(R.layout.item_live_user_client_mall, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveUserClientMallBinding bind(@NonNull View rootView) {
        // Records the lookup in progress; after a break it is the id of the absent view.
        int id;
        missingId: {
            id = R.id.barrierCoupon;
            // The variable's Barrier type means a view of another type at this id fails with
            // ClassCastException, not the missing-view message.
            Barrier barrierCoupon = rootView.findViewById(R.id.barrierCoupon);
            if (barrierCoupon == null) {
                break missingId;
            }

            id = R.id.ivGoodsImg;
            ImageView ivGoodsImg = rootView.findViewById(R.id.ivGoodsImg);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.tvBroadcastReward;
            TextView tvBroadcastReward = rootView.findViewById(R.id.tvBroadcastReward);
            if (tvBroadcastReward == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvCouponText;
            TextView tvCouponText = rootView.findViewById(R.id.tvCouponText);
            if (tvCouponText == null) {
                break missingId;
            }

            id = R.id.tvGoodsIndex;
            TextView tvGoodsIndex = rootView.findViewById(R.id.tvGoodsIndex);
            if (tvGoodsIndex == null) {
                break missingId;
            }

            id = R.id.tvItemTitle;
            TextView tvItemTitle = rootView.findViewById(R.id.tvItemTitle);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tvMakeMoney;
            TextView tvMakeMoney = rootView.findViewById(R.id.tvMakeMoney);
            if (tvMakeMoney == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            TextView tvProductPrice = rootView.findViewById(R.id.tvProductPrice);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tvSale;
            TextView tvSale = rootView.findViewById(R.id.tvSale);
            if (tvSale == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the top element is not a ConstraintLayout.
            return new ItemLiveUserClientMallBinding((ConstraintLayout) rootView, barrierCoupon, ivGoodsImg,
                tvBroadcastReward, tvCoupon, tvCouponText, tvGoodsIndex, tvItemTitle, tvMakeMoney, tvProductPrice,
                tvSale);
        }
        // For example, a layout without tvSale reaches here with id set to R.id.tvSale, and the
        // message ends with that resource's type/name form, id/tvSale.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
