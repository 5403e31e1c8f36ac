package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.exposure.ExposureLayout;

/**
 * Typed references to the view_midd_bar layout; the root ExposureLayout is also exposed as
 * rootMidBarExposure.
 */
public final class ViewMiddBarBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final ExposureLayout rootView;

    public final ConstraintLayout ctBar;

    public final ImageView ivMiddleBarC;

    public final ImageView ivMiddleBarL;

    public final ImageView ivMiddleBarR;

    /**
     * Main view
     */
    public final ExposureLayout rootMidBarExposure;

    private ViewMiddBarBinding(ExposureLayout rootView, ConstraintLayout ctBar,
            ImageView ivMiddleBarC, ImageView ivMiddleBarL, ImageView ivMiddleBarR,
            ExposureLayout rootMidBarExposure) {
        this.rootView = rootView;
        this.ctBar = ctBar;
        this.ivMiddleBarC = ivMiddleBarC;
        this.ivMiddleBarL = ivMiddleBarL;
        this.ivMiddleBarR = ivMiddleBarR;
        this.rootMidBarExposure = rootMidBarExposure;
    }

    @Override
    public ExposureLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewMiddBarBinding} instance.
     */
    public static ViewMiddBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewMiddBarBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewMiddBarBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToContainer) {
        // attachToRoot is false so the ExposureLayout root comes back and can be bound.
        View root = inflater.inflate(R.layout.view_midd_bar, container, false);
        // Passing true with a null container throws in addView.
        if (attachToContainer) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewMiddBarBinding} instance.
     */
    public static ViewMiddBarBinding bind(View rootView) {
        int id;
        // Each failed lookup leaves id set to the missing view for the error message.
        missingId: {
            // ctBar is found from the root, so the three images need only lie somewhere under the
            // root, not inside ctBar.
            id = R.id.ctBar;
            ConstraintLayout ctBar = rootView.findViewById(id);
            if (ctBar == null) {
                break missingId;
            }

            // The three images ivMiddleBarC, L and R are all required; any one missing aborts
            // binding.
            id = R.id.ivMiddleBarC;
            ImageView ivMiddleBarC = rootView.findViewById(id);
            if (ivMiddleBarC == null) {
                break missingId;
            }

            id = R.id.ivMiddleBarL;
            ImageView ivMiddleBarL = rootView.findViewById(id);
            if (ivMiddleBarL == null) {
                break missingId;
            }

            id = R.id.ivMiddleBarR;
            ImageView ivMiddleBarR = rootView.findViewById(id);
            if (ivMiddleBarR == null) {
                break missingId;
            }

            // Main view
            ExposureLayout rootMidBarExposure = (ExposureLayout) rootView;
            // The same root object fills both rootView and rootMidBarExposure.
            return new ViewMiddBarBinding(rootMidBarExposure, ctBar, ivMiddleBarC, ivMiddleBarL,
                ivMiddleBarR, rootMidBarExposure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
