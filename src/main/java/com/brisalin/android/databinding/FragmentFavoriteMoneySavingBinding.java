/*
 * Wraps the inflated fragment_favorite_money_saving layout and holds six typed child views, the
 * cashback binding's set minus its notice view. inflate loads the layout, and bind checks each
 * child in a fixed order and stops at the first one missing. Only a fully resolved set reaches the
 * private constructor. The class is separate from the cashback binding and shares no type with it
 * beyond ViewBinding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.vellevan.base.view.GoodsListEmptyView;

public final class FragmentFavoriteMoneySavingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final GoodsListEmptyView emptyView;

    @NonNull
    public final RelativeLayout rlParentCheck;

    @NonNull
    public final EasyRecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvDelete;

    /**
     * Parameters are assigned by position, so the call at the end of bind must list the views in
     * this exact order.
     */
    private FragmentFavoriteMoneySavingBinding(@NonNull ConstraintLayout rootView,
        @NonNull CheckBox cbSelectAll, @NonNull GoodsListEmptyView emptyView,
        @NonNull RelativeLayout rlParentCheck, @NonNull EasyRecyclerView rvList,
        @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.emptyView = emptyView;
        this.rlParentCheck = rlParentCheck;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteMoneySavingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout parameters and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteMoneySavingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps inflate from attaching; attachment happens only through addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_favorite_money_saving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteMoneySavingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Lookups run in field order: cbSelectAll, emptyView, rlParentCheck, rvList,
        // swipeRefreshLayout, tvDelete. If rvList is absent, id is R.id.rvList when the break
        // jumps to the throw, and the last two are never looked up.
        missingId: {
            id = R.id.cbSelectAll;
            CheckBox cbSelectAll = rootView.findViewById(id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.emptyView;
            GoodsListEmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rlParentCheck;
            RelativeLayout rlParentCheck = rootView.findViewById(id);
            if (rlParentCheck == null) {
                break missingId;
            }

            id = R.id.rvList;
            EasyRecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout raises ClassCastException here, after every
            // child lookup has succeeded.
            return new FragmentFavoriteMoneySavingBinding((ConstraintLayout) rootView, cbSelectAll,
                emptyView, rlParentCheck, rvList, swipeRefreshLayout, tvDelete);
        }
        // The numeric id is resolved back to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
