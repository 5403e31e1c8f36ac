/*
 * Gives typed access to the views of the dialog_content_feedback layout: a ConstraintLayout root
 * with five children, among them a RecyclerView and two plain views. Both inflate overloads
 * produce the tree and pass it to bind, which finds every child by id before calling the private
 * constructor. No public field refers to the root; it is reached only through getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 内容反馈
 */
public final class DialogContentFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final View viewSemiTransparent;

    private DialogContentFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutContent, @NonNull View line,
            @NonNull RecyclerView rvList, @NonNull TextView tvCancel,
            @NonNull View viewSemiTransparent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.line = line;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.viewSemiTransparent = viewSemiTransparent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, and only when attachToParent
        // is true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_content_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContentFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so leaving the block via break keeps the id
        // that was not found.
        missingId: {
            // layoutContent's id comes from the com.vellevan.life R class and line's from another
            // library's R class. The layout must use those id names.
            id = com.vellevan.life.R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }
            id = com.bytedance.gromore.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.viewSemiTransparent;
            View viewSemiTransparent = rootView.findViewById(id);
            if (viewSemiTransparent == null) {
                break missingId;
            }
            // The root is cast only here, after all five lookups, so a root that is not a
            // ConstraintLayout raises ClassCastException rather than the missing-view error.
            return new DialogContentFeedbackBinding((ConstraintLayout) rootView, layoutContent, line,
                    rvList, tvCancel, viewSemiTransparent);
        }
        // If both rvList and tvCancel are missing, the message names rvList, since lookups stop at
        // the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
