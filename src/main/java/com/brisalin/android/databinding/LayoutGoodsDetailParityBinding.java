/*
 * Wraps an inflated layout and exposes its root ConstraintLayout plus twenty-eight child views as
 * final fields, so callers can reach them without repeated lookups. The inflate overloads build
 * the view tree from the layout resource and hand the new root to bind. bind finds each child by
 * id in a fixed order, then either builds the binding through the private constructor or throws
 * when a view is absent. An instance holds only these references, which are set once and never
 * reassigned. bind can also be called directly on an already inflated view whose tree contains the
 * same ids.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.price_chart.PriceChartView;

/**
 * Instances come only from bind, since the constructor is private. Every public field is therefore
 * non-null once an instance exists, because bind throws before construction if any lookup returns
 * null.
 */
public final class LayoutGoodsDetailParityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; every other field was looked up from it,
     * and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final ImageView ivSeeBigChart;

    @NonNull
    public final ConstraintLayout layoutComparePrices;

    @NonNull
    public final LinearLayout layoutDataSource;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutHistoricalLowPrice;

    @NonNull
    public final RelativeLayout layoutList;

    @NonNull
    public final LinearLayout layoutMonitoringEntrance;

    @NonNull
    public final ConstraintLayout layoutNoPriceComparison;

    @NonNull
    public final LinearLayout layoutPriceAnalysis;

    @NonNull
    public final ConstraintLayout layoutPriceTrend;

    @NonNull
    public final LinearLayout layoutSeeAll;

    @NonNull
    public final LinearLayout layoutSeeAllShop;

    /**
     * Declared as PriceChartView, so the view carrying this id in the layout must be that class or
     * a subclass, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PriceChartView priceChartView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvPlatform;

    @NonNull
    public final RecyclerView rvShop;

    @NonNull
    public final TextView tvDataPrompt;

    @NonNull
    public final TextView tvEmptyPrompt;

    @NonNull
    public final TextView tvMonitorPrice;

    @NonNull
    public final TextView tvMonitorPriceAdd;

    @NonNull
    public final TextView tvMonitorPriceEnd;

    @NonNull
    public final TextView tvMonitorPriceStatus;

    @NonNull
    public final TextView tvMonitorPriceTips;

    @NonNull
    public final TextView tvPricePrompt;

    @NonNull
    public final TextView tvPriceTrend;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the references and performs no checks, so it relies on bind having confirmed
     * each one non-null. The parameter order must match the argument list in bind: many parameters
     * share a type, so swapping two would still compile but bind the wrong views.
     */
    private LayoutGoodsDetailParityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEmptyIcon,
            @NonNull ImageView ivRightArrow,
            @NonNull ImageView ivSeeBigChart,
            @NonNull ConstraintLayout layoutComparePrices,
            @NonNull LinearLayout layoutDataSource,
            @NonNull LinearLayout layoutEmpty,
            @NonNull LinearLayout layoutHistoricalLowPrice,
            @NonNull RelativeLayout layoutList,
            @NonNull LinearLayout layoutMonitoringEntrance,
            @NonNull ConstraintLayout layoutNoPriceComparison,
            @NonNull LinearLayout layoutPriceAnalysis,
            @NonNull ConstraintLayout layoutPriceTrend,
            @NonNull LinearLayout layoutSeeAll,
            @NonNull LinearLayout layoutSeeAllShop,
            @NonNull PriceChartView priceChartView,
            @NonNull RecyclerView rvList,
            @NonNull RecyclerView rvPlatform,
            @NonNull RecyclerView rvShop,
            @NonNull TextView tvDataPrompt,
            @NonNull TextView tvEmptyPrompt,
            @NonNull TextView tvMonitorPrice,
            @NonNull TextView tvMonitorPriceAdd,
            @NonNull TextView tvMonitorPriceEnd,
            @NonNull TextView tvMonitorPriceStatus,
            @NonNull TextView tvMonitorPriceTips,
            @NonNull TextView tvPricePrompt,
            @NonNull TextView tvPriceTrend,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivEmptyIcon = ivEmptyIcon;
        this.ivRightArrow = ivRightArrow;
        this.ivSeeBigChart = ivSeeBigChart;
        this.layoutComparePrices = layoutComparePrices;
        this.layoutDataSource = layoutDataSource;
        this.layoutEmpty = layoutEmpty;
        this.layoutHistoricalLowPrice = layoutHistoricalLowPrice;
        this.layoutList = layoutList;
        this.layoutMonitoringEntrance = layoutMonitoringEntrance;
        this.layoutNoPriceComparison = layoutNoPriceComparison;
        this.layoutPriceAnalysis = layoutPriceAnalysis;
        this.layoutPriceTrend = layoutPriceTrend;
        this.layoutSeeAll = layoutSeeAll;
        this.layoutSeeAllShop = layoutSeeAllShop;
        this.priceChartView = priceChartView;
        this.rvList = rvList;
        this.rvPlatform = rvPlatform;
        this.rvShop = rvShop;
        this.tvDataPrompt = tvDataPrompt;
        this.tvEmptyPrompt = tvEmptyPrompt;
        this.tvMonitorPrice = tvMonitorPrice;
        this.tvMonitorPriceAdd = tvMonitorPriceAdd;
        this.tvMonitorPriceEnd = tvMonitorPriceEnd;
        this.tvMonitorPriceStatus = tvMonitorPriceStatus;
        this.tvMonitorPriceTips = tvMonitorPriceTips;
        this.tvPricePrompt = tvPricePrompt;
        this.tvPriceTrend = tvPriceTrend;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same stored root on every call; this is what callers place into a hierarchy when
     * they inflated without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds getRoot somewhere.
     */
    @NonNull
    public static LayoutGoodsDetailParityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailParityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching, so parent only supplies layout params for the root and
        // the inflater returns the layout root itself, not parent. Attachment, when asked for, is
        // done explicitly by addView below.
        View root = inflater.inflate(R.layout.layout_goods_detail_parity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Each lookup result goes into a typed local, so a view with the right id but an incompatible
     * class raises ClassCastException instead of a missing-id error. For example, if both
     * ivEmptyIcon and tvTitle are absent, the error names ivEmptyIcon because it is checked first.
     */
    @NonNull
    public static LayoutGoodsDetailParityBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // The block ends in a return, so the statements after it run only when a break leaves it,
        // with id still set to the failed lookup's value.
        missingId: {
            id = R.id.ivEmptyIcon;
            ImageView ivEmptyIcon = rootView.findViewById(id);
            if (ivEmptyIcon == null) {
                break missingId;
            }

            id = R.id.ivRightArrow;
            ImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.ivSeeBigChart;
            ImageView ivSeeBigChart = rootView.findViewById(id);
            if (ivSeeBigChart == null) {
                break missingId;
            }

            id = R.id.layoutComparePrices;
            ConstraintLayout layoutComparePrices = rootView.findViewById(id);
            if (layoutComparePrices == null) {
                break missingId;
            }

            id = R.id.layoutDataSource;
            LinearLayout layoutDataSource = rootView.findViewById(id);
            if (layoutDataSource == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutHistoricalLowPrice;
            LinearLayout layoutHistoricalLowPrice = rootView.findViewById(id);
            if (layoutHistoricalLowPrice == null) {
                break missingId;
            }

            id = R.id.layoutList;
            RelativeLayout layoutList = rootView.findViewById(id);
            if (layoutList == null) {
                break missingId;
            }

            id = R.id.layoutMonitoringEntrance;
            LinearLayout layoutMonitoringEntrance = rootView.findViewById(id);
            if (layoutMonitoringEntrance == null) {
                break missingId;
            }

            id = R.id.layoutNoPriceComparison;
            ConstraintLayout layoutNoPriceComparison = rootView.findViewById(id);
            if (layoutNoPriceComparison == null) {
                break missingId;
            }

            id = R.id.layoutPriceAnalysis;
            LinearLayout layoutPriceAnalysis = rootView.findViewById(id);
            if (layoutPriceAnalysis == null) {
                break missingId;
            }

            id = R.id.layoutPriceTrend;
            ConstraintLayout layoutPriceTrend = rootView.findViewById(id);
            if (layoutPriceTrend == null) {
                break missingId;
            }

            id = R.id.layoutSeeAll;
            LinearLayout layoutSeeAll = rootView.findViewById(id);
            if (layoutSeeAll == null) {
                break missingId;
            }

            id = R.id.layoutSeeAllShop;
            LinearLayout layoutSeeAllShop = rootView.findViewById(id);
            if (layoutSeeAllShop == null) {
                break missingId;
            }

            id = R.id.priceChartView;
            PriceChartView priceChartView = rootView.findViewById(id);
            if (priceChartView == null) {
                break missingId;
            }

            // The three RecyclerViews are only looked up here; this class gives them no adapter or
            // layout manager, so callers must set those before the lists show items.
            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rvPlatform;
            RecyclerView rvPlatform = rootView.findViewById(id);
            if (rvPlatform == null) {
                break missingId;
            }

            id = R.id.rvShop;
            RecyclerView rvShop = rootView.findViewById(id);
            if (rvShop == null) {
                break missingId;
            }

            id = R.id.tvDataPrompt;
            TextView tvDataPrompt = rootView.findViewById(id);
            if (tvDataPrompt == null) {
                break missingId;
            }

            id = R.id.tvEmptyPrompt;
            TextView tvEmptyPrompt = rootView.findViewById(id);
            if (tvEmptyPrompt == null) {
                break missingId;
            }

            id = R.id.tvMonitorPrice;
            TextView tvMonitorPrice = rootView.findViewById(id);
            if (tvMonitorPrice == null) {
                break missingId;
            }

            id = R.id.tvMonitorPriceAdd;
            TextView tvMonitorPriceAdd = rootView.findViewById(id);
            if (tvMonitorPriceAdd == null) {
                break missingId;
            }

            id = R.id.tvMonitorPriceEnd;
            TextView tvMonitorPriceEnd = rootView.findViewById(id);
            if (tvMonitorPriceEnd == null) {
                break missingId;
            }

            id = R.id.tvMonitorPriceStatus;
            TextView tvMonitorPriceStatus = rootView.findViewById(id);
            if (tvMonitorPriceStatus == null) {
                break missingId;
            }

            id = R.id.tvMonitorPriceTips;
            TextView tvMonitorPriceTips = rootView.findViewById(id);
            if (tvMonitorPriceTips == null) {
                break missingId;
            }

            id = R.id.tvPricePrompt;
            TextView tvPricePrompt = rootView.findViewById(id);
            if (tvPricePrompt == null) {
                break missingId;
            }

            id = R.id.tvPriceTrend;
            TextView tvPriceTrend = rootView.findViewById(id);
            if (tvPriceTrend == null) {
                break missingId;
            }

            // This id comes from the com.vellevan.res resource package and not from this module's R.
            // If the view in the XML uses a different id, this lookup returns null and binding
            // fails.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than a missing-view error.
            return new LayoutGoodsDetailParityBinding((ConstraintLayout) rootView, ivEmptyIcon, ivRightArrow,
                    ivSeeBigChart, layoutComparePrices, layoutDataSource, layoutEmpty, layoutHistoricalLowPrice,
                    layoutList, layoutMonitoringEntrance, layoutNoPriceComparison, layoutPriceAnalysis,
                    layoutPriceTrend, layoutSeeAll, layoutSeeAllShop, priceChartView, rvList, rvPlatform, rvShop,
                    tvDataPrompt, tvEmptyPrompt, tvMonitorPrice, tvMonitorPriceAdd, tvMonitorPriceEnd,
                    tvMonitorPriceStatus, tvMonitorPriceTips, tvPricePrompt, tvPriceTrend, tvTitle);
        }
        // Converts the numeric id into its resource name, in package:type/entry form, so the
        // message names the view rather than printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name. For example, when rvShop is the
        // first absent view, the text ends in id/rvShop.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
