/*
 * Wraps an inflated list-item layout so callers reach its inner ConstraintLayout, image and three
 * text views through typed final fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, which resolves every child once, up front. It either returns a fully
 * populated instance or throws before any instance exists. The root must be a ConstraintLayout,
 * and getRoot hands that same view back to the caller.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class AdapterPotentialFansListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctItem;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvActivation;

    @NonNull
    public final TextView tvFansDesc;

    @NonNull
    public final TextView tvFansName;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after all five
     * children were found non-null.
     */
    private AdapterPotentialFansListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctItem,
            @NonNull ImageView ivHead, @NonNull TextView tvActivation, @NonNull TextView tvFansDesc,
            @NonNull TextView tvFansName) {
        this.rootView = rootView;
        this.ctItem = ctItem;
        this.ivHead = ivHead;
        this.tvActivation = tvActivation;
        this.tvFansDesc = tvFansDesc;
        this.tvFansName = tvFansName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPotentialFansListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPotentialFansListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the item root rather than the
        // parent, while a non-null parent still supplies layout params. Attaching is done
        // separately below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_potential_fans_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPotentialFansListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.ctItem;
            ConstraintLayout ctItem = rootView.findViewById(id);
            if (ctItem == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvActivation;
            TextView tvActivation = rootView.findViewById(id);
            if (tvActivation == null) {
                break missingId;
            }

            id = R.id.tvFansDesc;
            TextView tvFansDesc = rootView.findViewById(id);
            if (tvFansDesc == null) {
                break missingId;
            }

            id = R.id.tvFansName;
            TextView tvFansName = rootView.findViewById(id);
            if (tvFansName == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view error.
            return new AdapterPotentialFansListItemBinding((ConstraintLayout) rootView, ctItem, ivHead, tvActivation,
                    tvFansDesc, tvFansName);
        }
        // id still holds the last id tried. If tvActivation is absent, the message names that
        // resource, and tvFansDesc and tvFansName are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
