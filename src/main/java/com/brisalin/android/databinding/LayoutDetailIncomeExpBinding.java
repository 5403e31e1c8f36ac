/*
 * Binds layout_detail_income_exp, a LinearLayout root with a single required TextView, tvCCS. The
 * inflate overloads create the tree and delegate to bind, which either returns the binding or
 * throws naming the missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutDetailIncomeExpBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvCCS;

    private LayoutDetailIncomeExpBinding(LinearLayout rootView, TextView tvCCS) {
        this.rootView = rootView;
        this.tvCCS = tvCCS;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutDetailIncomeExpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDetailIncomeExpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout parameters
        // derived from parent. Adding the root is left to the attachToParent branch, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.layout_detail_income_exp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDetailIncomeExpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvCCS;
            TextView tvCCS = rootView.findViewById(id);
            if (tvCCS == null) {
                break missingId;
            }

            return new LayoutDetailIncomeExpBinding((LinearLayout) rootView, tvCCS);
        }
        // Only one ID is checked, so id here is always R.id.tvCCS, and the message carries its
        // resource name in the form package:id/tvCCS.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
