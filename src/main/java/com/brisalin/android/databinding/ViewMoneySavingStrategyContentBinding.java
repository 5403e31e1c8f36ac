package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Typed references to the view_money_saving_strategy_content layout, a RelativeLayout root with
 * one text view.
 */
public final class ViewMoneySavingStrategyContentBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final RelativeLayout rootView;

    public final TextView tvContent;

    private ViewMoneySavingStrategyContentBinding(RelativeLayout rootView, TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewMoneySavingStrategyContentBinding} instance.
     */
    public static ViewMoneySavingStrategyContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewMoneySavingStrategyContentBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewMoneySavingStrategyContentBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToContainer) {
        // attachToRoot is false so the root RelativeLayout itself is returned for binding.
        View root = inflater.inflate(R.layout.view_money_saving_strategy_content, container, false);
        // A true flag with a null container throws a NullPointerException.
        if (attachToContainer) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewMoneySavingStrategyContentBinding} instance.
     */
    public static ViewMoneySavingStrategyContentBinding bind(View rootView) {
        int id;
        // The labelled block gives one shared error path carrying the missing id.
        missingId: {
            // tvContent's id comes from the com.vellevan.life resource class rather than this module's
            // R.
            id = com.vellevan.life.R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ViewMoneySavingStrategyContentBinding((RelativeLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing tvContent aborts binding with its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
