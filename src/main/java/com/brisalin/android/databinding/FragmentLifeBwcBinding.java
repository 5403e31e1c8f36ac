/*
 * Binds the views of the fragment_life_bwc layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or hand an existing root straight to bind. bind looks up
 * nine required child views by id and throws if any is absent. Otherwise it builds one instance
 * whose getRoot returns the top ConstraintLayout. Every field is final and set once in the
 * constructor, so an instance mirrors a single view tree and holds no other state.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;

/**
 * An instance stays tied to the tree it was bound from; binding a newly inflated tree needs a new
 * instance, because no field can be reassigned.
 */
public final class FragmentLifeBwcBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelectArrow;

    @NonNull
    public final ImageView ivToTop;

    @NonNull
    public final ConstraintLayout layoutMySignUp;

    @NonNull
    public final RelativeLayout layoutSearch;

    @NonNull
    public final LinearLayout layoutSort;

    @NonNull
    public final ProgressBar proBar;

    @NonNull
    public final EasyRecyclerView rvBWCList;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvSort;

    /**
     * Private, so bind is the only way to build an instance, and by then every lookup has already
     * succeeded and each field is non-null.
     */
    private FragmentLifeBwcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelectArrow,
                                   @NonNull ImageView ivToTop, @NonNull ConstraintLayout layoutMySignUp,
                                   @NonNull RelativeLayout layoutSearch, @NonNull LinearLayout layoutSort,
                                   @NonNull ProgressBar proBar, @NonNull EasyRecyclerView rvBWCList,
                                   @NonNull TextView tvFilter, @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.ivSelectArrow = ivSelectArrow;
        this.ivToTop = ivToTop;
        this.layoutMySignUp = layoutMySignUp;
        this.layoutSearch = layoutSearch;
        this.layoutSort = layoutSort;
        this.proBar = proBar;
        this.rvBWCList = rvBWCList;
        this.tvFilter = tvFilter;
        this.tvSort = tvSort;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLifeBwcBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater has no container to build layout params from, and the root
        // is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLifeBwcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params suited to
        // the parent, while attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.fragment_life_bwc, parent, false);
        // attachToParent true requires a non-null parent; with null, addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLifeBwcBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view in this order. For example, if ivSelectArrow and ivToTop are found but
        // layoutMySignUp is not, the block exits with id equal to R.id.layoutMySignUp.
        missingId: {
            id = R.id.ivSelectArrow;
            // findViewById searches the root and all of its descendants. A view under this id that
            // is not an ImageView throws ClassCastException here instead of the missing-view
            // error.
            ImageView ivSelectArrow = (ImageView) rootView.findViewById(id);
            if (ivSelectArrow == null) {
                break missingId;
            }

            id = R.id.ivToTop;
            ImageView ivToTop = (ImageView) rootView.findViewById(id);
            if (ivToTop == null) {
                break missingId;
            }

            id = R.id.layoutMySignUp;
            ConstraintLayout layoutMySignUp = (ConstraintLayout) rootView.findViewById(id);
            if (layoutMySignUp == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            RelativeLayout layoutSearch = (RelativeLayout) rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layoutSort;
            LinearLayout layoutSort = (LinearLayout) rootView.findViewById(id);
            if (layoutSort == null) {
                break missingId;
            }

            id = R.id.proBar;
            ProgressBar proBar = (ProgressBar) rootView.findViewById(id);
            if (proBar == null) {
                break missingId;
            }

            id = R.id.rvBWCList;
            EasyRecyclerView rvBWCList = (EasyRecyclerView) rootView.findViewById(id);
            if (rvBWCList == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            TextView tvFilter = (TextView) rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = (TextView) rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast requires the layout's top
            // view to be a ConstraintLayout.
            return new FragmentLifeBwcBinding((ConstraintLayout) rootView, ivSelectArrow, ivToTop, layoutMySignUp,
                    layoutSearch, layoutSort, proBar, rvBWCList, tvFilter, tvSort);
        }
        // Turns the int id into its package:type/entry resource name; in the example above the
        // message ends in id/layoutMySignUp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
