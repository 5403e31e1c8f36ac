/*
 * Inflates or binds view_item_find_scoop_bottom and exposes its ConstraintLayout root with five
 * required children, including a ThreeHeaderView. Both inflate overloads pass the root to bind.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first that is
 * absent.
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
import com.brisalin.android.live.view.ThreeHeaderView;

/**
 * ViewBinding  item view_item_find_scoop_bottom
 *
 */
public final class ViewItemFindScoopBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHot;

    /**
     * Must be a ThreeHeaderView; a different view type with this id throws ClassCastException in
     * bind.
     */
    @NonNull
    public final ThreeHeaderView threeHeaderView;

    @NonNull
    public final TextView tvBuying;

    @NonNull
    public final TextView tvContentComment;

    @NonNull
    public final TextView tvContentPraise;

    private ViewItemFindScoopBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
                                           @NonNull ThreeHeaderView threeHeaderView, @NonNull TextView tvBuying,
                                           @NonNull TextView tvContentComment, @NonNull TextView tvContentPraise) {
        this.rootView = rootView;
        this.ivHot = ivHot;
        this.threeHeaderView = threeHeaderView;
        this.tvBuying = tvBuying;
        this.tvContentComment = tvContentComment;
        this.tvContentPraise = tvContentPraise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemFindScoopBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view stays detached and gets no parent-built LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemFindScoopBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root; parent, if given, only shapes LayoutParams
        // until the manual add below.
        View root = inflater.inflate(R.layout.view_item_find_scoop_bottom, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemFindScoopBottomBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup for the error message.
        int id;
        missingId:
        {
            // iv_hot, tv_content_comment and tvContentPraise are also looked up by the
            // view_item_find_home_bottom binding. Each lookup is scoped to this root, so only
            // views under it can match.
            id = R.id.iv_hot;
            ImageView ivHot = rootView.findViewById(id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.threeHeaderView;
            ThreeHeaderView threeHeaderView = rootView.findViewById(id);
            if (threeHeaderView == null) {
                break missingId;
            }

            id = R.id.tvBuying;
            TextView tvBuying = rootView.findViewById(id);
            if (tvBuying == null) {
                break missingId;
            }

            // If both this view and tvContentPraise are missing, only tv_content_comment is
            // reported, because the block exits at the first break.
            id = R.id.tv_content_comment;
            TextView tvContentComment = rootView.findViewById(id);
            if (tvContentComment == null) {
                break missingId;
            }

            id = R.id.tvContentPraise;
            TextView tvContentPraise = rootView.findViewById(id);
            if (tvContentPraise == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout runs only after every lookup has passed.
            return new ViewItemFindScoopBottomBinding((ConstraintLayout) rootView, ivHot,
                    threeHeaderView, tvBuying, tvContentComment, tvContentPraise);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
