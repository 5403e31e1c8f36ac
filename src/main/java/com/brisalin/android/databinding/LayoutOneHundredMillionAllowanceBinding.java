/*
 * Binds layout_one_hundred_million_allowance, whose ConstraintLayout root holds four ShopInfoView
 * children, a content container, an icon and a bottom container. inflate creates the tree, and
 * bind finds each child by id. It either throws NullPointerException with the first absent id's
 * name or passes every view to the private constructor. The root is stored twice, as rootView and
 * as bgItemView.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.ShopInfoView;

public final class LayoutOneHundredMillionAllowanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, assigned by cast in bind, so it is the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout bgItemView;

    /**
     * The four shop views are separate fields with no array or list, so code that handles all four
     * must name each one.
     */
    @NonNull
    public final ShopInfoView clFirstShop;

    @NonNull
    public final ShopInfoView clFourShop;

    @NonNull
    public final ShopInfoView clSecondShop;

    @NonNull
    public final ShopInfoView clThirdShop;

    @NonNull
    public final ConstraintLayout ctContent;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ConstraintLayout rlBottomMain;

    /**
     * Private; bind is its only caller, so each field is non-null.
     */
    private LayoutOneHundredMillionAllowanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgItemView, @NonNull ShopInfoView clFirstShop,
            @NonNull ShopInfoView clFourShop, @NonNull ShopInfoView clSecondShop,
            @NonNull ShopInfoView clThirdShop, @NonNull ConstraintLayout ctContent,
            @NonNull ImageView ivLeftIcon, @NonNull ConstraintLayout rlBottomMain) {
        this.rootView = rootView;
        this.bgItemView = bgItemView;
        this.clFirstShop = clFirstShop;
        this.clFourShop = clFourShop;
        this.clSecondShop = clSecondShop;
        this.clThirdShop = clThirdShop;
        this.ctContent = ctContent;
        this.ivLeftIcon = ivLeftIcon;
        this.rlBottomMain = rlBottomMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOneHundredMillionAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root gets no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOneHundredMillionAllowanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView below attaches it only when asked, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_one_hundred_million_allowance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOneHundredMillionAllowanceBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named after the break.
        int id;
        missingId: {
            // Cast before any lookup: a root that is not a ConstraintLayout throws
            // ClassCastException before id is ever set, so no missing-view message is built.
            ConstraintLayout bgItemView = (ConstraintLayout) rootView;

            // The shops are looked up in the order First, Four, Second, Third. With both
            // clFourShop and clSecondShop absent, the break happens at clFourShop, and the message
            // names only that one.
            id = R.id.clFirstShop;
            ShopInfoView clFirstShop = rootView.findViewById(id);
            if (clFirstShop == null) {
                break missingId;
            }

            id = R.id.clFourShop;
            ShopInfoView clFourShop = rootView.findViewById(id);
            if (clFourShop == null) {
                break missingId;
            }

            id = R.id.clSecondShop;
            ShopInfoView clSecondShop = rootView.findViewById(id);
            if (clSecondShop == null) {
                break missingId;
            }

            id = R.id.clThirdShop;
            ShopInfoView clThirdShop = rootView.findViewById(id);
            if (clThirdShop == null) {
                break missingId;
            }

            id = R.id.ctContent;
            ConstraintLayout ctContent = rootView.findViewById(id);
            if (ctContent == null) {
                break missingId;
            }

            id = R.id.ivLeftIcon;
            ImageView ivLeftIcon = rootView.findViewById(id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.rlBottomMain;
            ConstraintLayout rlBottomMain = rootView.findViewById(id);
            if (rlBottomMain == null) {
                break missingId;
            }

            return new LayoutOneHundredMillionAllowanceBinding((ConstraintLayout) rootView,
                    bgItemView, clFirstShop, clFourShop, clSecondShop, clThirdShop, ctContent,
                    ivLeftIcon, rlBottomMain);
        }
        // id holds the value of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
