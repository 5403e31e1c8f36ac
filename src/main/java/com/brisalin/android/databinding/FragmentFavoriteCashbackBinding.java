/*
 * Wraps the inflated fragment_favorite_cashback layout and holds non-null, typed references to
 * seven of its child views. Both inflate overloads end in bind, which finds every child before the
 * private constructor runs, so an instance can only exist with all seven views present. Callers
 * display getRoot() and reach the children through the public final fields.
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
import com.vellevan.base.view.NoticeView;

public final class FragmentFavoriteCashbackBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose ConstraintLayout return type relies on
     * the cast made in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final GoodsListEmptyView emptyView;

    @NonNull
    public final NoticeView nvNoticeView;

    @NonNull
    public final RelativeLayout rlParentCheck;

    @NonNull
    public final EasyRecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvDelete;

    private FragmentFavoriteCashbackBinding(@NonNull ConstraintLayout rootView,
        @NonNull CheckBox cbSelectAll, @NonNull GoodsListEmptyView emptyView,
        @NonNull NoticeView nvNoticeView, @NonNull RelativeLayout rlParentCheck,
        @NonNull EasyRecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
        @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.emptyView = emptyView;
        this.nvNoticeView = nvNoticeView;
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
    public static FragmentFavoriteCashbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteCashbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards lets parent supply
        // layout parameters while the caller's flag decides attachment; a true flag with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_favorite_cashback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteCashbackBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break on the first null lookup skips the return and lands at the throw below, with id
        // still set to the failed lookup. For example, if cbSelectAll is found but emptyView is
        // not, the message names emptyView and the remaining five views are never searched.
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

            id = R.id.nvNoticeView;
            NoticeView nvNoticeView = rootView.findViewById(id);
            if (nvNoticeView == null) {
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

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all seven children were found.
            return new FragmentFavoriteCashbackBinding((ConstraintLayout) rootView, cbSelectAll,
                emptyView, nvNoticeView, rlParentCheck, rvList, swipeRefreshLayout, tvDelete);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
