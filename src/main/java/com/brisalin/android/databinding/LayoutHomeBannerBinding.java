/*
 * Binds the layout_home_banner layout, rooted in a ConstraintLayout, to the com.vellevan banner
 * widget, a background image, an indicator TextView and a plain View. inflate expands the layout
 * without attaching it, adds it to the parent when asked, then calls bind. bind looks up the four
 * children in order and builds the binding only when all of them exist. Otherwise the first
 * missing id is reported by resource name in a NullPointerException.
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
import com.vellevan.base.view.banner.Banner;

/**
 * 首页 banner 模块
 */
public final class LayoutHomeBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvIndicator;

    /**
     * Typed as plain View, so any widget declared under the view id satisfies the lookup; code
     * that needs a narrower type must cast it.
     */
    @NonNull
    public final View view;

    private LayoutHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ImageView ivBg, @NonNull TextView tvIndicator, @NonNull View view) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivBg = ivBg;
        this.tvIndicator = tvIndicator;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            // Banner here is the com.vellevan.base type, so the layout must declare that class, not
            // another Banner.
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // The id uses snake_case (iv_bg) while the field is ivBg, so search the layout by the
            // id form.
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tvIndicator;
            TextView tvIndicator = rootView.findViewById(id);
            if (tvIndicator == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all four lookups have
            // succeeded.
            return new LayoutHomeBannerBinding((ConstraintLayout) rootView, banner, ivBg, tvIndicator, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
