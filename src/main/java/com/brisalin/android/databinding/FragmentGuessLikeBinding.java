/*
 * Binds the fragment_guess_like layout: a ConstraintLayout root holding one RecyclerView. inflate
 * creates the tree and passes its root to bind. bind finds the list by an id from another module's
 * R class and throws a NullPointerException naming that id when the list is absent.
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

public final class FragmentGuessLikeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private: only bind creates instances, after the list has been found.
     */
    private FragmentGuessLikeBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root, not the parent; attaching by hand needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guess_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuessLikeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id comes from com.vellevan.promotion.R rather than com.brisalin.android.R, so the
            // layout has to declare that id.
            id = com.vellevan.promotion.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentGuessLikeBinding((ConstraintLayout) rootView, recyclerView);
        }
        // With a single lookup, this line is reached only when the list is absent, so the message
        // always names the recyclerView id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
