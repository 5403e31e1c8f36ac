/*
 * Binds the fragment_live_set_notice layout to typed fields: one EditText, four TextViews and the
 * root. Both inflate overloads inflate the layout detached, attach it by hand when asked, and then
 * hand the root to bind. Every path therefore runs the same lookups and fails the same way when a
 * view is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Use the static factory methods to create instances.
 */
public final class FragmentLiveSetNoticeBinding implements ViewBinding {
    /**
     * This is the root handed to bind, cast to ConstraintLayout there. getRoot returns it
     * unchanged.
     */
    private final ConstraintLayout rootView;

    public final EditText etNotice;

    public final TextView tvOffline;

    public final TextView tvSubmit;

    public final TextView tvTitle;

    public final TextView tvTxtCount;

    private FragmentLiveSetNoticeBinding(ConstraintLayout rootView, EditText etNotice,
            TextView tvOffline, TextView tvSubmit, TextView tvTitle, TextView tvTxtCount) {
        this.rootView = rootView;
        this.etNotice = etNotice;
        this.tvOffline = tvOffline;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvTxtCount = tvTxtCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveSetNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveSetNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached (false) and then added by hand. When attachToParent
        // is true, parent must be non-null, or addView is called on null.
        View root = inflater.inflate(R.layout.fragment_live_set_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentLiveSetNoticeBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so a failed lookup leaves the block with id
        // naming exactly that view.
        int id;
        // Breaking out of this block is the only way to reach the exception below. When every view
        // is found, the method returns from inside the block.
        missingId: {
            id = R.ViewId.etNotice;
            // The lookups draw on three id classes: R.ViewId, R.id and com.vellevan.res.R.ViewId. Each
            // constant must match the id declared in the layout, or that view is reported missing.
            EditText etNotice = rootView.findViewById(R.ViewId.etNotice);
            if (etNotice == null) {
                break missingId;
            }

            id = R.ViewId.tvOffline;
            TextView tvOffline = rootView.findViewById(R.ViewId.tvOffline);
            if (tvOffline == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
            if (tvSubmit == null) {
                break missingId;
            }

            id = com.vellevan.res.R.ViewId.tvTitle;
            TextView tvTitle = rootView.findViewById(com.vellevan.res.R.ViewId.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.ViewId.tvTxtCount;
            TextView tvTxtCount = rootView.findViewById(R.ViewId.tvTxtCount);
            if (tvTxtCount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after every lookup has passed.
            return new FragmentLiveSetNoticeBinding((ConstraintLayout) rootView, etNotice,
                    tvOffline, tvSubmit, tvTitle, tvTxtCount);
        }
        // getResourceName turns the saved id into its package:type/name form for the message. Only
        // the first missing view is reported, because the lookups stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
