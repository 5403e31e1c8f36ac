/*
 * Inflates or binds view_live_anchor_reply, a ConstraintLayout whose only required child is the
 * TextView tvMessage. bind throws a NullPointerException naming that id when it is absent.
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

/**
 * ViewBinding  视图 view_live_anchor_reply
 *
 */
public final class ViewLiveAnchorReplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMessage;

    private ViewLiveAnchorReplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveAnchorReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is detached and gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveAnchorReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value, so bind gets the root rather than
        // parent.
        View root = inflater.inflate(R.layout.view_live_anchor_reply, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveAnchorReplyBinding bind(@NonNull View rootView) {
        // With a single view to check, no labeled block is needed; the missing-id throw sits
        // inline.
        int id = R.id.tvMessage;
        TextView tvMessage = rootView.findViewById(id);
        if (tvMessage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ViewLiveAnchorReplyBinding((ConstraintLayout) rootView, tvMessage);
    }
}
