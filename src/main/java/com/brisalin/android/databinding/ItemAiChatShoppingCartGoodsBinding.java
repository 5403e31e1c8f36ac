/*
 * Binds the item_ai_chat_shopping_cart_goods layout, whose root must be a LinearLayout, to
 * twenty-five typed child views. These include an AiChatCartSwipeMenuLayout, a RecyclerView and
 * many LinearLayout containers and TextViews. Both inflate overloads produce a root and delegate
 * to bind, which looks up every child by id in declaration order. It either builds the binding
 * through the private constructor or throws, naming the first id not found. All fields are final
 * and set once, so code holding the binding can read them repeatedly without further lookups, but
 * they stay tied to that one inflated root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatCartSwipeMenuLayout;
import com.vellevan.base.view.RoundImageView;

public final class ItemAiChatShoppingCartGoodsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. It is the view handed to bind, cast to LinearLayout,
     * not a child looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AiChatCartSwipeMenuLayout aiChatCartSwipeMenuLayout;

    @NonNull
    public final ImageView ivExpandArrow;

    @NonNull
    public final RoundImageView ivGoods;

    @NonNull
    public final LinearLayout layoutCompareExpand;

    @NonNull
    public final LinearLayout layoutComparePrice;

    @NonNull
    public final LinearLayout layoutComparePricePrompt;

    @NonNull
    public final LinearLayout layoutContentTag;

    @NonNull
    public final LinearLayout layoutGoodsRoot;

    @NonNull
    public final LinearLayout layoutPriceRow;

    @NonNull
    public final LinearLayout layoutSeeAllShop;

    @NonNull
    public final LinearLayout layoutSeeShop;

    @NonNull
    public final LinearLayout layoutSubsidyTag;

    @NonNull
    public final LinearLayout layoutTagList;

    /**
     * The only RecyclerView in the item. This binding only holds the reference and sets nothing on
     * it, so any adapter or layout manager must come from the code using the binding.
     */
    @NonNull
    public final RecyclerView rvComparePrice;

    @NonNull
    public final TextView tvAmountUnit;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvComparePriceTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNoCps;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRebate;

    @NonNull
    public final TextView tvSubsidy;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, with arguments already checked for null. The parameter order must
     * match the argument order in bind's return statement: many parameters share a type, so a swap
     * would still compile but bind the wrong views.
     */
    private ItemAiChatShoppingCartGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull AiChatCartSwipeMenuLayout aiChatCartSwipeMenuLayout,
            @NonNull ImageView ivExpandArrow, @NonNull RoundImageView ivGoods,
            @NonNull LinearLayout layoutCompareExpand, @NonNull LinearLayout layoutComparePrice,
            @NonNull LinearLayout layoutComparePricePrompt, @NonNull LinearLayout layoutContentTag,
            @NonNull LinearLayout layoutGoodsRoot, @NonNull LinearLayout layoutPriceRow,
            @NonNull LinearLayout layoutSeeAllShop, @NonNull LinearLayout layoutSeeShop,
            @NonNull LinearLayout layoutSubsidyTag, @NonNull LinearLayout layoutTagList,
            @NonNull RecyclerView rvComparePrice, @NonNull TextView tvAmountUnit,
            @NonNull TextView tvBuy, @NonNull TextView tvComparePriceTitle,
            @NonNull TextView tvCount, @NonNull TextView tvDelete, @NonNull TextView tvDesc,
            @NonNull TextView tvNoCps, @NonNull TextView tvPrice, @NonNull TextView tvRebate,
            @NonNull TextView tvSubsidy, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.aiChatCartSwipeMenuLayout = aiChatCartSwipeMenuLayout;
        this.ivExpandArrow = ivExpandArrow;
        this.ivGoods = ivGoods;
        this.layoutCompareExpand = layoutCompareExpand;
        this.layoutComparePrice = layoutComparePrice;
        this.layoutComparePricePrompt = layoutComparePricePrompt;
        this.layoutContentTag = layoutContentTag;
        this.layoutGoodsRoot = layoutGoodsRoot;
        this.layoutPriceRow = layoutPriceRow;
        this.layoutSeeAllShop = layoutSeeAllShop;
        this.layoutSeeShop = layoutSeeShop;
        this.layoutSubsidyTag = layoutSubsidyTag;
        this.layoutTagList = layoutTagList;
        this.rvComparePrice = rvComparePrice;
        this.tvAmountUnit = tvAmountUnit;
        this.tvBuy = tvBuy;
        this.tvComparePriceTitle = tvComparePriceTitle;
        this.tvCount = tvCount;
        this.tvDelete = tvDelete;
        this.tvDesc = tvDesc;
        this.tvNoCps = tvNoCps;
        this.tvPrice = tvPrice;
        this.tvRebate = tvRebate;
        this.tvSubsidy = tvSubsidy;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout given to bind, so callers get the concrete type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against a
     * container and the view is returned unattached.
     */
    @NonNull
    public static ItemAiChatShoppingCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiChatShoppingCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. attachToRoot stays false because with
        // true the inflater returns the parent rather than the item root that bind must receive.
        View root = inflater.inflate(R.layout.item_ai_chat_shopping_cart_goods, parent, false);
        // Attaching is done here instead. If attachToParent is true, parent must be non-null or
        // this call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the twenty-five lookups in the order the fields are declared, each inside the labeled
     * block missingId. findViewById searches the root and its descendants, so a view with a
     * matching id anywhere in the item satisfies the check. The first lookup that returns null
     * leaves the block, and the rest are never attempted.
     */
    @NonNull
    public static ItemAiChatShoppingCartGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is written before every lookup so that, after a break, it still holds the id of
            // the view that was not found.
            id = R.id.aiChatCartSwipeMenuLayout;
            AiChatCartSwipeMenuLayout aiChatCartSwipeMenuLayout = rootView.findViewById(id);
            if (aiChatCartSwipeMenuLayout == null) {
                break missingId;
            }

            id = R.id.ivExpandArrow;
            ImageView ivExpandArrow = rootView.findViewById(id);
            if (ivExpandArrow == null) {
                break missingId;
            }

            id = R.id.ivGoods;
            RoundImageView ivGoods = rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.layoutCompareExpand;
            LinearLayout layoutCompareExpand = rootView.findViewById(id);
            if (layoutCompareExpand == null) {
                break missingId;
            }

            id = R.id.layoutComparePrice;
            LinearLayout layoutComparePrice = rootView.findViewById(id);
            if (layoutComparePrice == null) {
                break missingId;
            }

            id = R.id.layoutComparePricePrompt;
            LinearLayout layoutComparePricePrompt = rootView.findViewById(id);
            if (layoutComparePricePrompt == null) {
                break missingId;
            }

            id = R.id.layoutContentTag;
            LinearLayout layoutContentTag = rootView.findViewById(id);
            if (layoutContentTag == null) {
                break missingId;
            }

            id = R.id.layoutGoodsRoot;
            LinearLayout layoutGoodsRoot = rootView.findViewById(id);
            if (layoutGoodsRoot == null) {
                break missingId;
            }

            id = R.id.layoutPriceRow;
            LinearLayout layoutPriceRow = rootView.findViewById(id);
            if (layoutPriceRow == null) {
                break missingId;
            }

            id = R.id.layoutSeeAllShop;
            LinearLayout layoutSeeAllShop = rootView.findViewById(id);
            if (layoutSeeAllShop == null) {
                break missingId;
            }

            id = R.id.layoutSeeShop;
            LinearLayout layoutSeeShop = rootView.findViewById(id);
            if (layoutSeeShop == null) {
                break missingId;
            }

            id = R.id.layoutSubsidyTag;
            LinearLayout layoutSubsidyTag = rootView.findViewById(id);
            if (layoutSubsidyTag == null) {
                break missingId;
            }

            id = R.id.layoutTagList;
            LinearLayout layoutTagList = rootView.findViewById(id);
            if (layoutTagList == null) {
                break missingId;
            }

            // Example: if every earlier view is present but rvComparePrice is absent, the break
            // happens here with id equal to R.id.rvComparePrice. tvAmountUnit through tvTitle are
            // then never looked up.
            id = R.id.rvComparePrice;
            RecyclerView rvComparePrice = rootView.findViewById(id);
            if (rvComparePrice == null) {
                break missingId;
            }

            id = R.id.tvAmountUnit;
            TextView tvAmountUnit = rootView.findViewById(id);
            if (tvAmountUnit == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvComparePriceTitle;
            TextView tvComparePriceTitle = rootView.findViewById(id);
            if (tvComparePriceTitle == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvNoCps;
            TextView tvNoCps = rootView.findViewById(id);
            if (tvNoCps == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRebate;
            TextView tvRebate = rootView.findViewById(id);
            if (tvRebate == null) {
                break missingId;
            }

            id = R.id.tvSubsidy;
            TextView tvSubsidy = rootView.findViewById(id);
            if (tvSubsidy == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null views. The cast throws
            // ClassCastException if the root is not a LinearLayout, even when every child exists.
            return new ItemAiChatShoppingCartGoodsBinding((LinearLayout) rootView,
                    aiChatCartSwipeMenuLayout, ivExpandArrow, ivGoods, layoutCompareExpand,
                    layoutComparePrice, layoutComparePricePrompt, layoutContentTag, layoutGoodsRoot,
                    layoutPriceRow, layoutSeeAllShop, layoutSeeShop, layoutSubsidyTag,
                    layoutTagList, rvComparePrice, tvAmountUnit, tvBuy, tvComparePriceTitle,
                    tvCount, tvDelete, tvDesc, tvNoCps, tvPrice, tvRebate, tvSubsidy, tvTitle);
        }
        // getResourceName turns the saved id into its full resource name for the message. Because
        // the failure is a NullPointerException, callers of inflate or bind get either a complete
        // binding or an exception, never a partial one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
