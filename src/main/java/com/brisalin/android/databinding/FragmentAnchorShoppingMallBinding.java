/*
 * Gives callers the views of the fragment_anchor_shopping_mall layout, whose root is a
 * RelativeLayout, as typed fields. Unlike some layouts, every one of its six fields is found by
 * id, and none is the root itself. inflate builds the tree and passes it to bind. bind checks the
 * views in field order and throws a NullPointerException that names the first missing id. When all
 * are present, the private constructor stores them once, and they never change.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.live.view.AuthEmptyPageView;
import com.brisalin.android.view.RecyclerSwipeRefreshLayout;

public final class FragmentAnchorShoppingMallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llHint;

    /**
     * A RecyclerSwipeRefreshLayout, the same app class used for the field of that name in other
     * layouts; the view with this id must be of that class, or bind's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final RecyclerSwipeRefreshLayout recyclerSwipeRefresh;

    @NonNull
    public final TextView tvAddGoods;

    @NonNull
    public final TextView tvAddWdGoods;

    @NonNull
    public final AuthEmptyPageView viewAuth;

    private FragmentAnchorShoppingMallBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAdd,
            @NonNull LinearLayout llHint, @NonNull RecyclerSwipeRefreshLayout recyclerSwipeRefresh,
            @NonNull TextView tvAddGoods, @NonNull TextView tvAddWdGoods, @NonNull AuthEmptyPageView viewAuth) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.llHint = llHint;
        this.recyclerSwipeRefresh = recyclerSwipeRefresh;
        this.tvAddGoods = tvAddGoods;
        this.tvAddWdGoods = tvAddWdGoods;
        this.viewAuth = viewAuth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnchorShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnchorShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and the root is added to the parent by hand; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_anchor_shopping_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnchorShoppingMallBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            // llAdd is checked first, so if it is absent the message names it, and the other five
            // views go unchecked.
            id = R.id.llAdd;
            LinearLayout llAdd = rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.llHint;
            LinearLayout llHint = rootView.findViewById(id);
            if (llHint == null) {
                break missingId;
            }

            id = R.id.recyclerSwipeRefresh;
            RecyclerSwipeRefreshLayout recyclerSwipeRefresh = rootView.findViewById(id);
            if (recyclerSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvAddGoods;
            TextView tvAddGoods = rootView.findViewById(id);
            if (tvAddGoods == null) {
                break missingId;
            }

            id = R.id.tvAddWdGoods;
            TextView tvAddWdGoods = rootView.findViewById(id);
            if (tvAddWdGoods == null) {
                break missingId;
            }

            id = R.id.viewAuth;
            AuthEmptyPageView viewAuth = rootView.findViewById(id);
            if (viewAuth == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view; the root cast is the last check
            // made.
            return new FragmentAnchorShoppingMallBinding((RelativeLayout) rootView, llAdd, llHint, recyclerSwipeRefresh,
                    tvAddGoods, tvAddWdGoods, viewAuth);
        }
        // The id left by the break is turned back into its resource name for the message, e.g. one
        // ending in "id/viewAuth".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
