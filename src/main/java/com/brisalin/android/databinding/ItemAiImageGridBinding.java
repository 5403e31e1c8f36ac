/*
 * Binds the item_ai_image_grid layout: a FrameLayout root holding one AiChatRatioImageView with id
 * iv_image. inflate builds the root, and bind checks for that single child before creating the
 * binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatRatioImageView;

public final class ItemAiImageGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AiChatRatioImageView ivImage;

    private ItemAiImageGridBinding(@NonNull FrameLayout rootView,
            @NonNull AiChatRatioImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiImageGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the FrameLayout root rather than the parent.
        // With attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.item_ai_image_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiImageGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one required view, a failure here always reports iv_image.
            id = R.id.iv_image;
            AiChatRatioImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // When the root is not a FrameLayout, the cast throws ClassCastException instead of
            // the missing-view error.
            return new ItemAiImageGridBinding((FrameLayout) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
