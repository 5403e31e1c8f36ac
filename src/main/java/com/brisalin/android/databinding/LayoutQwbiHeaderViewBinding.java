/*
 * Binds the layout_qwbi_header_view layout, a LinearLayout root with a single text view, to a
 * final field. inflate creates the view tree and bind looks up tvHeadPrompt. bind builds the
 * instance only when that view exists, and otherwise throws a NullPointerException that names the
 * missing ID.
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

public final class LayoutQwbiHeaderViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHeadPrompt;

    /**
     * Reached only from bind after the lookup succeeded, so both fields are non-null.
     */
    private LayoutQwbiHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeadPrompt) {
        this.rootView = rootView;
        this.tvHeadPrompt = tvHeadPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQwbiHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQwbiHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent fails at addView, since the parent is used
        // there directly.
        View root = inflater.inflate(R.layout.layout_qwbi_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQwbiHeaderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvHeadPrompt;
            TextView tvHeadPrompt = rootView.findViewById(id);
            if (tvHeadPrompt == null) {
                break missingId;
            }

            return new LayoutQwbiHeaderViewBinding((LinearLayout) rootView, tvHeadPrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing ID rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
