/*
 * Binds the layout_home_hint layout, rooted in a ConstraintLayout, to eight children: a plain
 * View, three ImageViews, a TextView, a HomeHintBanner, a ConstraintLayout and a RelativeLayout.
 * inflate expands it unattached, adds it to a parent when asked, then calls bind. bind looks up
 * each id in declaration order and constructs the binding only once all eight are found. Otherwise
 * the first missing id is turned into its resource name and thrown in a NullPointerException.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.HomeHintBanner;

public final class LayoutHomeHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget declared under bg_iv satisfies the lookup; ImageView
     * methods need an explicit cast.
     */
    @NonNull
    public final View bgIv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView hintSeeIv;

    @NonNull
    public final TextView hintTv;

    /**
     * The layout must declare HomeHintBanner, or a subclass, under homeHintBanner, or the typed
     * lookup throws ClassCastException.
     */
    @NonNull
    public final HomeHintBanner homeHintBanner;

    @NonNull
    public final ImageView ivTipsClose;

    @NonNull
    public final ConstraintLayout layoutImgTip;

    @NonNull
    public final RelativeLayout layoutTextTip;

    private LayoutHomeHintBinding(@NonNull ConstraintLayout rootView, @NonNull View bgIv, @NonNull ImageView closeIv,
            @NonNull ImageView hintSeeIv, @NonNull TextView hintTv, @NonNull HomeHintBanner homeHintBanner,
            @NonNull ImageView ivTipsClose, @NonNull ConstraintLayout layoutImgTip,
            @NonNull RelativeLayout layoutTextTip) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.closeIv = closeIv;
        this.hintSeeIv = hintSeeIv;
        this.hintTv = hintTv;
        this.homeHintBanner = homeHintBanner;
        this.ivTipsClose = ivTipsClose;
        this.layoutImgTip = layoutImgTip;
        this.layoutTextTip = layoutTextTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only shapes the root's layout parameters at this point; attaching is
        // done separately so bind gets the layout's own root.
        View root = inflater.inflate(R.layout.layout_home_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHintBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The ids mix snake_case (bg_iv, close_iv, hint_see_iv, hint_tv) and camelCase
            // (homeHintBanner, ivTipsClose, layoutImgTip, layoutTextTip), while every field is
            // camelCase, so search the layout by the id form shown here.
            id = R.id.bg_iv;
            View bgIv = rootView.findViewById(id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.hint_see_iv;
            ImageView hintSeeIv = rootView.findViewById(id);
            if (hintSeeIv == null) {
                break missingId;
            }

            id = R.id.hint_tv;
            TextView hintTv = rootView.findViewById(id);
            if (hintTv == null) {
                break missingId;
            }

            id = R.id.homeHintBanner;
            // If this view is absent, the message names homeHintBanner even when later ids such as
            // ivTipsClose are missing too, because the search stops at the first failure.
            HomeHintBanner homeHintBanner = rootView.findViewById(id);
            if (homeHintBanner == null) {
                break missingId;
            }

            id = R.id.ivTipsClose;
            ImageView ivTipsClose = rootView.findViewById(id);
            if (ivTipsClose == null) {
                break missingId;
            }

            id = R.id.layoutImgTip;
            // Containers are found by id just like leaf views. A type mismatch with the layout
            // throws ClassCastException rather than the missing-view exception.
            ConstraintLayout layoutImgTip = rootView.findViewById(id);
            if (layoutImgTip == null) {
                break missingId;
            }

            id = R.id.layoutTextTip;
            RelativeLayout layoutTextTip = rootView.findViewById(id);
            if (layoutTextTip == null) {
                break missingId;
            }

            // The root is cast last, so with a wrong root type and a missing child, the missing
            // child is the error reported.
            return new LayoutHomeHintBinding((ConstraintLayout) rootView, bgIv, closeIv, hintSeeIv, hintTv,
                    homeHintBanner, ivTipsClose, layoutImgTip, layoutTextTip);
        }
        // The message carries the full package:type/entry name of the id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
