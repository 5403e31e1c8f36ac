/*
 * Binds the scenario follow-up card, which combines a title, an options list in a RecyclerView,
 * navigation arrows with a text, a selected value row, a confirm text and collapsed-state views.
 * inflate builds the tree from R.layout.item_chat_scenario_followup and calls bind. bind looks up
 * fifteen child views in order, takes layoutScenarioRoot to be the root itself, and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first missing id. The
 * binding only holds references; showing, hiding and filling these views is up to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 聊天场景追问卡片，包含选项列表。
 */
public final class ItemChatScenarioFollowupBinding implements ViewBinding {

    /**
     * Same object as layoutScenarioRoot, since bind passes the root for both.
     */
    private final LinearLayout rootView;
    public final ImageView ivScenarioNavBack;
    public final ImageView ivScenarioNavNext;
    public final LinearLayout layoutAnswering;
    public final LinearLayout layoutScenarioCollapsed;
    public final LinearLayout layoutScenarioNav;
    public final LinearLayout layoutScenarioProgress;
    /**
     * Not found by id: it is the root view cast to LinearLayout, so it and getRoot() return the
     * same object.
     */
    public final LinearLayout layoutScenarioRoot;
    public final LinearLayout layoutScenarioSelected;
    /**
     * Only located here; the caller must set its adapter and layout manager.
     */
    public final RecyclerView rvScenarioOptions;
    public final TextView tvScenarioCollapsed;
    public final TextView tvScenarioCollapsedPrompt;
    public final TextView tvScenarioConfirm;
    public final TextView tvScenarioNav;
    public final TextView tvScenarioSelectedValue;
    public final TextView tvScenarioTitle;
    /**
     * Declared as plain View, so the layout may use any view class for this id and no cast can
     * fail on it.
     */
    public final View viewScenarioCollapsedLine;

