/*
 * Binds the views of the item_search_result_wph_or_xm layout to typed fields. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up sixteen child views by id in a
 * fixed order and either hands them all to the private constructor or throws a
 * NullPointerException naming the first id it could not find. This layout binds no guessLike,
 * lineLeft, no-result or tvZiYingDesc views. Their absence here does not cause a failure, because
 * bind never asks for them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

/**
 * Implements ViewBinding. After bind returns, every public field refers to a non-null view inside
 * the tree rooted at getRoot.
 */
public final class ItemSearchResultWphOrXmBinding implements ViewBinding {
    /**
     * The FrameLayout passed to bind, returned by getRoot. It differs from the public rootView
     * field, which is a ConstraintLayout child found by R.id.rootView.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final ImageView imPlatform;

    @NonNull
    public final ImageView imTag;

    @NonNull
    public final ImageView imTkl;

    /**
     * A Fresco SimpleDraweeView. bind casts the found view to this type, so another view class
     * under this id throws ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView itemImageIv;

    @NonNull
    public final ImageView ivGuessBuy;

    @NonNull
    public final ImageView ivRecommd;

    /**
     * A child found by R.id.rootView, not the binding's root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView shopTv;

    @NonNull
    public final TextView tvCashBack;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvOriginalPricePlatform;

    @NonNull
    public final TextView tvSale;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so bind does no cast for it.
     */
    @NonNull
    public final View tvView;

    /**
     * Private, so every instance comes from bind after each reference has been checked non-null.
     */
    private ItemSearchResultWphOrXmBinding(@NonNull FrameLayout rootView_, @NonNull ImageView imPlatform,
            @NonNull ImageView imTag, @NonNull ImageView imTkl, @NonNull SimpleDraweeView itemImageIv,
            @NonNull ImageView ivGuessBuy, @NonNull ImageView ivRecommd, @NonNull ConstraintLayout rootView,
            @NonNull TextView shopTv, @NonNull TextView tvCashBack, @NonNull TextView tvCouponMoney,
            @NonNull TextView tvDiscountPrice, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvOriginalPricePlatform, @NonNull TextView tvSale, @NonNull TextView tvTitle,
            @NonNull View tvView) {
        this.rootView_ = rootView_;
        this.imPlatform = imPlatform;
        this.imTag = imTag;
        this.imTkl = imTkl;
        this.itemImageIv = itemImageIv;
        this.ivGuessBuy = ivGuessBuy;
        this.ivRecommd = ivRecommd;
        this.rootView = rootView;
        this.shopTv = shopTv;
        this.tvCashBack = tvCashBack;
        this.tvCouponMoney = tvCouponMoney;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvOriginalPricePlatform = tvOriginalPricePlatform;
        this.tvSale = tvSale;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    /**
     * Passes a null parent, so the root element's layout_ attributes yield no LayoutParams. The
     * caller must provide them when adding the view.
     */
    @NonNull
    public static ItemSearchResultWphOrXmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view separately, so bind always gets the
     * inflated root and parent only shapes its LayoutParams. parent must be non-null whenever
     * attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static ItemSearchResultWphOrXmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_result_wph_or_xm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Assigns id before each findViewById so a null result leaves the failing view's id for the
     * message. For example, if shopTv is missing, id is R.id.shopTv when the nested ifs fall
     * through to the throw. view must be a FrameLayout, because it is cast when the binding is
     * built.
     */
    @NonNull
    public static ItemSearchResultWphOrXmBinding bind(@NonNull View view) {
        int id = R.id.imPlatform;
        // findViewById searches view and its whole subtree. A found view of the wrong class throws
        // ClassCastException at the cast rather than reaching the null check.
        ImageView imPlatform = (ImageView) view.findViewById(R.id.imPlatform);
        if (imPlatform != null) {
            id = R.id.imTag;
            ImageView imTag = (ImageView) view.findViewById(R.id.imTag);
            if (imTag != null) {
                id = R.id.imTkl;
                ImageView imTkl = (ImageView) view.findViewById(R.id.imTkl);
                if (imTkl != null) {
                    id = R.id.itemImageIv;
                    SimpleDraweeView itemImageIv = (SimpleDraweeView) view.findViewById(R.id.itemImageIv);
                    if (itemImageIv != null) {
                        id = R.id.iv_guess_buy;
                        ImageView ivGuessBuy = (ImageView) view.findViewById(R.id.iv_guess_buy);
                        if (ivGuessBuy != null) {
                            id = R.id.ivRecommd;
                            ImageView ivRecommd = (ImageView) view.findViewById(R.id.ivRecommd);
                            if (ivRecommd != null) {
                                id = R.id.rootView;
                                ConstraintLayout rootView = (ConstraintLayout) view.findViewById(R.id.rootView);
                                if (rootView != null) {
                                    id = R.id.shopTv;
                                    TextView shopTv = (TextView) view.findViewById(R.id.shopTv);
                                    if (shopTv != null) {
                                        id = R.id.tvCashBack;
                                        TextView tvCashBack = (TextView) view.findViewById(R.id.tvCashBack);
                                        if (tvCashBack != null) {
                                            id = R.id.tvCouponMoney;
                                            TextView tvCouponMoney = (TextView) view.findViewById(R.id.tvCouponMoney);
                                            if (tvCouponMoney != null) {
                                                id = R.id.tvDiscountPrice;
                                                TextView tvDiscountPrice = (TextView) view.findViewById(R.id.tvDiscountPrice);
                                                if (tvDiscountPrice != null) {
                                                    id = R.id.tvOriginalPrice;
                                                    TextView tvOriginalPrice = (TextView) view.findViewById(R.id.tvOriginalPrice);
                                                    if (tvOriginalPrice != null) {
                                                        id = R.id.tvOriginalPricePlatform;
                                                        TextView tvOriginalPricePlatform = (TextView) view.findViewById(R.id.tvOriginalPricePlatform);
                                                        if (tvOriginalPricePlatform != null) {
                                                            id = R.id.tvSale;
                                                            TextView tvSale = (TextView) view.findViewById(R.id.tvSale);
                                                            if (tvSale != null) {
                                                                // tvTitle uses the id from the com.vellevan.res package
                                                                // rather than this module's R.
                                                                id = com.vellevan.res.R.id.tvTitle;
                                                                TextView tvTitle = (TextView) view.findViewById(com.vellevan.res.R.id.tvTitle);
                                                                if (tvTitle != null) {
                                                                    id = R.id.tvView;
                                                                    View tvView = view.findViewById(R.id.tvView);
                                                                    if (tvView != null) {
                                                                        // Reached only when all sixteen lookups succeed. The
                                                                        // cast of view to FrameLayout happens here, after
                                                                        // every child has been found.
                                                                        return new ItemSearchResultWphOrXmBinding((FrameLayout) view, imPlatform, imTag, imTkl, itemImageIv, ivGuessBuy, ivRecommd, rootView, shopTv, tvCashBack, tvCouponMoney, tvDiscountPrice, tvOriginalPrice, tvOriginalPricePlatform, tvSale, tvTitle, tvView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored id into a readable name for the message, and throws
        // Resources.NotFoundException if the id is unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
