/*
 * Inflates the item_jingxuan_goods_list layout, or wraps an already inflated copy of it, and
 * exposes twelve of its views as final fields so callers can fill them without repeated lookups.
 * Both inflate overloads end in bind, which looks each required view up by id, checks it is
 * present and of the expected type, and only then calls the private constructor. A binding is
 * therefore either complete or never created, and a missing id surfaces as a NullPointerException
 * naming that id. All fields hold views of the one tree that was bound.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

public final class ItemJingxuanGoodsListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; the same object is also published as
     * itemView.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout goodsRl;

    @NonNull
    public final TextView inHands;

    @NonNull
    public final TextView itemNowPriceTv;

    @NonNull
    public final TextView itemTitleTv;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it and getRoot refer to one
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout itemView;

    @NonNull
    public final RoundImageView ivItemImage;

    @NonNull
    public final ImageView ivSalesTop;

    @NonNull
    public final TextView labelRMB;

    @NonNull
    public final TagListView tagListView;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPlatformName;

    /**
     * Private so that every instance comes through bind, which has already checked that each
     * argument is non-null.
     */
    private ItemJingxuanGoodsListBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout goodsRl, @NonNull TextView inHands,
            @NonNull TextView itemNowPriceTv, @NonNull TextView itemTitleTv,
            @NonNull FrameLayout itemView, @NonNull RoundImageView ivItemImage,
            @NonNull ImageView ivSalesTop, @NonNull TextView labelRMB,
            @NonNull TagListView tagListView, @NonNull TextView tvActivity,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvPlatformName) {
        this.rootView = rootView;
        this.goodsRl = goodsRl;
        this.inHands = inHands;
        this.itemNowPriceTv = itemNowPriceTv;
        this.itemTitleTv = itemTitleTv;
        this.itemView = itemView;
        this.ivItemImage = ivItemImage;
        this.ivSalesTop = ivSalesTop;
        this.labelRMB = labelRMB;
        this.tagListView = tagListView;
        this.tvActivity = tvActivity;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPlatformName = tvPlatformName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJingxuanGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no container to build layout
        // params for, so the three-argument form is the one to use when those sizes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJingxuanGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below: with true, LayoutInflater would return
        // the parent rather than the layout root, and bind needs the root. The parent is still
        // passed so the root's layout params are built for it.
        View root = inflater.inflate(R.layout.item_jingxuan_goods_list, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJingxuanGoodsListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any missing view breaks out to the error path after the block, while full
        // success returns from inside it.
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id of the view
            // that was not found; the first missing one in this order is the one reported.
            id = R.id.goods_rl;
            // If the id exists but names a different widget type, the cast throws
            // ClassCastException instead of taking the missing-view path.
            RelativeLayout goodsRl = (RelativeLayout) rootView.findViewById(id);
            if (goodsRl == null) {
                break missingId;
            }

            id = R.id.inHands;
            TextView inHands = (TextView) rootView.findViewById(id);
            if (inHands == null) {
                break missingId;
            }

            id = R.id.item_now_price_tv;
            TextView itemNowPriceTv = (TextView) rootView.findViewById(id);
            if (itemNowPriceTv == null) {
                break missingId;
            }

            id = R.id.item_title_tv;
            TextView itemTitleTv = (TextView) rootView.findViewById(id);
            if (itemTitleTv == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; any other root type fails here with
            // ClassCastException.
            FrameLayout itemView = (FrameLayout) rootView;

            id = R.id.ivItemImage;
            RoundImageView ivItemImage = (RoundImageView) rootView.findViewById(id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = R.id.ivSalesTop;
            ImageView ivSalesTop = (ImageView) rootView.findViewById(id);
            if (ivSalesTop == null) {
                break missingId;
            }

            id = R.id.labelRMB;
            TextView labelRMB = (TextView) rootView.findViewById(id);
            if (labelRMB == null) {
                break missingId;
            }

            // This id comes from another package's R class rather than this one, so the layout
            // must use that exact id for the tag list.
            id = com.vellevan.promotion.R.id.tagListView;
            TagListView tagListView = (TagListView) rootView.findViewById(id);
            if (tagListView == null) {
                break missingId;
            }

            id = R.id.tvActivity;
            TextView tvActivity = (TextView) rootView.findViewById(id);
            if (tvActivity == null) {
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

            return new ItemJingxuanGoodsListBinding((FrameLayout) rootView, goodsRl, inHands,
                    itemNowPriceTv, itemTitleTv, itemView, ivItemImage, ivSalesTop, labelRMB,
                    tagListView, tvActivity, tvOriginalPrice, tvPlatformName);
        }
        // getResourceName gives the full package:type/name form, so a layout lacking inHands
        // reports a message ending in ":id/inHands".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
