/*
 * Wraps the layout_find_head view tree, a LinearLayout root holding a FindBannerView, and exposes
 * that child as bannerView. Both inflate overloads end in bind, which finds the child by ID and
 * throws NullPointerException naming the ID if it is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.find.view.FindBannerView;

public final class LayoutFindHeadBinding implements ViewBinding {
    public final FindBannerView bannerView;
    private final LinearLayout rootView;

    private LayoutFindHeadBinding(LinearLayout rootView, FindBannerView bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutFindHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFindHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so the returned view is the layout root, not the parent.
        // An attaching caller must pass a non-null parent.
        View root = inflater.inflate(R.layout.layout_find_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFindHeadBinding bind(View rootView) {
        FindBannerView bannerView = (FindBannerView) rootView.findViewById(R.id.bannerView);
        if (bannerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bannerView));
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new LayoutFindHeadBinding((LinearLayout) rootView, bannerView);
    }
}
