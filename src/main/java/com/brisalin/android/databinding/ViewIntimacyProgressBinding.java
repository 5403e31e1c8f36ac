/*
 * Inflates or binds view_intimacy_progress, a ConstraintLayout holding a SeekBar and a TextView.
 * Both inflate overloads pass the root to bind. bind requires both children, checks the SeekBar
 * first, and throws a NullPointerException naming the first missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * ViewBinding 视图 view_intimacy_progress
 *
 */
public final class ViewIntimacyProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeekBar intimacyProgress;

    @NonNull
    public final TextView tvIntimacy;

    private ViewIntimacyProgressBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull SeekBar intimacyProgress, @NonNull TextView tvIntimacy) {
        this.rootView = rootView;
        this.intimacyProgress = intimacyProgress;
        this.tvIntimacy = tvIntimacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIntimacyProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIntimacyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root. Attaching is manual, so bind
        // still receives that root.
        View root = inflater.inflate(R.layout.view_intimacy_progress, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIntimacyProgressBinding bind(@NonNull View rootView) {
        // Records each id before its lookup, so the failure message matches the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.intimacyProgress;
            SeekBar intimacyProgress = rootView.findViewById(id);
            if (intimacyProgress == null) {
                break missingId;
            }

            id = R.id.tvIntimacy;
            TextView tvIntimacy = rootView.findViewById(id);
            if (tvIntimacy == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; this
            // happens only after both lookups succeed.
            return new ViewIntimacyProgressBinding((ConstraintLayout) rootView, intimacyProgress,
                    tvIntimacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
