/*
 * Wraps a RelativeLayout-rooted dialog containing an exit icon and a LinearLayout content area.
 * inflate builds the views and passes the root to bind. bind looks up only those two children,
 * because the third field, viewGoods, is the root itself. A missing child ends bind with a
 * NullPointerException naming it; otherwise a holder with fixed references is returned.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogBuyCountBinding implements ViewBinding{
@NonNull
            private final RelativeLayout rootView;
    /**
     * viewGoods and getRoot name the same RelativeLayout, so any change made through one is seen
     * through the other.
     */
    @NonNull
            public final ImageView ivExit;@NonNull
            public final LinearLayout layoutContent;@NonNull
            public final RelativeLayout viewGoods;private DialogBuyCountBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivExit,
            @NonNull LinearLayout layoutContent,
            @NonNull RelativeLayout viewGoods) {
            this.rootView = rootView;
            this.ivExit = ivExit;
            this.layoutContent = layoutContent;
            this.viewGoods = viewGoods;
            }

            @Override
            @NonNull
            public RelativeLayout getRoot() {
            return rootView;
            }

            @NonNull
            public static DialogBuyCountBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
            }

            @NonNull
            public static DialogBuyCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot false makes inflate return the layout root instead of the parent;
            // parent only supplies layout params.
            View root = inflater.inflate(R.layout.dialog_buy_count, parent, false);
            if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
            }
            return bind(root);
            }

            @NonNull
            public static DialogBuyCountBinding bind(@NonNull View rootView) {
            // Looks up each required child in turn; the first missing one breaks out to report its ID.
            int id;
            // If ivExit is absent, the message names ivExit and layoutContent is never looked up.
            missingId: {
            // Both child IDs in this binding come from com.vellevan.life.R, not the app's R.
            id = com.vellevan.life.R.id.ivExit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
            break missingId;
            }

            id = com.vellevan.life.R.id.layoutContent;
            // Here layoutContent must be a LinearLayout; other bindings expect a FrameLayout or
            // ConstraintLayout under the same ID, so each layout decides the class.
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
            break missingId;
            }

            // viewGoods needs no lookup; the cast throws ClassCastException before the constructor
            // runs if the root is not a RelativeLayout.
            RelativeLayout viewGoods = (RelativeLayout) rootView;

            return new DialogBuyCountBinding((RelativeLayout) rootView, ivExit, layoutContent,
            viewGoods);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            }
