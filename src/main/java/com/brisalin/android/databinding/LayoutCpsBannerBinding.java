/*
 * Binds layout_cps_banner, a FrameLayout root holding one required Banner view. inflate builds the
 * tree, and bind looks up the Banner by ID, returning the binding or throwing when it is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

public final class LayoutCpsBannerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final Banner banner;

    private LayoutCpsBannerBinding(FrameLayout rootView, Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutCpsBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCpsBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so the root is returned
        // instead of parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_cps_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCpsBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose root is another type fails here
            // with ClassCastException even though the Banner was found.
            return new LayoutCpsBannerBinding((FrameLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
