/*
 * Holds typed references to the views of the fragment_discounts_rebates layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and delegate to bind. bind resolves
 * fifteen required children in declaration order. One of them, layoutNoLoginGuide, is not kept as
 * a plain view: it is wrapped in its own LayoutPddNoLoginGuideBinding so that its inner views are
 * reachable through that nested binding. Any missing id stops the lookups and throws, so an
 * instance exists only when every child, including the nested layout, was found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.view.DynamicGradientBackgroundView;

public final class FragmentDiscountsRebatesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods on it; the same holds for the
     * two interval views below.
     */
    @NonNull
    public final View dividingLine;

    @NonNull
    public final DynamicGradientBackgroundView dynamicGradientBackgroundView;

    @NonNull
    public final ImageView ivToTop;

    @NonNull
    public final ConstraintLayout layoutCouponsAndShop;

    @NonNull
    public final ConstraintLayout layoutFirstTag;

    /**
     * Holds a binding object, not a view. Its own getRoot gives the included view that was found
     * under the layoutNoLoginGuide id.
     */
    @NonNull
    public final LayoutPddNoLoginGuideBinding layoutNoLoginGuide;

    @NonNull
    public final ConstraintLayout layoutSecondaryTag;

    @NonNull
    public final LinearLayout layoutTopCondition;

    @NonNull
    public final EasyRecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvPlatform;

    @NonNull
    public final RecyclerView rvSecondaryTag;

    @NonNull
    public final TextView tvCoupons;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final View viewIntervalCoupons;

    @NonNull
    public final View viewIntervalShop;

    /**
     * Receives the already-built nested binding for layoutNoLoginGuide rather than its raw view,
     * so the wrapping happens only in bind.
     */
    private FragmentDiscountsRebatesBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividingLine,
            @NonNull DynamicGradientBackgroundView dynamicGradientBackgroundView,
            @NonNull ImageView ivToTop,
            @NonNull ConstraintLayout layoutCouponsAndShop,
            @NonNull ConstraintLayout layoutFirstTag,
            @NonNull LayoutPddNoLoginGuideBinding layoutNoLoginGuide,
            @NonNull ConstraintLayout layoutSecondaryTag,
            @NonNull LinearLayout layoutTopCondition,
            @NonNull EasyRecyclerView recyclerView,
            @NonNull RecyclerView rvPlatform,
            @NonNull RecyclerView rvSecondaryTag,
            @NonNull TextView tvCoupons,
            @NonNull TextView tvShop,
            @NonNull View viewIntervalCoupons,
            @NonNull View viewIntervalShop) {
        this.rootView = rootView;
        this.dividingLine = dividingLine;
        this.dynamicGradientBackgroundView = dynamicGradientBackgroundView;
        this.ivToTop = ivToTop;
        this.layoutCouponsAndShop = layoutCouponsAndShop;
        this.layoutFirstTag = layoutFirstTag;
        this.layoutNoLoginGuide = layoutNoLoginGuide;
        this.layoutSecondaryTag = layoutSecondaryTag;
        this.layoutTopCondition = layoutTopCondition;
        this.recyclerView = recyclerView;
        this.rvPlatform = rvPlatform;
        this.rvSecondaryTag = rvSecondaryTag;
        this.tvCoupons = tvCoupons;
        this.tvShop = tvShop;
        this.viewIntervalCoupons = viewIntervalCoupons;
        this.viewIntervalShop = viewIntervalShop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscountsRebatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the root free for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscountsRebatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-compatible layout
        // params. When attachToParent is true, the addView call below requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_discounts_rebates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscountsRebatesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup writes id first, so the code after this block always knows which view was
        // absent when a break jumps out.
        missingId: {
            id = R.id.dividingLine;
            View dividingLine = rootView.findViewById(id);
            if (dividingLine == null) {
                break missingId;
            }

            id = R.id.dynamicGradientBackgroundView;
            DynamicGradientBackgroundView dynamicGradientBackgroundView = rootView.findViewById(id);
            if (dynamicGradientBackgroundView == null) {
                break missingId;
            }

            id = R.id.ivToTop;
            ImageView ivToTop = rootView.findViewById(id);
            if (ivToTop == null) {
                break missingId;
            }

            id = R.id.layoutCouponsAndShop;
            ConstraintLayout layoutCouponsAndShop = rootView.findViewById(id);
            if (layoutCouponsAndShop == null) {
                break missingId;
            }

            id = R.id.layoutFirstTag;
            ConstraintLayout layoutFirstTag = rootView.findViewById(id);
            if (layoutFirstTag == null) {
                break missingId;
            }

            id = R.id.layoutNoLoginGuide;
            // This view is found as a plain View because only its root matters here; the typed
            // access comes from the binding built from it below.
            View layoutNoLoginGuide = rootView.findViewById(id);
            if (layoutNoLoginGuide == null) {
                break missingId;
            }
            // The nested bind runs right after its root is confirmed non-null and before the
            // remaining lookups. A required view missing inside the included layout therefore
            // throws from the nested binding before later ids in this method are checked.
            LayoutPddNoLoginGuideBinding binding_layoutNoLoginGuide = LayoutPddNoLoginGuideBinding.bind(layoutNoLoginGuide);

            id = R.id.layoutSecondaryTag;
            ConstraintLayout layoutSecondaryTag = rootView.findViewById(id);
            if (layoutSecondaryTag == null) {
                break missingId;
            }

            id = R.id.layoutTopCondition;
            LinearLayout layoutTopCondition = rootView.findViewById(id);
            if (layoutTopCondition == null) {
                break missingId;
            }

            // This id is read from a different package's R class than the other lookups; the value
            // it holds decides which view is found.
            id = com.vellevan.promotion.R.id.recyclerView;
            EasyRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rvPlatform;
            RecyclerView rvPlatform = rootView.findViewById(id);
            if (rvPlatform == null) {
                break missingId;
            }

            id = R.id.rvSecondaryTag;
            RecyclerView rvSecondaryTag = rootView.findViewById(id);
            if (rvSecondaryTag == null) {
                break missingId;
            }

            id = R.id.tvCoupons;
            TextView tvCoupons = rootView.findViewById(id);
            if (tvCoupons == null) {
                break missingId;
            }

            id = R.id.tvShop;
            TextView tvShop = rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.viewIntervalCoupons;
            View viewIntervalCoupons = rootView.findViewById(id);
            if (viewIntervalCoupons == null) {
                break missingId;
            }

            id = R.id.viewIntervalShop;
            View viewIntervalShop = rootView.findViewById(id);
            if (viewIntervalShop == null) {
                break missingId;
            }

            // The ConstraintLayout cast applies to the view passed to bind; a root of another type
            // throws ClassCastException after all lookups have succeeded.
            return new FragmentDiscountsRebatesBinding((ConstraintLayout) rootView, dividingLine,
                    dynamicGradientBackgroundView, ivToTop, layoutCouponsAndShop, layoutFirstTag,
                    binding_layoutNoLoginGuide, layoutSecondaryTag, layoutTopCondition, recyclerView,
                    rvPlatform, rvSecondaryTag, tvCoupons, tvShop, viewIntervalCoupons,
                    viewIntervalShop);
        }
        // The numeric id left by the failed step is resolved to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
