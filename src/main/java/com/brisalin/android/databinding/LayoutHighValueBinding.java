/*
 * Binds the layout_high_value layout, rooted in a ConstraintLayout, to a background image, the
 * root itself exposed again as layoutContent, and a BarrageRecycleView. The inflate overloads
 * expand the layout unattached, add it to a parent on request, then call bind, which fails on the
 * first missing id with a NullPointerException naming it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.new_module.barrage.BarrageRecycleView;

public final class LayoutHighValueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImageBg;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final BarrageRecycleView rView;

    private LayoutHighValueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImageBg,
            @NonNull ConstraintLayout layoutContent, @NonNull BarrageRecycleView rView) {
        this.rootView = rootView;
        this.ivImageBg = ivImageBg;
        this.layoutContent = layoutContent;
        this.rView = rView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHighValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHighValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens on the next lines so
        // that bind receives this layout's root.
        View root = inflater.inflate(R.layout.layout_high_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHighValueBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivImageBg;
            ImageView ivImageBg = rootView.findViewById(id);
            if (ivImageBg == null) {
                break missingId;
            }

            // layoutContent is the root itself, cast rather than searched for. It can never take
            // the missing-view path, but a root that is not a ConstraintLayout throws
            // ClassCastException here, before rView is looked up.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView;

            id = R.id.rView;
            // The layout must declare BarrageRecycleView, or a subclass of it, under this id, or
            // the typed assignment throws ClassCastException.
            BarrageRecycleView rView = rootView.findViewById(id);
            if (rView == null) {
                break missingId;
            }

            // The root is passed twice, so getRoot and layoutContent return the same object.
            return new LayoutHighValueBinding((ConstraintLayout) rootView, ivImageBg, layoutContent, rView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
