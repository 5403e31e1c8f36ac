/*
 * Wraps one inflated price monitoring chat card and hands out typed references to its views, so
 * callers never call findViewById themselves. Either inflate method builds the view tree from
 * R.layout.item_chat_price_monitoring_card and then calls bind. bind looks up twenty-one required
 * child views in a fixed order and passes them, with the root, to the private constructor. A
 * binding is only built when every lookup succeeded; if one fails, bind throws instead, naming the
 * first id in that order that was not found. Every reference is final and set once, so a binding
 * describes exactly one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 聊天价格监控卡片。
 */
public final class ItemChatPriceMonitoringCardBinding implements ViewBinding {

    /**
     * Root of the card; bind casts the passed view to LinearLayout, so the layout's top element
     * must be one.
     */
    private final LinearLayout rootView;
    /**
     * Each public field holds the view whose id matches it, but several ids are snake_case in the
     * layout while the field is camelCase; for example rvSummaryMetrics comes from
     * R.id.rv_summary_metrics and tvCurrentPrice from R.id.tv_current_price.
     */
    public final RelativeLayout layoutAddMonitoring;
    public final LinearLayout layoutAdded;
    public final LinearLayout layoutAdding;
    public final LinearLayout layoutTipList;
    /**
     * The binding only locates this list; it sets no adapter or layout manager, so the caller must
     * supply both.
     */
    public final RecyclerView rvSummaryMetrics;
    public final TextView tvAddMonitor;
    public final TextView tvBottomText;
    public final TextView tvCancel;
    public final TextView tvCenterTips;
    public final TextView tvCurrentPrice;
    public final TextView tvModifyTargetPrice;
    public final TextView tvPrice;
    public final TextView tvPriceDiff;
    public final TextView tvPrompt1;
    public final TextView tvPrompt2;
    public final TextView tvSetMonitor3;
    public final TextView tvSetPrice;
    public final TextView tvSuggestPrice;
    public final TextView tvTitle;
    public final TextView tvTopText;
    public final TextView tvTopTextAdded;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * present and of the declared type.
     */
    private ItemChatPriceMonitoringCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutAddMonitoring,
            @NonNull LinearLayout layoutAdded,
            @NonNull LinearLayout layoutAdding,
            @NonNull LinearLayout layoutTipList,
            @NonNull RecyclerView rvSummaryMetrics,
            @NonNull TextView tvAddMonitor,
            @NonNull TextView tvBottomText,
            @NonNull TextView tvCancel,
            @NonNull TextView tvCenterTips,
            @NonNull TextView tvCurrentPrice,
            @NonNull TextView tvModifyTargetPrice,
            @NonNull TextView tvPrice,
            @NonNull TextView tvPriceDiff,
            @NonNull TextView tvPrompt1,
            @NonNull TextView tvPrompt2,
            @NonNull TextView tvSetMonitor3,
            @NonNull TextView tvSetPrice,
            @NonNull TextView tvSuggestPrice,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTopText,
            @NonNull TextView tvTopTextAdded
    ) {
        this.rootView = rootView;
        this.layoutAddMonitoring = layoutAddMonitoring;
        this.layoutAdded = layoutAdded;
        this.layoutAdding = layoutAdding;
        this.layoutTipList = layoutTipList;
        this.rvSummaryMetrics = rvSummaryMetrics;
        this.tvAddMonitor = tvAddMonitor;
        this.tvBottomText = tvBottomText;
        this.tvCancel = tvCancel;
        this.tvCenterTips = tvCenterTips;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvModifyTargetPrice = tvModifyTargetPrice;
        this.tvPrice = tvPrice;
        this.tvPriceDiff = tvPriceDiff;
        this.tvPrompt1 = tvPrompt1;
        this.tvPrompt2 = tvPrompt2;
        this.tvSetMonitor3 = tvSetMonitor3;
        this.tvSetPrice = tvSetPrice;
        this.tvSuggestPrice = tvSuggestPrice;
        this.tvTitle = tvTitle;
        this.tvTopText = tvTopText;
        this.tvTopTextAdded = tvTopTextAdded;
    }

    /**
     * Returns the same root object on every call; this is the view a caller adds to a container or
     * uses as an item view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add it.
     */
    @NonNull
    public static ItemChatPriceMonitoringCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, lets the inflater build layout params for the root; attaching is
     * done separately by the addView below. When attachToParent is true, parent must be non-null,
     * or addView throws NullPointerException.
     */
    @NonNull
    public static ItemChatPriceMonitoringCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so the returned root is the
        // card itself rather than the parent.
        View root = inflater.inflate(R.layout.item_chat_price_monitoring_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree. findViewById searches rootView and all its descendants,
     * so a matching id nested deeper, for example inside an included layout, is still found.
     */
    @NonNull
    public static ItemChatPriceMonitoringCardBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress, so after a break it names the view that
        // was missing.
        int id;
        // The labeled block lets each null check jump straight to the error code below with one
        // break, instead of twenty-one nested ifs; the success path returns from inside and never
        // reaches the throw.
        missingId:
        {
            // id is set before each lookup rather than after, which is what makes the error name
            // the right view; assigning it below the null check would report the previous id
            // instead.
            id = R.id.layoutAddMonitoring;
            RelativeLayout layoutAddMonitoring = rootView.findViewById(R.id.layoutAddMonitoring);
            if (layoutAddMonitoring == null) {
                break missingId;
            }

            id = R.id.layoutAdded;
            LinearLayout layoutAdded = rootView.findViewById(R.id.layoutAdded);
            if (layoutAdded == null) {
                break missingId;
            }

            id = R.id.layoutAdding;
            LinearLayout layoutAdding = rootView.findViewById(R.id.layoutAdding);
            if (layoutAdding == null) {
                break missingId;
            }

            id = R.id.layoutTipList;
            LinearLayout layoutTipList = rootView.findViewById(R.id.layoutTipList);
            if (layoutTipList == null) {
                break missingId;
            }

            id = R.id.rv_summary_metrics;
            RecyclerView rvSummaryMetrics = rootView.findViewById(R.id.rv_summary_metrics);
            if (rvSummaryMetrics == null) {
                break missingId;
            }

            id = R.id.tv_add_monitor;
            TextView tvAddMonitor = rootView.findViewById(R.id.tv_add_monitor);
            if (tvAddMonitor == null) {
                break missingId;
            }

            id = R.id.tvBottomText;
            TextView tvBottomText = rootView.findViewById(R.id.tvBottomText);
            if (tvBottomText == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCenterTips;
            TextView tvCenterTips = rootView.findViewById(R.id.tvCenterTips);
            if (tvCenterTips == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView tvCurrentPrice = rootView.findViewById(R.id.tv_current_price);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_modify_target_price;
            TextView tvModifyTargetPrice = rootView.findViewById(R.id.tv_modify_target_price);
            if (tvModifyTargetPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_diff;
            TextView tvPriceDiff = rootView.findViewById(R.id.tv_price_diff);
            if (tvPriceDiff == null) {
                break missingId;
            }

            id = R.id.tvPrompt1;
            TextView tvPrompt1 = rootView.findViewById(R.id.tvPrompt1);
            if (tvPrompt1 == null) {
                break missingId;
            }

            id = R.id.tvPrompt2;
            TextView tvPrompt2 = rootView.findViewById(R.id.tvPrompt2);
            if (tvPrompt2 == null) {
                break missingId;
            }

            id = R.id.tvSetMonitor3;
            TextView tvSetMonitor3 = rootView.findViewById(R.id.tvSetMonitor3);
            if (tvSetMonitor3 == null) {
                break missingId;
            }

            id = R.id.tvSetPrice;
            TextView tvSetPrice = rootView.findViewById(R.id.tvSetPrice);
            if (tvSetPrice == null) {
                break missingId;
            }

            id = R.id.tv_suggest_price;
            TextView tvSuggestPrice = rootView.findViewById(R.id.tv_suggest_price);
            if (tvSuggestPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopText;
            TextView tvTopText = rootView.findViewById(R.id.tvTopText);
            if (tvTopText == null) {
                break missingId;
            }

            id = R.id.tvTopTextAdded;
            TextView tvTopTextAdded = rootView.findViewById(R.id.tvTopTextAdded);
            if (tvTopTextAdded == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after all lookups, so a root of another
            // type passes every check and then fails with ClassCastException.
            return new ItemChatPriceMonitoringCardBinding((LinearLayout) rootView, layoutAddMonitoring,
                    layoutAdded, layoutAdding, layoutTipList, rvSummaryMetrics, tvAddMonitor, tvBottomText,
                    tvCancel, tvCenterTips, tvCurrentPrice, tvModifyTargetPrice, tvPrice, tvPriceDiff,
                    tvPrompt1, tvPrompt2, tvSetMonitor3, tvSetPrice, tvSuggestPrice, tvTitle, tvTopText,
                    tvTopTextAdded);
        }
        // getResourceName turns the numeric id back into its full name in package:type/entry form.
        // For example, if tvCancel is absent, the last id assigned before the break is
        // R.id.tvCancel, so the message ends in id/tvCancel even though tvBottomText and every
        // view before it were found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means a layout that drops or renames any of
        // these ids fails at bind time and not later at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
