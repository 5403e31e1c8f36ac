/*
 * Wraps the layout_find_banner view tree, whose root is an ExposureLayout, and gives typed access
 * to its Banner child. Both inflate overloads build the tree and hand it to bind, which looks up
 * the banner by ID and throws if it is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;
import com.vellevan.base.view.exposure.ExposureLayout;

public final class LayoutFindBannerBinding implements ViewBinding {
    public final Banner banner;
    private final ExposureLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both fields.
     */
    public final ExposureLayout rootExposure;

    private LayoutFindBannerBinding(ExposureLayout rootView, Banner banner, ExposureLayout rootExposure) {
        this.rootView = rootView;
        this.banner = banner;
        this.rootExposure = rootExposure;
    }

    @Override
    public ExposureLayout getRoot() {
        return this.rootView;
    }

    public static LayoutFindBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFindBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes LayoutInflater return the layout's own root
        // rather than the parent, so bind gets the right view. A caller that asks to attach must
        // pass a non-null parent.
        View root = inflater.inflate(R.layout.layout_find_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFindBannerBinding bind(View rootView) {
        Banner banner = (Banner) rootView.findViewById(R.id.banner);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banner));
        }
        ExposureLayout exposureLayout = (ExposureLayout) rootView;
        return new LayoutFindBannerBinding((ExposureLayout) rootView, banner, exposureLayout);
    }
}
