/*
 * Inflates or binds view_intimacy_level and exposes its ConstraintLayout root with nine required
 * children: a progress view, three images, two constraint Groups and three text views. Both
 * inflate overloads hand the root to bind. bind looks up the nine ids in the order the fields are
 * declared and stops at the first that is absent. That id is turned into a resource name and
 * thrown as a NullPointerException, so no partly bound instance is ever returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.CustomHorizontalProgress;

/**
 * ViewBinding 视图 view_intimacy_level
 *
 */
public final class ViewIntimacyLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomHorizontalProgress intimacyProgressView;

    @NonNull
    public final ImageView ivMaxLevel;

    @NonNull
    public final ImageView ivMaxLevelIcon;

    @NonNull
    public final ImageView ivMinLevel;

    /**
     * Group, like minGroup below, is a ConstraintLayout helper view; bind requires it to be in the
     * tree just like the visible children.
     */
    @NonNull
    public final Group maxGroup;

    @NonNull
    public final Group minGroup;

    @NonNull
    public final TextView tvLevelNum;

    @NonNull
    public final TextView tvLevelNumCount;

    @NonNull
    public final TextView tvLevelTag;

    /**
     * Private; the only caller is bind, after all nine lookups have succeeded.
     */
    private ViewIntimacyLevelBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CustomHorizontalProgress intimacyProgressView, @NonNull ImageView ivMaxLevel,
                                     @NonNull ImageView ivMaxLevelIcon, @NonNull ImageView ivMinLevel, @NonNull Group maxGroup,
                                     @NonNull Group minGroup, @NonNull TextView tvLevelNum, @NonNull TextView tvLevelNumCount,
                                     @NonNull TextView tvLevelTag) {
        this.rootView = rootView;
        this.intimacyProgressView = intimacyProgressView;
        this.ivMaxLevel = ivMaxLevel;
        this.ivMaxLevelIcon = ivMaxLevelIcon;
        this.ivMinLevel = ivMinLevel;
        this.maxGroup = maxGroup;
        this.minGroup = minGroup;
        this.tvLevelNum = tvLevelNum;
        this.tvLevelNumCount = tvLevelNumCount;
        this.tvLevelTag = tvLevelTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so no LayoutParams come from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIntimacyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root, which bind casts to ConstraintLayout;
        // parent only provides LayoutParams.
        View root = inflater.inflate(R.layout.view_intimacy_level, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIntimacyLevelBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so the code after the block reports the right one.
        int id;
        // Any break leaves this block, skips the constructor call and falls through to the throw.
        missingId:
        {
            id = R.id.intimacyProgressView;
            CustomHorizontalProgress intimacyProgressView = rootView.findViewById(id);
            if (intimacyProgressView == null) {
                break missingId;
            }

            id = R.id.ivMaxLevel;
            ImageView ivMaxLevel = rootView.findViewById(id);
            if (ivMaxLevel == null) {
                break missingId;
            }

            id = R.id.ivMaxLevelIcon;
            ImageView ivMaxLevelIcon = rootView.findViewById(id);
            if (ivMaxLevelIcon == null) {
                break missingId;
            }

            id = R.id.ivMinLevel;
            ImageView ivMinLevel = rootView.findViewById(id);
            if (ivMinLevel == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so with both maxGroup and tvLevelTag missing, the
            // message names maxGroup only.
            id = R.id.maxGroup;
            Group maxGroup = rootView.findViewById(id);
            if (maxGroup == null) {
                break missingId;
            }

            id = R.id.minGroup;
            Group minGroup = rootView.findViewById(id);
            if (minGroup == null) {
                break missingId;
            }

            id = R.id.tvLevelNum;
            TextView tvLevelNum = rootView.findViewById(id);
            if (tvLevelNum == null) {
                break missingId;
            }

            id = R.id.tvLevelNumCount;
            TextView tvLevelNumCount = rootView.findViewById(id);
            if (tvLevelNumCount == null) {
                break missingId;
            }

            id = R.id.tvLevelTag;
            TextView tvLevelTag = rootView.findViewById(id);
            if (tvLevelTag == null) {
                break missingId;
            }

            // The root cast comes last, so a non-ConstraintLayout root passes every lookup and
            // then throws ClassCastException.
            return new ViewIntimacyLevelBinding((ConstraintLayout) rootView, intimacyProgressView,
                    ivMaxLevel, ivMaxLevelIcon, ivMinLevel, maxGroup, minGroup, tvLevelNum,
                    tvLevelNumCount, tvLevelTag);
        }
        // Gives the entry name, e.g. id/tvLevelTag, so the message names the view rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
