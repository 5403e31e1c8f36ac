/*
 * Binds the fragment_account_details layout, a LinearLayout root holding a custom EmptyView and a
 * time_tv TextView. inflate hands the new view to bind, which looks up empty_view and then
 * time_tv, and builds the binding only when both exist; otherwise it throws naming the first one
 * not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class FragmentAccountDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Custom view type: bind requires the view at empty_view to be an EmptyView or a subclass of
     * it.
     */
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final TextView timeTv;

    private FragmentAccountDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyView emptyView, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps root equal to the layout's
        // LinearLayout; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.empty_view;
            // findViewById casts to the assigned type, so a view with this id of another class
            // throws ClassCastException here rather than reaching the missing-view path.
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // Checked only after empty_view is found; if both views are missing, the error names
            // empty_view.
            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }
            // The cast to LinearLayout is the last check; it runs only after both children were
            // found.
            return new FragmentAccountDetailsBinding((LinearLayout) rootView, emptyView, timeTv);
        }
        // id is whichever of the two lookups returned null, turned back into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
