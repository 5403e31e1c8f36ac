/*
 * Binding for a recommended item: a ConstraintLayout root plus an image and a price text found by
 * id. bind looks the children up one at a time. The first one absent from the layout stops the
 * lookups and becomes a NullPointerException naming that id, so a returned binding always has all
 * fields set.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterMeituanRecItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctLifeIconItem;

    @NonNull
    public final ImageView imGoods;

    @NonNull
    public final TextView tvGoodsPrice;

    private AdapterMeituanRecItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctLifeIconItem, @NonNull ImageView imGoods, @NonNull TextView tvGoodsPrice) {
        this.rootView = rootView;
        this.ctLifeIconItem = ctLifeIconItem;
        this.imGoods = imGoods;
        this.tvGoodsPrice = tvGoodsPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMeituanRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMeituanRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_meituan_rec_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMeituanRecItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and jumps to the error below, with
        // id still holding the lookup that failed.
        missingId: {
            // The root doubles as ctLifeIconItem. A root that is not a ConstraintLayout throws
            // ClassCastException before any lookup.
            ConstraintLayout ctLifeIconItem = (ConstraintLayout) rootView;

            // id is reassigned before each lookup so the error message can name whichever view was
            // missing.
            id = R.id.imGoods;
            ImageView imGoods = rootView.findViewById(id);
            if (imGoods == null) {
                break missingId;
            }

            // Checked only after imGoods was found, so when both are missing only imGoods is
            // reported.
            id = R.id.tvGoodsPrice;
            TextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            return new AdapterMeituanRecItemBinding((ConstraintLayout) rootView, ctLifeIconItem, imGoods, tvGoodsPrice);
        }
        // Turns the numeric id into its resource name for the message, such as a name ending in
        // "imGoods".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
