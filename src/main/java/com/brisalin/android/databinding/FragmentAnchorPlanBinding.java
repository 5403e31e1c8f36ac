/*
 * Gives callers the views of the fragment_anchor_plan layout, whose root is a FrameLayout, as
 * typed fields. Several fields use app view classes: LiveBannerView, LiveEndTimeView,
 * RecyclerSwipeRefreshLayout and AuthEmptyPageView. emptyView is not looked up: it is the root
 * itself, so emptyView and getRoot() return the same FrameLayout. bind checks six children in a
 * fixed order and stops at the first missing one with a NullPointerException naming its id.
 * Otherwise it stores them all once through the private constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.live.view.AuthEmptyPageView;
import com.brisalin.android.live.view.LiveBannerView;
import com.brisalin.android.view.LiveEndTimeView;
import com.brisalin.android.view.RecyclerSwipeRefreshLayout;

public final class FragmentAnchorPlanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root itself, so changing its visibility shows or hides every other view in this binding
     * as well.
     */
    @NonNull
    public final FrameLayout emptyView;

    @NonNull
    public final ImageView ivEarnings;

    @NonNull
    public final LiveBannerView liveBannerView;

    @NonNull
    public final LiveEndTimeView liveEndTimeView;

    @NonNull
    public final RecyclerSwipeRefreshLayout recyclerSwipeRefresh;

    @NonNull
    public final TextView tvNowCreate;

    @NonNull
    public final AuthEmptyPageView viewAuth;

    private FragmentAnchorPlanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyView,
            @NonNull ImageView ivEarnings, @NonNull LiveBannerView liveBannerView,
            @NonNull LiveEndTimeView liveEndTimeView, @NonNull RecyclerSwipeRefreshLayout recyclerSwipeRefresh,
            @NonNull TextView tvNowCreate, @NonNull AuthEmptyPageView viewAuth) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivEarnings = ivEarnings;
        this.liveBannerView = liveBannerView;
        this.liveEndTimeView = liveEndTimeView;
        this.recyclerSwipeRefresh = recyclerSwipeRefresh;
        this.tvNowCreate = tvNowCreate;
        this.viewAuth = viewAuth;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnchorPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnchorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, and the root is added by hand afterwards; passing true
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_anchor_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnchorPlanBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            // Cast, not found by id, so a root of any other class throws ClassCastException before
            // a single child is checked.
            FrameLayout emptyView = (FrameLayout) rootView;

            id = R.id.ivEarnings;
            ImageView ivEarnings = rootView.findViewById(id);
            if (ivEarnings == null) {
                break missingId;
            }

            // For the app view classes the layout must declare exactly these types, or the
            // assignment throws ClassCastException even though the id was found.
            id = R.id.liveBannerView;
            LiveBannerView liveBannerView = rootView.findViewById(id);
            if (liveBannerView == null) {
                break missingId;
            }

            id = R.id.liveEndTimeView;
            LiveEndTimeView liveEndTimeView = rootView.findViewById(id);
            if (liveEndTimeView == null) {
                break missingId;
            }

            id = R.id.recyclerSwipeRefresh;
            RecyclerSwipeRefreshLayout recyclerSwipeRefresh = rootView.findViewById(id);
            if (recyclerSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvNowCreate;
            TextView tvNowCreate = rootView.findViewById(id);
            if (tvNowCreate == null) {
                break missingId;
            }

            id = R.id.viewAuth;
            AuthEmptyPageView viewAuth = rootView.findViewById(id);
            if (viewAuth == null) {
                break missingId;
            }

            // Both the root and emptyView arguments are the same FrameLayout.
            return new FragmentAnchorPlanBinding((FrameLayout) rootView, emptyView, ivEarnings, liveBannerView,
                    liveEndTimeView, recyclerSwipeRefresh, tvNowCreate, viewAuth);
        }
        // The id left by the break, e.g. R.id.tvNowCreate when that is the first absent view, is
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
