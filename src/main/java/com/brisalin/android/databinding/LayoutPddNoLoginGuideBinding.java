/*
 * Binds the layout_pdd_no_login_guide layout, a RelativeLayout root with two text views, to final
 * fields. inflate builds the view and hands it to bind, which checks tvPrompt and then
 * tvToPddImPower. bind creates the instance only when both are found, so the fields are never
 * null, and reports the first absent ID through a NullPointerException.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutPddNoLoginGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvToPddImPower;

    private LayoutPddNoLoginGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPrompt,
            @NonNull TextView tvToPddImPower) {
        this.rootView = rootView;
        this.tvPrompt = tvPrompt;
        this.tvToPddImPower = tvToPddImPower;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPddNoLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and it stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPddNoLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pdd_no_login_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPddNoLoginGuideBinding bind(@NonNull View rootView) {
        int id;
        // If tvPrompt is missing, id still holds its ID at the break, so the message names
        // tvPrompt and the second lookup never runs.
        missingId: {
            id = R.id.tvPrompt;
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tvToPddImPower;
            TextView tvToPddImPower = rootView.findViewById(id);
            if (tvToPddImPower == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a root that is not a
            // RelativeLayout raises ClassCastException here.
            return new LayoutPddNoLoginGuideBinding((RelativeLayout) rootView, tvPrompt, tvToPddImPower);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
