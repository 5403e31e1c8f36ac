/*
 * Turns an inflated dialog_price_analysis layout into an object holding typed references to
 * eighteen of its views plus its root. Both inflate overloads inflate the layout and pass the root
 * to bind, which is also the entry point for a view tree inflated elsewhere. bind looks up every
 * required ID in a fixed order and calls the private constructor only when all are found, so a
 * finished instance never holds a null view. All references are final and set once, and getRoot
 * returns the same root that bind was given.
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

import com.brisalin.android.R;

/**
 * Instances come only from bind, because the constructor is private; each public field holds the
 * view found under the ID of the same name.
 */
public final class DialogPriceAnalysisBinding implements ViewBinding {
    /**
     * Returned through getRoot; bind casts the root to ConstraintLayout, so a layout with another
     * root type cannot produce an instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutHistoryPrice;

    @NonNull
    public final LinearLayout layoutList;

    @NonNull
    public final LinearLayout layoutSaleDays;

    @NonNull
    public final LinearLayout layoutSort;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAddPriceMonitoring;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCollectionTime;

    @NonNull
    public final TextView tvCurrentFinalPrice;

    @NonNull
    public final TextView tvCurrentPriceTitle;

    @NonNull
    public final TextView tvRedPrompt;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewSemiTransparent;

    private DialogPriceAnalysisBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull ImageView ivClose,
            @NonNull ConstraintLayout layoutContent,
            @NonNull LinearLayout layoutHistoryPrice,
            @NonNull LinearLayout layoutList,
            @NonNull LinearLayout layoutSaleDays,
            @NonNull LinearLayout layoutSort,
            @NonNull View line,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvAddPriceMonitoring,
            @NonNull TextView tvBuy,
            @NonNull TextView tvCollectionTime,
            @NonNull TextView tvCurrentFinalPrice,
            @NonNull TextView tvCurrentPriceTitle,
            @NonNull TextView tvRedPrompt,
            @NonNull TextView tvTitle,
            @NonNull View viewLine,
            @NonNull View viewSemiTransparent) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivClose = ivClose;
        this.layoutContent = layoutContent;
        this.layoutHistoryPrice = layoutHistoryPrice;
        this.layoutList = layoutList;
        this.layoutSaleDays = layoutSaleDays;
        this.layoutSort = layoutSort;
        this.line = line;
        this.rvList = rvList;
        this.tvAddPriceMonitoring = tvAddPriceMonitoring;
        this.tvBuy = tvBuy;
        this.tvCollectionTime = tvCollectionTime;
        this.tvCurrentFinalPrice = tvCurrentFinalPrice;
        this.tvCurrentPriceTitle = tvCurrentPriceTitle;
        this.tvRedPrompt = tvRedPrompt;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewSemiTransparent = viewSemiTransparent;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's real type
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPriceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPriceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, because an attaching inflate returns
        // the parent rather than the inflated root. Here the parent only supplies LayoutParams,
        // and addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_price_analysis, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the root has already been added to
        // parent before the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static DialogPriceAnalysisBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // On a failed lookup, break jumps to the shared error path below with id still set to the
        // ID that failed. The block's only normal exit is the return, so the code after it runs
        // only after a break.
        missingId: {
            // This fixed lookup order decides which ID is reported when several are missing;
            // findViewById also checks the root view itself, not only its descendants.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivClose;
            // findViewById is generic, so a view of another class under this ID fails with a
            // ClassCastException on assignment instead of being reported as missing.
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutHistoryPrice;
            LinearLayout layoutHistoryPrice = rootView.findViewById(id);
            if (layoutHistoryPrice == null) {
                break missingId;
            }

            id = R.id.layoutList;
            LinearLayout layoutList = rootView.findViewById(id);
            if (layoutList == null) {
                break missingId;
            }

            id = R.id.layoutSaleDays;
            LinearLayout layoutSaleDays = rootView.findViewById(id);
            if (layoutSaleDays == null) {
                break missingId;
            }

            id = R.id.layoutSort;
            LinearLayout layoutSort = rootView.findViewById(id);
            if (layoutSort == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvAddPriceMonitoring;
            TextView tvAddPriceMonitoring = rootView.findViewById(id);
            if (tvAddPriceMonitoring == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvCollectionTime;
            TextView tvCollectionTime = rootView.findViewById(id);
            if (tvCollectionTime == null) {
                break missingId;
            }

            id = R.id.tvCurrentFinalPrice;
            TextView tvCurrentFinalPrice = rootView.findViewById(id);
            if (tvCurrentFinalPrice == null) {
                break missingId;
            }

            id = R.id.tvCurrentPriceTitle;
            TextView tvCurrentPriceTitle = rootView.findViewById(id);
            if (tvCurrentPriceTitle == null) {
                break missingId;
            }

            id = R.id.tvRedPrompt;
            TextView tvRedPrompt = rootView.findViewById(id);
            if (tvRedPrompt == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewSemiTransparent;
            View viewSemiTransparent = rootView.findViewById(id);
            if (viewSemiTransparent == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root that is not a
            // ConstraintLayout throws a ClassCastException even when every ID was found.
            return new DialogPriceAnalysisBinding((ConstraintLayout) rootView, divider, ivClose,
                    layoutContent, layoutHistoryPrice, layoutList, layoutSaleDays, layoutSort, line,
                    rvList, tvAddPriceMonitoring, tvBuy, tvCollectionTime, tvCurrentFinalPrice,
                    tvCurrentPriceTitle, tvRedPrompt, tvTitle, viewLine, viewSemiTransparent);
        }
        // Converts the numeric ID into a name of the form package:id/entry. For example, if the
        // first ten lookups succeed but tvBuy is absent, id is R.id.tvBuy and the message ends in
        // id/tvBuy.
        String missingId = rootView.getResources().getResourceName(id);
        // As an unchecked exception it also propagates out of both inflate overloads, and the
        // message carries the readable name rather than the number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
