/*
 * Binds the goods recommendation list row, exposing a more container, a SkeletonShimmerLayout and
 * a goods RecyclerView under a LinearLayout root. The inflate overloads build
 * item_chat_goods_recommendation_list and forward the root to bind. bind finds all three children
 * by id, throws NullPointerException naming the first id not found, and then builds the binding.
 * Nothing here switches between the skeleton and the list or configures the RecyclerView; those
 * steps belong to the caller.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.SkeletonShimmerLayout;

/**
 * 商品推荐列表 ViewBinding
 */
public final class ItemChatGoodsRecommendationListBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    // 可访问的视图
    public final LinearLayout layoutMore;
    /**
     * Custom view type from the ai_chat_2 view package; the layout must declare this class or a
     * subclass at layoutSkeleton, or bind throws ClassCastException on assignment.
     */
    public final SkeletonShimmerLayout layoutSkeleton;
    /**
     * No adapter or layout manager is set here; the list shows nothing until the caller sets both.
     */
    public final RecyclerView rvGoodsList;
    
    private ItemChatGoodsRecommendationListBinding(LinearLayout rootView, LinearLayout layoutMore, 
                                                   SkeletonShimmerLayout layoutSkeleton, RecyclerView rvGoodsList) {
        this.rootView = rootView;
        this.layoutMore = layoutMore;
        this.layoutSkeleton = layoutSkeleton;
        this.rvGoodsList = rvGoodsList;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChatGoodsRecommendationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChatGoodsRecommendationListBinding inflate(@NonNull LayoutInflater inflater, 
                                                                 @Nullable ViewGroup parent, 
                                                                 boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_goods_recommendation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChatGoodsRecommendationListBinding bind(@NonNull View rootView) {
        int id;
        
        id = R.id.layoutMore;
        LinearLayout layoutMore = rootView.findViewById(id);
        if (layoutMore == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.layoutSkeleton;
        SkeletonShimmerLayout layoutSkeleton = rootView.findViewById(id);
        if (layoutSkeleton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.rvGoodsList;
        RecyclerView rvGoodsList = rootView.findViewById(id);
        if (rvGoodsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        // All three lookups have succeeded by this point; the root cast comes last and needs a
        // LinearLayout top element.
        return new ItemChatGoodsRecommendationListBinding((LinearLayout) rootView, layoutMore, 
                layoutSkeleton, rvGoodsList);
    }
}
