/*
 * Binds the views of the item_search_top_brands layout: an image and a text view inside a
 * ConstraintLayout root. bind finds the two children by id and uses the root itself as layoutRoot,
 * so getRoot and layoutRoot return the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemSearchTopBrandsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivPic;

    /**
     * The same ConstraintLayout as rootView, because bind passes the root view for both arguments.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvBrand;

    private ItemSearchTopBrandsBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivPic,
            @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvBrand) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.layoutRoot = layoutRoot;
        this.tvBrand = tvBrand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchTopBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view itself when asked, so parent must be non-null
     * whenever attachToParent is true.
     */
    @NonNull
    public static ItemSearchTopBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_top_brands, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other lookups, layoutRoot is not searched for; view itself is cast to
     * ConstraintLayout. id starts as R.id.ivPic and changes to R.id.tvBrand only after tvBrand
     * comes back null. A missing ivPic is therefore reported as ivPic, and a missing tvBrand as
     * tvBrand.
     */
    @NonNull
    public static ItemSearchTopBrandsBinding bind(@NonNull View view) {
        int id = R.id.ivPic;
        RoundImageView ivPic = (RoundImageView) view.findViewById(R.id.ivPic);
        if (ivPic != null) {
            ConstraintLayout layoutRoot = (ConstraintLayout) view;
            TextView tvBrand = (TextView) view.findViewById(R.id.tvBrand);
            if (tvBrand != null) {
                return new ItemSearchTopBrandsBinding(layoutRoot, ivPic, layoutRoot, tvBrand);
            }
            id = R.id.tvBrand;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
