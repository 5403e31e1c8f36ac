/*
 * Binds the twelve required views of the fragment_life_dy layout, including a custom filter view
 * and a list view from an external library, to typed final fields. Callers use one of the inflate
 * overloads, which both finish in bind, or call bind on a root they already have. bind checks each
 * id in a fixed order and exits early on the first absent one, throwing with that id's resource
 * name. On success it returns an instance whose getRoot is the top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.activity.feasting_fun.fragment_dy.DyFilterView;

/**
 * Each instance belongs to one view tree; nothing here is shared between instances or changes
 * after construction.
 */
public final class FragmentLifeDyBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as ConstraintLayout, so the layout's top view must be that
     * class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed to a view class from the app's own package, so the layout must declare that class, or
     * a subclass, under dyFilterView.
     */
    @NonNull
    public final DyFilterView dyFilterView;

    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final ImageView ivSelectArrow;

    @NonNull
    public final ImageView ivToTop;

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
    public final EasyRecyclerView rvDyList;

    @NonNull
    public final TextView tvSelectCategory;

    /**
     * Declared as plain View, so any view class is accepted under viewLine.
     */
    @NonNull
    public final View viewLine;

    /**
     * bind supplies the arguments in this exact order; several share a type, so misordering would
     * compile but bind the wrong views.
     */
    private FragmentLifeDyBinding(@NonNull ConstraintLayout rootView, @NonNull DyFilterView dyFilterView,
                                  @NonNull EditText inputSearch, @NonNull ImageView ivSelectArrow,
                                  @NonNull ImageView ivToTop, @NonNull LinearLayout layoutSearch,
                                  @NonNull RelativeLayout layoutSearchBtn, @NonNull LinearLayout layoutSelectCategory,
                                  @NonNull ConstraintLayout layoutTopSearch, @NonNull ProgressBar proBar,
                                  @NonNull EasyRecyclerView rvDyList, @NonNull TextView tvSelectCategory,
                                  @NonNull View viewLine) {
        this.rootView = rootView;
        this.dyFilterView = dyFilterView;
        this.inputSearch = inputSearch;
        this.ivSelectArrow = ivSelectArrow;
        this.ivToTop = ivToTop;
        this.layoutSearch = layoutSearch;
        this.layoutSearchBtn = layoutSearchBtn;
        this.layoutSelectCategory = layoutSelectCategory;
        this.layoutTopSearch = layoutTopSearch;
        this.proBar = proBar;
        this.rvDyList = rvDyList;
        this.tvSelectCategory = tvSelectCategory;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLifeDyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no container layout params and is not added to any view
        // group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLifeDyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // that parent without adding it yet.
        View root = inflater.inflate(R.layout.fragment_life_dy, parent, false);
        // attachToParent true assumes a non-null parent; otherwise addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLifeDyBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so leaving the block early carries the id that failed.
        // For example, a layout lacking only rvDyList passes the first nine checks and exits with
        // id equal to R.id.rvDyList.
        missingId: {
            id = R.id.dyFilterView;
            // Checked first, so when several ids are absent the message names dyFilterView ahead
            // of the others.
            DyFilterView dyFilterView = (DyFilterView) rootView.findViewById(id);
            if (dyFilterView == null) {
                break missingId;
            }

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

            id = R.id.rvDyList;
            // A view under rvDyList that is not an EasyRecyclerView throws ClassCastException here
            // rather than reaching the missing-view error.
            EasyRecyclerView rvDyList = (EasyRecyclerView) rootView.findViewById(id);
            if (rvDyList == null) {
                break missingId;
            }

            id = R.id.tvSelectCategory;
            TextView tvSelectCategory = (TextView) rootView.findViewById(id);
            if (tvSelectCategory == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeeded; casting the root throws
            // ClassCastException if the top view is not a ConstraintLayout.
            return new FragmentLifeDyBinding((ConstraintLayout) rootView, dyFilterView, inputSearch, ivSelectArrow,
                    ivToTop, layoutSearch, layoutSearchBtn, layoutSelectCategory, layoutTopSearch, proBar, rvDyList,
                    tvSelectCategory, viewLine);
        }
        // Resolves the failed id to its package:type/entry name; for the rvDyList example the
        // message ends with id/rvDyList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
