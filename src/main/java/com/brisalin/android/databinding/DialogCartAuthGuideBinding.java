/*
 * Gives typed access to a ConstraintLayout-rooted dialog with an authorize button text, close and
 * promise images, a LinearLayout panel, a subtitle and a title. inflate creates the views, and
 * bind resolves the six children by ID in field order. bind throws a NullPointerException naming
 * the first absent child, or else returns a holder with fixed references. The root is exposed
 * twice, through getRoot and through rootDim. The IDs come from three resource classes, so
 * renaming an ID means checking which class this file reads it from.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogCartAuthGuideBinding implements ViewBinding{
@NonNull
            private final ConstraintLayout rootView;
    /**
     * There are seven public fields but only six lookups, because rootDim is the root, not a
     * child.
     */
    @NonNull
            public final TextView btnAuthorize;@NonNull
            public final ImageView ivClose;@NonNull
            public final ImageView ivPromise;@NonNull
            public final LinearLayout layoutPanel;@NonNull
            public final ConstraintLayout rootDim;@NonNull
            public final TextView tvSubtitle;@NonNull
            public final TextView tvTitle;private DialogCartAuthGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAuthorize,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivPromise,
            @NonNull LinearLayout layoutPanel,
            @NonNull ConstraintLayout rootDim,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
            this.rootView = rootView;
            this.btnAuthorize = btnAuthorize;
            this.ivClose = ivClose;
            this.ivPromise = ivPromise;
            this.layoutPanel = layoutPanel;
            this.rootDim = rootDim;
            this.tvSubtitle = tvSubtitle;
            this.tvTitle = tvTitle;
            }

            @Override
            @NonNull
            public ConstraintLayout getRoot() {
            return rootView;
            }

            @NonNull
            public static DialogCartAuthGuideBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
            }

            @NonNull
            public static DialogCartAuthGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot stays false so that the returned view is the layout root; the parent,
            // if given, only sets up its layout params.
            View root = inflater.inflate(R.layout.dialog_cart_auth_guide, parent, false);
            if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
            }
            return bind(root);
            }

            @NonNull
            public static DialogCartAuthGuideBinding bind(@NonNull View rootView) {
            // Looks up each required child in turn; the first missing one breaks out to report its ID.
            int id;
            // With ivClose and tvTitle both missing, the block breaks at ivClose, so the absence
            // of tvTitle only surfaces after ivClose is restored.
            missingId: {
            id = R.id.btnAuthorize;
            TextView btnAuthorize = rootView.findViewById(id);
            if (btnAuthorize == null) {
            break missingId;
            }

            id = R.id.ivClose;
    ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
            break missingId;
            }

            id = R.id.ivPromise;
    ImageView ivPromise = rootView.findViewById(id);
            if (ivPromise == null) {
            break missingId;
            }

            id = R.id.layoutPanel;
    LinearLayout layoutPanel = rootView.findViewById(id);
            if (layoutPanel == null) {
            break missingId;
            }

            // rootDim comes from casting the root, so it has no null check; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootDim = (ConstraintLayout) rootView;

            id = R.id.tvSubtitle;
    TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
            break missingId;
            }

            // tvTitle's ID comes from com.vellevan.res.R, a third resource class, so it must stay
            // defined there.
            id = com.vellevan.res.R.id.tvTitle;
            // Any TextView subclass is accepted under this ID; another view class throws
            // ClassCastException at this assignment.
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
            break missingId;
            }

            return new DialogCartAuthGuideBinding((ConstraintLayout) rootView, btnAuthorize, ivClose,
            ivPromise, layoutPanel, rootDim, tvSubtitle, tvTitle);
            }
            // id holds whichever R class's value the failing step set, so the message names the
            // right view for IDs from any of the three classes.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            }
