/*
 * Binds the layout_goods_detail_find_coupon view tree, a ConstraintLayout root with one ImageView
 * and three TextViews, to typed public fields. inflate creates the tree detached and passes it to
 * bind. bind finds the four children in a fixed order, tracking which ID it is seeking, and either
 * builds the binding or throws naming the first absent view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutGoodsDetailFindCouponBinding implements ViewBinding {
    public final ImageView ivGoodsDetailCouponBuy;
    private final ConstraintLayout rootView;
    public final TextView tvGoodsDetailCouponDate;
    public final TextView tvGoodsDetailCouponMoney;
    public final TextView tvGoodsDetailCouponMoneyText;

    private LayoutGoodsDetailFindCouponBinding(ConstraintLayout rootView, ImageView ivGoodsDetailCouponBuy, TextView tvGoodsDetailCouponDate, TextView tvGoodsDetailCouponMoney, TextView tvGoodsDetailCouponMoneyText) {
        this.rootView = rootView;
        this.ivGoodsDetailCouponBuy = ivGoodsDetailCouponBuy;
        this.tvGoodsDetailCouponDate = tvGoodsDetailCouponDate;
        this.tvGoodsDetailCouponMoney = tvGoodsDetailCouponMoney;
        this.tvGoodsDetailCouponMoneyText = tvGoodsDetailCouponMoneyText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutGoodsDetailFindCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutGoodsDetailFindCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so the returned view is the ConstraintLayout root that
        // bind casts. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_goods_detail_find_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGoodsDetailFindCouponBinding bind(View rootView) {
        // Each ID is recorded in missingId before its lookup, so a null result falls through to
        // the throw with that ID. Example: if ivGoodsDetailCouponBuy and tvGoodsDetailCouponDate
        // exist but tvGoodsDetailCouponMoney does not, the message names tvGoodsDetailCouponMoney
        // and the last lookup is skipped.
        int missingId = R.id.ivGoodsDetailCouponBuy;
        ImageView ivGoodsDetailCouponBuy = (ImageView) rootView.findViewById(R.id.ivGoodsDetailCouponBuy);
        if (ivGoodsDetailCouponBuy != null) {
            missingId = R.id.tvGoodsDetailCouponDate;
            TextView tvGoodsDetailCouponDate = (TextView) rootView.findViewById(R.id.tvGoodsDetailCouponDate);
            if (tvGoodsDetailCouponDate != null) {
                missingId = R.id.tvGoodsDetailCouponMoney;
                TextView tvGoodsDetailCouponMoney = (TextView) rootView.findViewById(R.id.tvGoodsDetailCouponMoney);
                if (tvGoodsDetailCouponMoney != null) {
                    missingId = R.id.tvGoodsDetailCouponMoneyText;
                    TextView tvGoodsDetailCouponMoneyText = (TextView) rootView.findViewById(R.id.tvGoodsDetailCouponMoneyText);
                    if (tvGoodsDetailCouponMoneyText != null) {
                        // The root is cast only here, after all four children are found, so a
                        // missing child is reported before a wrong root type would throw
                        // ClassCastException.
                        return new LayoutGoodsDetailFindCouponBinding((ConstraintLayout) rootView, ivGoodsDetailCouponBuy, tvGoodsDetailCouponDate, tvGoodsDetailCouponMoney, tvGoodsDetailCouponMoneyText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName converts missingId to a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
