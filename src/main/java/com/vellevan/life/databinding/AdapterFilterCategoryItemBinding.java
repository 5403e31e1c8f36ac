/*
 * Binds the adapter_filter_category_item layout. It keeps the root ConstraintLayout, also exposed
 * as ctCategoryItem, and the text view tvItemFilterCategory. inflate hands the inflated root to
 * bind. bind fails with a NullPointerException naming the ID when the text view is missing.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterFilterCategoryItemBinding implements ViewBinding {

    /**
     * Same instance as ctCategoryItem; both come from the view passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * 总布局
     */
    public final ConstraintLayout ctCategoryItem;

    public final AppCompatTextView tvItemFilterCategory;

    private AdapterFilterCategoryItemBinding(ConstraintLayout rootView, ConstraintLayout ctCategoryItem, AppCompatTextView tvItemFilterCategory) {
        this.rootView = rootView;
        this.ctCategoryItem = ctCategoryItem;
        this.tvItemFilterCategory = tvItemFilterCategory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterFilterCategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens after inflation and only on request, which needs a non-null parent.
     */
    public static AdapterFilterCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_filter_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterFilterCategoryItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Taken from the root by a cast, so this field needs no lookup or null check.
            ConstraintLayout ctCategoryItem = (ConstraintLayout) rootView;

            id = R.id_2.tvItemFilterCategory;
            AppCompatTextView tvItemFilterCategory = (AppCompatTextView) rootView.findViewById(id);
            if (tvItemFilterCategory == null) {
                break missingId;
            }

            return new AdapterFilterCategoryItemBinding((ConstraintLayout) rootView, ctCategoryItem,
                    tvItemFilterCategory);
        }
        // Only reachable when tvItemFilterCategory was missing, since it is the only lookup that
        // can break out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
