/*
 * Holds the three text views of a refuel search row, tvAddress, tvContent and tvDistance, found
 * once so callers can set them directly. Both inflate methods end in bind, which checks each child
 * by id in a fixed order and throws a NullPointerException naming the first missing one. Only when
 * all three are present does it build the holder around the LinearLayout root.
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

public final class ItemRefuelSearchBodyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDistance;

    private ItemRefuelSearchBodyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
            @NonNull TextView tvContent, @NonNull TextView tvDistance) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvContent = tvContent;
        this.tvDistance = tvDistance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefuelSearchBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefuelSearchBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent only supplying layout params; attaching, when asked,
        // happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_refuel_search_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefuelSearchBodyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null at any step breaks out with id set to that step's id; for example, a row missing
        // only tvDistance passes the first two checks and is reported as tvDistance.
        missingId: {
            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = com.vellevan.life.R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemRefuelSearchBodyBinding((LinearLayout) rootView, tvAddress, tvContent,
                    tvDistance);
        }
        // Turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
