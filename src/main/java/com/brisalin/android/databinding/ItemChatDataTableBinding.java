/*
 * Binds the data table message row, giving callers its title text, a copy container and a table
 * container LinearLayout. The inflate overloads build item_chat_data_table and pass the root to
 * bind. bind resolves the three children by id and throws NullPointerException naming the first id
 * not found; otherwise it returns a binding whose references never change.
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
 * 数据表格消息 ViewBinding
 */
public final class ItemChatDataTableBinding implements ViewBinding {
    
    /**
     * LinearLayout root, cast from the view given to bind; another root type makes bind throw
     * ClassCastException.
     */
    private final LinearLayout rootView;
    
    // 可访问的视图
    public final LinearLayout layoutCopy;
    public final LinearLayout tableContainer;
    public final TextView tvTableTitle;
    
    private ItemChatDataTableBinding(LinearLayout rootView, LinearLayout layoutCopy, 
                                     LinearLayout tableContainer, TextView tvTableTitle) {
        this.rootView = rootView;
        this.layoutCopy = layoutCopy;
        this.tableContainer = tableContainer;
        this.tvTableTitle = tvTableTitle;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ItemChatDataTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ItemChatDataTableBinding inflate(@NonNull LayoutInflater inflater, 
                                                   @Nullable ViewGroup parent, 
                                                   boolean attachToParent) {
        // Parent is passed only so the root gets matching layout params; attaching happens
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_data_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ItemChatDataTableBinding bind(@NonNull View rootView) {
        int id;
        
        // This layout uses the snake-case id layout_copy, a different resource from layoutCopy in
        // the AI text row, so code shared between the two rows should go through each binding's
        // field rather than a single id.
        id = R.id.layout_copy;
        LinearLayout layoutCopy = rootView.findViewById(id);
        if (layoutCopy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.table_container;
        LinearLayout tableContainer = rootView.findViewById(id);
        if (tableContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tv_table_title;
        TextView tvTableTitle = rootView.findViewById(id);
        if (tvTableTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        return new ItemChatDataTableBinding((LinearLayout) rootView, layoutCopy, tableContainer, tvTableTitle);
    }
}
