/*
 * Binds the item_live_style layout: inflate creates the LinearLayout tree, and bind collects line,
 * tvLiveStyle and tvLiveStyleTip by id, throwing with the first missing id's resource name if any
 * lookup returns null.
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

public final class ItemLiveStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvLiveStyle;

    @NonNull
    public final TextView tvLiveStyleTip;

    /**
     * Private; only bind builds instances, after confirming every view exists.
     */
    private ItemLiveStyleBinding(@NonNull LinearLayout rootView, @NonNull View line,
        @NonNull TextView tvLiveStyle, @NonNull TextView tvLiveStyleTip) {
        this.rootView = rootView;
        this.line = line;
        this.tvLiveStyle = tvLiveStyle;
        this.tvLiveStyleTip = tvLiveStyleTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps the returned view the layout's top LinearLayout. Attaching happens below
        // only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveStyleBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id still set to the failed lookup; success returns
        // from inside it.
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvLiveStyle;
            TextView tvLiveStyle = rootView.findViewById(R.id.tvLiveStyle);
            if (tvLiveStyle == null) {
                break missingId;
            }

            id = R.id.tvLiveStyleTip;
            TextView tvLiveStyleTip = rootView.findViewById(R.id.tvLiveStyleTip);
            if (tvLiveStyleTip == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; otherwise a
            // ClassCastException occurs here.
            return new ItemLiveStyleBinding((LinearLayout) rootView, line, tvLiveStyle, tvLiveStyleTip);
        }
        // getResourceName maps the id back to its package:type/name form for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
