/*
 * Holds direct references to the views of an AI text message row (its content text, its retry
 * text, and the copy and retry containers), so callers reach them without repeated lookups. Both
 * inflate overloads build the tree from item_chat_ai_text and hand the root to bind. bind resolves
 * each child by id and calls the private constructor, and it can also be used alone on a view
 * inflated elsewhere. All fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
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
 * AI 文本消息 ViewBinding
 */
public final class ItemChatAiTextBinding implements ViewBinding {
    
    /**
     * Same object as the view passed to bind, cast to LinearLayout there, so the layout's top
     * element must be a LinearLayout or bind throws ClassCastException.
     */
    private final LinearLayout rootView;
    
    // 可访问的视图
    public final LinearLayout layoutCopy;
    public final LinearLayout layoutRetry;
    public final TextView tvContent;
    public final TextView tvRetry;
    
    private ItemChatAiTextBinding(LinearLayout rootView, LinearLayout layoutCopy, 
                                  LinearLayout layoutRetry, TextView tvContent, TextView tvRetry) {
        this.rootView = rootView;
        this.layoutCopy = layoutCopy;
        this.layoutRetry = layoutRetry;
        this.tvContent = tvContent;
        this.tvRetry = tvRetry;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChatAiTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout params and is never attached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChatAiTextBinding inflate(@NonNull LayoutInflater inflater, 
                                                @Nullable ViewGroup parent, 
                                                boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent type without adding the view; attaching is done below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_ai_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChatAiTextBinding bind(@NonNull View rootView) {
        int id;
        
        // The id variable is reassigned before each lookup so the exception text names the exact
        // resource not found; layoutCopy here is a camel-case id, separate from the layout_copy id
        // used by the data table row.
        id = R.id.layoutCopy;
        LinearLayout layoutCopy = rootView.findViewById(id);
        if (layoutCopy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.layoutRetry;
        LinearLayout layoutRetry = rootView.findViewById(id);
        if (layoutRetry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tv_retry;
        TextView tvRetry = rootView.findViewById(id);
        if (tvRetry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        return new ItemChatAiTextBinding((LinearLayout) rootView, layoutCopy, layoutRetry, tvContent, tvRetry);
    }
}
