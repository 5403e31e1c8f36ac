/*
 * Holds fixed references to the views of the dialog_ai_home_guide layout, so callers can reach its
 * children without searching the tree again. Both inflate overloads build the tree and hand the
 * new root to bind. bind can also be called on its own, with a view inflated elsewhere. It
 * resolves each child by ID and checks that it is present before constructing the holder. The root
 * FrameLayout is reachable twice, through getRoot and through the public rootDim field, and both
 * name the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogAiHomeGuideBinding implements ViewBinding{
@NonNull
            private final FrameLayout rootView;
    /**
     * Every field is set once in the private constructor, so a binding never changes which views
     * it points to; a freshly inflated layout needs a new binding.
     */
    @NonNull
            public final ImageView ivHeader;@NonNull
            public final LinearLayout layoutPanel;@NonNull
            public final FrameLayout layoutPanelContainer;@NonNull
            public final FrameLayout rootDim;@NonNull
            public final TextView tvNotNow;@NonNull
            public final TextView tvSetDefault;private DialogAiHomeGuideBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivHeader,
            @NonNull LinearLayout layoutPanel,
            @NonNull FrameLayout layoutPanelContainer,
            @NonNull FrameLayout rootDim,
            @NonNull TextView tvNotNow,
            @NonNull TextView tvSetDefault) {
            this.rootView = rootView;
            this.ivHeader = ivHeader;
            this.layoutPanel = layoutPanel;
            this.layoutPanelContainer = layoutPanelContainer;
            this.rootDim = rootDim;
            this.tvNotNow = tvNotNow;
            this.tvSetDefault = tvSetDefault;
            }

            @Override
            @NonNull
            public FrameLayout getRoot() {
            return rootView;
            }

            @NonNull
            public static DialogAiHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
            }

            @NonNull
            public static DialogAiHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is always false here so that the returned view is the layout root and
            // not the parent. The parent, when given, only supplies matching layout params for the
            // root, and attaching happens separately below.
            View root = inflater.inflate(R.layout.dialog_ai_home_guide, parent, false);
            if (attachToParent) {
            // attachToParent true requires a non-null parent, since the root is added to it here;
            // the one-argument overload passes null with false for that reason.
            parent.addView(root);
            }
            return bind(root);
            }

            @NonNull
            public static DialogAiHomeGuideBinding bind(@NonNull View rootView) {
            // Looks up each required child in turn; the first missing one breaks out to report its ID.
            int id;
            // Checks run in field order, so if both tvNotNow and tvSetDefault are absent, the
            // exception names tvNotNow, the earlier one.
            missingId: {
            id = R.id.ivHeader;
            // findViewById takes its type from the variable, so a view with this ID but another
            // class fails with ClassCastException here rather than with the missing-view message.
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
            break missingId;
            }

            id = R.id.layoutPanel;
    LinearLayout layoutPanel = rootView.findViewById(id);
            if (layoutPanel == null) {
            break missingId;
            }

            id = R.id.layoutPanelContainer;
    FrameLayout layoutPanelContainer = rootView.findViewById(id);
            if (layoutPanelContainer == null) {
            break missingId;
            }

            // rootDim needs no lookup or null check because it is the root itself; the cast throws
            // ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout rootDim = (FrameLayout) rootView;

            id = R.id.tvNotNow;
    TextView tvNotNow = rootView.findViewById(id);
            if (tvNotNow == null) {
            break missingId;
            }

            id = R.id.tvSetDefault;
    TextView tvSetDefault = rootView.findViewById(id);
            if (tvSetDefault == null) {
            break missingId;
            }

            return new DialogAiHomeGuideBinding((FrameLayout) rootView, ivHeader, layoutPanel,
            layoutPanelContainer, rootDim, tvNotNow, tvSetDefault);
            }
            // Reached only through a break, so id still holds the ID whose lookup failed;
            // getResourceName turns it into the full package:type/entry name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            }
