/*
 * Wraps the price-chart screen layout, a LinearLayout root holding a title bar and a
 * PriceChartView, in typed references. Both inflate overloads end in bind, which looks each view
 * up by id, throws a NullPointerException naming the first one absent, and otherwise hands them to
 * the private constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.price_chart.PriceChartView;

/**
 * 价格走势
 */
public final class ActivityPriceChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title bar, built by LayoutTitleBaseBinding.bind from the
     * view found under R.id.actionBar.
     */
    @NonNull
    public final LayoutTitleBaseBinding actionBar;

    @NonNull
    public final PriceChartView priceChartView;

    private ActivityPriceChartBinding(@NonNull LinearLayout rootView,
                                      @NonNull LayoutTitleBaseBinding actionBar,
                                      @NonNull PriceChartView priceChartView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.priceChartView = priceChartView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPriceChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPriceChartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false even when attaching, because true would make inflate return the
        // parent instead of the layout root that bind needs; parent still supplies layout params,
        // and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_price_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPriceChartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it names the missing view; with
            // no priceChartView, the message ends in the resource name of R.id.priceChartView.
            id = R.id.actionBar;
            View actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }
            LayoutTitleBaseBinding binding_actionBar = LayoutTitleBaseBinding.bind(actionBar);

            id = R.id.priceChartView;
            PriceChartView priceChartView = rootView.findViewById(id);
            if (priceChartView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityPriceChartBinding((LinearLayout) rootView, binding_actionBar,
                    priceChartView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
