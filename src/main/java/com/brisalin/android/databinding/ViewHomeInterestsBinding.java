/*
 * Inflates or binds view_home_interests and keeps typed references to its RelativeLayout root and
 * three required children. Both inflate overloads end in bind. bind checks the children in order
 * and throws a NullPointerException naming the first missing id, and only then casts the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

/**
 * ViewBinding 视图 view_home_interests
 *
 */
public final class ViewHomeInterestsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomRecyclerView interestsRecyclerview;

    @NonNull
    public final ImageView ivHomeInterestsBg;

    @NonNull
    public final FrameLayout view;

    /**
     * Holds the root itself, cast in bind, so it is the same object as getRoot's result.
     */
    @NonNull
    public final RelativeLayout viewInterestBg;

    private ViewHomeInterestsBinding(@NonNull RelativeLayout rootView,
                                     @NonNull CustomRecyclerView interestsRecyclerview, @NonNull ImageView ivHomeInterestsBg,
                                     @NonNull FrameLayout view, @NonNull RelativeLayout viewInterestBg) {
        this.rootView = rootView;
        this.interestsRecyclerview = interestsRecyclerview;
        this.ivHomeInterestsBg = ivHomeInterestsBg;
        this.view = view;
        this.viewInterestBg = viewInterestBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and the root gets no parent-built LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root that bind expects;
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.view_home_interests, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeInterestsBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so the failure path after the labeled block reports the exact
        // view that was absent.
        int id;
        missingId:
        {
            id = R.id.interestsRecyclerview;
            CustomRecyclerView interestsRecyclerview = rootView.findViewById(id);
            if (interestsRecyclerview == null) {
                break missingId;
            }

            id = R.id.ivHomeInterestsBg;
            ImageView ivHomeInterestsBg = rootView.findViewById(id);
            if (ivHomeInterestsBg == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, and the result must be a
            // FrameLayout. A view of another type with this id fails with ClassCastException, not
            // the missing-id message.
            id = R.id.view;
            FrameLayout view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast comes after the three lookups, so a root of the wrong type passes them and
            // then fails with ClassCastException.
            RelativeLayout viewInterestBg = (RelativeLayout) rootView;

            return new ViewHomeInterestsBinding((RelativeLayout) rootView, interestsRecyclerview,
                    ivHomeInterestsBg, view, viewInterestBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
