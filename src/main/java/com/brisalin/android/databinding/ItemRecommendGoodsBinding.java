/*
 * Binds the item_recommend_goods layout: a ConstraintLayout root with twenty-five required
 * children. These include two ConstraintLayout Groups, three RecommendActionView controls, a
 * CollapsedTextView and a nested ConstraintLayout. inflate builds the tree and hands it to bind.
 * bind resolves every id in declaration order and either returns a binding holding all references
 * or throws naming the first id that failed. The fields are final references to live views, so
 * writes through them change what is on screen.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.CollapsedTextView;
import com.brisalin.android.view.RecommendActionView;

public final class ItemRecommendGoodsBinding implements ViewBinding {
    /**
     * Reachable only through getRoot. It is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this id binds. Only View methods such as
     * visibility are usable without a cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final CollapsedTextView collapsedTextView;

    /**
     * A ConstraintLayout Group draws nothing itself. Its visibility and elevation are applied to
     * the views it references, so one call shows or hides that whole set.
     */
    @NonNull
    public final Group gpDisable;

    /**
     * Same Group behaviour as gpDisable, for its own set of referenced views.
     */
    @NonNull
    public final Group gpVip;

    @NonNull
    public final ImageView iVSpTopping;

    @NonNull
    public final ImageView iv3point;

    @NonNull
    public final ImageView ivFX;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final ImageView ivVipLogoLeft;

    @NonNull
    public final LinearLayout llZyTag;

    @NonNull
    public final RelativeLayout rlZYContent;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvGoodsDisable;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvMakeMoney;

    @NonNull
    public final TextView tvMonthSellNumber;

    /**
     * A RecommendActionView despite the tv prefix. bind's assignment casts the found view to this
     * type, so the element with this id must be that class or a subclass.
     */
    @NonNull
    public final RecommendActionView tvRecommendDelete;

    @NonNull
    public final RecommendActionView tvRecommendTop;

    @NonNull
    public final RecommendActionView tvRecommendWord;

    @NonNull
    public final TextView tvVipContent;

    /**
     * An ImageView despite the view prefix. The same cast rule applies.
     */
    @NonNull
    public final ImageView viewBgVip;

    @NonNull
    public final View viewDisable;

    /**
     * A nested ConstraintLayout reached by id, separate from the rootView field that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout viewTransparentFront;

    /**
     * Private: only bind creates instances, after checking all twenty-five lookups, so no field of
     * a returned binding is null.
     */
    private ItemRecommendGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
            @NonNull CollapsedTextView collapsedTextView, @NonNull Group gpDisable,
            @NonNull Group gpVip, @NonNull ImageView iVSpTopping, @NonNull ImageView iv3point,
            @NonNull ImageView ivFX, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivVipLogoLeft,
            @NonNull LinearLayout llZyTag, @NonNull RelativeLayout rlZYContent,
            @NonNull TextView tvCouponMoney, @NonNull TextView tvDiscount,
            @NonNull TextView tvGoodsDisable, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsPrice, @NonNull TextView tvMakeMoney,
            @NonNull TextView tvMonthSellNumber, @NonNull RecommendActionView tvRecommendDelete,
            @NonNull RecommendActionView tvRecommendTop,
            @NonNull RecommendActionView tvRecommendWord, @NonNull TextView tvVipContent,
            @NonNull ImageView viewBgVip, @NonNull View viewDisable,
            @NonNull ConstraintLayout viewTransparentFront) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.collapsedTextView = collapsedTextView;
        this.gpDisable = gpDisable;
        this.gpVip = gpVip;
        this.iVSpTopping = iVSpTopping;
        this.iv3point = iv3point;
        this.ivFX = ivFX;
        this.ivGoodsImg = ivGoodsImg;
        this.ivVipLogoLeft = ivVipLogoLeft;
        this.llZyTag = llZyTag;
        this.rlZYContent = rlZYContent;
        this.tvCouponMoney = tvCouponMoney;
        this.tvDiscount = tvDiscount;
        this.tvGoodsDisable = tvGoodsDisable;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvMakeMoney = tvMakeMoney;
        this.tvMonthSellNumber = tvMonthSellNumber;
        this.tvRecommendDelete = tvRecommendDelete;
        this.tvRecommendTop = tvRecommendTop;
        this.tvRecommendWord = tvRecommendWord;
        this.tvVipContent = tvVipContent;
        this.viewBgVip = viewBgVip;
        this.viewDisable = viewDisable;
        this.viewTransparentFront = viewTransparentFront;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build matching LayoutParams. Attaching is done by addView
     * below, so the item root, not the parent, is bound.
     */
    @NonNull
    public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_goods, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendGoodsBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the code after it can name whichever lookup failed.
        int id;
        // Each step sets id, looks it up, and breaks on null. Only the first missing view in this
        // order is reported. Example: if bottomLine, collapsedTextView and gpDisable resolve but
        // gpVip is absent, id stays at R.id.gpVip and the exception names gpVip.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.collapsedTextView;
            CollapsedTextView collapsedTextView = rootView.findViewById(id);
            if (collapsedTextView == null) {
                break missingId;
            }

            id = R.id.gpDisable;
            // A Group is itself a View in the hierarchy, so findViewById finds it like any other
            // child.
            Group gpDisable = rootView.findViewById(id);
            if (gpDisable == null) {
                break missingId;
            }

            id = R.id.gpVip;
            Group gpVip = rootView.findViewById(id);
            if (gpVip == null) {
                break missingId;
            }

            id = R.id.iVSpTopping;
            ImageView iVSpTopping = rootView.findViewById(id);
            if (iVSpTopping == null) {
                break missingId;
            }

            id = R.id.iv3point;
            ImageView iv3point = rootView.findViewById(id);
            if (iv3point == null) {
                break missingId;
            }

            id = R.id.ivFX;
            ImageView ivFX = rootView.findViewById(id);
            if (ivFX == null) {
                break missingId;
            }

            id = R.id.ivGoodsImg;
            ImageView ivGoodsImg = rootView.findViewById(id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivVipLogoLeft;
            ImageView ivVipLogoLeft = rootView.findViewById(id);
            if (ivVipLogoLeft == null) {
                break missingId;
            }

            id = R.id.llZyTag;
            LinearLayout llZyTag = rootView.findViewById(id);
            if (llZyTag == null) {
                break missingId;
            }

            id = R.id.rlZYContent;
            RelativeLayout rlZYContent = rootView.findViewById(id);
            if (rlZYContent == null) {
                break missingId;
            }

            id = R.id.tvCouponMoney;
            TextView tvCouponMoney = rootView.findViewById(id);
            if (tvCouponMoney == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvGoodsDisable;
            TextView tvGoodsDisable = rootView.findViewById(id);
            if (tvGoodsDisable == null) {
                break missingId;
            }

            // The fully qualified com.brisalin.android.R is the same class as the imported R, so this
            // id and the others resolve identically.
            id = com.brisalin.android.R.id.tvGoodsName;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = com.brisalin.android.R.id.tvGoodsPrice;
            TextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = com.brisalin.android.R.id.tvMakeMoney;
            TextView tvMakeMoney = rootView.findViewById(id);
            if (tvMakeMoney == null) {
                break missingId;
            }

            id = R.id.tvMonthSellNumber;
            TextView tvMonthSellNumber = rootView.findViewById(id);
            if (tvMonthSellNumber == null) {
                break missingId;
            }

            id = R.id.tvRecommendDelete;
            RecommendActionView tvRecommendDelete = rootView.findViewById(id);
            if (tvRecommendDelete == null) {
                break missingId;
            }

            id = R.id.tvRecommendTop;
            RecommendActionView tvRecommendTop = rootView.findViewById(id);
            if (tvRecommendTop == null) {
                break missingId;
            }

            id = R.id.tvRecommendWord;
            RecommendActionView tvRecommendWord = rootView.findViewById(id);
            if (tvRecommendWord == null) {
                break missingId;
            }

            id = R.id.tvVipContent;
            TextView tvVipContent = rootView.findViewById(id);
            if (tvVipContent == null) {
                break missingId;
            }

            id = R.id.viewBgVip;
            ImageView viewBgVip = rootView.findViewById(id);
            if (viewBgVip == null) {
                break missingId;
            }

            id = R.id.viewDisable;
            View viewDisable = rootView.findViewById(id);
            if (viewDisable == null) {
                break missingId;
            }

            id = R.id.viewTransparentFront;
            ConstraintLayout viewTransparentFront = rootView.findViewById(id);
            if (viewTransparentFront == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast comes last, so a root of
            // another type fails with ClassCastException only after the ids check out.
            return new ItemRecommendGoodsBinding((ConstraintLayout) rootView, bottomLine,
                    collapsedTextView, gpDisable, gpVip, iVSpTopping, iv3point, ivFX, ivGoodsImg,
                    ivVipLogoLeft, llZyTag, rlZYContent, tvCouponMoney, tvDiscount, tvGoodsDisable,
                    tvGoodsName, tvGoodsPrice, tvMakeMoney, tvMonthSellNumber, tvRecommendDelete,
                    tvRecommendTop, tvRecommendWord, tvVipContent, viewBgVip, viewDisable,
                    viewTransparentFront);
        }
        // getResourceName converts the failed int id into its resource name for the message. If
        // the id is unknown to these Resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
