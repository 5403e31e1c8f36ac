/*
 * Holds the root of the skeleton card layout, a LinearLayout for which no child views are looked
 * up, so the binding is only that root. Both inflate methods end in bind, which callers can also
 * use on a view inflated elsewhere, and getRoot returns that same root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemChatGoodsRecommendationSkeletonCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemChatGoodsRecommendationSkeletonCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatGoodsRecommendationSkeletonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatGoodsRecommendationSkeletonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is left false here and done below, so bind always gets the layout's own root.
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_chat_goods_recommendation_skeleton_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatGoodsRecommendationSkeletonCardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new ItemChatGoodsRecommendationSkeletonCardBinding((LinearLayout) rootView);
    }
}
