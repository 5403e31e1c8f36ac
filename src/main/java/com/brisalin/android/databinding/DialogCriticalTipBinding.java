/*
 * Gives typed access to the four text views of the dialog_critical_tip layout, under a
 * ConstraintLayout root. Both inflate overloads build the tree and hand it to bind, which finds
 * each text view by id before calling the private constructor. No field of an instance is null; a
 * missing view instead ends bind with a NullPointerException naming it.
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

public final class DialogCriticalTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private DialogCriticalTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvOk, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCriticalTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container supplies the root's layout parameters and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCriticalTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens through addView only when attachToParent is true, which then requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.dialog_critical_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCriticalTipBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out leaves the id of the first
        // view not found.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            // tvOk and tvTitle take their ids from the com.vellevan.res R class, while tvCancel and
            // tvSubTitle use this module's. The layout must carry those exact id names.
            id = com.vellevan.res.R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast only here, so a top view that is not a ConstraintLayout throws
            // ClassCastException after all four lookups pass.
            return new DialogCriticalTipBinding((ConstraintLayout) rootView, tvCancel, tvOk,
                    tvSubTitle, tvTitle);
        }
        // If tvOk and tvTitle are both missing, the message names tvOk, which is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
