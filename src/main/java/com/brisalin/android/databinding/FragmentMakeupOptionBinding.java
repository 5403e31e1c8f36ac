/*
 * Binds the fragment_makeup_option layout, a LinearLayout root holding one required RecyclerView,
 * to typed fields. Both inflate overloads inflate detached, attach by hand when asked, and end in
 * bind. bind finds the list by id or throws NullPointerException naming the missing resource.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Use the static factory methods to create instances.
 */
public final class FragmentMakeupOptionBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to LinearLayout there.
     */
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMakeupOption;

    private FragmentMakeupOptionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMakeupOption) {
        this.rootView = rootView;
        this.rvMakeupOption = rvMakeupOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMakeupOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMakeupOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the view is added at most once, by the addView below.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_makeup_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMakeupOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id comes from R.ViewId. The list is required, so without it no binding is
            // created.
            id = R.ViewId.rv_makeup_option;
            RecyclerView rvMakeupOption = rootView.findViewById(R.ViewId.rv_makeup_option);
            if (rvMakeupOption == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the list was
            // found.
            return new FragmentMakeupOptionBinding((LinearLayout) rootView, rvMakeupOption);
        }
        // Reached only when the list is missing. The failing id is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
