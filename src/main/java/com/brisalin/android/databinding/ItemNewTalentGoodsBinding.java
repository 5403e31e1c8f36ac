/*
 * Holds typed references to the fourteen required views of the item_new_talent_goods layout and to
 * its ConstraintLayout root, so callers fill them without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each id in a fixed order and
 * then does one of two things: it returns a binding holding every reference, or it throws an
 * exception naming the first id it could not find. The binding stores live references only, so
 * anything written through its fields changes the views directly.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemNewTalentGoodsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the passed view to ConstraintLayout as its last
     * step, so a root of any other type fails with ClassCastException only after all child lookups
     * succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as LinearLayout despite its name. In bind, findViewById's generic result is cast to
     * the declared type at assignment, so the element with this id must be a LinearLayout or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout constraintLayout1;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RoundImageView ivGoodsPic;

    @NonNull
    public final ImageView ivSaveMoneyBg;

    @NonNull
    public final TextView tvCashBackAmount;

    @NonNull
    public final TextView tvCashBackAmountTips;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponTips;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvSavings;

    @NonNull
    public final TextView tvTakeHomePrice;

    @NonNull
    public final TextView tvTakeHomePriceTips;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor just stores the references.
     */
    private ItemNewTalentGoodsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull LinearLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
                                      @NonNull ImageView ivAdd, @NonNull RoundImageView ivGoodsPic,
                                      @NonNull ImageView ivSaveMoneyBg, @NonNull TextView tvCashBackAmount,
                                      @NonNull TextView tvCashBackAmountTips, @NonNull TextView tvCoupon,
                                      @NonNull TextView tvCouponTips, @NonNull TextView tvGoodsTitle,
                                      @NonNull TextView tvMoneyUnit, @NonNull TextView tvSavings,
                                      @NonNull TextView tvTakeHomePrice, @NonNull TextView tvTakeHomePriceTips) {
        this.rootView = rootView;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.ivAdd = ivAdd;
        this.ivGoodsPic = ivGoodsPic;
        this.ivSaveMoneyBg = ivSaveMoneyBg;
        this.tvCashBackAmount = tvCashBackAmount;
        this.tvCashBackAmountTips = tvCashBackAmountTips;
        this.tvCoupon = tvCoupon;
        this.tvCouponTips = tvCouponTips;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvSavings = tvSavings;
        this.tvTakeHomePrice = tvTakeHomePrice;
        this.tvTakeHomePriceTips = tvTakeHomePriceTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no container to build LayoutParams from, and the
     * root's layout_ attributes in XML have no effect until a caller supplies params.
     */
    @NonNull
    public static ItemNewTalentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewTalentGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. Passing parent still lets the
        // inflater build LayoutParams suited to it, and inflate with attach would return the
        // parent instead of the item root.
        View root = inflater.inflate(R.layout.item_new_talent_goods, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewTalentGoodsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id whose
        // lookup returned null for the message below.
        int id;
        // Lookups run top to bottom and break at the first null, so only one missing view is
        // reported. Example: if constraintLayout1 and constraintLayout2 resolve but ivAdd does
        // not, id is left at R.id.ivAdd.
        missingId: {
            id = R.id.constraintLayout1;
            LinearLayout constraintLayout1 = rootView.findViewById(id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivGoodsPic;
            RoundImageView ivGoodsPic = rootView.findViewById(id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.ivSaveMoneyBg;
            ImageView ivSaveMoneyBg = rootView.findViewById(id);
            if (ivSaveMoneyBg == null) {
                break missingId;
            }

            id = R.id.tvCashBackAmount;
            TextView tvCashBackAmount = rootView.findViewById(id);
            if (tvCashBackAmount == null) {
                break missingId;
            }

            id = R.id.tvCashBackAmountTips;
            TextView tvCashBackAmountTips = rootView.findViewById(id);
            if (tvCashBackAmountTips == null) {
                break missingId;
            }

            // This id comes from com.vellevan.life.R rather than this package's R. The coupon view in
            // the layout must carry that same id value, or bind fails here.
            id = com.vellevan.life.R.id.tvCoupon;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvCouponTips;
            TextView tvCouponTips = rootView.findViewById(id);
            if (tvCouponTips == null) {
                break missingId;
            }

            id = R.id.tvGoodsTitle;
            TextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tvMoneyUnit;
            TextView tvMoneyUnit = rootView.findViewById(id);
            if (tvMoneyUnit == null) {
                break missingId;
            }

            id = R.id.tvSavings;
            TextView tvSavings = rootView.findViewById(id);
            if (tvSavings == null) {
                break missingId;
            }

            id = R.id.tvTakeHomePrice;
            TextView tvTakeHomePrice = rootView.findViewById(id);
            if (tvTakeHomePrice == null) {
                break missingId;
            }

            id = R.id.tvTakeHomePriceTips;
            TextView tvTakeHomePriceTips = rootView.findViewById(id);
            if (tvTakeHomePriceTips == null) {
                break missingId;
            }

            return new ItemNewTalentGoodsBinding((ConstraintLayout) rootView, constraintLayout1,
                    constraintLayout2, ivAdd, ivGoodsPic, ivSaveMoneyBg, tvCashBackAmount,
                    tvCashBackAmountTips, tvCoupon, tvCouponTips, tvGoodsTitle, tvMoneyUnit, tvSavings,
                    tvTakeHomePrice, tvTakeHomePriceTips);
        }
        // getResourceName turns the int id into its readable resource name. If these Resources
        // cannot resolve the id, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
