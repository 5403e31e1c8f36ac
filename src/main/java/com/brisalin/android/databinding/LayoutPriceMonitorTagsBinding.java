/*
 * Binds the layout_price_monitor_tags layout, a ConstraintLayout root holding one RecyclerView, to
 * a final field. inflate creates the view tree and bind looks up the RecyclerView by ID. bind
 * builds the instance only when that view exists, and otherwise throws a NullPointerException
 * carrying the ID's resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutPriceMonitorTagsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView tagsRecyclerView;

    private LayoutPriceMonitorTagsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView tagsRecyclerView) {
        this.rootView = rootView;
        this.tagsRecyclerView = tagsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPriceMonitorTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPriceMonitorTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_price_monitor_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPriceMonitorTagsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tagsRecyclerView;
            // The view under this ID must be a RecyclerView; another type fails the assignment
            // with ClassCastException rather than the missing-ID message.
            RecyclerView tagsRecyclerView = rootView.findViewById(id);
            if (tagsRecyclerView == null) {
                break missingId;
            }

            return new LayoutPriceMonitorTagsBinding((ConstraintLayout) rootView, tagsRecyclerView);
        }
        // getResourceName gives a name in package:type/entry form, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
