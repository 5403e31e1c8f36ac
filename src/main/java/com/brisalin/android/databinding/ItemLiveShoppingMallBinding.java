/*
 * Gives typed, final references to the views of the item_live_shopping_mall layout so callers
 * avoid repeated lookups. Both inflate overloads build the view tree from that layout and hand its
 * top view to bind. bind finds each required child by id and stops at the first one that is
 * absent, throwing an exception that names it. The top ConstraintLayout is reachable twice,
 * through getRoot and through the public rootView field, because bind passes the same cast object
 * into both constructor slots. Nothing changes after construction, so one instance stays tied to
 * the one view tree it was built from.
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

public final class ItemLiveShoppingMallBinding implements ViewBinding {
    /**
     * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
     * bind fills with the same ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPlatform;

    @NonNull
    public final ImageView ivProduct;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this equals getRoot() rather
     * than a nested layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvExtraAward;

    @NonNull
    public final TextView tvGoodsId;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvMakeMoney;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final View viewAdd;

    @NonNull
    public final View viewLineBottom;

    /**
     * Private, so bind is the only way to build one and every field is non-null once built. The
     * first parameter feeds getRoot and the fifth feeds the public rootView field.
     */
    private ItemLiveShoppingMallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
        @NonNull ImageView ivPlatform, @NonNull ImageView ivProduct, @NonNull ConstraintLayout rootView2,
        @NonNull TextView tvAdd, @NonNull TextView tvCoupon, @NonNull TextView tvExtraAward,
        @NonNull TextView tvGoodsId, @NonNull TextView tvIndex, @NonNull TextView tvMakeMoney,
        @NonNull TextView tvOriginalPrice, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
        @NonNull View viewAdd, @NonNull View viewLineBottom) {
        this.rootView_ = rootView;
        this.ivDelete = ivDelete;
        this.ivPlatform = ivPlatform;
        this.ivProduct = ivProduct;
        this.rootView = rootView2;
        this.tvAdd = tvAdd;
        this.tvCoupon = tvCoupon;
        this.tvExtraAward = tvExtraAward;
        this.tvGoodsId = tvGoodsId;
        this.tvIndex = tvIndex;
        this.tvMakeMoney = tvMakeMoney;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.viewAdd = viewAdd;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemLiveShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveShoppingMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent lets the inflater make matching LayoutParams. false keeps the return
        // value the layout's own top view, which bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_live_shopping_mall, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveShoppingMallBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the code after the block can report which view
        // was absent.
        int id;
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(R.id.ivDelete);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivPlatform;
            ImageView ivPlatform = rootView.findViewById(R.id.ivPlatform);
            if (ivPlatform == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = rootView.findViewById(R.id.ivProduct);
            if (ivProduct == null) {
                break missingId;
            }

            // The root itself fills the rootView field. This cast throws ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.tvAdd;
            TextView tvAdd = rootView.findViewById(R.id.tvAdd);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvExtraAward;
            TextView tvExtraAward = rootView.findViewById(R.id.tvExtraAward);
            if (tvExtraAward == null) {
                break missingId;
            }

            id = R.id.tvGoodsId;
            TextView tvGoodsId = rootView.findViewById(R.id.tvGoodsId);
            if (tvGoodsId == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = rootView.findViewById(R.id.tvIndex);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvMakeMoney;
            TextView tvMakeMoney = rootView.findViewById(R.id.tvMakeMoney);
            if (tvMakeMoney == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = rootView.findViewById(R.id.tvOriginalPrice);
            if (tvOriginalPrice == null) {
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

            id = R.id.viewAdd;
            View viewAdd = rootView.findViewById(R.id.viewAdd);
            if (viewAdd == null) {
                break missingId;
            }

            id = R.id.viewLineBottom;
            View viewLineBottom = rootView.findViewById(R.id.viewLineBottom);
            if (viewLineBottom == null) {
                break missingId;
            }

            // The same root is passed twice, once for getRoot and once as the public rootView.
            return new ItemLiveShoppingMallBinding((ConstraintLayout) rootView, ivDelete, ivPlatform, ivProduct,
                rootView_, tvAdd, tvCoupon, tvExtraAward, tvGoodsId, tvIndex, tvMakeMoney, tvOriginalPrice,
                tvProductName, tvProductPrice, viewAdd, viewLineBottom);
        }
        // Reached only through a break. getResourceName turns the int back into a
        // package:type/name string; for example, a layout lacking tvCoupon yields a message ending
        // in id/tvCoupon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
