/*
 * Holds typed references to the views of the fragment_daily_burst_list layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and delegate to bind. bind resolves
 * four required children (an EmptyView, an EasyRecyclerView, an ImageView and a FrameLayout) in
 * declaration order and fails with an exception naming the first id it cannot find. An instance
 * therefore exists only when all four views are present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class FragmentDailyBurstListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final EasyRecyclerView recyclerView;

    @NonNull
    public final ImageView topIv;

    @NonNull
    public final FrameLayout viewShare;

    private FragmentDailyBurstListBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyView emptyView, @NonNull EasyRecyclerView recyclerView,
            @NonNull ImageView topIv, @NonNull FrameLayout viewShare) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.topIv = topIv;
        this.viewShare = viewShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyBurstListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyBurstListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can derive layout params; the root is attached,
        // if at all, by the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_daily_burst_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyBurstListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The id is updated before every findViewById, so after a break it identifies exactly the
        // lookup that returned null.
        missingId: {
            id = R.id.empty_view;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = com.vellevan.promotion.R.id.recyclerView;
            EasyRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_iv;
            ImageView topIv = rootView.findViewById(id);
            if (topIv == null) {
                break missingId;
            }

            id = R.id.viewShare;
            FrameLayout viewShare = rootView.findViewById(id);
            if (viewShare == null) {
                break missingId;
            }

            // A root view that is not a RelativeLayout makes this cast throw even when all four
            // children were found.
            return new FragmentDailyBurstListBinding((RelativeLayout) rootView, emptyView,
                    recyclerView, topIv, viewShare);
        }
        // The missing id is converted to its resource name before throwing, so the message carries
        // a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
