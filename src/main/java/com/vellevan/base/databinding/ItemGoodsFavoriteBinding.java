/*
 * Binds the views of the item_goods_favorite layout to typed, final fields so callers can reach
 * them without repeating findViewById. Callers either give a LayoutInflater to one of the inflate
 * overloads, which inflates the layout and passes the new root to bind, or call bind themselves on
 * a root view they already hold. bind looks up eighteen child views by id in a fixed order and
 * builds the holder only once every one has been found. The first id that is absent stops the
 * search with a NullPointerException naming that id, and getRoot hands back the ConstraintLayout
 * the holder was built from.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

public final class ItemGoodsFavoriteBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same view object that bind received,
     * narrowed to ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final View imTkl;

    @NonNull
    public final TextView inHands;

    @NonNull
    public final ImageView ivGuessBuy;

    @NonNull
    public final ImageView ivRecommend;

    @NonNull
    public final TextView labelRMB;

    @NonNull
    public final LinearLayout layoutDepreciate;

    @NonNull
    public final RelativeLayout layoutSubTitle;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility changes every view it
     * references in the layout at once, so those views can be shown or hidden with one call.
     */
    @NonNull
    public final Group originPricePlatformGroup;

    @NonNull
    public final RoundImageView rivMainImage;

    @NonNull
    public final TagListView tagListView;

    @NonNull
    public final TextView tvDepreciate;

    @NonNull
    public final TextView tvFinalPrice;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPlatformName;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvZiYingDesc;

    private ItemGoodsFavoriteBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull View bottomLine, @NonNull View imTkl, @NonNull TextView inHands,
            @NonNull ImageView ivGuessBuy, @NonNull ImageView ivRecommend, @NonNull TextView labelRMB,
            @NonNull LinearLayout layoutDepreciate, @NonNull RelativeLayout layoutSubTitle,
            @NonNull Group originPricePlatformGroup, @NonNull RoundImageView rivMainImage,
            @NonNull TagListView tagListView, @NonNull TextView tvDepreciate,
            @NonNull TextView tvFinalPrice, @NonNull TextView tvGoodsTitle,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvPlatformName,
            @NonNull TextView tvSubTitle, @NonNull TextView tvZiYingDesc) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.imTkl = imTkl;
        this.inHands = inHands;
        this.ivGuessBuy = ivGuessBuy;
        this.ivRecommend = ivRecommend;
        this.labelRMB = labelRMB;
        this.layoutDepreciate = layoutDepreciate;
        this.layoutSubTitle = layoutSubTitle;
        this.originPricePlatformGroup = originPricePlatformGroup;
        this.rivMainImage = rivMainImage;
        this.tagListView = tagListView;
        this.tvDepreciate = tvDepreciate;
        this.tvFinalPrice = tvFinalPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPlatformName = tvPlatformName;
        this.tvSubTitle = tvSubTitle;
        this.tvZiYingDesc = tvZiYingDesc;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the inflated root is not
     * attached and gets no layout parameters from a container.
     */
    @NonNull
    public static ItemGoodsFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the inflated root; with true it
        // would return the parent, and bind would then search the wrong view. A given parent still
        // supplies the layout parameters.
        View root = inflater.inflate(R.layout.item_goods_favorite, parent, false);
        // Attaching happens by hand after inflation, so attachToParent set to true needs a
        // non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsFavoriteBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the single exit for failed lookups: each null result breaks out
        // with id still holding the id that was not found. Lookups run in field order, so if
        // bottomLine and tvSubTitle were both absent, only bottomLine would be reported.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.imTkl;
            View imTkl = rootView.findViewById(id);
            if (imTkl == null) {
                break missingId;
            }

            id = R.id.inHands;
            // Each found view is cast to its field type; a view that has this id but a different
            // type throws ClassCastException here instead of the missing-view exception.
            TextView inHands = (TextView) rootView.findViewById(id);
            if (inHands == null) {
                break missingId;
            }

            id = R.id.ivGuessBuy;
            ImageView ivGuessBuy = (ImageView) rootView.findViewById(id);
            if (ivGuessBuy == null) {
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

            id = R.id.layoutDepreciate;
            LinearLayout layoutDepreciate = (LinearLayout) rootView.findViewById(id);
            if (layoutDepreciate == null) {
                break missingId;
            }

            id = R.id.layoutSubTitle;
            RelativeLayout layoutSubTitle = (RelativeLayout) rootView.findViewById(id);
            if (layoutSubTitle == null) {
                break missingId;
            }

            id = R.id.originPricePlatformGroup;
            // A Group is itself a View in the hierarchy, so it is found by id like any other
            // child.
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

            id = R.id.tvDepreciate;
            TextView tvDepreciate = (TextView) rootView.findViewById(id);
            if (tvDepreciate == null) {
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

            // Reached only when all eighteen lookups succeeded; the cast requires the layout root
            // to be a ConstraintLayout.
            return new ItemGoodsFavoriteBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    bottomLine, imTkl, inHands, ivGuessBuy, ivRecommend, labelRMB, layoutDepreciate,
                    layoutSubTitle, originPricePlatformGroup, rivMainImage, tagListView, tvDepreciate,
                    tvFinalPrice, tvGoodsTitle, tvOriginalPrice, tvPlatformName, tvSubTitle, tvZiYingDesc);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tvZiYingDesc gives a message ending in id/tvZiYingDesc rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
