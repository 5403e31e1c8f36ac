/*
 * Binds the fragment_my_dynamic layout, a ConstraintLayout root holding one required RecyclerView,
 * to typed fields. Both inflate overloads inflate detached, attach by hand when asked, and end in
 * bind. bind finds the list by id or throws NullPointerException naming the missing resource.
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

/**
 * Use the static factory methods to create instances.
 */
public final class FragmentMyDynamicBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Found under the id f_follow_rv_rank_list, not under an id matching this field's name.
     */
    @NonNull
    public final RecyclerView dynamicRecyclerView;

    private FragmentMyDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView dynamicRecyclerView) {
        this.rootView = rootView;
        this.dynamicRecyclerView = dynamicRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the view is added at most once, by the addView below.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only this R constant decides the lookup. Renaming the field leaves the bound view
            // unchanged.
            id = R.id.f_follow_rv_rank_list;
            RecyclerView dynamicRecyclerView = rootView.findViewById(R.id.f_follow_rv_rank_list);
            if (dynamicRecyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the list
            // was found.
            return new FragmentMyDynamicBinding((ConstraintLayout) rootView, dynamicRecyclerView);
        }
        // Reached only when the list is missing. The id becomes its resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
