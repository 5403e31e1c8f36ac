package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Typed references to the view_home_category_banner layout; the single banner image is required.
 */
public final class ViewHomeCategoryBannerBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    public final ImageView bannerIv;

    private ViewHomeCategoryBannerBinding(LinearLayout rootView, ImageView bannerIv) {
        this.rootView = rootView;
        this.bannerIv = bannerIv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeCategoryBannerBinding} instance.
     */
    public static ViewHomeCategoryBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeCategoryBannerBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewHomeCategoryBannerBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToContainer) {
        // attachToRoot is false so the inflated root itself comes back; layout params still come
        // from the container if one is given.
        View root = inflater.inflate(R.layout.view_home_category_banner, container, false);
        // With attachToContainer true the container must not be null or addView throws.
        if (attachToContainer) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewHomeCategoryBannerBinding} instance.
     */
    public static ViewHomeCategoryBannerBinding bind(View rootView) {
        int id;
        // On a failed lookup id still holds the id that was not found, used for the error text.
        missingId: {
            id = R.id.banner_iv;
            ImageView bannerIv = rootView.findViewById(id);
            if (bannerIv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so changing the layout root type breaks this cast.
            return new ViewHomeCategoryBannerBinding((LinearLayout) rootView, bannerIv);
        }
        // getResourceName throws if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
