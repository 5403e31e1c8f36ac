/*
 * Binds the adapter_filter2_rec_left_item layout, whose root ConstraintLayout doubles as the item
 * layout ctItem. A title text view and a left marker view are found under it by ID. inflate
 * delegates to bind. bind fails with a NullPointerException that names the first of the two IDs it
 * cannot find.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterFilter2RecLeftItemBinding implements ViewBinding {

    /**
     * Same object as ctItem; both are set from the one root view in bind.
     */
    private final ConstraintLayout rootView;

    /**
     * 总布局
     */
    public final ConstraintLayout ctItem;

    public final AppCompatTextView tvItemTitle;

    /**
     * 左侧标记
     */
    public final View viewLeft;

    private AdapterFilter2RecLeftItemBinding(ConstraintLayout rootView, ConstraintLayout ctItem, AppCompatTextView tvItemTitle, View viewLeft) {
        this.rootView = rootView;
        this.ctItem = ctItem;
        this.tvItemTitle = tvItemTitle;
        this.viewLeft = viewLeft;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterFilter2RecLeftItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Callers that pass true for attachToParent must supply a non-null parent, since addView is
     * called on it.
     */
    public static AdapterFilter2RecLeftItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_filter2_rec_left_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterFilter2RecLeftItemBinding bind(View rootView) {
        int id;
        missingId: {
            // ctItem is the root itself, cast rather than looked up, so it needs no null check and
            // can never be the reason for a break.
            ConstraintLayout ctItem = (ConstraintLayout) rootView;

            id = R.id_2.tvItemTitle;
            AppCompatTextView tvItemTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id_2.viewLeft;
            // Kept as a plain View with no cast, so any view type under this ID passes; only its
            // absence makes bind fail.
            View viewLeft = rootView.findViewById(id);
            if (viewLeft == null) {
                break missingId;
            }

            return new AdapterFilter2RecLeftItemBinding((ConstraintLayout) rootView, ctItem, tvItemTitle,
                    viewLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
