/*
 * Binds a food-section layout whose ConstraintLayout root holds two PubRecyclerview children and
 * exposes them as typed fields. inflate creates the view detached and optionally adds it to a
 * parent, then bind looks up both lists and builds the instance, or throws naming the first absent
 * id. The root itself is not looked up by id; it is cast and stored twice, as the private root and
 * as foodCT.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.rec.PubRecyclerview;

public final class AdapterPubRecFoodviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout foodCT;

    @NonNull
    public final PubRecyclerview foodRec;

    @NonNull
    public final PubRecyclerview foodRec4;

    private AdapterPubRecFoodviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout foodCT,
            @NonNull PubRecyclerview foodRec, @NonNull PubRecyclerview foodRec4) {
        this.rootView = rootView;
        this.foodCT = foodCT;
        this.foodRec = foodRec;
        this.foodRec4 = foodRec4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPubRecFoodviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPubRecFoodviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_pub_rec_foodview, parent, false);
        // Adding the view after an unattached inflate keeps root as the binding's root; parent
        // must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPubRecFoodviewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            // Casting first means a root that is not a ConstraintLayout throws ClassCastException
            // before any child lookup.
            ConstraintLayout foodCT = (ConstraintLayout) rootView;

            id = R.id.foodRec;
            PubRecyclerview foodRec = rootView.findViewById(id);
            if (foodRec == null) {
                break missingId;
            }

            // Checked only when foodRec was found; if both lists are absent, the error names
            // foodRec alone.
            id = R.id.foodRec4;
            PubRecyclerview foodRec4 = rootView.findViewById(id);
            if (foodRec4 == null) {
                break missingId;
            }

            return new AdapterPubRecFoodviewBinding((ConstraintLayout) rootView, foodCT, foodRec, foodRec4);
        }
        // The label and this local both use the name missingId, but Java keeps labels and
        // variables in separate namespaces, so they do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
