/*
 * Binds the fragment_my_critical_goods layout, a LinearLayout root holding one required
 * RecyclerView, to typed fields. Both inflate overloads inflate detached, attach by hand when
 * asked, and end in bind. bind finds the list under goods_recycler_view or throws
 * NullPointerException naming that resource.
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
public final class FragmentMyCriticalGoodsBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to LinearLayout there. getRoot returns it.
     */
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView goodsRecyclerView;

    private FragmentMyCriticalGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView goodsRecyclerView) {
        this.rootView = rootView;
        this.goodsRecyclerView = goodsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCriticalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCriticalGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the view is added at most once, by the addView below.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_critical_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCriticalGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is saved before the lookup so that, on failure, the message names this view.
            id = R.id.goods_recycler_view;
            RecyclerView goodsRecyclerView = rootView.findViewById(R.id.goods_recycler_view);
            if (goodsRecyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the list was
            // found.
            return new FragmentMyCriticalGoodsBinding((LinearLayout) rootView, goodsRecyclerView);
        }
        // Reached only when the list is missing. getResourceName turns the id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
