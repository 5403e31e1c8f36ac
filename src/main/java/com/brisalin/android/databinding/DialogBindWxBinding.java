/*
 * Binds a RelativeLayout-rooted dialog with five children: a bind button text, an item image, a
 * close icon, a FrameLayout content area and an inner LinearLayout. Both inflate overloads end in
 * bind. bind fetches the five children by ID in field order, reports the first absent one through
 * a NullPointerException, and otherwise wraps them with the root in a holder whose references
 * never change. One ID, layoutContent, comes from another resource class and names views of
 * different classes in other layouts of the program.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogBindWxBinding implements ViewBinding{
@NonNull
            private final RelativeLayout rootView;
    /**
     * Field names follow their IDs: bind_bnt and item_image_iv become bindBnt and itemImageIv,
     * while ivColse and linearlayout keep the IDs' own spelling.
     */
    @NonNull
            public final TextView bindBnt;@NonNull
            public final ImageView itemImageIv;@NonNull
            public final ImageView ivColse;@NonNull
            public final FrameLayout layoutContent;@NonNull
            public final LinearLayout linearlayout;private DialogBindWxBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bindBnt,
            @NonNull ImageView itemImageIv,
            @NonNull ImageView ivColse,
            @NonNull FrameLayout layoutContent,
            @NonNull LinearLayout linearlayout) {
            this.rootView = rootView;
            this.bindBnt = bindBnt;
            this.itemImageIv = itemImageIv;
            this.ivColse = ivColse;
            this.layoutContent = layoutContent;
            this.linearlayout = linearlayout;
            }

            @Override
            @NonNull
            public RelativeLayout getRoot() {
            return rootView;
            }

            @NonNull
            public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
            }

            @NonNull
            public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflating unattached keeps the layout root as the returned view; attaching is done
            // separately below.
            View root = inflater.inflate(R.layout.dialog_bind_wx, parent, false);
            if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
            }
            return bind(root);
            }

            @NonNull
            public static DialogBindWxBinding bind(@NonNull View rootView) {
            // Looks up each required child in turn; the first missing one breaks out to report its ID.
            int id;
            // With bind_bnt present and item_image_iv missing, the block breaks on the second step
            // and the message names item_image_iv; ivColse and the later children are never
            // checked.
            missingId: {
            id = R.id.bind_bnt;
            TextView bindBnt = rootView.findViewById(id);
            if (bindBnt == null) {
            break missingId;
            }

            id = R.id.item_image_iv;
            ImageView itemImageIv = rootView.findViewById(id);
            if (itemImageIv == null) {
            break missingId;
            }

            id = R.id.ivColse;
    ImageView ivColse = rootView.findViewById(id);
            if (ivColse == null) {
            break missingId;
            }

            // This ID is taken from com.vellevan.life.R; the same name is a ConstraintLayout elsewhere
            // but a FrameLayout here, and the assignment casts to FrameLayout.
            id = com.vellevan.life.R.id.layoutContent;
            FrameLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
            break missingId;
            }

            id = R.id.linearlayout;
    // linearlayout is a child LinearLayout, not the root.
    LinearLayout linearlayout = rootView.findViewById(id);
            if (linearlayout == null) {
            break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws even though all five lookups
            // succeeded.
            return new DialogBindWxBinding((RelativeLayout) rootView, bindBnt, itemImageIv, ivColse,
            layoutContent, linearlayout);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            }
