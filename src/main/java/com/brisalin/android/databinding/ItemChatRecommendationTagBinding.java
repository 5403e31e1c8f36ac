/*
 * Binds the recommendation tag layout, whose root LinearLayout also serves as the content tag
 * container and holds one title text view. inflate builds it from
 * R.layout.item_chat_recommendation_tag and calls bind. bind casts the root, finds the title by a
 * shared resource id, and throws with that id's name if it is absent.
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

/**
 * 聊天推荐标签。
 */
public final class ItemChatRecommendationTagBinding implements ViewBinding {

    private final LinearLayout rootView;
    /**
     * Same object as rootView, so any change to its padding, background or children also changes
     * what getRoot returns.
     */
    public final LinearLayout layoutContentTag;
    public final TextView tvTitle;

    private ItemChatRecommendationTagBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutContentTag,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.layoutContentTag = layoutContentTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRecommendationTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRecommendationTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater only uses the parent for layout params; the addView below
        // attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_recommendation_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRecommendationTagBinding bind(@NonNull View rootView) {
        // The root view itself is the content tag layout.
        LinearLayout layoutContentTag = (LinearLayout)rootView;

        // The root cast above runs before any id check, so a root that is not a LinearLayout fails
        // with ClassCastException before the title is looked up.
        int id;
        missingId: {
            // The id comes from com.vellevan.res.R rather than this module's R, so the layout must use
            // that shared id for the title or the lookup returns null.
            id = com.vellevan.res.R.id.tvTitle;
            // Looking up through the variable keeps the searched id and the id reported on failure
            // identical.
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast a second time here; both casts yield the same object, stored in two
            // fields.
            return new ItemChatRecommendationTagBinding((LinearLayout) rootView, layoutContentTag, 
                tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
