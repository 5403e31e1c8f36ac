/*
 * Holds typed references to the views of the dialog_tkl_search layout, so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * resolves each required id with findViewById and wraps the included coupon view in its own
 * LayoutCouponBinding. It then passes everything to the private constructor. The first id it
 * cannot find stops the whole binding with a NullPointerException that names that id. After
 * construction no field reference changes, since every field is final.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.databinding.LayoutCouponBinding;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.SubsidyAmountView;

/**
 * Each public field matches one id in the layout, with two exceptions: viewGoods is the root
 * itself, and layoutCoupon is a nested binding rather than a view.
 */
public final class DialogTklSearchBinding implements ViewBinding {
    /**
     * Root RelativeLayout returned by getRoot; bind also stores this same object as viewGoods.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flCopyTKL;

    @NonNull
    public final LinearLayout flSearchAllPlatforms;

    @NonNull
    public final TextView inHands;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final RoundImageView ivGoodsImage;

    @NonNull
    public final ImageView ivHeaderPic;

    @NonNull
    public final RoundImageView ivHighCommissionTag;

    @NonNull
    public final ImageView ivShopIcon;

    @NonNull
    public final LinearLayout layoutBtnArea;

    @NonNull
    public final ConstraintLayout layoutComparison;

    /**
     * Nested binding for the included coupon layout, made by LayoutCouponBinding.bind from the
     * view found under R.id.layoutCoupon; the included layout's own children are reached through
     * this object, not through fields here.
     */
    @NonNull
    public final LayoutCouponBinding layoutCoupon;

    @NonNull
    public final LinearLayout layoutStoreName;

    @NonNull
    public final LinearLayout layoutTipCopyWriter;

    @NonNull
    public final LinearLayout layoutTipMoney;

    @NonNull
    public final LinearLayout llCouponBack;

    @NonNull
    public final SubsidyAmountView subsidyView;

    @NonNull
    public final TextView tvAmountUnit;

    @NonNull
    public final TextView tvBonusAmount;

    @NonNull
    public final TextView tvComparisonOrderReturnAmount;

    @NonNull
    public final TextView tvCopyWord;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNowPrice;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPlatformName;

    @NonNull
    public final TextView tvSearchAllPlatforms;

    @NonNull
    public final TextView tvSeeGoodsDetails;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Alias of the root: bind fills it by casting rootView instead of looking up an id, so this
     * field and getRoot return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout viewGoods;

    @NonNull
    public final ConstraintLayout viewGoodsDetails;

