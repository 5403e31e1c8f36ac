/*
 * Binds the footer_month_data layout, a LinearLayout root with a single required TextView under
 * hint_tv. inflate creates the view and hands it to bind, which either finds hint_tv and builds
 * the binding or throws naming the missing id.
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

public final class FooterMonthDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hintTv;

    private FooterMonthDataBinding(@NonNull LinearLayout rootView, @NonNull TextView hintTv) {
        this.rootView = rootView;
        this.hintTv = hintTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterMonthDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterMonthDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation, so root is the LinearLayout itself and not the
        // parent; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.footer_month_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterMonthDataBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // With only one lookup, any failure reports hint_tv.
            id = R.id.hint_tv;
            TextView hintTv = rootView.findViewById(id);
            if (hintTv == null) {
                break missingId;
            }
            // The root is cast only after hint_tv is found, so a missing hint_tv is reported
            // before a wrong root type would raise ClassCastException.
            return new FooterMonthDataBinding((LinearLayout) rootView, hintTv);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
