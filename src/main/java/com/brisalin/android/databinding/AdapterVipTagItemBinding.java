/*
 * Binds a small tag item: a ConstraintLayout root holding an ImageView and a TextView, exposed as
 * typed fields. Either inflate overload ends in bind, which finds both children, reports the first
 * absent one by resource name, and only then casts the root. Because the constructor is private
 * and bind is its only caller, an instance is never built with a null field.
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

public final class AdapterVipTagItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView vipTagItemIM;

    @NonNull
    public final TextView vipTagItemTv;

    private AdapterVipTagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vipTagItemIM,
            @NonNull TextView vipTagItemTv) {
        this.rootView = rootView;
        this.vipTagItemIM = vipTagItemIM;
        this.vipTagItemTv = vipTagItemTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVipTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is created with no parent and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVipTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root; when attachToParent is
        // true, the caller must supply a non-null parent.
        View root = inflater.inflate(R.layout.adapter_vip_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVipTagItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.vipTagItemIM;
            ImageView vipTagItemIM = rootView.findViewById(id);
            if (vipTagItemIM == null) {
                break missingId;
            }

            // Reached only when the image view exists; if both children are absent, the error
            // names vipTagItemIM.
            id = R.id.vipTagItemTv;
            TextView vipTagItemTv = rootView.findViewById(id);
            if (vipTagItemTv == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after both children were found.
            return new AdapterVipTagItemBinding((ConstraintLayout) rootView, vipTagItemIM, vipTagItemTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
