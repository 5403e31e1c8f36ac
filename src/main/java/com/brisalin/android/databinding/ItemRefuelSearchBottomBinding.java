/*
 * Wraps the footer row of the refuel search list, a LinearLayout with no children the code needs
 * to reach, so the holder keeps only its root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemRefuelSearchBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemRefuelSearchBottomBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefuelSearchBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefuelSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent, when given, only supplies layout params, and the view
        // is added to it below.
        View root = inflater.inflate(R.layout.item_refuel_search_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefuelSearchBottomBinding bind(@NonNull View rootView) {
        // Explicit check, because with no child lookups nothing else would fail on a null root;
        // the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the view is not a LinearLayout.
        return new ItemRefuelSearchBottomBinding((LinearLayout) rootView);
    }
}
