/*
 * Wraps the layout_pdd_impower_guide layout, a ConstraintLayout root with an image and two text
 * views, and exposes those views as final fields. Both inflate methods end in bind, which finds
 * each child by ID in a fixed order. It calls the private constructor only when all children are
 * present, so every field is non-null once an instance exists. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
 * 拼多多 授权绑定ViewBinding加载
 */
public final class LayoutPddImpowerGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNotice;

    /**
     * Same object as rootView: bind casts the root instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvNoticeText;

    @NonNull
    public final TextView tvToImpower;

    private LayoutPddImpowerGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNotice,
            @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvNoticeText, @NonNull TextView tvToImpower) {
        this.rootView = rootView;
        this.ivNotice = ivNotice;
        this.layoutRoot = layoutRoot;
        this.tvNoticeText = tvNoticeText;
        this.tvToImpower = tvToImpower;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPddImpowerGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPddImpowerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached during inflation; parent only supplies layout params. A true
        // attachToParent needs a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_pdd_impower_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPddImpowerGuideBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it on the failed ID. For example, if
        // tvNoticeText is absent, the message names it and tvToImpower is never searched.
        missingId: {
            id = R.id.ivNotice;
            ImageView ivNotice = rootView.findViewById(id);
            if (ivNotice == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with a ClassCastException, not with
            // the missing-ID message.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.tvNoticeText;
            TextView tvNoticeText = rootView.findViewById(id);
            if (tvNoticeText == null) {
                break missingId;
            }

            id = R.id.tvToImpower;
            TextView tvToImpower = rootView.findViewById(id);
            if (tvToImpower == null) {
                break missingId;
            }

            return new LayoutPddImpowerGuideBinding((ConstraintLayout) rootView, ivNotice, layoutRoot, tvNoticeText,
                    tvToImpower);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
