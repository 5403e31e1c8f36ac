/*
 * Binds the scenario option row, whose whole layout is a single TextView. inflate builds it from
 * R.layout.item_chat_scenario_option and calls bind, which needs no id lookups because the root
 * serves as both rootView and tvScenarioOption.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 聊天场景追问卡片的选项行。
 */
public final class ItemChatScenarioOptionBinding implements ViewBinding {

    private final TextView rootView;
    /**
     * Same object as rootView, so text or styling set through one is seen through the other.
     */
    public final TextView tvScenarioOption;

    private ItemChatScenarioOptionBinding(
            @NonNull TextView rootView,
            @NonNull TextView tvScenarioOption
    ) {
        this.rootView = rootView;
        this.tvScenarioOption = tvScenarioOption;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatScenarioOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatScenarioOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the parent only supplies layout params; the addView below attaches the root
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_scenario_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatScenarioOptionBinding bind(@NonNull View rootView) {
        // Since there is no id to look up, a null root is reported by the parameter name
        // "rootView" instead of a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both casts act on the same view, so if the layout's root is not a TextView this throws
        // ClassCastException.
        return new ItemChatScenarioOptionBinding((TextView) rootView, (TextView) rootView);
    }
}
