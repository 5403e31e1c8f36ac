/*
 * Binds the item_my_critical_goods layout, whose top ConstraintLayout holds two images, a
 * RoundedImageView, a divider view and seven text views. inflate creates the tree and passes its
 * top view to bind. bind checks each child by id in field order and throws on the first one
 * absent, naming its resource. The top view needs no lookup: bind casts it and stores it both as
 * the getRoot value and as the public llItemLikeGood field, so those two are one object. Once
 * built, the binding holds only final references.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ItemMyCriticalGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPlaceTop;

    /**
     * Typed as the project's RoundedImageView, so the layout must use that class or a subclass at
     * this id.
     */
    @NonNull
    public final RoundedImageView ivProduct;

    @NonNull
    public final View lineView;

    /**
     * Same object as getRoot(); bind fills it from the root rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout llItemLikeGood;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponText;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Declared and looked up as a TextView, so the element at this id must be a TextView or a
     * subclass.
     */
    @NonNull
    public final TextView viewDisable;

    /**
     * Private; reached only from bind, after all eleven lookups succeed.
     */
    private ItemMyCriticalGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
        @NonNull ImageView ivPlaceTop, @NonNull RoundedImageView ivProduct, @NonNull View lineView,
        @NonNull ConstraintLayout llItemLikeGood, @NonNull TextView tvCoupon, @NonNull TextView tvCouponText,
        @NonNull TextView tvOnline, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
        @NonNull TextView tvSubTitle, @NonNull TextView viewDisable) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPlaceTop = ivPlaceTop;
        this.ivProduct = ivProduct;
        this.lineView = lineView;
        this.llItemLikeGood = llItemLikeGood;
        this.tvCoupon = tvCoupon;
        this.tvCouponText = tvCouponText;
        this.tvOnline = tvOnline;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvSubTitle = tvSubTitle;
        this.viewDisable = viewDisable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCriticalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCriticalGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps the returned view the layout's top element, which bind expects as its root.
        View root = inflater.inflate(R.layout.item_my_critical_goods, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCriticalGoodsBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup for the error message after the block.
        int id;
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(R.id.ivDelete);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivPlaceTop;
            ImageView ivPlaceTop = rootView.findViewById(R.id.ivPlaceTop);
            if (ivPlaceTop == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            RoundedImageView ivProduct = rootView.findViewById(R.id.ivProduct);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = rootView.findViewById(R.id.lineView);
            if (lineView == null) {
                break missingId;
            }

            // No lookup: the root itself is llItemLikeGood, and the cast throws ClassCastException
            // if it is not a ConstraintLayout.
            ConstraintLayout llItemLikeGood = (ConstraintLayout) rootView;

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

            id = R.id.tvOnline;
            TextView tvOnline = rootView.findViewById(R.id.tvOnline);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(R.id.tvProductName);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            TextView tvProductPrice = rootView.findViewById(R.id.tvProductPrice);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.viewDisable;
            TextView viewDisable = rootView.findViewById(R.id.viewDisable);
            if (viewDisable == null) {
                break missingId;
            }

            // The root appears twice, as getRoot's value and as llItemLikeGood.
            return new ItemMyCriticalGoodsBinding((ConstraintLayout) rootView, ivDelete, ivPlaceTop, ivProduct,
                lineView, llItemLikeGood, tvCoupon, tvCouponText, tvOnline, tvProductName, tvProductPrice,
                tvSubTitle, viewDisable);
        }
        // Reached only through a break. For example, a missing tvOnline leaves id at R.id.tvOnline
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
