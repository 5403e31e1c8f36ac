package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.exposure.ExposureLayout;

/**
 * Typed references to the view_home_new_talent_banner layout; rootHomeBannerExposure is the root
 * ExposureLayout.
 */
public final class ViewHomeNewTalentBannerBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final ExposureLayout rootView;

    public final ImageView ivBanner;

    public final ExposureLayout rootHomeBannerExposure;

    private ViewHomeNewTalentBannerBinding(ExposureLayout rootView, ImageView ivBanner,
            ExposureLayout rootHomeBannerExposure) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.rootHomeBannerExposure = rootHomeBannerExposure;
    }

    @Override
    public ExposureLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeNewTalentBannerBinding} instance.
     */
    public static ViewHomeNewTalentBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeNewTalentBannerBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewHomeNewTalentBannerBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToContainer) {
        // Inflated without attaching so the root itself is returned and can be bound.
        View root = inflater.inflate(R.layout.view_home_new_talent_banner, container, false);
        // Attachment requires a non-null container; otherwise addView throws.
        if (attachToContainer) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewHomeNewTalentBannerBinding} instance.
     */
    public static ViewHomeNewTalentBannerBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id set to that view, feeding the error below.
        missingId: {
            id = R.id.iv_banner;
            ImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

            // Main view
            ExposureLayout rootHomeBannerExposure = (ExposureLayout) rootView;
            // The root is passed twice, as rootView and as rootHomeBannerExposure.
            return new ViewHomeNewTalentBannerBinding(rootHomeBannerExposure, ivBanner,
                rootHomeBannerExposure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing required children fail fast with the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
