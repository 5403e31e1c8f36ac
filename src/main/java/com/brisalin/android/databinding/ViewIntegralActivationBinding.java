package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Typed references to the view_integral_activation layout, with an icon and a status text under a
 * LinearLayout root.
 */
public final class ViewIntegralActivationBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    public final ImageView ivIcon;

    public final TextView tvStatus;

    private ViewIntegralActivationBinding(LinearLayout rootView, ImageView ivIcon,
            TextView tvStatus) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvStatus = tvStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewIntegralActivationBinding} instance.
     */
    public static ViewIntegralActivationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewIntegralActivationBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewIntegralActivationBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToContainer) {
        // attachToRoot is false so the layout root is returned; attaching is optional and manual.
        View root = inflater.inflate(R.layout.view_integral_activation, container, false);
        // A true flag with a null container throws a NullPointerException.
        if (attachToContainer) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewIntegralActivationBinding} instance.
     */
    public static ViewIntegralActivationBinding bind(View rootView) {
        int id;
        // id tracks the view being looked up so the error names whichever one is absent.
        missingId: {
            // ivIcon's id comes from the com.vellevan.life resource class, not this module's R.
            id = com.vellevan.life.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // tvStatus uses this module's R, so the two ids come from different resource classes.
            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Both children must be found before the root is cast to LinearLayout.
            return new ViewIntegralActivationBinding((LinearLayout) rootView, ivIcon, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
