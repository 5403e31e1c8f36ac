/*
 * Binds the item_life_dys layout, rooted in a ConstraintLayout, to eighteen child views held in
 * public final fields. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up all eighteen ids in field order, stops at the first that is absent and throws a
 * NullPointerException carrying that id's resource name; only a complete set reaches the private
 * constructor. Three of the ids come from other packages' R classes, so the layout has to use
 * those exact ids for those views.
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
import com.vellevan.base.view.TagListView;

public final class ItemLifeDysBinding implements ViewBinding {
    /**
     * Returned by getRoot; there is no public field for the root, so getRoot is how callers reach
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivGoodsImg;

    @NonNull
    public final ImageView ivShopIcon;

    @NonNull
    public final LinearLayout layoutBtn;

    @NonNull
    public final ConstraintLayout layoutPrice;

    @NonNull
    public final ConstraintLayout layoutSaving;

    @NonNull
    public final LinearLayout layoutShopName;

    @NonNull
    public final TagListView tagListView;

    @NonNull
    public final TextView tvAlreadyAwarded;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvLocation;

    /**
     * Typed as ImageView, unlike the TextView fields around it; bind casts the lookup to
     * ImageView, so the layout must declare an ImageView or subclass with this id.
     */
    @NonNull
    public final ImageView tvLocationIcon;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvReceivedPrice;

    @NonNull
    public final TextView tvSaveMoney;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private and called only from bind, after each argument has been found, so callers never see
     * a partly filled binding.
     */
    private ItemLifeDysBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivShopIcon,
            @NonNull LinearLayout layoutBtn, @NonNull ConstraintLayout layoutPrice,
            @NonNull ConstraintLayout layoutSaving, @NonNull LinearLayout layoutShopName,
            @NonNull TagListView tagListView, @NonNull TextView tvAlreadyAwarded,
            @NonNull TextView tvBuy, @NonNull TextView tvLine, @NonNull TextView tvLocation,
            @NonNull ImageView tvLocationIcon, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvReceivedPrice, @NonNull TextView tvSaveMoney,
            @NonNull TextView tvShare, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivGoodsImg = ivGoodsImg;
        this.ivShopIcon = ivShopIcon;
        this.layoutBtn = layoutBtn;
        this.layoutPrice = layoutPrice;
        this.layoutSaving = layoutSaving;
        this.layoutShopName = layoutShopName;
        this.tagListView = tagListView;
        this.tvAlreadyAwarded = tvAlreadyAwarded;
        this.tvBuy = tvBuy;
        this.tvLine = tvLine;
        this.tvLocation = tvLocation;
        this.tvLocationIcon = tvLocationIcon;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvReceivedPrice = tvReceivedPrice;
        this.tvSaveMoney = tvSaveMoney;
        this.tvShare = tvShare;
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLifeDysBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no container to build
        // layout params for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLifeDysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the return value is the item's own root; when attachToParent is true it
        // is added to parent just below instead.
        View root = inflater.inflate(R.layout.item_life_dys, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLifeDysBinding bind(@NonNull View rootView) {
        int id;
        // All lookups succeeding ends in the return inside this block; any break lands on the
        // error path after it.
        missingId: {
            // Assigning id before each lookup keeps it equal to the id that failed when the block
            // is left early.
            id = R.id.ivGoodsImg;
            RoundImageView ivGoodsImg = (RoundImageView) rootView.findViewById(id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivShopIcon;
            ImageView ivShopIcon = (ImageView) rootView.findViewById(id);
            if (ivShopIcon == null) {
                break missingId;
            }

            id = R.id.layoutBtn;
            LinearLayout layoutBtn = (LinearLayout) rootView.findViewById(id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.layoutPrice;
            // layoutPrice and layoutSaving are nested ConstraintLayouts; if the layout declares
            // another type for these ids the cast throws ClassCastException instead of the
            // missing-view error.
            ConstraintLayout layoutPrice = (ConstraintLayout) rootView.findViewById(id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.layoutSaving;
            ConstraintLayout layoutSaving = (ConstraintLayout) rootView.findViewById(id);
            if (layoutSaving == null) {
                break missingId;
            }

            id = R.id.layoutShopName;
            LinearLayout layoutShopName = (LinearLayout) rootView.findViewById(id);
            if (layoutShopName == null) {
                break missingId;
            }

            // Id from another package's R class; the layout must use that id for the tag list.
            id = com.vellevan.promotion.R.id.tagListView;
            TagListView tagListView = (TagListView) rootView.findViewById(id);
            if (tagListView == null) {
                break missingId;
            }

            id = R.id.tvAlreadyAwarded;
            TextView tvAlreadyAwarded = (TextView) rootView.findViewById(id);
            if (tvAlreadyAwarded == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = (TextView) rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = (TextView) rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = (TextView) rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvLocationIcon;
            ImageView tvLocationIcon = (ImageView) rootView.findViewById(id);
            if (tvLocationIcon == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvReceivedPrice;
            TextView tvReceivedPrice = (TextView) rootView.findViewById(id);
            if (tvReceivedPrice == null) {
                break missingId;
            }

            id = R.id.tvSaveMoney;
            TextView tvSaveMoney = (TextView) rootView.findViewById(id);
            if (tvSaveMoney == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = (TextView) rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // Like tagListView, this id comes from another package's R class, and tvTitle below
            // uses the R class of yet another package.
            id = com.vellevan.promotion.R.id.tvShopName;
            TextView tvShopName = (TextView) rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Root cast to ConstraintLayout; another root type fails here with ClassCastException
            // even after every child was found.
            return new ItemLifeDysBinding((ConstraintLayout) rootView, ivGoodsImg, ivShopIcon,
                    layoutBtn, layoutPrice, layoutSaving, layoutShopName, tagListView,
                    tvAlreadyAwarded, tvBuy, tvLine, tvLocation, tvLocationIcon, tvOriginalPrice,
                    tvReceivedPrice, tvSaveMoney, tvShare, tvShopName, tvTitle);
        }
        // If tvShare is missing, for example, the lookups before it succeed, id holds its value,
        // and the message ends in ":id/tvShare".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
