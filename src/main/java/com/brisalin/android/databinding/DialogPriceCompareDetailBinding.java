/*
 * Wraps an inflated dialog_price_compare_detail layout, whose root must be a ConstraintLayout, in
 * an object with typed references to its views. The inflate overloads inflate the layout and hand
 * the root to bind. bind checks each required ID in turn, stops at the first that is absent, and
 * otherwise builds the instance through the private constructor. Two references need care: rootDim
 * is not looked up but is the root itself, and tagListView is found under an ID whose name differs
 * from the field's. The views include library and app classes such as RoundImageView,
 * SkeletonShimmerLayout and ChatRecommendationTagListView, so the layout must declare those exact
 * classes or subclasses.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.ChatRecommendationTagListView;
import com.brisalin.android.activity.ai_chat_2.presentation.view.SkeletonShimmerLayout;
import com.vellevan.base.view.RoundImageView;

/**
 * Built only through bind, since the constructor is private; once built, every field refers to a
 * view inside the same root.
 */
public final class DialogPriceCompareDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as rootDim.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnExpandMore;

    @NonNull
    public final LinearLayout btnSkuSelect;

    @NonNull
    public final ConstraintLayout cardGoods;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivExpandArrow;

    /**
     * Typed as RoundImageView, so a plain ImageView under ivGoodsPic in the layout would fail the
     * assignment in bind with a ClassCastException.
     */
    @NonNull
    public final RoundImageView ivGoodsPic;

    @NonNull
    public final LinearLayout layoutAnalysis;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutPanel;

    @NonNull
    public final LinearLayout layoutPriceCompare;

    @NonNull
    public final SkeletonShimmerLayout layoutTagListSkeleton;

    /**
     * Not a separate child view but the root itself, cast in bind, so a change made through
     * rootDim is also a change to getRoot().
     */
    @NonNull
    public final ConstraintLayout rootDim;

    @NonNull
    public final RecyclerView rvShop;

    @NonNull
    public final NestedScrollView scrollContent;

    /**
     * Looked up under R.id.tag_list_view, so a missing-view message for this field names
     * tag_list_view, not tagListView.
     */
    @NonNull
    public final ChatRecommendationTagListView tagListView;

    @NonNull
    public final TextView tvAnalysisAll;

    @NonNull
    public final TextView tvCompareLast;

    @NonNull
    public final TextView tvContinueTitle;

    @NonNull
    public final TextView tvExpandMore;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvLowestPrice;

    @NonNull
    public final TextView tvSkuName;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private DialogPriceCompareDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnExpandMore,
            @NonNull LinearLayout btnSkuSelect,
            @NonNull ConstraintLayout cardGoods,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivExpandArrow,
            @NonNull RoundImageView ivGoodsPic,
            @NonNull LinearLayout layoutAnalysis,
            @NonNull LinearLayout layoutContent,
            @NonNull LinearLayout layoutPanel,
            @NonNull LinearLayout layoutPriceCompare,
            @NonNull SkeletonShimmerLayout layoutTagListSkeleton,
            @NonNull ConstraintLayout rootDim,
            @NonNull RecyclerView rvShop,
            @NonNull NestedScrollView scrollContent,
            @NonNull ChatRecommendationTagListView tagListView,
            @NonNull TextView tvAnalysisAll,
            @NonNull TextView tvCompareLast,
            @NonNull TextView tvContinueTitle,
            @NonNull TextView tvExpandMore,
            @NonNull TextView tvGoodsName,
            @NonNull TextView tvLowestPrice,
            @NonNull TextView tvSkuName,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnExpandMore = btnExpandMore;
        this.btnSkuSelect = btnSkuSelect;
        this.cardGoods = cardGoods;
        this.ivClose = ivClose;
        this.ivExpandArrow = ivExpandArrow;
        this.ivGoodsPic = ivGoodsPic;
        this.layoutAnalysis = layoutAnalysis;
        this.layoutContent = layoutContent;
        this.layoutPanel = layoutPanel;
        this.layoutPriceCompare = layoutPriceCompare;
        this.layoutTagListSkeleton = layoutTagListSkeleton;
        this.rootDim = rootDim;
        this.rvShop = rvShop;
        this.scrollContent = scrollContent;
        this.tagListView = tagListView;
        this.tvAnalysisAll = tvAnalysisAll;
        this.tvCompareLast = tvCompareLast;
        this.tvContinueTitle = tvContinueTitle;
        this.tvExpandMore = tvExpandMore;
        this.tvGoodsName = tvGoodsName;
        this.tvLowestPrice = tvLowestPrice;
        this.tvSkuName = tvSkuName;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPriceCompareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPriceCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that the inflater returns the layout's own root instead of
        // parent. parent, when given, only supplies LayoutParams, and attaching is done by
        // addView.
        View root = inflater.inflate(R.layout.dialog_price_compare_detail, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view is found only after a requested attach has already happened.
        return bind(root);
    }

    @NonNull
    public static DialogPriceCompareDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The labeled block lets every failed check jump straight to the error path with id still
        // naming the failed lookup. Reaching the code after the block is only possible through
        // break, because the block otherwise ends in a return.
        missingId: {
            // The order of these lookups decides which ID is reported when more than one view is
            // missing.
            id = R.id.btnExpandMore;
            LinearLayout btnExpandMore = rootView.findViewById(id);
            if (btnExpandMore == null) {
                break missingId;
            }

            id = R.id.btnSkuSelect;
            LinearLayout btnSkuSelect = rootView.findViewById(id);
            if (btnSkuSelect == null) {
                break missingId;
            }

            id = R.id.cardGoods;
            ConstraintLayout cardGoods = rootView.findViewById(id);
            if (cardGoods == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivExpandArrow;
            ImageView ivExpandArrow = rootView.findViewById(id);
            if (ivExpandArrow == null) {
                break missingId;
            }

            id = R.id.ivGoodsPic;
            RoundImageView ivGoodsPic = rootView.findViewById(id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.layoutAnalysis;
            LinearLayout layoutAnalysis = rootView.findViewById(id);
            if (layoutAnalysis == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutPanel;
            LinearLayout layoutPanel = rootView.findViewById(id);
            if (layoutPanel == null) {
                break missingId;
            }

            id = R.id.layoutPriceCompare;
            LinearLayout layoutPriceCompare = rootView.findViewById(id);
            if (layoutPriceCompare == null) {
                break missingId;
            }

            id = R.id.layoutTagListSkeleton;
            // A custom view class: if the layout declares some other type under this ID, the
            // generic findViewById fails with a ClassCastException rather than reaching the
            // missing-view path.
            SkeletonShimmerLayout layoutTagListSkeleton = rootView.findViewById(id);
            if (layoutTagListSkeleton == null) {
                break missingId;
            }

            // No lookup or null check here, so this step can never take the missing-view path, and
            // id keeps its previous value. The cast runs before the later lookups, so a root that
            // is not a ConstraintLayout throws a ClassCastException here, even if a later view
            // such as rvShop is also missing.
            ConstraintLayout rootDim = (ConstraintLayout) rootView;

            id = R.id.rvShop;
            RecyclerView rvShop = rootView.findViewById(id);
            if (rvShop == null) {
                break missingId;
            }

            id = R.id.scrollContent;
            NestedScrollView scrollContent = rootView.findViewById(id);
            if (scrollContent == null) {
                break missingId;
            }

            // The resource name uses underscores while the field uses camel case; renaming the ID
            // in the layout means changing this reference, not the field.
            id = R.id.tag_list_view;
            ChatRecommendationTagListView tagListView = rootView.findViewById(id);
            if (tagListView == null) {
                break missingId;
            }

            id = R.id.tvAnalysisAll;
            TextView tvAnalysisAll = rootView.findViewById(id);
            if (tvAnalysisAll == null) {
                break missingId;
            }

            id = R.id.tvCompareLast;
            TextView tvCompareLast = rootView.findViewById(id);
            if (tvCompareLast == null) {
                break missingId;
            }

            id = R.id.tvContinueTitle;
            TextView tvContinueTitle = rootView.findViewById(id);
            if (tvContinueTitle == null) {
                break missingId;
            }

            id = R.id.tvExpandMore;
            TextView tvExpandMore = rootView.findViewById(id);
            if (tvExpandMore == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvLowestPrice;
            TextView tvLowestPrice = rootView.findViewById(id);
            if (tvLowestPrice == null) {
                break missingId;
            }

            id = R.id.tvSkuName;
            TextView tvSkuName = rootView.findViewById(id);
            if (tvSkuName == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again for the constructor; this repeats the rootDim cast above, so
            // both fields hold the same object.
            return new DialogPriceCompareDetailBinding((ConstraintLayout) rootView, btnExpandMore,
                    btnSkuSelect, cardGoods, ivClose, ivExpandArrow, ivGoodsPic, layoutAnalysis,
                    layoutContent, layoutPanel, layoutPriceCompare, layoutTagListSkeleton, rootDim,
                    rvShop, scrollContent, tagListView, tvAnalysisAll, tvCompareLast,
                    tvContinueTitle, tvExpandMore, tvGoodsName, tvLowestPrice, tvSkuName,
                    tvSubtitle, tvTitle);
        }
        // Turns the last value of id into a name of the form package:id/entry. For example, if
        // every lookup up to tvCompareLast succeeds and that one fails, the message ends in
        // id/tvCompareLast.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates through both inflate overloads without any declaration.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
