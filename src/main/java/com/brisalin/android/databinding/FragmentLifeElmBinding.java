/*
 * Binds the four required views of the fragment_life_elm layout: two lists, a progress bar and an
 * image. Both inflate overloads inflate the layout and pass the root to bind, which looks up each
 * id in turn. bind throws on the first one missing, or returns an instance holding the views with
 * the ConstraintLayout root exposed by getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;

public final class FragmentLifeElmBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivToTop;

    @NonNull
    public final ProgressBar proBar;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final EasyRecyclerView rvElmList;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private FragmentLifeElmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToTop,
                                   @NonNull ProgressBar proBar, @NonNull RecyclerView rvCategories,
                                   @NonNull EasyRecyclerView rvElmList) {
        this.rootView = rootView;
        this.ivToTop = ivToTop;
        this.proBar = proBar;
        this.rvCategories = rvCategories;
        this.rvElmList = rvElmList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLifeElmBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLifeElmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent supplies layout params only; attachment, when asked for, happens through the
        // addView call that follows.
        View root = inflater.inflate(R.layout.fragment_life_elm, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLifeElmBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so an early exit reports the first missing view. For
        // example, a layout without rvCategories exits after the first two checks pass, with id
        // equal to R.id.rvCategories.
        missingId: {
            id = R.id.ivToTop;
            ImageView ivToTop = (ImageView) rootView.findViewById(id);
            if (ivToTop == null) {
                break missingId;
            }

            id = R.id.proBar;
            ProgressBar proBar = (ProgressBar) rootView.findViewById(id);
            if (proBar == null) {
                break missingId;
            }

            id = R.id.rvCategories;
            RecyclerView rvCategories = (RecyclerView) rootView.findViewById(id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.rvElmList;
            EasyRecyclerView rvElmList = (EasyRecyclerView) rootView.findViewById(id);
            if (rvElmList == null) {
                break missingId;
            }

            // Requires the top view to be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new FragmentLifeElmBinding((ConstraintLayout) rootView, ivToTop, proBar, rvCategories, rvElmList);
        }
        // Builds the message from the id's package:type/entry name, so it ends with
        // id/rvCategories in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
