/*
 * Binds the price comparison card: a ConstraintLayout root with thirteen child views referenced by
 * id, among them a shop comparison RecyclerView and two containers named for the list and no-list
 * cases. The inflate overloads build item_chat_compare_price_card and forward the root to bind.
 * bind looks up every child in a fixed order, throws NullPointerException naming the first id it
 * cannot find, and then calls the private constructor. The binding only stores references and
 * changes no view state; setting visibility, text or adapters is left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 比价卡片 ViewBinding
 */
public final class ItemChatComparePriceCardBinding implements ViewBinding {
    
    /**
     * Must be a ConstraintLayout at the top of the layout, because bind casts the passed view to
     * that type after all lookups succeed.
     */
    private final ConstraintLayout rootView;
    
    // 可访问的视图
    public final ImageView ivDownArrow;
    public final ConstraintLayout layoutHasList;
    public final ConstraintLayout layoutNoList;
    public final LinearLayout layoutNoListShopSize;
    public final LinearLayout layoutShopSize;
    /**
     * Only the reference is stored; no adapter or layout manager is set here, and a RecyclerView
     * shows no items until a caller sets both.
     */
    public final RecyclerView rvAllShopCompare;
    public final TextView tvNoListShopSize;
    public final TextView tvPrice;
    public final TextView tvPrompt1;
    public final TextView tvPrompt2;
    public final TextView tvShopSize;
    /**
     * viewLine and viewYellowLine are typed as plain View, so any widget class at those ids
     * satisfies bind; only their presence is checked.
     */
    public final View viewLine;
    public final View viewYellowLine;
    
    /**
     * Parameter order must match the call at the end of bind; five TextView and several layout
     * parameters share types, so swapping two would still compile but point a field at the wrong
     * view.
     */
    private ItemChatComparePriceCardBinding(ConstraintLayout rootView, ImageView ivDownArrow, 
                                            ConstraintLayout layoutHasList, ConstraintLayout layoutNoList, 
                                            LinearLayout layoutNoListShopSize, LinearLayout layoutShopSize, 
                                            RecyclerView rvAllShopCompare, TextView tvNoListShopSize, 
                                            TextView tvPrice, TextView tvPrompt1, TextView tvPrompt2, 
                                            TextView tvShopSize, View viewLine, View viewYellowLine) {
        this.rootView = rootView;
        this.ivDownArrow = ivDownArrow;
        this.layoutHasList = layoutHasList;
        this.layoutNoList = layoutNoList;
        this.layoutNoListShopSize = layoutNoListShopSize;
        this.layoutShopSize = layoutShopSize;
        this.rvAllShopCompare = rvAllShopCompare;
        this.tvNoListShopSize = tvNoListShopSize;
        this.tvPrice = tvPrice;
        this.tvPrompt1 = tvPrompt1;
        this.tvPrompt2 = tvPrompt2;
        this.tvShopSize = tvShopSize;
        this.viewLine = viewLine;
        this.viewYellowLine = viewYellowLine;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChatComparePriceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChatComparePriceCardBinding inflate(@NonNull LayoutInflater inflater, 
                                                          @Nullable ViewGroup parent, 
                                                          boolean attachToParent) {
        // The parent argument only derives layout params; the view is attached below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_compare_price_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChatComparePriceCardBinding bind(@NonNull View rootView) {
        int id;
        
        // Ids here mix camel case such as ivDownArrow with snake case such as rv_all_shop_compare;
        // each constant must match the layout's id name exactly, and renaming one in XML means
        // editing it here.
        id = R.id.ivDownArrow;
        ImageView ivDownArrow = rootView.findViewById(id);
        if (ivDownArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.layoutHasList;
        ConstraintLayout layoutHasList = rootView.findViewById(id);
        if (layoutHasList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.layoutNoList;
        ConstraintLayout layoutNoList = rootView.findViewById(id);
        if (layoutNoList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.layoutNoListShopSize;
        LinearLayout layoutNoListShopSize = rootView.findViewById(id);
        if (layoutNoListShopSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.layoutShopSize;
        LinearLayout layoutShopSize = rootView.findViewById(id);
        if (layoutShopSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // Field name and id differ in style: the field is rvAllShopCompare but the layout id is
        // rv_all_shop_compare.
        id = R.id.rv_all_shop_compare;
        RecyclerView rvAllShopCompare = rootView.findViewById(id);
        if (rvAllShopCompare == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvNoListShopSize;
        TextView tvNoListShopSize = rootView.findViewById(id);
        if (tvNoListShopSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvPrice;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvPrompt1;
        TextView tvPrompt1 = rootView.findViewById(id);
        if (tvPrompt1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvPrompt2;
        TextView tvPrompt2 = rootView.findViewById(id);
        if (tvPrompt2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tvShopSize;
        TextView tvShopSize = rootView.findViewById(id);
        if (tvShopSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.viewLine;
        // The result is typed only as View here, so no ClassCastException can occur for this id.
        View viewLine = rootView.findViewById(id);
        if (viewLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.viewYellowLine;
        View viewYellowLine = rootView.findViewById(id);
        if (viewYellowLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // Reached only after all thirteen lookups succeed; the cast happens last, so a layout with
        // a wrong root type fails with ClassCastException rather than NullPointerException.
        return new ItemChatComparePriceCardBinding((ConstraintLayout) rootView, ivDownArrow, layoutHasList, 
                layoutNoList, layoutNoListShopSize, layoutShopSize, rvAllShopCompare, tvNoListShopSize, 
                tvPrice, tvPrompt1, tvPrompt2, tvShopSize, viewLine, viewYellowLine);
    }
}
