/*
 * Holds the views of the layout_platform_comprehensive_header layout, a LinearLayout root with an
 * arrow image and a text view. inflate creates the view tree and bind resolves each child by ID.
 * bind returns an instance only when both children are found, and otherwise throws a
 * NullPointerException that names the first missing ID. layoutRoot and getRoot give back the same
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutPlatformComprehensiveHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivComprehensiveArrow;

    /**
     * Filled from the root itself, so it is never a separate child view.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvComprehensive;

    private LayoutPlatformComprehensiveHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivComprehensiveArrow, @NonNull LinearLayout layoutRoot,
            @NonNull TextView tvComprehensive) {
        this.rootView = rootView;
        this.ivComprehensiveArrow = ivComprehensiveArrow;
        this.layoutRoot = layoutRoot;
        this.tvComprehensive = tvComprehensive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlatformComprehensiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlatformComprehensiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation, so a true value with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.layout_platform_comprehensive_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlatformComprehensiveHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which ID is reported: ivComprehensiveArrow is checked first, so
        // if both children are missing the message names it.
        missingId: {
            id = R.id.ivComprehensiveArrow;
            ImageView ivComprehensiveArrow = rootView.findViewById(id);
            if (ivComprehensiveArrow == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a root of another type throws
            // ClassCastException before tvComprehensive is searched.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.tvComprehensive;
            TextView tvComprehensive = rootView.findViewById(id);
            if (tvComprehensive == null) {
                break missingId;
            }

            return new LayoutPlatformComprehensiveHeaderBinding((LinearLayout) rootView, ivComprehensiveArrow,
                    layoutRoot, tvComprehensive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