    /**
     * Parameter order must match the call in bind exactly; many parameters share the type
     * LinearLayout or TextView, so a swap would still compile and wire the wrong view to a field.
     */
    private ItemChatScenarioFollowupBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivScenarioNavBack,
            @NonNull ImageView ivScenarioNavNext,
            @NonNull LinearLayout layoutAnswering,
            @NonNull LinearLayout layoutScenarioCollapsed,
            @NonNull LinearLayout layoutScenarioNav,
            @NonNull LinearLayout layoutScenarioProgress,
            @NonNull LinearLayout layoutScenarioRoot,
            @NonNull LinearLayout layoutScenarioSelected,
            @NonNull RecyclerView rvScenarioOptions,
            @NonNull TextView tvScenarioCollapsed,
            @NonNull TextView tvScenarioCollapsedPrompt,
            @NonNull TextView tvScenarioConfirm,
            @NonNull TextView tvScenarioNav,
            @NonNull TextView tvScenarioSelectedValue,
            @NonNull TextView tvScenarioTitle,
            @NonNull View viewScenarioCollapsedLine
    ) {
        this.rootView = rootView;
        this.ivScenarioNavBack = ivScenarioNavBack;
        this.ivScenarioNavNext = ivScenarioNavNext;
        this.layoutAnswering = layoutAnswering;
        this.layoutScenarioCollapsed = layoutScenarioCollapsed;
        this.layoutScenarioNav = layoutScenarioNav;
        this.layoutScenarioProgress = layoutScenarioProgress;
        this.layoutScenarioRoot = layoutScenarioRoot;
        this.layoutScenarioSelected = layoutScenarioSelected;
        this.rvScenarioOptions = rvScenarioOptions;
        this.tvScenarioCollapsed = tvScenarioCollapsed;
        this.tvScenarioCollapsedPrompt = tvScenarioCollapsedPrompt;
        this.tvScenarioConfirm = tvScenarioConfirm;
        this.tvScenarioNav = tvScenarioNav;
        this.tvScenarioSelectedValue = tvScenarioSelectedValue;
        this.tvScenarioTitle = tvScenarioTitle;
        this.viewScenarioCollapsedLine = viewScenarioCollapsedLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatScenarioFollowupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatScenarioFollowupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the parent only supplies layout params; the addView below attaches the root
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_scenario_followup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatScenarioFollowupBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId:
        {
            // Lookups run in field order, so when several ids are missing the first one in this
            // sequence is the one reported.
            id = R.id.ivScenarioNavBack;
            ImageView ivScenarioNavBack = rootView.findViewById(R.id.ivScenarioNavBack);
            if (ivScenarioNavBack == null) {
                break missingId;
            }

            id = R.id.ivScenarioNavNext;
            ImageView ivScenarioNavNext = rootView.findViewById(R.id.ivScenarioNavNext);
            if (ivScenarioNavNext == null) {
                break missingId;
            }

            id = R.id.layoutAnswering;
            LinearLayout layoutAnswering = rootView.findViewById(R.id.layoutAnswering);
            if (layoutAnswering == null) {
                break missingId;
            }

            id = R.id.layoutScenarioCollapsed;
            LinearLayout layoutScenarioCollapsed = rootView.findViewById(R.id.layoutScenarioCollapsed);
            if (layoutScenarioCollapsed == null) {
                break missingId;
            }

            id = R.id.layoutScenarioNav;
            LinearLayout layoutScenarioNav = rootView.findViewById(R.id.layoutScenarioNav);
            if (layoutScenarioNav == null) {
                break missingId;
            }

            id = R.id.layoutScenarioProgress;
            LinearLayout layoutScenarioProgress = rootView.findViewById(R.id.layoutScenarioProgress);
            if (layoutScenarioProgress == null) {
                break missingId;
            }

            // No id is set and no null check is made because rootView itself is used. A root that
            // is not a LinearLayout throws ClassCastException here, midway through the checks. id
            // still holds R.id.layoutScenarioProgress at this point, but every later lookup
            // assigns id first, so that value is never reported.
            LinearLayout layoutScenarioRoot = (LinearLayout) rootView;

            id = R.id.layoutScenarioSelected;
            LinearLayout layoutScenarioSelected = rootView.findViewById(R.id.layoutScenarioSelected);
            if (layoutScenarioSelected == null) {
                break missingId;
            }

            id = R.id.rvScenarioOptions;
            RecyclerView rvScenarioOptions = rootView.findViewById(R.id.rvScenarioOptions);
            if (rvScenarioOptions == null) {
                break missingId;
            }

            id = R.id.tvScenarioCollapsed;
            TextView tvScenarioCollapsed = rootView.findViewById(R.id.tvScenarioCollapsed);
            if (tvScenarioCollapsed == null) {
                break missingId;
            }

            id = R.id.tvScenarioCollapsedPrompt;
            TextView tvScenarioCollapsedPrompt = rootView.findViewById(R.id.tvScenarioCollapsedPrompt);
            if (tvScenarioCollapsedPrompt == null) {
                break missingId;
            }

            id = R.id.tvScenarioConfirm;
            TextView tvScenarioConfirm = rootView.findViewById(R.id.tvScenarioConfirm);
            if (tvScenarioConfirm == null) {
                break missingId;
            }

            id = R.id.tvScenarioNav;
            TextView tvScenarioNav = rootView.findViewById(R.id.tvScenarioNav);
            if (tvScenarioNav == null) {
                break missingId;
            }

            id = R.id.tvScenarioSelectedValue;
            TextView tvScenarioSelectedValue = rootView.findViewById(R.id.tvScenarioSelectedValue);
            if (tvScenarioSelectedValue == null) {
                break missingId;
            }

            id = R.id.tvScenarioTitle;
            TextView tvScenarioTitle = rootView.findViewById(R.id.tvScenarioTitle);
            if (tvScenarioTitle == null) {
                break missingId;
            }

            // Any view class matches this lookup, since the variable is a plain View.
            id = R.id.viewScenarioCollapsedLine;
            View viewScenarioCollapsedLine = rootView.findViewById(R.id.viewScenarioCollapsedLine);
            if (viewScenarioCollapsedLine == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layoutScenarioRoot.
            return new ItemChatScenarioFollowupBinding((LinearLayout) rootView, ivScenarioNavBack,
                    ivScenarioNavNext, layoutAnswering, layoutScenarioCollapsed, layoutScenarioNav,
                    layoutScenarioProgress, layoutScenarioRoot, layoutScenarioSelected, rvScenarioOptions,
                    tvScenarioCollapsed, tvScenarioCollapsedPrompt, tvScenarioConfirm, tvScenarioNav,
                    tvScenarioSelectedValue, tvScenarioTitle, viewScenarioCollapsedLine);
        }
        // getResourceName gives the full name of the first missing id, for example one ending in
        // id/tvScenarioConfirm when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
