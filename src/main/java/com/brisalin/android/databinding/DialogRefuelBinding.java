/*
 * Holds typed references to the views of the dialog_refuel layout. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each required child by id and stops at the
 * first one that is absent. bind also works on a tree inflated elsewhere.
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

public final class DialogRefuelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRefuel;

    /**
     * Same LinearLayout as the root: bind casts the root instead of looking this view up, so this
     * field and getRoot() return one object.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvRefuelAddress;

    private DialogRefuelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefuel,
            @NonNull LinearLayout llContainer, @NonNull TextView tvCancel, @NonNull TextView tvOk,
            @NonNull TextView tvRefuelAddress) {
        this.rootView = rootView;
        this.ivRefuel = ivRefuel;
        this.llContainer = llContainer;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvRefuelAddress = tvRefuelAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefuelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, and the root is not attached
     * there. The root is added afterwards only when attachToParent is true, and that case needs a
     * non-null parent.
     */
    @NonNull
    public static DialogRefuelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_refuel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefuelBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_refuel;
            ImageView ivRefuel = rootView.findViewById(id);
            if (ivRefuel == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after the
            // image lookup, not with a missing-view message.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_refuel_address;
            TextView tvRefuelAddress = rootView.findViewById(id);
            if (tvRefuelAddress == null) {
                break missingId;
            }

            return new DialogRefuelBinding((LinearLayout) rootView, ivRefuel, llContainer,
                    tvCancel, tvOk, tvRefuelAddress);
        }
        // Reached only by break, so id holds the first failed lookup. If tv_ok were absent, the
        // message would end with a name of the form package:id/tv_ok, and tv_refuel_address would
        // go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
