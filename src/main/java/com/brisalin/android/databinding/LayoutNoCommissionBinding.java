/*
 * Binds layout_no_commission, a RelativeLayout root holding one required TextView. inflate
 * produces the root and bind checks for tvNoCommissionBuy, throwing a NullPointerException that
 * names that id if it is absent. Otherwise the private constructor stores the root twice, as
 * rootView and as rlNoCommission.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutNoCommissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as the root, set by cast in bind rather than found by id.
     */
    @NonNull
    public final RelativeLayout rlNoCommission;

    @NonNull
    public final TextView tvNoCommissionBuy;

    private LayoutNoCommissionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlNoCommission, @NonNull TextView tvNoCommissionBuy) {
        this.rootView = rootView;
        this.rlNoCommission = rlNoCommission;
        this.tvNoCommissionBuy = tvNoCommissionBuy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root keeps no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoCommissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_no_commission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoCommissionBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named after the break.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view message.
            RelativeLayout rlNoCommission = (RelativeLayout) rootView;

            id = R.id.tvNoCommissionBuy;
            TextView tvNoCommissionBuy = rootView.findViewById(id);
            if (tvNoCommissionBuy == null) {
                break missingId;
            }

            return new LayoutNoCommissionBinding((RelativeLayout) rootView, rlNoCommission,
                    tvNoCommissionBuy);
        }
        // Reached only through the break, when id holds tvNoCommissionBuy's value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