    @NonNull
    public final FrameLayout viewMore;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field can be null.
     * Many parameters share the TextView or LinearLayout type, so an argument swapped in the call
     * from bind would still compile; the order there must match this list exactly.
     */
    private DialogTklSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flCopyTKL, @NonNull LinearLayout flSearchAllPlatforms,
            @NonNull TextView inHands, @NonNull ImageView ivExit,
            @NonNull RoundImageView ivGoodsImage, @NonNull ImageView ivHeaderPic,
            @NonNull RoundImageView ivHighCommissionTag, @NonNull ImageView ivShopIcon,
            @NonNull LinearLayout layoutBtnArea, @NonNull ConstraintLayout layoutComparison,
            @NonNull LayoutCouponBinding layoutCoupon, @NonNull LinearLayout layoutStoreName,
            @NonNull LinearLayout layoutTipCopyWriter, @NonNull LinearLayout layoutTipMoney,
            @NonNull LinearLayout llCouponBack, @NonNull SubsidyAmountView subsidyView,
            @NonNull TextView tvAmountUnit, @NonNull TextView tvBonusAmount,
            @NonNull TextView tvComparisonOrderReturnAmount, @NonNull TextView tvCopyWord,
            @NonNull TextView tvDiscount, @NonNull TextView tvGoodsTitle, @NonNull TextView tvMore,
            @NonNull TextView tvNowPrice, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvPlatformName, @NonNull TextView tvSearchAllPlatforms,
            @NonNull TextView tvSeeGoodsDetails, @NonNull TextView tvShopName,
            @NonNull TextView tvTitle, @NonNull RelativeLayout viewGoods,
            @NonNull ConstraintLayout viewGoodsDetails, @NonNull FrameLayout viewMore) {
        this.rootView = rootView;
        this.flCopyTKL = flCopyTKL;
        this.flSearchAllPlatforms = flSearchAllPlatforms;
        this.inHands = inHands;
        this.ivExit = ivExit;
        this.ivGoodsImage = ivGoodsImage;
        this.ivHeaderPic = ivHeaderPic;
        this.ivHighCommissionTag = ivHighCommissionTag;
        this.ivShopIcon = ivShopIcon;
        this.layoutBtnArea = layoutBtnArea;
        this.layoutComparison = layoutComparison;
        this.layoutCoupon = layoutCoupon;
        this.layoutStoreName = layoutStoreName;
        this.layoutTipCopyWriter = layoutTipCopyWriter;
        this.layoutTipMoney = layoutTipMoney;
        this.llCouponBack = llCouponBack;
        this.subsidyView = subsidyView;
        this.tvAmountUnit = tvAmountUnit;
        this.tvBonusAmount = tvBonusAmount;
        this.tvComparisonOrderReturnAmount = tvComparisonOrderReturnAmount;
        this.tvCopyWord = tvCopyWord;
        this.tvDiscount = tvDiscount;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvMore = tvMore;
        this.tvNowPrice = tvNowPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPlatformName = tvPlatformName;
        this.tvSearchAllPlatforms = tvSearchAllPlatforms;
        this.tvSeeGoodsDetails = tvSeeGoodsDetails;
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
        this.viewGoods = viewGoods;
        this.viewGoodsDetails = viewGoodsDetails;
        this.viewMore = viewMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This view contains every bound child, so it is the view a caller shows as the dialog
        // content.
        return rootView;
    }

    @NonNull
    public static DialogTklSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams during
        // inflation; whatever container later receives the root decides its parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTklSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies the LayoutParams for
        // the root. Attaching, if asked for, is done separately by addView. bind then runs on the
        // new root in both cases.
        View root = inflater.inflate(R.layout.dialog_tkl_search, parent, false);
        // Attaching needs a real parent: a caller passing attachToParent true must also pass a
        // non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTklSearchBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a check breaks out of the
        // block the error path below still knows which view was missing.
        int id;
        // Each null result leaves this labeled block through break missingId and skips the return.
        // Only the first missing id in this order is reported, even if several are absent.
        missingId: {
            id = R.id.flCopyTKL;
            // findViewById searches rootView and all its descendants. If a view with this id
            // exists but has another type, assigning it throws ClassCastException instead of
            // taking the missing-id path.
            FrameLayout flCopyTKL = rootView.findViewById(id);
            if (flCopyTKL == null) {
                break missingId;
            }

            id = R.id.flSearchAllPlatforms;
            LinearLayout flSearchAllPlatforms = rootView.findViewById(id);
            if (flSearchAllPlatforms == null) {
                break missingId;
            }

            id = R.id.inHands;
            TextView inHands = rootView.findViewById(id);
            if (inHands == null) {
                break missingId;
            }

            id = R.id.ivExit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ivGoodsImage;
            RoundImageView ivGoodsImage = rootView.findViewById(id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            id = R.id.ivHeaderPic;
            ImageView ivHeaderPic = rootView.findViewById(id);
            if (ivHeaderPic == null) {
                break missingId;
            }

            id = R.id.ivHighCommissionTag;
            RoundImageView ivHighCommissionTag = rootView.findViewById(id);
            if (ivHighCommissionTag == null) {
                break missingId;
            }

            id = R.id.ivShopIcon;
            ImageView ivShopIcon = rootView.findViewById(id);
            if (ivShopIcon == null) {
                break missingId;
            }

            id = R.id.layoutBtnArea;
            LinearLayout layoutBtnArea = rootView.findViewById(id);
            if (layoutBtnArea == null) {
                break missingId;
            }

            id = R.id.layoutComparison;
            ConstraintLayout layoutComparison = rootView.findViewById(id);
            if (layoutComparison == null) {
                break missingId;
            }

            id = R.id.layoutCoupon;
            // Looked up as a plain View because a separate binding class handles it. The null
            // check still runs first, so a missing include is reported under R.id.layoutCoupon.
            View layoutCoupon = rootView.findViewById(id);
            if (layoutCoupon == null) {
                break missingId;
            }
            // The included view becomes the root of a nested binding, and the field stores that
            // binding in place of the view.
            LayoutCouponBinding binding_layoutCoupon = LayoutCouponBinding.bind(layoutCoupon);

            id = R.id.layoutStoreName;
            LinearLayout layoutStoreName = rootView.findViewById(id);
            if (layoutStoreName == null) {
                break missingId;
            }

            id = R.id.layoutTipCopyWriter;
            LinearLayout layoutTipCopyWriter = rootView.findViewById(id);
            if (layoutTipCopyWriter == null) {
                break missingId;
            }

            id = R.id.layoutTipMoney;
            LinearLayout layoutTipMoney = rootView.findViewById(id);
            if (layoutTipMoney == null) {
                break missingId;
            }

            id = R.id.llCouponBack;
            LinearLayout llCouponBack = rootView.findViewById(id);
            if (llCouponBack == null) {
                break missingId;
            }

            id = R.id.subsidyView;
            SubsidyAmountView subsidyView = rootView.findViewById(id);
            if (subsidyView == null) {
                break missingId;
            }

            id = R.id.tvAmountUnit;
            TextView tvAmountUnit = rootView.findViewById(id);
            if (tvAmountUnit == null) {
                break missingId;
            }

            id = R.id.tvBonusAmount;
            TextView tvBonusAmount = rootView.findViewById(id);
            if (tvBonusAmount == null) {
                break missingId;
            }

            id = R.id.tvComparisonOrderReturnAmount;
            TextView tvComparisonOrderReturnAmount = rootView.findViewById(id);
            if (tvComparisonOrderReturnAmount == null) {
                break missingId;
            }

            id = R.id.tvCopyWord;
            TextView tvCopyWord = rootView.findViewById(id);
            if (tvCopyWord == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvGoodsTitle;
            TextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvNowPrice;
            TextView tvNowPrice = rootView.findViewById(id);
            if (tvNowPrice == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvPlatformName;
            TextView tvPlatformName = rootView.findViewById(id);
            if (tvPlatformName == null) {
                break missingId;
            }

            id = R.id.tvSearchAllPlatforms;
            TextView tvSearchAllPlatforms = rootView.findViewById(id);
            if (tvSearchAllPlatforms == null) {
                break missingId;
            }

            id = R.id.tvSeeGoodsDetails;
            TextView tvSeeGoodsDetails = rootView.findViewById(id);
            if (tvSeeGoodsDetails == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // No lookup and no null check: the root can never be null here. So viewGoods is not
            // among the required ids, and only the cast can fail.
            RelativeLayout viewGoods = (RelativeLayout) rootView;

            id = R.id.viewGoodsDetails;
            ConstraintLayout viewGoodsDetails = rootView.findViewById(id);
            if (viewGoodsDetails == null) {
                break missingId;
            }

            id = R.id.viewMore;
            FrameLayout viewMore = rootView.findViewById(id);
            if (viewMore == null) {
                break missingId;
            }

            // Reached only when all 32 id lookups have succeeded. rootView is passed twice, once
            // as the root and once as viewGoods.
            return new DialogTklSearchBinding((RelativeLayout) rootView, flCopyTKL,
                    flSearchAllPlatforms, inHands, ivExit, ivGoodsImage, ivHeaderPic,
                    ivHighCommissionTag, ivShopIcon, layoutBtnArea, layoutComparison,
                    binding_layoutCoupon, layoutStoreName, layoutTipCopyWriter, layoutTipMoney,
                    llCouponBack, subsidyView, tvAmountUnit, tvBonusAmount,
                    tvComparisonOrderReturnAmount, tvCopyWord, tvDiscount, tvGoodsTitle, tvMore,
                    tvNowPrice, tvOriginalPrice, tvPlatformName, tvSearchAllPlatforms,
                    tvSeeGoodsDetails, tvShopName, tvTitle, viewGoods, viewGoodsDetails, viewMore);
        }
        // getResourceName turns the int id into a readable package:type/entry name. For example, a
        // missing tvTitle gives a message ending in id/tvTitle, which is easier to trace than the
        // raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Every field is declared non-null, so an absent view is reported here, at bind time,
        // rather than as a failure at some later first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
