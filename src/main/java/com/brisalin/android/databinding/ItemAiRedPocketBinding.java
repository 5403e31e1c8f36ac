/*
 * Binds the item_ai_red_pocket layout: a LinearLayout root holding one AiChatRatioImageView with
 * id iv_icon, the same view class the image grid item uses. inflate creates the root, and bind
 * verifies the child before building the binding.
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
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatRatioImageView;

public final class ItemAiRedPocketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AiChatRatioImageView ivIcon;

    private ItemAiRedPocketBinding(@NonNull LinearLayout rootView,
            @NonNull AiChatRatioImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiRedPocketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and the caller must
        // attach the returned view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiRedPocketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the item root, not the parent.
        View root = inflater.inflate(R.layout.item_ai_red_pocket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiRedPocketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            AiChatRatioImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            return new ItemAiRedPocketBinding((LinearLayout) rootView, ivIcon);
        }
        // Only iv_icon can be missing, so this message always names that id. A root that is not a
        // LinearLayout but does contain iv_icon fails instead with ClassCastException at the cast
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
