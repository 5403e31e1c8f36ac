/*
 * Holds typed references to the views of the item_me_integral layout so callers can reach them
 * without looking them up again. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and builds the instance only when all of them are found. A missing
 * child aborts with an exception that names its id. The root is exposed through getRoot and also
 * through the public root field, and both refer to the same ConstraintLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemMeIntegralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the one passed-in view for both arguments, so a
     * change made through either field affects the same layout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView supplyValue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    private ItemMeIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
            @NonNull TextView supplyValue, @NonNull TextView tvName, @NonNull TextView tvStatus,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.root = root;
        this.supplyValue = supplyValue;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false, and the view is added by hand below if requested,
        // while the parent still supplies layout params. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_me_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeIntegralBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, so when a break leaves this block it holds the id of the
        // first child not found. For example, if tv_name is absent, the supplyValue check has
        // already passed and id equals R.id.tv_name.
        missingId: {
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.supplyValue;
            TextView supplyValue = rootView.findViewById(id);
            if (supplyValue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // This id comes from the com.vellevan.res module, not this package's R.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMeIntegralBinding((ConstraintLayout) rootView, root, supplyValue, tvName, tvStatus, tvTitle
            );
        }
        // Turns the numeric id into its resource name for the message. The thrown
        // NullPointerException is the only failure signal for a missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
