package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.exposure.ExposureLayout;

/**
 * Typed references to the view_mine_banner layout; rootHomeBannerExposure is the root
 * ExposureLayout itself.
 */
public final class ViewMineBannerBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final ExposureLayout rootView;

    public final ImageView bannerIv;

    public final ExposureLayout rootHomeBannerExposure;

    private ViewMineBannerBinding(ExposureLayout rootView, ImageView bannerIv,
            ExposureLayout rootHomeBannerExposure) {
        this.rootView = rootView;
        this.bannerIv = bannerIv;
        this.rootHomeBannerExposure = rootHomeBannerExposure;
    }

    @Override
    public ExposureLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewMineBannerBinding} instance.
     */
    public static ViewMineBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewMineBannerBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewMineBannerBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToContainer) {
        // attachToRoot is false so the root is returned; attach to the container only when asked.
        View root = inflater.inflate(R.layout.view_mine_banner, container, false);
        // Requesting attachment needs a non-null container or addView throws.
        if (attachToContainer) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewMineBannerBinding} instance.
     */
    public static ViewMineBannerBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still naming banner_iv for the error.
        missingId: {
            // Uses the same banner_iv id as ViewHomeCategoryBannerBinding; the lookup only
            // searches under this root.
            id = R.id.banner_iv;
            ImageView bannerIv = rootView.findViewById(id);
            if (bannerIv == null) {
                break missingId;
            }

            // Main view
            ExposureLayout rootHomeBannerExposure = (ExposureLayout) rootView;
            // The root is passed both as rootView and as rootHomeBannerExposure.
            return new ViewMineBannerBinding(rootHomeBannerExposure, bannerIv,
                rootHomeBannerExposure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing banner image throws rather than binding a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
