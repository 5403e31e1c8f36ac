/*
 * Binds the thinking placeholder row, exposing its icon and title views. The inflate overloads
 * build item_chat_ai_thinking_placeholder and pass the root to bind. bind finds both children by
 * id and throws NullPointerException naming the first id it cannot find; otherwise it returns a
 * binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * AI 思考占位行 ViewBinding
 */
public final class ItemChatAiThinkingPlaceholderBinding implements ViewBinding {
    
    /**
     * Root cast from the view given to bind; a top element other than LinearLayout makes bind
     * throw ClassCastException.
     */
    private final LinearLayout rootView;
    
    // 可访问的视图
    public final ImageView ivThinkingIcon;
    public final TextView tvThinkingTitle;
    
    private ItemChatAiThinkingPlaceholderBinding(LinearLayout rootView, ImageView ivThinkingIcon, 
                                                 TextView tvThinkingTitle) {
        this.rootView = rootView;
        this.ivThinkingIcon = ivThinkingIcon;
        this.tvThinkingTitle = tvThinkingTitle;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChatAiThinkingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChatAiThinkingPlaceholderBinding inflate(@NonNull LayoutInflater inflater, 
                                                                @Nullable ViewGroup parent, 
                                                                boolean attachToParent) {
        // The parent only shapes the root's layout params here; actual attachment happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_ai_thinking_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChatAiThinkingPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        
        // Lookups run in field order, so if neither id is found the message names
        // iv_thinking_icon.
        id = R.id.iv_thinking_icon;
        ImageView ivThinkingIcon = rootView.findViewById(id);
        if (ivThinkingIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tv_thinking_title;
        TextView tvThinkingTitle = rootView.findViewById(id);
        if (tvThinkingTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        return new ItemChatAiThinkingPlaceholderBinding((LinearLayout) rootView, ivThinkingIcon, tvThinkingTitle);
    }
}
