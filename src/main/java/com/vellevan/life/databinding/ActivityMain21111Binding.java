/*
 * Binds the activity_main21111 layout, which exposes no child views, so the binding carries only
 * its ConstraintLayout root. inflate produces the root and bind wraps it after a null check.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class ActivityMain21111Binding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ActivityMain21111Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMain21111Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added with addView
     * only after inflation.
     */
    public static ActivityMain21111Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main21111, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root is rejected here explicitly, because casting null to ConstraintLayout would
     * succeed and leave getRoot returning null.
     */
    public static ActivityMain21111Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMain21111Binding((ConstraintLayout) rootView);
    }
}
