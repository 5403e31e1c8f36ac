/*
 * Holds one revenue record row: a RelativeLayout root plus the four text views moneyTv, timeTv,
 * totalMoneyTv and typeTv. Both inflate methods end in bind, which reuses the root as itemView and
 * then finds the four text views by id in order. It builds the holder only when all four are
 * present, and a missing child leads to a NullPointerException naming its resource.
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

public final class ItemRevenueRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, exposed as a public field typed as RelativeLayout.
     */
    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView totalMoneyTv;

    @NonNull
    public final TextView typeTv;

    private ItemRevenueRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemView, @NonNull TextView moneyTv, @NonNull TextView timeTv,
            @NonNull TextView totalMoneyTv, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.moneyTv = moneyTv;
        this.timeTv = timeTv;
        this.totalMoneyTv = totalMoneyTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; a true attachToParent needs a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.item_revenue_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRevenueRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root itself fills itemView, so it is never looked up by id; this cast throws
            // ClassCastException before any lookup if the root is not a RelativeLayout.
            RelativeLayout itemView = (RelativeLayout) rootView;

            // Checks run money_tv, time_tv, total_money_tv, type_tv; if time_tv and type_tv were
            // both missing, the message would name time_tv.
            id = R.id.money_tv;
            TextView moneyTv = rootView.findViewById(id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.total_money_tv;
            TextView totalMoneyTv = rootView.findViewById(id);
            if (totalMoneyTv == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            // rootView is cast again here, so the rootView and itemView fields refer to the same
            // view.
            return new ItemRevenueRecordBinding((RelativeLayout) rootView, itemView, moneyTv, timeTv,
                    totalMoneyTv, typeTv);
        }
        // Reached only by a break, with id holding the first lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
