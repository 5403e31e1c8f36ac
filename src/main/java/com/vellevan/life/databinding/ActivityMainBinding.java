/*
 * Binds the activity_main layout, whose only looked-up child is a FrameLayout content area.
 * inflate inflates the layout and delegates to bind. bind returns a binding only if that
 * FrameLayout is found under the root. Otherwise it throws a NullPointerException built from the
 * ID's resource name.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class ActivityMainBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * 内容展示区
     */
    public final FrameLayout frameLayout;

    private ActivityMainBinding(ConstraintLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent by hand only when attachToParent is true, which needs a non-null
     * parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // With a single lookup, the break can only come from frameLayout, so id is always
        // R.id_2.frameLayout when the message is built.
        missingId: {
            id = R.id_2.frameLayout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
