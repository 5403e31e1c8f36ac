/*
 * Binds the goods card row, holding nineteen public view fields: eighteen children found by id,
 * plus viewGoods, which is the RelativeLayout root itself. The inflate overloads build
 * item_chat_goods_card and pass the root to bind. bind resolves the children one by one, throws
 * NullPointerException naming the first id not found, and hands everything to the private
 * constructor. Two of the ids come from other modules' R classes rather than this module's. Two
 * field types are custom views: RoundImageView for the images and GoodsCardTagScrollView for the
 * tag list. The binding only stores references and changes no view state.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.GoodsCardTagScrollView;
import com.vellevan.base.view.RoundImageView;

/**
 * 商品卡片 ViewBinding
 */
public final class ItemChatGoodsCardBinding implements ViewBinding {
    
    /**
     * Same object as viewGoods; both are the root passed to bind.
     */
    private final RelativeLayout rootView;
    
    // 可访问的视图
    public final TextView inHands;
    public final TextView inHands2;
    /**
     * Both image fields use RoundImageView, so the layout must declare that class or a subclass at
     * these ids or the assignment in bind throws ClassCastException.
     */
    public final RoundImageView ivGoodsImage;
    public final RoundImageView ivHighCommissionTag;
    public final ConstraintLayout layoutContent;
    public final LinearLayout layoutPrice;
    public final LinearLayout layoutPriceBtn;
    /**
     * Typed as ImageView, not a layout container, so the view at this id must be an ImageView or
     * subclass.
     */
    public final ImageView layoutShare;
    public final GoodsCardTagScrollView tagListView;
    public final TextView tvAmountUnit;
    public final TextView tvGoodsTitle;
    public final TextView tvNowPrice;
    public final TextView tvPrice;
    public final TextView tvPrompt;
    public final TextView tvSeeGoodsDetails;
    public final TextView tvTotalPrice;
    /**
     * Not looked up by id; bind sets it to the root cast to RelativeLayout.
     */
    public final RelativeLayout viewGoods;
    /**
     * viewGoodsDetails and layoutContent are ConstraintLayouts; with generic findViewById the
     * declared type decides the cast, so changing either tag in XML requires changing the field
     * type here.
     */
    public final ConstraintLayout viewGoodsDetails;
    public final View viewLine;
    
    /**
     * rootView and viewGoods receive the same object from bind, and many parameters share the
     * TextView type, so argument order must match the call in bind exactly or fields silently
     * point at the wrong views.
     */
    private ItemChatGoodsCardBinding(RelativeLayout rootView, TextView inHands, TextView inHands2, 
                                     RoundImageView ivGoodsImage, RoundImageView ivHighCommissionTag, 
                                     ConstraintLayout layoutContent, LinearLayout layoutPrice, 
                                     LinearLayout layoutPriceBtn, ImageView layoutShare, 
                                     GoodsCardTagScrollView tagListView, TextView tvAmountUnit, 
                                     TextView tvGoodsTitle, TextView tvNowPrice, TextView tvPrice, 
                                     TextView tvPrompt, TextView tvSeeGoodsDetails, TextView tvTotalPrice, 
                                     RelativeLayout viewGoods, ConstraintLayout viewGoodsDetails, View viewLine) {
        this.rootView = rootView;
        this.inHands = inHands;
        this.inHands2 = inHands2;
        this.ivGoodsImage = ivGoodsImage;
        this.ivHighCommissionTag = ivHighCommissionTag;
        this.layoutContent = layoutContent;
        this.layoutPrice = layoutPrice;
        this.layoutPriceBtn = layoutPriceBtn;
        this.layoutShare = layoutShare;
        this.tagListView = tagListView;
        this.tvAmountUnit = tvAmountUnit;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvNowPrice = tvNowPrice;
        this.tvPrice = tvPrice;
        this.tvPrompt = tvPrompt;
        this.tvSeeGoodsDetails = tvSeeGoodsDetails;
        this.tvTotalPrice = tvTotalPrice;
        this.viewGoods = viewGoods;
        this.viewGoodsDetails = viewGoodsDetails;
        this.viewLine = viewLine;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same instance as viewGoods.
        return rootView;
    }
    
