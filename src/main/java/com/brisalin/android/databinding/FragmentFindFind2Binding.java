/*
 * Binds the fragment_find_find2 layout: a ConstraintLayout root with four required children, an
 * image, a list, an empty-state view and a refresh container. The inflate overloads inflate the
 * layout and pass its root to bind, which checks the children in order. bind throws a
 * NullPointerException naming the first id it cannot find. The list's id comes from another
 * module's R class, while the others use this module's.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.MyEmptyView;
import com.vellevan.base.view.VpSwipeRefreshLayout;

public final class FragmentFindFind2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivToTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyEmptyView rootEmptyView;

    @NonNull
    public final VpSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private: only bind calls this, after every lookup has succeeded.
     */
    private FragmentFindFind2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToTop,
            @NonNull RecyclerView recyclerView, @NonNull MyEmptyView rootEmptyView,
            @NonNull VpSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.ivToTop = ivToTop;
        this.recyclerView = recyclerView;
        this.rootEmptyView = rootEmptyView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindFind2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindFind2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root rather than the parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_find_find2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindFind2Binding bind(@NonNull View rootView) {
        int id;
        // Each id assignment precedes its lookup, so a break leaves id on the view that was
        // missing; for recyclerView that is the other module's id.
        missingId: {
            id = R.id.ivToTop;
            ImageView ivToTop = rootView.findViewById(R.id.ivToTop);
            if (ivToTop == null) {
                break missingId;
            }

            // recyclerView is found by an id from com.vellevan.promotion.R, not this module's R; the
            // layout has to use that id for this lookup to succeed.
            id = com.vellevan.promotion.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rootEmptyView;
            MyEmptyView rootEmptyView = rootView.findViewById(R.id.rootEmptyView);
            if (rootEmptyView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            VpSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view error if the layout root is
            // not a ConstraintLayout.
            return new FragmentFindFind2Binding((ConstraintLayout) rootView, ivToTop, recyclerView,
                    rootEmptyView, swipeRefreshLayout);
        }
        // Example: with ivToTop present and the list absent, the block exits at the recyclerView
        // check, and rootEmptyView and swipeRefreshLayout are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
