/*
 * Binds layout_pdd_impower_guide_2, a LinearLayout root with one required TextView,
 * tvToPddImPower. inflate creates the tree, and bind looks up that view, throwing
 * NullPointerException with its resource name if it is absent.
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

public final class LayoutPddImpowerGuide2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvToPddImPower;

    /**
     * Private, so only bind constructs it, always with a non-null text view.
     */
    private LayoutPddImpowerGuide2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvToPddImPower) {
        this.rootView = rootView;
        this.tvToPddImPower = tvToPddImPower;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPddImpowerGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPddImpowerGuide2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes LayoutParams. addView attaches afterwards, so attaching
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_pdd_impower_guide_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPddImpowerGuide2Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named after the break.
        int id;
        missingId: {
            id = R.id.tvToPddImPower;
            TextView tvToPddImPower = rootView.findViewById(id);
            if (tvToPddImPower == null) {
                break missingId;
            }

            // The LinearLayout cast runs after the lookup, so a root of another type throws
            // ClassCastException here.
            return new LayoutPddImpowerGuide2Binding((LinearLayout) rootView, tvToPddImPower);
        }
        // The only break is the tvToPddImPower check, so this always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