    @NonNull
    public static ItemChatGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChatGoodsCardBinding inflate(@NonNull LayoutInflater inflater, 
                                                   @Nullable ViewGroup parent, 
                                                   boolean attachToParent) {
        // Parent only shapes layout params for the root; attachment is manual below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_goods_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChatGoodsCardBinding bind(@NonNull View rootView) {
        int id;
        
        // Lookups run in a fixed order and stop at the first failure; for example, if neither
        // inHands2 nor tvPrice is found, only inHands2 is named in the message.
        id = R.id.inHands;
        TextView inHands = rootView.findViewById(id);
        if (inHands == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.inHands2;
        TextView inHands2 = rootView.findViewById(id);
        if (inHands2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.ivGoodsImage;
        RoundImageView ivGoodsImage = rootView.findViewById(id);
        if (ivGoodsImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.ivHighCommissionTag;
        RoundImageView ivHighCommissionTag = rootView.findViewById(id);
        if (ivHighCommissionTag == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // This id comes from com.vellevan.life.R, not this module's R, so the layout must use that
        // module's layoutContent id.
        id = com.vellevan.life.R.id.layoutContent;
        ConstraintLayout layoutContent = rootView.findViewById(id);
        if (layoutContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // The following ids come from this module's R again.
        id = R.id.layoutPrice;
        LinearLayout layoutPrice = rootView.findViewById(id);
        if (layoutPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.layoutPriceBtn;
        LinearLayout layoutPriceBtn = rootView.findViewById(id);
        if (layoutPriceBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.layoutShare;
        ImageView layoutShare = rootView.findViewById(id);
        if (layoutShare == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // This id comes from com.vellevan.promotion.R, and the view must be a GoodsCardTagScrollView.
        id = com.vellevan.promotion.R.id.tagListView;
        GoodsCardTagScrollView tagListView = rootView.findViewById(id);
        if (tagListView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvAmountUnit;
        TextView tvAmountUnit = rootView.findViewById(id);
        if (tvAmountUnit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvGoodsTitle;
        TextView tvGoodsTitle = rootView.findViewById(id);
        if (tvGoodsTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvNowPrice;
        TextView tvNowPrice = rootView.findViewById(id);
        if (tvNowPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // This is the same R.id.tvPrice constant the compare price card binding uses; findViewById
        // searches only this root's tree, so sharing the id across the two layouts causes no
        // clash.
        id = R.id.tvPrice;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvPrompt;
        TextView tvPrompt = rootView.findViewById(id);
        if (tvPrompt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvSeeGoodsDetails;
        TextView tvSeeGoodsDetails = rootView.findViewById(id);
        if (tvSeeGoodsDetails == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvTotalPrice;
        TextView tvTotalPrice = rootView.findViewById(id);
        if (tvTotalPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // The root is used directly instead of a lookup, so no child needs a viewGoods id; a root
        // that is not a RelativeLayout throws ClassCastException here, before the last two lookups
        // run.
        RelativeLayout viewGoods = (RelativeLayout) rootView;
        
        id = R.id.viewGoodsDetails;
        ConstraintLayout viewGoodsDetails = rootView.findViewById(id);
        if (viewGoodsDetails == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.viewLine;
        // Typed as plain View, so only the id's presence is checked.
        View viewLine = rootView.findViewById(id);
        if (viewLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // viewGoods is passed twice, once as the root and once as the public viewGoods field.
        return new ItemChatGoodsCardBinding(viewGoods, inHands, inHands2, ivGoodsImage, ivHighCommissionTag, 
                layoutContent, layoutPrice, layoutPriceBtn, layoutShare, tagListView, tvAmountUnit, 
                tvGoodsTitle, tvNowPrice, tvPrice, tvPrompt, tvSeeGoodsDetails, tvTotalPrice, 
                viewGoods, viewGoodsDetails, viewLine);
    }
}
