/*
 * Gives typed access to the recommendation card layout, which holds a custom tag list view and a
 * text view for the recommendation content. inflate builds the tree from
 * R.layout.item_chat_recommendation_card and calls bind. bind looks up the tag list first and the
 * text second, and constructs the binding only if both are found; otherwise it throws, naming the
 * missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.ChatRecommendationTagListView;

/**
 * AI 推荐卡片，包含标签列表和推荐文案。
 */
public final class ItemChatRecommendationCardBinding implements ViewBinding {

    private final LinearLayout rootView;
    /**
     * Typed as the app's own ChatRecommendationTagListView, so the element with this id must be
     * that class or a subclass; the result of findViewById is cast on assignment and fails with
     * ClassCastException otherwise.
     */
    public final ChatRecommendationTagListView recommendationTagListView;
    public final TextView tvRecommendationContent;

    private ItemChatRecommendationCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ChatRecommendationTagListView recommendationTagListView,
            @NonNull TextView tvRecommendationContent
    ) {
        this.rootView = rootView;
        this.recommendationTagListView = recommendationTagListView;
        this.tvRecommendationContent = tvRecommendationContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRecommendationCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRecommendationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater only uses the parent for layout params; attaching, if
        // requested, is the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_recommendation_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRecommendationCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order of lookups decides what is reported: when both views are absent, the
            // message names recommendation_tag_list_view, not the content text.
            id = R.id.recommendation_tag_list_view;
            ChatRecommendationTagListView recommendationTagListView =
                    rootView.findViewById(R.id.recommendation_tag_list_view);
            if (recommendationTagListView == null) {
                break missingId;
            }

            id = R.id.tv_recommendation_content;
            TextView tvRecommendationContent = rootView.findViewById(R.id.tv_recommendation_content);
            if (tvRecommendationContent == null) {
                break missingId;
            }

            // Root cast happens only after both lookups; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemChatRecommendationCardBinding((LinearLayout) rootView,
                    recommendationTagListView, tvRecommendationContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
