/*
 * Holds one refuel-list row and keeps direct references to its seventeen child views, so callers
 * can fill them without looking them up again. Both inflate methods end in bind, and callers can
 * also hand an existing row view straight to bind. bind finds each child by id in a fixed order
 * and builds the holder only when every lookup succeeds; the first missing id stops the chain and
 * is reported by resource name in a NullPointerException. Every field is final and set once in the
 * private constructor, so a holder never changes which views it points to.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Implements ViewBinding, so generic code can reach the row through getRoot without knowing its
 * children.
 */
public final class ItemRefuelListBinding implements ViewBinding {
    /**
     * The row's top view, private and exposed only through getRoot; bind casts the given view to
     * LinearLayout, so the layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivity;

    @NonNull
    public final ImageView ivRefuel;

    @NonNull
    public final ImageView ivRefuelAddress;

    @NonNull
    public final ImageView ivTag2;

    @NonNull
    public final LinearLayout llActivity;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llDistance;

    @NonNull
    public final LinearLayout llRefuelAdd;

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
    public final TextView tvRefuelAddress;

    @NonNull
    public final TextView tvRefuelDistance;

    @NonNull
    public final TextView tvRefuelName;

    @NonNull
    public final TextView tvTag2;

    /**
     * Private, so instances come only from bind after every child has been found non-null.
     */
    private ItemRefuelListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivity,
            @NonNull ImageView ivRefuel, @NonNull ImageView ivRefuelAddress,
            @NonNull ImageView ivTag2, @NonNull LinearLayout llActivity,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llDistance,
            @NonNull LinearLayout llRefuelAdd, @NonNull LinearLayout llTag2,
            @NonNull TextView tvActivity, @NonNull TextView tvDepreciatePrice,
            @NonNull TextView tvInternationPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvRefuelAddress, @NonNull TextView tvRefuelDistance,
            @NonNull TextView tvRefuelName, @NonNull TextView tvTag2) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
        this.ivRefuel = ivRefuel;
        this.ivRefuelAddress = ivRefuelAddress;
        this.ivTag2 = ivTag2;
        this.llActivity = llActivity;
        this.llContainer = llContainer;
        this.llDistance = llDistance;
        this.llRefuelAdd = llRefuelAdd;
        this.llTag2 = llTag2;
        this.tvActivity = tvActivity;
        this.tvDepreciatePrice = tvDepreciatePrice;
        this.tvInternationPrice = tvInternationPrice;
        this.tvPrice = tvPrice;
        this.tvRefuelAddress = tvRefuelAddress;
        this.tvRefuelDistance = tvRefuelDistance;
        this.tvRefuelName = tvRefuelName;
        this.tvTag2 = tvTag2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefuelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated row gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefuelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, even when the caller asked to attach; the
        // parent is still passed so the root gets layout params that match that container type.
        View root = inflater.inflate(R.layout.item_refuel_list, parent, false);
        // Attaching is done by hand here; parent must be non-null when attachToParent is true, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefuelListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: any null lookup breaks out to the error path below with id still holding
        // the failing lookup's id, while a full pass returns from inside the block.
        missingId: {
            // findViewById checks rootView itself and then its descendants, so these ids may sit
            // at any depth of the row. Lookups run in this order; if both iv_refuel and tv_price
            // are absent, the exception names iv_refuel because its check comes first.
            id = R.id.ivActivity;
            ImageView ivActivity = rootView.findViewById(id);
            if (ivActivity == null) {
                break missingId;
            }

            id = R.id.iv_refuel;
            ImageView ivRefuel = rootView.findViewById(id);
            if (ivRefuel == null) {
                break missingId;
            }

            id = R.id.iv_refuel_address;
            ImageView ivRefuelAddress = rootView.findViewById(id);
            if (ivRefuelAddress == null) {
                break missingId;
            }

            id = R.id.ivTag2;
            ImageView ivTag2 = rootView.findViewById(id);
            if (ivTag2 == null) {
                break missingId;
            }

            id = R.id.llActivity;
            LinearLayout llActivity = rootView.findViewById(id);
            if (llActivity == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_distance;
            LinearLayout llDistance = rootView.findViewById(id);
            if (llDistance == null) {
                break missingId;
            }

            id = R.id.ll_refuel_add;
            LinearLayout llRefuelAdd = rootView.findViewById(id);
            if (llRefuelAdd == null) {
                break missingId;
            }

            id = R.id.llTag2;
            LinearLayout llTag2 = rootView.findViewById(id);
            if (llTag2 == null) {
                break missingId;
            }

            id = R.id.tvActivity;
            TextView tvActivity = rootView.findViewById(id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tv_depreciate_price;
            TextView tvDepreciatePrice = rootView.findViewById(id);
            if (tvDepreciatePrice == null) {
                break missingId;
            }

            id = R.id.tv_internation_price;
            TextView tvInternationPrice = rootView.findViewById(id);
            if (tvInternationPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_refuel_address;
            TextView tvRefuelAddress = rootView.findViewById(id);
            if (tvRefuelAddress == null) {
                break missingId;
            }

            id = R.id.tv_refuel_distance;
            TextView tvRefuelDistance = rootView.findViewById(id);
            if (tvRefuelDistance == null) {
                break missingId;
            }

            id = R.id.tv_refuel_name;
            TextView tvRefuelName = rootView.findViewById(id);
            if (tvRefuelName == null) {
                break missingId;
            }

            id = R.id.tvTag2;
            TextView tvTag2 = rootView.findViewById(id);
            if (tvTag2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a LinearLayout, even
            // after every child was found.
            return new ItemRefuelListBinding((LinearLayout) rootView, ivActivity, ivRefuel,
                    ivRefuelAddress, ivTag2, llActivity, llContainer, llDistance, llRefuelAdd,
                    llTag2, tvActivity, tvDepreciatePrice, tvInternationPrice, tvPrice,
                    tvRefuelAddress, tvRefuelDistance, tvRefuelName, tvTag2);
        }
        // Reached only after a break; getResourceName turns the id into its full
        // package:type/entry name, and throws Resources.NotFoundException instead if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
