/*
 * Wraps the fans_view_filter layout, which exposes no child views, so the binding holds only the
 * inflated root typed as a ConstraintLayout; both inflate overloads end in bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FansViewFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FansViewFilterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FansViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FansViewFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since it is used for addView after
        // inflation.
        View root = inflater.inflate(R.layout.fans_view_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FansViewFilterBinding bind(@NonNull View rootView) {
        // Needed because no child lookup touches rootView here: without it, a null root would pass
        // the cast, be stored, and getRoot would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FansViewFilterBinding((ConstraintLayout) rootView);
    }
}
