package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Typed references to the view_home_hint_banner layout, rooted in a RelativeLayout.
 */
public final class ViewHomeHintBannerBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final RelativeLayout rootView;

    public final ImageView ivHomeHintImage;

    private ViewHomeHintBannerBinding(RelativeLayout rootView, ImageView ivHomeHintImage) {
        this.rootView = rootView;
        this.ivHomeHintImage = ivHomeHintImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeHintBannerBinding} instance.
     */
    public static ViewHomeHintBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeHintBannerBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewHomeHintBannerBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToContainer) {
        // Passing false to inflate keeps the root as the return value; adding to the container
        // happens only on request.
        View root = inflater.inflate(R.layout.view_home_hint_banner, container, false);
        // Requesting attachment with a null container throws a NullPointerException.
        if (attachToContainer) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewHomeHintBannerBinding} instance.
     */
    public static ViewHomeHintBannerBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to one shared error path with the
        // offending id.
        missingId: {
            id = R.id.ivHomeHintImage;
            ImageView ivHomeHintImage = rootView.findViewById(id);
            if (ivHomeHintImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ViewHomeHintBannerBinding((RelativeLayout) rootView, ivHomeHintImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the resource name of the missing view instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
