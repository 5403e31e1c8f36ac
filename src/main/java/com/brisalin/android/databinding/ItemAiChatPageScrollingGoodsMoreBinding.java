/*
 * Holds typed references to the views of the item_ai_chat_page_scrolling_goods_more layout, whose
 * root must be a RelativeLayout. Both inflate overloads end in bind, which looks up ten child
 * views by id, throws if any is absent, and hands them with the root to the private constructor.
 * The fields never change afterwards, so a caller can keep one binding per inflated view and skip
 * repeated lookups.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.TagListView;

public final class ItemAiChatPageScrollingGoodsMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView inHands;

    @NonNull
    public final RoundImageView ivGoodsImage;

    @NonNull
    public final ImageView ivShopNameIcon;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TagListView tagListView;

    @NonNull
    public final TextView tvAmountUnit;

    @NonNull
    public final TextView tvFinalPrice;

    @NonNull
    public final TextView tvGoodsTitle;

    /**
     * Typed as a RelativeLayout; bind casts the result of findViewById to this type, so declaring
     * this id with another view class in the layout makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout tvSearchPrice;

    @NonNull
    public final TextView tvShopName;

    private ItemAiChatPageScrollingGoodsMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView inHands, @NonNull RoundImageView ivGoodsImage,
            @NonNull ImageView ivShopNameIcon, @NonNull LinearLayout layoutContent,
            @NonNull TagListView tagListView, @NonNull TextView tvAmountUnit,
            @NonNull TextView tvFinalPrice, @NonNull TextView tvGoodsTitle,
            @NonNull RelativeLayout tvSearchPrice, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.inHands = inHands;
        this.ivGoodsImage = ivGoodsImage;
        this.ivShopNameIcon = ivShopNameIcon;
        this.layoutContent = layoutContent;
        this.tagListView = tagListView;
        this.tvAmountUnit = tvAmountUnit;
        this.tvFinalPrice = tvFinalPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvSearchPrice = tvSearchPrice;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against a
     * container and the returned view is not attached anywhere.
     */
    @NonNull
    public static ItemAiChatPageScrollingGoodsMoreBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiChatPageScrollingGoodsMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters fit that container.
        // attachToRoot stays false because with true the inflater would return the parent instead
        // of the new root that bind needs. With attachToParent true, a null parent makes the
        // following addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_ai_chat_page_scrolling_goods_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiChatPageScrollingGoodsMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup stores its id before calling findViewById. When a view is absent and the
            // labeled block is left, id therefore names that view, and the remaining lookups and
            // the constructor are skipped.
            id = R.id.inHands;
            TextView inHands = rootView.findViewById(id);
            if (inHands == null) {
                break missingId;
            }

            // Here, and for tv_goods_title below, the resource id is spelled differently from the
            // field; the other eight ids match their field names.
            id = R.id.iv_goods_image;
            RoundImageView ivGoodsImage = rootView.findViewById(id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            id = R.id.ivShopNameIcon;
            ImageView ivShopNameIcon = rootView.findViewById(id);
            if (ivShopNameIcon == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tagListView;
            TagListView tagListView = rootView.findViewById(id);
            if (tagListView == null) {
                break missingId;
            }

            id = R.id.tvAmountUnit;
            TextView tvAmountUnit = rootView.findViewById(id);
            if (tvAmountUnit == null) {
                break missingId;
            }

            id = R.id.tvFinalPrice;
            TextView tvFinalPrice = rootView.findViewById(id);
            if (tvFinalPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tvSearchPrice;
            RelativeLayout tvSearchPrice = rootView.findViewById(id);
            if (tvSearchPrice == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            // Reached only if all ten lookups succeeded. The cast throws ClassCastException when
            // the root is not a RelativeLayout.
            return new ItemAiChatPageScrollingGoodsMoreBinding((RelativeLayout) rootView, inHands,
                    ivGoodsImage, ivShopNameIcon, layoutContent, tagListView, tvAmountUnit,
                    tvFinalPrice, tvGoodsTitle, tvSearchPrice, tvShopName);
        }
        // Example: if every view through tvFinalPrice is found but tv_goods_title is not, id still
        // holds R.id.tv_goods_title, and getResourceName expands it into the full resource name
        // for the message. No partly bound instance is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
