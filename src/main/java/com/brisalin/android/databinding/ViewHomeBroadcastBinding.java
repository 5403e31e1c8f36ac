package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.VerticalScrollTextView;

/**
 * Holds typed references to the views of the view_home_broadcast layout; every reference is
 * non-null once bind returns.
 */
public final class ViewHomeBroadcastBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    public final VerticalScrollTextView broadcastTv;

    private ViewHomeBroadcastBinding(LinearLayout rootView, VerticalScrollTextView broadcastTv) {
        this.rootView = rootView;
        this.broadcastTv = broadcastTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeBroadcastBinding} instance.
     */
    public static ViewHomeBroadcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewHomeBroadcastBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewHomeBroadcastBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToContainer) {
        // Inflates with attachToRoot false so the root is returned instead of the container, and
        // attachment is done by hand below.
        View root = inflater.inflate(R.layout.view_home_broadcast, container, false);
        // A true flag with a null container throws here, so pass a container whenever attaching.
        if (attachToContainer) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewHomeBroadcastBinding} instance.
     */
    public static ViewHomeBroadcastBinding bind(View rootView) {
        int id;
        // Each lookup that fails breaks out with id still set to the missing view, so the error
        // names it.
        missingId: {
            id = R.id.broadcast_tv;
            VerticalScrollTextView broadcastTv = rootView.findViewById(id);
            if (broadcastTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ViewHomeBroadcastBinding((LinearLayout) rootView, broadcastTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child fails fast instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
