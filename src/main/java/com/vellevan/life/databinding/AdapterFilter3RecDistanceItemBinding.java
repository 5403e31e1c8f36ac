/*
 * Binds the adapter_filter3_rec_distance_item layout. Its root ConstraintLayout is exposed both as
 * the root and as ctCategoryItem, and the one text view tvItemFilterCategory sits under it.
 * inflate delegates to bind. bind throws a NullPointerException with the resource name when that
 * text view's ID is not found.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterFilter3RecDistanceItemBinding implements ViewBinding {

    /**
     * Holds the same ConstraintLayout as ctCategoryItem; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    /**
     * 总布局
     */
    public final ConstraintLayout ctCategoryItem;

    public final AppCompatTextView tvItemFilterCategory;

    private AdapterFilter3RecDistanceItemBinding(ConstraintLayout rootView, ConstraintLayout ctCategoryItem, AppCompatTextView tvItemFilterCategory) {
        this.rootView = rootView;
        this.ctCategoryItem = ctCategoryItem;
        this.tvItemFilterCategory = tvItemFilterCategory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterFilter3RecDistanceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is touched only when attachToParent is true, and must then be non-null.
     */
    public static AdapterFilter3RecDistanceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_filter3_rec_distance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterFilter3RecDistanceItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The root stands in for ctCategoryItem directly, so only the text view below can be
            // missing.
            ConstraintLayout ctCategoryItem = (ConstraintLayout) rootView;

            // id must be set before the lookup so the error path below can name the resource if
            // the view is absent.
            id = R.id_2.tvItemFilterCategory;
            AppCompatTextView tvItemFilterCategory = (AppCompatTextView) rootView.findViewById(id);
            if (tvItemFilterCategory == null) {
                break missingId;
            }

            return new AdapterFilter3RecDistanceItemBinding((ConstraintLayout) rootView, ctCategoryItem,
                    tvItemFilterCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
