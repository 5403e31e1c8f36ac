/*
 * Holds typed references to the eighteen child views of the item_goods_feed layout, plus its
 * ConstraintLayout root, so code filling a feed item can set them directly. Either inflate
 * overload creates the layout and forwards the new root to bind, and bind can also be called on an
 * existing root. bind searches for each id in field order, stops at the first one it cannot find
 * and throws a NullPointerException naming it. An instance exists only after every lookup has
 * succeeded. Compared with the favorite item it has a share layout and a shop name view, and it
 * has no bottom line or depreciation views.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

public final class ItemGoodsFeedBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final View imTkl;

    @NonNull
    public final TextView inHands;

    @NonNull
    public final ImageView ivGuessBuy;

    /**
     * Declared as RoundImageView instead of ImageView, so the layout must use that class for this
     * id or bind's cast fails.
     */
    @NonNull
    public final RoundImageView ivHighCommissionTag;

    @NonNull
    public final ImageView ivRecommend;

    @NonNull
    public final TextView labelRMB;

    @NonNull
    public final RelativeLayout layoutShare;

    @NonNull
    public final RelativeLayout layoutSubTitle;

    /**
     * A ConstraintLayout Group; changing its visibility applies to all views it references, not to
     * a single child.
     */
    @NonNull
    public final Group originPricePlatformGroup;

    @NonNull
    public final RoundImageView rivMainImage;

    @NonNull
    public final TagListView tagListView;

    @NonNull
    public final TextView tvFinalPrice;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPlatformName;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvZiYingDesc;

    /**
     * Only bind calls this, and only with views it has already checked for null, so none of the
     * final fields can be null.
     */
    private ItemGoodsFeedBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull View imTkl, @NonNull TextView inHands, @NonNull ImageView ivGuessBuy,
            @NonNull RoundImageView ivHighCommissionTag, @NonNull ImageView ivRecommend,
            @NonNull TextView labelRMB, @NonNull RelativeLayout layoutShare,
            @NonNull RelativeLayout layoutSubTitle, @NonNull Group originPricePlatformGroup,
            @NonNull RoundImageView rivMainImage, @NonNull TagListView tagListView,
            @NonNull TextView tvFinalPrice, @NonNull TextView tvGoodsTitle,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvPlatformName,
            @NonNull TextView tvShopName, @NonNull TextView tvSubTitle,
            @NonNull TextView tvZiYingDesc) {
        this.rootView = rootView;
        this.imTkl = imTkl;
        this.inHands = inHands;
        this.ivGuessBuy = ivGuessBuy;
        this.ivHighCommissionTag = ivHighCommissionTag;
        this.ivRecommend = ivRecommend;
        this.labelRMB = labelRMB;
        this.layoutShare = layoutShare;
        this.layoutSubTitle = layoutSubTitle;
        this.originPricePlatformGroup = originPricePlatformGroup;
        this.rivMainImage = rivMainImage;
        this.tagListView = tagListView;
        this.tvFinalPrice = tvFinalPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPlatformName = tvPlatformName;
        this.tvShopName = tvShopName;
        this.tvSubTitle = tvSubTitle;
        this.tvZiYingDesc = tvZiYingDesc;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is neither attached nor given layout
     * parameters from a container.
     */
    @NonNull
    public static ItemGoodsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the item root and not the parent; the parent, if
        // present, is used only to build the correct layout parameters.
        View root = inflater.inflate(R.layout.item_goods_feed, parent, false);
        // Attaching is done by hand, so a true attachToParent needs a non-null parent because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsFeedBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, leaving id set to the id that was missing.
        // Order matters: with imTkl present and both ivGuessBuy and tvShopName missing, the
        // exception names ivGuessBuy because it is checked first.
        missingId: {
            id = R.id.imTkl;
            View imTkl = rootView.findViewById(id);
            if (imTkl == null) {
                break missingId;
            }

            id = R.id.inHands;
            TextView inHands = (TextView) rootView.findViewById(id);
            if (inHands == null) {
                break missingId;
            }

            id = R.id.ivGuessBuy;
            ImageView ivGuessBuy = (ImageView) rootView.findViewById(id);
            if (ivGuessBuy == null) {
                break missingId;
            }

            id = R.id.ivHighCommissionTag;
            RoundImageView ivHighCommissionTag = (RoundImageView) rootView.findViewById(id);
            if (ivHighCommissionTag == null) {
                break missingId;
            }

            id = R.id.ivRecommend;
            ImageView ivRecommend = (ImageView) rootView.findViewById(id);
            if (ivRecommend == null) {
                break missingId;
            }

            id = R.id.labelRMB;
            TextView labelRMB = (TextView) rootView.findViewById(id);
            if (labelRMB == null) {
                break missingId;
            }

            id = R.id.layoutShare;
            // A view found under this id but declared in the layout as a type other than
            // RelativeLayout causes a ClassCastException here, not the missing-view exception.
            RelativeLayout layoutShare = (RelativeLayout) rootView.findViewById(id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.layoutSubTitle;
            RelativeLayout layoutSubTitle = (RelativeLayout) rootView.findViewById(id);
            if (layoutSubTitle == null) {
                break missingId;
            }

            id = R.id.originPricePlatformGroup;
            Group originPricePlatformGroup = (Group) rootView.findViewById(id);
            if (originPricePlatformGroup == null) {
                break missingId;
            }

            id = R.id.rivMainImage;
            RoundImageView rivMainImage = (RoundImageView) rootView.findViewById(id);
            if (rivMainImage == null) {
                break missingId;
            }

            id = R.id.tagListView;
            TagListView tagListView = (TagListView) rootView.findViewById(id);
            if (tagListView == null) {
                break missingId;
            }

            id = R.id.tvFinalPrice;
            TextView tvFinalPrice = (TextView) rootView.findViewById(id);
            if (tvFinalPrice == null) {
                break missingId;
            }

            id = R.id.tvGoodsTitle;
            TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvPlatformName;
            TextView tvPlatformName = (TextView) rootView.findViewById(id);
            if (tvPlatformName == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = (TextView) rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvZiYingDesc;
            TextView tvZiYingDesc = (TextView) rootView.findViewById(id);
            if (tvZiYingDesc == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly; many are
            // TextView, so swapping two would still compile but bind the wrong views to the
            // fields.
            return new ItemGoodsFeedBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    imTkl, inHands, ivGuessBuy, ivHighCommissionTag, ivRecommend, labelRMB, layoutShare,
                    layoutSubTitle, originPricePlatformGroup, rivMainImage, tagListView, tvFinalPrice,
                    tvGoodsTitle, tvOriginalPrice, tvPlatformName, tvShopName, tvSubTitle, tvZiYingDesc);
        }
        // Turns the failing id into its resource name, for example a name ending in id/tvShopName,
        // so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
