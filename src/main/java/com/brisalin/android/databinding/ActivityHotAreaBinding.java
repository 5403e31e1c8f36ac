/*
 * Binds a layout whose root is a LinearLayout holding one required EmptyView; inflate hands the
 * inflated root to bind, which returns the binding when that view is found and otherwise throws
 * naming its ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

/**
 * Binds the activity_hot_area layout XML file.
 */
public final class ActivityHotAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    private ActivityHotAreaBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hot_area, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            // The assignment casts whatever view carries empty_view to EmptyView, so a view of
            // another class with that ID fails with ClassCastException rather than the
            // missing-view error.
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            return new ActivityHotAreaBinding((LinearLayout) rootView, emptyView);
        }
        // Only reached when empty_view is absent, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
