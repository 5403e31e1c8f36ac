/*
 * Inflates or binds view_item_find_home_bottom and exposes its ConstraintLayout root and seven
 * required children: two images, four text views and a plain View. Both inflate overloads pass the
 * root to bind. bind checks the ids in declaration order and throws a NullPointerException naming
 * the first one absent. Field names are camel case even where the ids use underscores, e.g.
 * iv_header becomes ivHeader and tv_time becomes tvTime.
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

/**
 * ViewBinding item view_item_find_home_bottom
 *
 */
public final class ViewItemFindHomeBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final TextView tvContentComment;

    @NonNull
    public final TextView tvContentPraise;

    @NonNull
    public final TextView tvNikeName;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as plain View, so any view type with this id satisfies the lookup without a cast
     * failure.
     */
    @NonNull
    public final View viewSplitLineS;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private ViewItemFindHomeBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
                                          @NonNull ImageView ivHot, @NonNull TextView tvContentComment, @NonNull TextView tvContentPraise,
                                          @NonNull TextView tvNikeName, @NonNull TextView tvTime, @NonNull View viewSplitLineS) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivHot = ivHot;
        this.tvContentComment = tvContentComment;
        this.tvContentPraise = tvContentPraise;
        this.tvNikeName = tvNikeName;
        this.tvTime = tvTime;
        this.viewSplitLineS = viewSplitLineS;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemFindHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: there is no parent, so no LayoutParams come from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemFindHomeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept false so inflate returns the layout root rather than parent; attaching is done
        // manually just below.
        View root = inflater.inflate(R.layout.view_item_find_home_bottom, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemFindHomeBottomBinding bind(@NonNull View rootView) {
        // Holds the id under test, so the code after the labeled block can report it.
        int id;
        missingId:
        {
            // findViewById also matches the root itself and any nested descendant, not just direct
            // children.
            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_hot;
            ImageView ivHot = rootView.findViewById(id);
            if (ivHot == null) {
                break missingId;
            }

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

            id = R.id.tvNikeName;
            TextView tvNikeName = rootView.findViewById(id);
            if (tvNikeName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewSplitLineS;
            View viewSplitLineS = rootView.findViewById(id);
            if (viewSplitLineS == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type throws ClassCastException only
            // after all seven views are found.
            return new ViewItemFindHomeBottomBinding((ConstraintLayout) rootView, ivHeader, ivHot,
                    tvContentComment, tvContentPraise, tvNikeName, tvTime, viewSplitLineS);
        }
        // Resolves the id to its name, so a missing tv_time gives a message ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
