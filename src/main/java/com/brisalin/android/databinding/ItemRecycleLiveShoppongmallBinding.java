/*
 * Binds the item_recycle_live_shoppongmall layout, whose top view is a LinearLayout holding four
 * text views, a nested LinearLayout and a divider. inflate builds the tree and passes its top view
 * to bind. bind finds the six children by id in field order and throws on the first one missing,
 * naming it.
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

public final class ItemRecycleLiveShoppongmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvMoveDown;

    @NonNull
    public final TextView tvMoveuPward;

    /**
     * Found by findViewById with R.id.view, unlike the root, which is held separately in rootView.
     */
    @NonNull
    public final LinearLayout view;

    @NonNull
    public final View viewLine;

    /**
     * Private; bind constructs it only after all six lookups succeed.
     */
    private ItemRecycleLiveShoppongmallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
        @NonNull TextView tvExplain, @NonNull TextView tvMoveDown, @NonNull TextView tvMoveuPward,
        @NonNull LinearLayout view, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvExplain = tvExplain;
        this.tvMoveDown = tvMoveDown;
        this.tvMoveuPward = tvMoveuPward;
        this.view = view;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleLiveShoppongmallBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is unattached, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleLiveShoppongmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's top LinearLayout. addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycle_live_shoppongmall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleLiveShoppongmallBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the failure path can report it.
        int id;
        missingId: {
            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(R.id.tvDelete);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvExplain;
            TextView tvExplain = rootView.findViewById(R.id.tvExplain);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvMoveDown;
            TextView tvMoveDown = rootView.findViewById(R.id.tvMoveDown);
            if (tvMoveDown == null) {
                break missingId;
            }

            id = R.id.tvMoveuPward;
            TextView tvMoveuPward = rootView.findViewById(R.id.tvMoveuPward);
            if (tvMoveuPward == null) {
                break missingId;
            }

            id = R.id.view;
            // Typed as LinearLayout, so an element of another type at this id throws
            // ClassCastException here.
            LinearLayout view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(R.id.viewLine);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ItemRecycleLiveShoppongmallBinding((LinearLayout) rootView, tvDelete, tvExplain, tvMoveDown,
                tvMoveuPward, view, viewLine);
        }
        // getResourceName turns the failed id into its package:type/name text; for example, the
        // message ends in id/viewLine when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
