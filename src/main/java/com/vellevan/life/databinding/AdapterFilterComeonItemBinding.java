/*
 * Binds the adapter_filter_comeon_item layout. Its root ConstraintLayout is also exposed as
 * ctCategoryItem, and tvItemFilterCategory is found beneath it. inflate delegates to bind. bind
 * throws a NullPointerException carrying the ID's resource name if the text view cannot be found.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterFilterComeonItemBinding implements ViewBinding {

    /**
     * Refers to the same object as ctCategoryItem, the view given to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * 总布局
     */
    public final ConstraintLayout ctCategoryItem;

    public final AppCompatTextView tvItemFilterCategory;

    private AdapterFilterComeonItemBinding(ConstraintLayout rootView, ConstraintLayout ctCategoryItem, AppCompatTextView tvItemFilterCategory) {
        this.rootView = rootView;
        this.ctCategoryItem = ctCategoryItem;
        this.tvItemFilterCategory = tvItemFilterCategory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterFilterComeonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it after
     * inflation.
     */
    public static AdapterFilterComeonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_filter_comeon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterFilterComeonItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is used directly as the item layout, so no lookup is made for it.
            ConstraintLayout ctCategoryItem = (ConstraintLayout) rootView;

            id = R.id_2.tvItemFilterCategory;
            AppCompatTextView tvItemFilterCategory = (AppCompatTextView) rootView.findViewById(id);
            if (tvItemFilterCategory == null) {
                break missingId;
            }

            return new AdapterFilterComeonItemBinding((ConstraintLayout) rootView, ctCategoryItem,
                    tvItemFilterCategory);
        }
        // id here can only be R.id_2.tvItemFilterCategory, the single checked lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
