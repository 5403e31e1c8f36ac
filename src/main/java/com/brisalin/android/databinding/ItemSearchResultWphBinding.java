/*
 * Binds the views of the item_search_result_wph layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind finds twenty-two child views by id and
 * passes them, with the root, to the private constructor. bind checks the views one at a time in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names the id it was looking for. Every field is final, so a binding keeps the references it had
 * when bound and is read through getRoot and the public fields.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

/**
 * Implements ViewBinding, so callers reach the top of the tree through getRoot. Every public field
 * is set once in the constructor, and none is null after bind returns.
 */
public final class ItemSearchResultWphBinding implements ViewBinding {
    /**
     * The outermost FrameLayout passed to bind, and the object getRoot returns. It is a different
     * view from the public rootView field, which is a ConstraintLayout found inside it by
     * R.id.rootView.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final TextView guessLike;

    @NonNull
    public final ImageView imPlatform;

    @NonNull
    public final ImageView imTag;

    @NonNull
    public final ImageView imTkl;

    /**
     * A Fresco SimpleDraweeView rather than a plain ImageView. The cast in bind throws
     * ClassCastException if the layout declares another view type under this id.
     */
    @NonNull
    public final SimpleDraweeView itemImageIv;

    @NonNull
    public final ImageView ivGuessBuy;

    @NonNull
    public final ImageView ivRecommd;

    /**
     * Typed only as View, so bind does no cast and callers get just the View methods. The same
     * holds for tvView.
     */
    @NonNull
    public final View lineLeft;

    @NonNull
    public final TextView noResult;

    @NonNull
    public final ImageView noResultIcon;

    /**
     * Found in the same inflated tree as the product views, so it is present and bound on every
     * item of this layout.
     */
    @NonNull
    public final RelativeLayout noSearchResultView;

    /**
     * Despite its name, this is not the binding's root. It is a child found by R.id.rootView,
     * while getRoot returns rootView_.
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

    @NonNull
    public final View tvView;

    @NonNull
    public final TextView tvZiYingDesc;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The references are stored as given.
     */
    private ItemSearchResultWphBinding(@NonNull FrameLayout rootView_, @NonNull TextView guessLike,
            @NonNull ImageView imPlatform, @NonNull ImageView imTag, @NonNull ImageView imTkl,
            @NonNull SimpleDraweeView itemImageIv, @NonNull ImageView ivGuessBuy, @NonNull ImageView ivRecommd,
            @NonNull View lineLeft, @NonNull TextView noResult, @NonNull ImageView noResultIcon,
            @NonNull RelativeLayout noSearchResultView, @NonNull ConstraintLayout rootView,
            @NonNull TextView shopTv, @NonNull TextView tvCashBack, @NonNull TextView tvCouponMoney,
            @NonNull TextView tvDiscountPrice, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvOriginalPricePlatform, @NonNull TextView tvSale, @NonNull TextView tvTitle,
            @NonNull View tvView, @NonNull TextView tvZiYingDesc) {
        this.rootView_ = rootView_;
        this.guessLike = guessLike;
        this.imPlatform = imPlatform;
        this.imTag = imTag;
        this.imTkl = imTkl;
        this.itemImageIv = itemImageIv;
        this.ivGuessBuy = ivGuessBuy;
        this.ivRecommd = ivRecommd;
        this.lineLeft = lineLeft;
        this.noResult = noResult;
        this.noResultIcon = noResultIcon;
        this.noSearchResultView = noSearchResultView;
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
        this.tvZiYingDesc = tvZiYingDesc;
    }

    /**
     * Returns the FrameLayout that bind received, the view a caller adds to or returns for a
     * parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    /**
     * Inflates with no parent, so no parent can turn the root element's layout_ attributes into
     * LayoutParams. The caller must supply them when adding the view.
     */
    @NonNull
    public static ItemSearchResultWphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself, so parent serves only to
     * build the root's LayoutParams from the XML. bind then receives the inflated root rather than
     * the parent. When attachToParent is true, parent must be non-null because addView is called
     * on it.
     */
    @NonNull
    public static ItemSearchResultWphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_result_wph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sets id before every lookup, so when a lookup returns null the throw at the end names that
     * view. For example, if imTag is absent, id holds R.id.imTag, every enclosing if is skipped,
     * and the message names imTag. view must be this layout's FrameLayout because it is cast when
     * the binding is built.
     */
    @NonNull
    public static ItemSearchResultWphBinding bind(@NonNull View view) {
        int id = R.id.guessLike;
        // findViewById searches view and all its descendants, so a child with this id anywhere
        // below the root satisfies the check. A found view of the wrong class fails the cast with
        // ClassCastException, not NullPointerException.
        TextView guessLike = (TextView) view.findViewById(R.id.guessLike);
        if (guessLike != null) {
            id = R.id.imPlatform;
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
                                    id = R.id.lineLeft;
                                    View lineLeft = view.findViewById(R.id.lineLeft);
                                    if (lineLeft != null) {
                                        id = R.id.noResult;
                                        TextView noResult = (TextView) view.findViewById(R.id.noResult);
                                        if (noResult != null) {
                                            id = R.id.noResultIcon;
                                            ImageView noResultIcon = (ImageView) view.findViewById(R.id.noResultIcon);
                                            if (noResultIcon != null) {
                                                id = R.id.no_search_result_view;
                                                RelativeLayout noSearchResultView = (RelativeLayout) view.findViewById(R.id.no_search_result_view);
                                                if (noSearchResultView != null) {
                                                    id = R.id.rootView;
                                                    // The inner ConstraintLayout stored in the public
                                                    // rootView field. A missing one is reported like any
                                                    // other missing view.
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
                                                                                    // tvTitle is looked up by an id from the
                                                                                    // com.vellevan.res resource package, not this module's
                                                                                    // R, so the layout must use that shared id.
                                                                                    id = com.vellevan.res.R.id.tvTitle;
                                                                                    TextView tvTitle = (TextView) view.findViewById(com.vellevan.res.R.id.tvTitle);
                                                                                    if (tvTitle != null) {
                                                                                        id = R.id.tvView;
                                                                                        View tvView = view.findViewById(R.id.tvView);
                                                                                        if (tvView != null) {
                                                                                            id = R.id.tvZiYingDesc;
                                                                                            TextView tvZiYingDesc = (TextView) view.findViewById(R.id.tvZiYingDesc);
                                                                                            if (tvZiYingDesc != null) {
                                                                                                // Reached only after all twenty-two lookups succeed.
                                                                                                // The root is cast to FrameLayout here, so a root of
                                                                                                // another type fails at this point even though every
                                                                                                // child was found.
                                                                                                return new ItemSearchResultWphBinding((FrameLayout) view, guessLike, imPlatform, imTag, imTkl, itemImageIv, ivGuessBuy, ivRecommd, lineLeft, noResult, noResultIcon, noSearchResultView, rootView, shopTv, tvCashBack, tvCouponMoney, tvDiscountPrice, tvOriginalPrice, tvOriginalPricePlatform, tvSale, tvTitle, tvView, tvZiYingDesc);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id held in id into its package:type/name form for the
        // message. It throws Resources.NotFoundException if the id is not among the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
