/*
 * Binding for a discount-item cell: a ConstraintLayout root that also serves as ctLifeIconItem,
 * plus one image and four texts found by id. inflate always goes through bind. bind looks the five
 * children up in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException carrying that view's resource name, so a returned binding never holds a
 * null child.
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

public final class AdapterSpkieRecItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctLifeIconItem;

    @NonNull
    public final ImageView imIcon;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvSpkiePrice;

    @NonNull
    public final TextView tvTitle;

    private AdapterSpkieRecItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctLifeIconItem, @NonNull ImageView imIcon, @NonNull TextView tvDiscount, @NonNull TextView tvOriginalPrice, @NonNull TextView tvSpkiePrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ctLifeIconItem = ctLifeIconItem;
        this.imIcon = imIcon;
        this.tvDiscount = tvDiscount;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSpkiePrice = tvSpkiePrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSpkieRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSpkieRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root itself and not the parent.
        View root = inflater.inflate(R.layout.adapter_spkie_rec_item, parent, false);
        // The parent is only added to when attachToParent is true, and it must not be null then.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSpkieRecItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return and falls through to the error code, with
        // id set to the last id tried.
        missingId: {
            // The root is cast directly; a root of another type throws ClassCastException rather
            // than the missing-view error.
            ConstraintLayout ctLifeIconItem = (ConstraintLayout) rootView;

            // The lookups run in this order: imIcon, tvDiscount, tvOriginalPrice, tvSpkiePrice,
            // tvTitle. The first miss is the only one reported, so a layout lacking both
            // tvDiscount and tvTitle names only tvDiscount.
            id = R.id.imIcon;
            ImageView imIcon = rootView.findViewById(id);
            if (imIcon == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            // Like the others, this id is stored before the lookup so that a failure names it.
            id = R.id.tvSpkiePrice;
            TextView tvSpkiePrice = rootView.findViewById(id);
            if (tvSpkiePrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new AdapterSpkieRecItemBinding((ConstraintLayout) rootView, ctLifeIconItem, imIcon, tvDiscount, tvOriginalPrice, tvSpkiePrice, tvTitle);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
