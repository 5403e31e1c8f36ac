/*
 * Binds the empty text placeholder row, which has no child views referenced by id, so the binding
 * holds only its FrameLayout root and bind does no lookups.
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

/**
 * 空文本占位行 ViewBinding
 */
public final class ItemChatEmptyTextPlaceholderBinding implements ViewBinding {
    
    private final FrameLayout rootView;
    
    private ItemChatEmptyTextPlaceholderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }
    
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChatEmptyTextPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChatEmptyTextPlaceholderBinding inflate(@NonNull LayoutInflater inflater, 
                                                              @Nullable ViewGroup parent, 
                                                              boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_chat_empty_text_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChatEmptyTextPlaceholderBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null rootView would yield a
        // binding whose getRoot returns null instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root other than FrameLayout throws ClassCastException.
        return new ItemChatEmptyTextPlaceholderBinding((FrameLayout) rootView);
    }
}
