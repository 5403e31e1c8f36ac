/*
 * Binds the layout_home_ad layout, whose root is an ExposureLayout, to a banner, two
 * RoundedImageViews and a ConstraintLayout named layoutRight. The root is exposed twice, through
 * getRoot and through the exposureLayout field, and is cast rather than looked up. The Banner here
 * is the com.youth.banner type, not the com.vellevan Banner used by the other banner bindings, so
 * the two are not interchangeable. Both inflate overloads expand the layout unattached, optionally
 * add it to a parent, and then bind every id or throw for the first missing one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;
import com.vellevan.base.view.exposure.ExposureLayout;
import com.youth.banner.Banner;

public final class LayoutHomeAdBinding implements ViewBinding {
    /**
     * Declared as ExposureLayout, so getRoot returns that type and callers can use its methods
     * without casting.
     */
    @NonNull
    private final ExposureLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ExposureLayout exposureLayout;

    @NonNull
    public final RoundedImageView ivRightBottom;

    @NonNull
    public final RoundedImageView ivRightTop;

    @NonNull
    public final ConstraintLayout layoutRight;

    private LayoutHomeAdBinding(@NonNull ExposureLayout rootView, @NonNull Banner banner,
            @NonNull ExposureLayout exposureLayout, @NonNull RoundedImageView ivRightBottom,
            @NonNull RoundedImageView ivRightTop, @NonNull ConstraintLayout layoutRight) {
        this.rootView = rootView;
        this.banner = banner;
        this.exposureLayout = exposureLayout;
        this.ivRightBottom = ivRightBottom;
        this.ivRightTop = ivRightTop;
        this.layoutRight = layoutRight;
    }

    @Override
    @NonNull
    public ExposureLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeAdBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // The root cast sits between lookups. A root that is not an ExposureLayout throws
            // ClassCastException here, after banner is found and before ivRightBottom is searched.
            ExposureLayout exposureLayout = (ExposureLayout) rootView;

            id = R.id.ivRightBottom;
            RoundedImageView ivRightBottom = rootView.findViewById(id);
            if (ivRightBottom == null) {
                break missingId;
            }

            id = R.id.ivRightTop;
            RoundedImageView ivRightTop = rootView.findViewById(id);
            if (ivRightTop == null) {
                break missingId;
            }

            id = R.id.layoutRight;
            // Found by id like the leaf views. If the layout declares a different type under
            // layoutRight, the assignment throws ClassCastException instead of the missing-view
            // exception.
            ConstraintLayout layoutRight = rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            // The same root object fills both rootView and exposureLayout.
            return new LayoutHomeAdBinding((ExposureLayout) rootView, banner, exposureLayout, ivRightBottom,
                    ivRightTop, layoutRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
