package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

/**
 * Typed references to the view_home_live_module layout; bgMainView and the root are the same
 * FrameLayout.
 */
public final class ViewHomeLiveModuleBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final FrameLayout rootView;

    /**
     * Main view
     */
    public final FrameLayout bgMainView;

    public final RelativeLayout bgView;

    public final CustomRecyclerView customRecyclerview;

    public final TextView tvSeeMore;

    public final TextView tvTitle;

    private ViewHomeLiveModuleBinding(FrameLayout rootView, FrameLayout bgMainView,
            RelativeLayout bgView, CustomRecyclerView customRecyclerview, TextView tvSeeMore,
            TextView tvTitle) {
        this.rootView = rootView;
        this.bgMainView = bgMainView;
        this.bgView = bgView;
        this.customRecyclerview = customRecyclerview;
        this.tvSeeMore = tvSeeMore;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeLiveModuleBinding} instance.
     */
    public static ViewHomeLiveModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeLiveModuleBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewHomeLiveModuleBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToContainer) {
        // attachToRoot is false so the returned view is the FrameLayout root, not the container.
        View root = inflater.inflate(R.layout.view_home_live_module, container, false);
        // A null container with this flag set throws in addView.
        if (attachToContainer) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewHomeLiveModuleBinding} instance.
     */
    public static ViewHomeLiveModuleBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup so the error after the block names the first view
        // not found.
        missingId: {
            // Main view
            FrameLayout bgMainView = (FrameLayout) rootView;
            id = R.id.bgView;
            RelativeLayout bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.customRecyclerview;
            CustomRecyclerView customRecyclerview = rootView.findViewById(id);
            if (customRecyclerview == null) {
                break missingId;
            }

            id = R.id.tvSeeMore;
            TextView tvSeeMore = rootView.findViewById(id);
            if (tvSeeMore == null) {
                break missingId;
            }

            // tvTitle's id comes from the com.vellevan.res resource class, so it must stay defined
            // there with a matching name.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same root instance fills both rootView and bgMainView.
            return new ViewHomeLiveModuleBinding(bgMainView, bgMainView, bgView, customRecyclerview,
                tvSeeMore, tvTitle);
        }
        // Builds the message from the id of the first missing view, in the order checked above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
