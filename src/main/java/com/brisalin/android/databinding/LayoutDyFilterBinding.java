/*
 * Binds layout_dy_filter, a LinearLayout root with twelve required children: an ImageView, a
 * LinearLayout and a TextView for each of the suffixes JL, SJ, XL and YJL. bind resolves them in a
 * fixed order, images first, then containers, then texts. It builds the binding only when every
 * child is present; otherwise it throws naming the first ID not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutDyFilterBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The twelve public fields are assigned once in the constructor and never reassigned. Every
     * binding returned by bind has all of them non-null.
     */
    public final ImageView ivJL;

    public final ImageView ivSJ;

    public final ImageView ivXL;

    public final ImageView ivYJL;

    public final LinearLayout layoutJL;

    public final LinearLayout layoutSJ;

    public final LinearLayout layoutXL;

    public final LinearLayout layoutYJL;

    public final TextView tvJL;

    public final TextView tvSJ;

    public final TextView tvXL;

    public final TextView tvYJL;

    /**
     * Parameters of the same type sit side by side in groups of four. Reordering them, here or in
     * bind's call, still compiles but wires fields to the wrong views.
     */
    private LayoutDyFilterBinding(LinearLayout rootView, ImageView ivJL, ImageView ivSJ,
            ImageView ivXL, ImageView ivYJL, LinearLayout layoutJL, LinearLayout layoutSJ,
            LinearLayout layoutXL, LinearLayout layoutYJL, TextView tvJL, TextView tvSJ,
            TextView tvXL, TextView tvYJL) {
        this.rootView = rootView;
        this.ivJL = ivJL;
        this.ivSJ = ivSJ;
        this.ivXL = ivXL;
        this.ivYJL = ivYJL;
        this.layoutJL = layoutJL;
        this.layoutSJ = layoutSJ;
        this.layoutXL = layoutXL;
        this.layoutYJL = layoutYJL;
        this.tvJL = tvJL;
        this.tvSJ = tvSJ;
        this.tvXL = tvXL;
        this.tvYJL = tvYJL;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: no parent, so the root gets no layout parameters from a container, and
     * nothing is attached.
     */
    public static LayoutDyFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDyFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Returns the inflated root, never parent, because the inflater is told not to attach. The
        // optional addView afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_dy_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which ID is reported. With ivXL and tvJL both missing, the block breaks
     * at ivXL, the third lookup, and the later containers and texts are never searched.
     */
    public static LayoutDyFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivJL;
            ImageView ivJL = rootView.findViewById(id);
            if (ivJL == null) {
                break missingId;
            }

            id = R.id.ivSJ;
            ImageView ivSJ = rootView.findViewById(id);
            if (ivSJ == null) {
                break missingId;
            }

            id = R.id.ivXL;
            ImageView ivXL = rootView.findViewById(id);
            if (ivXL == null) {
                break missingId;
            }

            id = R.id.ivYJL;
            ImageView ivYJL = rootView.findViewById(id);
            if (ivYJL == null) {
                break missingId;
            }

            // The container lookups start here. findViewById also matches the root itself if the
            // root carries the ID.
            id = R.id.layoutJL;
            LinearLayout layoutJL = rootView.findViewById(id);
            if (layoutJL == null) {
                break missingId;
            }

            id = R.id.layoutSJ;
            LinearLayout layoutSJ = rootView.findViewById(id);
            if (layoutSJ == null) {
                break missingId;
            }

            id = R.id.layoutXL;
            LinearLayout layoutXL = rootView.findViewById(id);
            if (layoutXL == null) {
                break missingId;
            }

            id = R.id.layoutYJL;
            LinearLayout layoutYJL = rootView.findViewById(id);
            if (layoutYJL == null) {
                break missingId;
            }

            id = R.id.tvJL;
            TextView tvJL = rootView.findViewById(id);
            if (tvJL == null) {
                break missingId;
            }

            id = R.id.tvSJ;
            TextView tvSJ = rootView.findViewById(id);
            if (tvSJ == null) {
                break missingId;
            }

            id = R.id.tvXL;
            TextView tvXL = rootView.findViewById(id);
            if (tvXL == null) {
                break missingId;
            }

            id = R.id.tvYJL;
            TextView tvYJL = rootView.findViewById(id);
            if (tvYJL == null) {
                break missingId;
            }

            // All twelve lookups passed. The root must be a LinearLayout for this cast to succeed.
            return new LayoutDyFilterBinding((LinearLayout) rootView, ivJL, ivSJ, ivXL, ivYJL,
                    layoutJL, layoutSJ, layoutXL, layoutYJL, tvJL, tvSJ, tvXL, tvYJL);
        }
        // id holds the ID of the failed lookup, which is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
