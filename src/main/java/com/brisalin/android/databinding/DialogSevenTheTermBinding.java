/*
 * Holds typed references to the six text views of the dialog_seven_the_term layout under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id in declaration order and throws at the first absent one, so every
 * field of a built binding is non-null. bind can also wrap a tree inflated elsewhere, as long as
 * its root is a ConstraintLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogSevenTheTermBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDialogExclusiveFans;

    @NonNull
    public final TextView tvDialogExclusiveFansDesc;

    @NonNull
    public final TextView tvDialogMyFans;

    @NonNull
    public final TextView tvDialogMyFansDesc;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private: bind is the only caller and passes views it has already checked for null.
     */
    private DialogSevenTheTermBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
            @NonNull TextView tvDialogExclusiveFans, @NonNull TextView tvDialogExclusiveFansDesc,
            @NonNull TextView tvDialogMyFans, @NonNull TextView tvDialogMyFansDesc,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvDialogExclusiveFans = tvDialogExclusiveFans;
        this.tvDialogExclusiveFansDesc = tvDialogExclusiveFansDesc;
        this.tvDialogMyFans = tvDialogMyFans;
        this.tvDialogMyFansDesc = tvDialogMyFansDesc;
        this.tvDialogTitle = tvDialogTitle;
    }

    /**
     * Returns the ConstraintLayout root, the top of the tree that all six fields live under.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSevenTheTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attach off, so the root takes parent's layout params but stays
     * detached unless attachToParent is true. In that case parent must be non-null.
     */
    @NonNull
    public static DialogSevenTheTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_seven_the_term, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSevenTheTermBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by name.
        int id;
        // Lookup order matters only for the error: with tvClose and tvDialogTitle both missing,
        // the message names tvClose.
        missingId: {
            id = R.id.tvClose;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvDialogExclusiveFans;
            TextView tvDialogExclusiveFans = rootView.findViewById(id);
            if (tvDialogExclusiveFans == null) {
                break missingId;
            }

            id = R.id.tvDialogExclusiveFansDesc;
            TextView tvDialogExclusiveFansDesc = rootView.findViewById(id);
            if (tvDialogExclusiveFansDesc == null) {
                break missingId;
            }

            id = R.id.tvDialogMyFans;
            TextView tvDialogMyFans = rootView.findViewById(id);
            if (tvDialogMyFans == null) {
                break missingId;
            }

            id = R.id.tvDialogMyFansDesc;
            TextView tvDialogMyFansDesc = rootView.findViewById(id);
            if (tvDialogMyFansDesc == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all six lookups succeed, so a root of another
            // type fails here with ClassCastException.
            return new DialogSevenTheTermBinding((ConstraintLayout) rootView, tvClose,
                    tvDialogExclusiveFans, tvDialogExclusiveFansDesc, tvDialogMyFans,
                    tvDialogMyFansDesc, tvDialogTitle);
        }
        // Runs only after a break, with id holding the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
