/*
 * Binding for an oil-list row. Unlike the item bindings above, none of its fourteen fields is the
 * root. Each one, ctQuestion included, is found by id inside the ConstraintLayout root, which is
 * kept privately and returned by getRoot. inflate always ends in bind. bind makes fourteen lookups
 * in a fixed order and stops at the first id the layout lacks. It then throws a
 * NullPointerException naming that id, so every binding it returns has all fields filled.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class AdapterTemOilListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id like the other children, so it is a separate view from rootView even though both
     * are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout ctQuestion;

    @NonNull
    public final ImageView ivRefuel;

    @NonNull
    public final LinearLayout llActivity;

    @NonNull
    public final LinearLayout llDistance;

    @NonNull
    public final LinearLayout llTag2;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvDepreciatePrice;

    @NonNull
    public final TextView tvInternationPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvRefuelAddress;

    @NonNull
    public final TextView tvRefuelDistance;

    @NonNull
    public final TextView tvRefuelName;

    @NonNull
    public final TextView tvTag2;

    private AdapterTemOilListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctQuestion, @NonNull ImageView ivRefuel, @NonNull LinearLayout llActivity, @NonNull LinearLayout llDistance, @NonNull LinearLayout llTag2, @NonNull TextView tvActivity, @NonNull TextView tvDepreciatePrice, @NonNull TextView tvInternationPrice, @NonNull TextView tvPrice, @NonNull TextView tvQuestion, @NonNull TextView tvRefuelAddress, @NonNull TextView tvRefuelDistance, @NonNull TextView tvRefuelName, @NonNull TextView tvTag2) {
        this.rootView = rootView;
        this.ctQuestion = ctQuestion;
        this.ivRefuel = ivRefuel;
        this.llActivity = llActivity;
        this.llDistance = llDistance;
        this.llTag2 = llTag2;
        this.tvActivity = tvActivity;
        this.tvDepreciatePrice = tvDepreciatePrice;
        this.tvInternationPrice = tvInternationPrice;
        this.tvPrice = tvPrice;
        this.tvQuestion = tvQuestion;
        this.tvRefuelAddress = tvRefuelAddress;
        this.tvRefuelDistance = tvRefuelDistance;
        this.tvRefuelName = tvRefuelName;
        this.tvTag2 = tvTag2;
    }

    /**
     * Returns the inflated root, which is distinct from every public field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTemOilListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTemOilListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that the value passed to bind is the layout root.
        View root = inflater.inflate(R.layout.adapter_tem_oil_list, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTemOilListBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the error below. id then holds the lookup that came
        // back null.
        missingId: {
            // id is set before each lookup so that the error can name the view that failed.
            id = R.id.ctQuestion;
            ConstraintLayout ctQuestion = rootView.findViewById(id);
            if (ctQuestion == null) {
                break missingId;
            }

            id = R.id.ivRefuel;
            ImageView ivRefuel = rootView.findViewById(id);
            if (ivRefuel == null) {
                break missingId;
            }

            // For example, a layout lacking both llActivity and tvTag2 fails here, and the message
            // names llActivity.
            id = R.id.llActivity;
            LinearLayout llActivity = rootView.findViewById(id);
            if (llActivity == null) {
                break missingId;
            }

            id = R.id.llDistance;
            LinearLayout llDistance = rootView.findViewById(id);
            if (llDistance == null) {
                break missingId;
            }

            id = R.id.llTag2;
            LinearLayout llTag2 = rootView.findViewById(id);
            if (llTag2 == null) {
                break missingId;
            }

            // The texts are looked up after all five containers. A missing container is therefore
            // reported even when texts are missing too.
            id = R.id.tvActivity;
            TextView tvActivity = rootView.findViewById(id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tvDepreciatePrice;
            TextView tvDepreciatePrice = rootView.findViewById(id);
            if (tvDepreciatePrice == null) {
                break missingId;
            }

            id = R.id.tvInternationPrice;
            TextView tvInternationPrice = rootView.findViewById(id);
            if (tvInternationPrice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = rootView.findViewById(id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tvRefuelAddress;
            TextView tvRefuelAddress = rootView.findViewById(id);
            if (tvRefuelAddress == null) {
                break missingId;
            }

            id = R.id.tvRefuelDistance;
            TextView tvRefuelDistance = rootView.findViewById(id);
            if (tvRefuelDistance == null) {
                break missingId;
            }

            id = R.id.tvRefuelName;
            TextView tvRefuelName = rootView.findViewById(id);
            if (tvRefuelName == null) {
                break missingId;
            }

            // The last lookup; passing it means every child exists.
            id = R.id.tvTag2;
            TextView tvTag2 = rootView.findViewById(id);
            if (tvTag2 == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout throws
            // ClassCastException after all lookups have succeeded.
            return new AdapterTemOilListBinding((ConstraintLayout) rootView, ctQuestion, ivRefuel, llActivity, llDistance, llTag2, tvActivity, tvDepreciatePrice, tvInternationPrice, tvPrice, tvQuestion, tvRefuelAddress, tvRefuelDistance, tvRefuelName, tvTag2);
        }
        // The numeric id is turned into its resource name, so the message shows the view's id
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
