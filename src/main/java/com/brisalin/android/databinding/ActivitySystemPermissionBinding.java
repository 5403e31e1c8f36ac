/*
 * Gives typed, non-null access to the views of the activity_system_permission layout. The inflate
 * methods create the tree and pass its root to bind. bind finds seven required views in a fixed
 * order and throws naming the first missing id; otherwise the private constructor stores each
 * reference once. The ids mix camelCase and underscore names, and each field is the camelCase form
 * of its id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivitySystemPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmptyOpenSystemPage;

    @NonNull
    public final TextView tvOpenSystemPage;

    @NonNull
    public final TextView tvPrompt;

    /**
     * Only bind calls this, once every lookup has returned a view.
     */
    private ActivitySystemPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull LinearLayout layoutContent,
            @NonNull ConstraintLayout layoutEmpty, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvEmptyOpenSystemPage, @NonNull TextView tvOpenSystemPage,
            @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.tvEmptyOpenSystemPage = tvEmptyOpenSystemPage;
        this.tvOpenSystemPage = tvOpenSystemPage;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place getRoot() on screen.
     */
    @NonNull
    public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always asked not to attach, so a given parent only supplies LayoutParams.
     * Attaching happens afterwards with addView, which needs parent to be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, because it is cast to one before the constructor call.
     */
    @NonNull
    public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it naming the one that failed. If ivIcon
        // and layoutContent exist but layout_empty does not, the message names layout_empty, and
        // the four later views are never searched.
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            ConstraintLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvEmptyOpenSystemPage;
            TextView tvEmptyOpenSystemPage = rootView.findViewById(id);
            if (tvEmptyOpenSystemPage == null) {
                break missingId;
            }

            id = R.id.tvOpenSystemPage;
            TextView tvOpenSystemPage = rootView.findViewById(id);
            if (tvOpenSystemPage == null) {
                break missingId;
            }

            // R.id.tv_prompt is one app-wide constant shared by every layout that uses that name.
            // The search is limited to rootView's tree, so other layouts do not interfere.
            id = R.id.tv_prompt;
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                break missingId;
            }

            return new ActivitySystemPermissionBinding((LinearLayout) rootView, ivIcon, layoutContent,
                    layoutEmpty, recyclerView, tvEmptyOpenSystemPage, tvOpenSystemPage, tvPrompt);
        }
        // getResourceName gives the id's package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
