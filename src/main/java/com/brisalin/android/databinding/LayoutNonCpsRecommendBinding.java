/*
 * Binds the fourteen child views of layout_non_cps_recommend to public fields under a
 * ConstraintLayout root. inflate creates the view tree, and bind looks up each child by id in a
 * fixed order. It abandons the block at the first null so that the exception names the id that was
 * missing. Only bind calls the private constructor, so an instance exists only once every lookup
 * has succeeded. The binding holds references only and sets no text, images or listeners.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class LayoutNonCpsRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView inHands;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Typed as RoundImageView, so the layout must declare that class at this id; a plain ImageView
     * there would fail at the assignment in bind with ClassCastException.
     */
    @NonNull
    public final RoundImageView ivElseGoodsImage;

    @NonNull
    public final ConstraintLayout layoutElseContent;

    @NonNull
    public final ConstraintLayout layoutNonCpsTitle;

    @NonNull
    public final RelativeLayout layoutSee;

    @NonNull
    public final TextView tvCopyTitle;

    @NonNull
    public final TextView tvElsePrice;

    @NonNull
    public final TextView tvElseSee;

    @NonNull
    public final TextView tvElseShopName;

    @NonNull
    public final TextView tvElseTitle;

    @NonNull
    public final TextView tvElseUnit;

    @NonNull
    public final TextView tvNonCpsSaveMoney;

    @NonNull
    public final TextView tvNonCpsSaveMoneyTitle;

    /**
     * Reached only from bind, after all fourteen children were found; the root is the cast view
     * that was passed to bind.
     */
    private LayoutNonCpsRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView inHands, @NonNull ImageView ivArrow,
            @NonNull RoundImageView ivElseGoodsImage, @NonNull ConstraintLayout layoutElseContent,
            @NonNull ConstraintLayout layoutNonCpsTitle, @NonNull RelativeLayout layoutSee,
            @NonNull TextView tvCopyTitle, @NonNull TextView tvElsePrice,
            @NonNull TextView tvElseSee, @NonNull TextView tvElseShopName,
            @NonNull TextView tvElseTitle, @NonNull TextView tvElseUnit,
            @NonNull TextView tvNonCpsSaveMoney, @NonNull TextView tvNonCpsSaveMoneyTitle) {
        this.rootView = rootView;
        this.inHands = inHands;
        this.ivArrow = ivArrow;
        this.ivElseGoodsImage = ivElseGoodsImage;
        this.layoutElseContent = layoutElseContent;
        this.layoutNonCpsTitle = layoutNonCpsTitle;
        this.layoutSee = layoutSee;
        this.tvCopyTitle = tvCopyTitle;
        this.tvElsePrice = tvElsePrice;
        this.tvElseSee = tvElseSee;
        this.tvElseShopName = tvElseShopName;
        this.tvElseTitle = tvElseTitle;
        this.tvElseUnit = tvElseUnit;
        this.tvNonCpsSaveMoney = tvNonCpsSaveMoney;
        this.tvNonCpsSaveMoneyTitle = tvNonCpsSaveMoneyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to bind, which still lacks a parent if inflate was
        // called without attaching.
        return rootView;
    }

    @NonNull
    public static LayoutNonCpsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNonCpsRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // so bind always receives this layout's root; attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_non_cps_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNonCpsRecommendBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named after the break.
        int id;
        // The block holds only lookups and one return, and any break exits to the name-and-throw
        // code after it.
        missingId: {
            // Example: if every view is present, fourteen lookups pass and the return below runs.
            // If only tvElseUnit is absent, eleven pass, id holds tvElseUnit's value at the break,
            // and the last two are never searched.
            id = R.id.inHands;
            TextView inHands = rootView.findViewById(id);
            if (inHands == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivElseGoodsImage;
            RoundImageView ivElseGoodsImage = rootView.findViewById(id);
            if (ivElseGoodsImage == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so nested containers such as
            // this one need not be direct children.
            id = R.id.layoutElseContent;
            ConstraintLayout layoutElseContent = rootView.findViewById(id);
            if (layoutElseContent == null) {
                break missingId;
            }

            id = R.id.layoutNonCpsTitle;
            ConstraintLayout layoutNonCpsTitle = rootView.findViewById(id);
            if (layoutNonCpsTitle == null) {
                break missingId;
            }

            id = R.id.layoutSee;
            RelativeLayout layoutSee = rootView.findViewById(id);
            if (layoutSee == null) {
                break missingId;
            }

            id = R.id.tvCopyTitle;
            TextView tvCopyTitle = rootView.findViewById(id);
            if (tvCopyTitle == null) {
                break missingId;
            }

            id = R.id.tvElsePrice;
            TextView tvElsePrice = rootView.findViewById(id);
            if (tvElsePrice == null) {
                break missingId;
            }

            id = R.id.tvElseSee;
            TextView tvElseSee = rootView.findViewById(id);
            if (tvElseSee == null) {
                break missingId;
            }

            id = R.id.tvElseShopName;
            TextView tvElseShopName = rootView.findViewById(id);
            if (tvElseShopName == null) {
                break missingId;
            }

            id = R.id.tvElseTitle;
            TextView tvElseTitle = rootView.findViewById(id);
            if (tvElseTitle == null) {
                break missingId;
            }

            id = R.id.tvElseUnit;
            TextView tvElseUnit = rootView.findViewById(id);
            if (tvElseUnit == null) {
                break missingId;
            }

            id = R.id.tvNonCpsSaveMoney;
            TextView tvNonCpsSaveMoney = rootView.findViewById(id);
            if (tvNonCpsSaveMoney == null) {
                break missingId;
            }

            id = R.id.tvNonCpsSaveMoneyTitle;
            TextView tvNonCpsSaveMoneyTitle = rootView.findViewById(id);
            if (tvNonCpsSaveMoneyTitle == null) {
                break missingId;
            }

            // The root is cast here, so a root of another type throws ClassCastException only
            // after all lookups have run.
            return new LayoutNonCpsRecommendBinding((ConstraintLayout) rootView, inHands, ivArrow,
                    ivElseGoodsImage, layoutElseContent, layoutNonCpsTitle, layoutSee, tvCopyTitle,
                    tvElsePrice, tvElseSee, tvElseShopName, tvElseTitle, tvElseUnit,
                    tvNonCpsSaveMoney, tvNonCpsSaveMoneyTitle);
        }
        // Runs only after a break, with id set to the first absent view's value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
