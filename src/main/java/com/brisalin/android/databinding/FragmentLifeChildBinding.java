/*
 * Binds the fourteen required views of the fragment_life_child layout to public final fields. Both
 * inflate overloads inflate that layout and hand the root to bind, and bind also accepts a root
 * inflated elsewhere. bind checks the ids one after another in a fixed order. The first one
 * missing stops the walk and becomes the exception message. When every id is found, the private
 * constructor stores the views alongside the ConstraintLayout root, which getRoot returns.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.rec.PubRecyclerview;

/**
 * Holds references only; it keeps no listeners or adapters, so whatever the caller sets on these
 * views lives on the views themselves.
 */
public final class FragmentLifeChildBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so bind must receive a tree whose top view is one; getRoot
     * returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final ImageView ivSelectArrow;

    @NonNull
    public final ImageView ivToTop;

    @NonNull
    public final LinearLayout layoutCategories;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final RelativeLayout layoutSearchBtn;

    @NonNull
    public final LinearLayout layoutSelectCategory;

    @NonNull
    public final ConstraintLayout layoutTopSearch;

    @NonNull
    public final ProgressBar proBar;

    @NonNull
    public final RecyclerView recLife;

    /**
     * Uses a RecyclerView class from another package; bind casts to it, so the layout must declare
     * that exact class or a subclass under this id.
     */
    @NonNull
    public final PubRecyclerview recRecoment;

    @NonNull
    public final RecyclerView rvBranch;

    @NonNull
    public final TextView tvSelectCategory;

    /**
     * Typed as plain View, so any view class under this id is accepted and no cast is needed.
     */
    @NonNull
    public final View viewLine;

    /**
     * Fifteen parameters in fixed positions; bind passes them in the same order, and swapping two
     * of the same type would compile but bind the wrong views.
     */
    private FragmentLifeChildBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputSearch,
                                     @NonNull ImageView ivSelectArrow, @NonNull ImageView ivToTop,
                                     @NonNull LinearLayout layoutCategories, @NonNull LinearLayout layoutSearch,
                                     @NonNull RelativeLayout layoutSearchBtn, @NonNull LinearLayout layoutSelectCategory,
                                     @NonNull ConstraintLayout layoutTopSearch, @NonNull ProgressBar proBar,
                                     @NonNull RecyclerView recLife, @NonNull PubRecyclerview recRecoment,
                                     @NonNull RecyclerView rvBranch, @NonNull TextView tvSelectCategory,
                                     @NonNull View viewLine) {
        this.rootView = rootView;
        this.inputSearch = inputSearch;
        this.ivSelectArrow = ivSelectArrow;
        this.ivToTop = ivToTop;
        this.layoutCategories = layoutCategories;
        this.layoutSearch = layoutSearch;
        this.layoutSearchBtn = layoutSearchBtn;
        this.layoutSelectCategory = layoutSelectCategory;
        this.layoutTopSearch = layoutTopSearch;
        this.proBar = proBar;
        this.recLife = recLife;
        this.recRecoment = recRecoment;
        this.rvBranch = rvBranch;
        this.tvSelectCategory = tvSelectCategory;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLifeChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root gets no container layout params and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLifeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is given to the inflater only to derive layout params; attachToRoot stays
        // false so the explicit addView below is the single place attaching happens.
        View root = inflater.inflate(R.layout.fragment_life_child, parent, false);
        // A true flag with a null parent reaches addView on null and throws NullPointerException,
        // so callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLifeChildBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id still
        // holding the value that was just searched.
        missingId: {
            // Searched first, so if both inputSearch and viewLine were missing, the message would
            // name inputSearch.
            id = R.id.inputSearch;
            EditText inputSearch = (EditText) rootView.findViewById(id);
            if (inputSearch == null) {
                break missingId;
            }

            id = R.id.ivSelectArrow;
            ImageView ivSelectArrow = (ImageView) rootView.findViewById(id);
            if (ivSelectArrow == null) {
                break missingId;
            }

            id = R.id.ivToTop;
            ImageView ivToTop = (ImageView) rootView.findViewById(id);
            if (ivToTop == null) {
                break missingId;
            }

            id = R.id.layoutCategories;
            LinearLayout layoutCategories = (LinearLayout) rootView.findViewById(id);
            if (layoutCategories == null) {
                break missingId;
            }

            // One id can appear in several layouts; the cast here follows this layout's
            // declaration, so a view of another class under layoutSearch would throw
            // ClassCastException.
            id = R.id.layoutSearch;
            LinearLayout layoutSearch = (LinearLayout) rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layoutSearchBtn;
            RelativeLayout layoutSearchBtn = (RelativeLayout) rootView.findViewById(id);
            if (layoutSearchBtn == null) {
                break missingId;
            }

            id = R.id.layoutSelectCategory;
            LinearLayout layoutSelectCategory = (LinearLayout) rootView.findViewById(id);
            if (layoutSelectCategory == null) {
                break missingId;
            }

            id = R.id.layoutTopSearch;
            ConstraintLayout layoutTopSearch = (ConstraintLayout) rootView.findViewById(id);
            if (layoutTopSearch == null) {
                break missingId;
            }

            id = R.id.proBar;
            ProgressBar proBar = (ProgressBar) rootView.findViewById(id);
            if (proBar == null) {
                break missingId;
            }

            id = R.id.recLife;
            RecyclerView recLife = (RecyclerView) rootView.findViewById(id);
            if (recLife == null) {
                break missingId;
            }

            id = R.id.recRecoment;
            // A cast failure here surfaces as ClassCastException, not as the missing-view
            // NullPointerException further down.
            PubRecyclerview recRecoment = (PubRecyclerview) rootView.findViewById(id);
            if (recRecoment == null) {
                break missingId;
            }

            id = R.id.rvBranch;
            RecyclerView rvBranch = (RecyclerView) rootView.findViewById(id);
            if (rvBranch == null) {
                break missingId;
            }

            id = R.id.tvSelectCategory;
            TextView tvSelectCategory = (TextView) rootView.findViewById(id);
            if (tvSelectCategory == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // No cast is needed because the field is a plain View, so this step can fail only by
            // the id being absent.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null views; the root cast
            // throws ClassCastException if the top view is not a ConstraintLayout.
            return new FragmentLifeChildBinding((ConstraintLayout) rootView, inputSearch, ivSelectArrow, ivToTop,
                    layoutCategories, layoutSearch, layoutSearchBtn, layoutSelectCategory, layoutTopSearch, proBar,
                    recLife, recRecoment, rvBranch, tvSelectCategory, viewLine);
        }
        // getResourceName turns the stored int into its package:type/entry name; an id unknown to
        // these resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
