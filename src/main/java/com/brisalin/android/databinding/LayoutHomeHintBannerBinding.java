/*
 * Binds the layout_home_hint_banner layout, rooted in a FrameLayout, to its one com.vellevan
 * Banner child. inflate builds the root unattached, adds it to the parent when requested, and
 * calls bind. bind fails with a NullPointerException naming the banner id if the child is missing,
 * and with ClassCastException if the root is not a FrameLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

/**
 * 首页 提示语 用于轮播和滚动
 */
public final class LayoutHomeHintBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    private LayoutHomeHintBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHintBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHintBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_hint_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHintBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            // R.id.banner is the same constant used by other layouts. The search is scoped to
            // rootView, so a banner elsewhere in the window is never picked up.
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // The root cast runs only after the banner is found.
            return new LayoutHomeHintBannerBinding((FrameLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
