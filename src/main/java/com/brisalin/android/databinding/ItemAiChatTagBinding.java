/*
 * Binds the item_ai_chat_tag layout, a ConstraintLayout root with six required children: three
 * ImageViews, a nested ConstraintLayout, a LinearLayout and a TextView. Both inflate overloads
 * delegate to bind, which finds each child by id in a fixed order and throws, naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemAiChatTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCartIcon;

    @NonNull
    public final ImageView ivTagIcon;

    /**
     * A ConstraintLayout nested inside the root and found by id. It is a separate view from
     * rootView even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout layoutCartTag;

    @NonNull
    public final LinearLayout layoutTagContent;

    @NonNull
    public final TextView tvTagTitle;

    /**
     * Used only by bind, so all six children are non-null when stored.
     */
    private ItemAiChatTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivCartIcon, @NonNull ImageView ivTagIcon,
            @NonNull ConstraintLayout layoutCartTag, @NonNull LinearLayout layoutTagContent,
            @NonNull TextView tvTagTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivCartIcon = ivCartIcon;
        this.ivTagIcon = ivTagIcon;
        this.layoutCartTag = layoutCartTag;
        this.layoutTagContent = layoutTagContent;
        this.tvTagTitle = tvTagTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiChatTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiChatTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this item's root for bind. Attaching
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_chat_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiChatTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Several ids use underscores (iv_bg, iv_tag_icon, layout_tag_content, tv_tag_title)
            // while their fields are camel case; ivCartIcon and layoutCartTag share their field
            // spelling.
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivCartIcon;
            ImageView ivCartIcon = rootView.findViewById(id);
            if (ivCartIcon == null) {
                break missingId;
            }

            id = R.id.iv_tag_icon;
            ImageView ivTagIcon = rootView.findViewById(id);
            if (ivTagIcon == null) {
                break missingId;
            }

            id = R.id.layoutCartTag;
            ConstraintLayout layoutCartTag = rootView.findViewById(id);
            if (layoutCartTag == null) {
                break missingId;
            }

            id = R.id.layout_tag_content;
            LinearLayout layoutTagContent = rootView.findViewById(id);
            if (layoutTagContent == null) {
                break missingId;
            }

            id = R.id.tv_tag_title;
            TextView tvTagTitle = rootView.findViewById(id);
            if (tvTagTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemAiChatTagBinding((ConstraintLayout) rootView, ivBg, ivCartIcon, ivTagIcon,
                    layoutCartTag, layoutTagContent, tvTagTitle);
        }
        // id still holds the lookup that failed. For example, if iv_bg was found but ivCartIcon
        // was not, it holds R.id.ivCartIcon, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
