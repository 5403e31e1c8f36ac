/*
 * Wraps the inflated fragment_feasting_fun_icons layout, holding its single RecyclerView child;
 * inflate always hands the new root to bind, which checks for that child before building the
 * instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentFeastingFunIconsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentFeastingFunIconsBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeastingFunIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeastingFunIconsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView below with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_feasting_fun_icons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeastingFunIconsBinding bind(@NonNull View rootView) {
        // The id comes from com.vellevan.promotion.R instead of this package's R, so the layout must
        // use that id.
        int id = com.vellevan.promotion.R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        // With only one lookup there is no labeled block: a missing view throws here at once,
        // naming the id from the promotion package.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // ClassCastException results if the root is not a ConstraintLayout, even when the
        // RecyclerView was found.
        return new FragmentFeastingFunIconsBinding((ConstraintLayout) rootView, recyclerView);
    }
}
