/*
 * Gives typed access to the views of the fragment_ai_chat layout, whose root must be a
 * RelativeLayout. Callers either call inflate, which builds the layout and may attach it to a
 * parent, or call bind directly on a root they already hold. Both paths end in bind. bind looks up
 * every required view by id inside a labelled block and stops at the first one it cannot find,
 * throwing an exception that names that id's resource. When every lookup succeeds, the private
 * constructor stores the views in final fields, and callers then reach them through those fields
 * and getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.voice.VoiceWaveformView;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot. The constructor is
 * private, so an instance exists only after bind has found every view below.
 */
public final class FragmentAiChatBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with the narrower
     * RelativeLayout type. It is the view passed to bind, not a child found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnVoicePress;

    @NonNull
    public final ConstraintLayout clMainContent;

    /**
     * This drawer is a descendant found by id, not the root; the root stays the RelativeLayout
     * held in rootView.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final EditText etInput;

    /**
     * Declared as LinearLayout, so the view carrying this id in the layout must be a LinearLayout
     * or a subclass of it. Otherwise the cast that the assignment in bind carries fails with a
     * ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public final LinearLayout flVoicePressContainer;

    @NonNull
    public final ImageView ivChangerHome;

    @NonNull
    public final ImageView ivFirstOrderAvatar;

    @NonNull
    public final ImageView ivFirstOrderClose;

    @NonNull
    public final ImageView ivFirstOrderTipBg;

    /**
     * Held as a RelativeLayout. As with every field here, the declared type is what bind casts the
     * found view to, so it must match the class used in the layout.
     */
    @NonNull
    public final RelativeLayout ivHistoryDrawer;

    @NonNull
    public final ImageView ivKeyboard;

    @NonNull
    public final ImageView ivScrollToBottom;

    @NonNull
    public final ImageView ivScrollToBottomLoading;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final ConstraintLayout layoutBottomContent;

    @NonNull
    public final RelativeLayout layoutChangerHome;

    @NonNull
    public final LinearLayout layoutCopyLink;

    @NonNull
    public final ConstraintLayout layoutFloatingButton;

    @NonNull
    public final LinearLayout layoutHistoryDrawer;

    @NonNull
    public final LinearLayout layoutHistoryHeader;

    @NonNull
    public final FrameLayout layoutHomeLoading;

    @NonNull
    public final LinearLayout layoutInputPanel;

    @NonNull
    public final ConstraintLayout layoutNormalContent;

    @NonNull
    public final ConstraintLayout layoutShareContent;

    @NonNull
    public final LinearLayout layoutShareWechat;

    @NonNull
    public final ConstraintLayout layoutTopBar;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup and the cast in
     * bind cannot fail for it.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llInputArea;

    @NonNull
    public final LinearLayout llVoiceRecordingOverlay;

    @NonNull
    public final RecyclerView rvChatList;

    @NonNull
    public final RecyclerView rvHistoryList;

    @NonNull
    public final RecyclerView rvTagList;

    @NonNull
    public final TextView tvFirstOrderTip;

    @NonNull
    public final TextView tvHistoryEmpty;

    @NonNull
    public final TextView tvHistoryTitle;

    /**
     * Another field whose declared type is LinearLayout; the layout element with this id must be a
     * LinearLayout for bind to succeed.
     */
    @NonNull
    public final LinearLayout tvNewSession;

    @NonNull
    public final TextView tvShareContentCancel;

    @NonNull
    public final TextView tvShareContentTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleDesc;

    @NonNull
    public final TextView tvVoiceRecordingHint;

    /**
     * A custom view class. The layout must use this class for the id, or bind fails at the cast
     * during its lookup.
     */
    @NonNull
    public final VoiceWaveformView voiceWaveformView;

    /**
     * Only stores references; it does no lookups or checks of its own. Many parameters share a
     * type (for example, ten ImageViews), so swapping two same-typed arguments here or at the call
     * in bind would still compile but would wire fields to the wrong views. Keep the parameter
     * order and the call's argument order in step.
     */
    private FragmentAiChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnVoicePress,
            @NonNull ConstraintLayout clMainContent, @NonNull DrawerLayout drawerLayout,
            @NonNull EditText etInput, @NonNull LinearLayout flVoicePressContainer,
            @NonNull ImageView ivChangerHome, @NonNull ImageView ivFirstOrderAvatar,
            @NonNull ImageView ivFirstOrderClose, @NonNull ImageView ivFirstOrderTipBg,
            @NonNull RelativeLayout ivHistoryDrawer, @NonNull ImageView ivKeyboard,
            @NonNull ImageView ivScrollToBottom, @NonNull ImageView ivScrollToBottomLoading,
            @NonNull ImageView ivSend, @NonNull ImageView ivVoice,
            @NonNull ConstraintLayout layoutBottomContent, @NonNull RelativeLayout layoutChangerHome,
            @NonNull LinearLayout layoutCopyLink, @NonNull ConstraintLayout layoutFloatingButton,
            @NonNull LinearLayout layoutHistoryDrawer, @NonNull LinearLayout layoutHistoryHeader,
            @NonNull FrameLayout layoutHomeLoading, @NonNull LinearLayout layoutInputPanel,
            @NonNull ConstraintLayout layoutNormalContent, @NonNull ConstraintLayout layoutShareContent,
            @NonNull LinearLayout layoutShareWechat, @NonNull ConstraintLayout layoutTopBar,
            @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llInputArea,
            @NonNull LinearLayout llVoiceRecordingOverlay, @NonNull RecyclerView rvChatList,
            @NonNull RecyclerView rvHistoryList, @NonNull RecyclerView rvTagList,
            @NonNull TextView tvFirstOrderTip, @NonNull TextView tvHistoryEmpty,
            @NonNull TextView tvHistoryTitle, @NonNull LinearLayout tvNewSession,
            @NonNull TextView tvShareContentCancel, @NonNull TextView tvShareContentTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc,
            @NonNull TextView tvVoiceRecordingHint, @NonNull VoiceWaveformView voiceWaveformView) {
        // Each assignment copies a constructor argument into its final field once; after
        // construction no field is reassigned.
        this.rootView = rootView;
        this.btnVoicePress = btnVoicePress;
        this.clMainContent = clMainContent;
        this.drawerLayout = drawerLayout;
        this.etInput = etInput;
        this.flVoicePressContainer = flVoicePressContainer;
        this.ivChangerHome = ivChangerHome;
        this.ivFirstOrderAvatar = ivFirstOrderAvatar;
        this.ivFirstOrderClose = ivFirstOrderClose;
        this.ivFirstOrderTipBg = ivFirstOrderTipBg;
        this.ivHistoryDrawer = ivHistoryDrawer;
        this.ivKeyboard = ivKeyboard;
        this.ivScrollToBottom = ivScrollToBottom;
        this.ivScrollToBottomLoading = ivScrollToBottomLoading;
        this.ivSend = ivSend;
        this.ivVoice = ivVoice;
        this.layoutBottomContent = layoutBottomContent;
        this.layoutChangerHome = layoutChangerHome;
        this.layoutCopyLink = layoutCopyLink;
        this.layoutFloatingButton = layoutFloatingButton;
        this.layoutHistoryDrawer = layoutHistoryDrawer;
        this.layoutHistoryHeader = layoutHistoryHeader;
        this.layoutHomeLoading = layoutHomeLoading;
        this.layoutInputPanel = layoutInputPanel;
        this.layoutNormalContent = layoutNormalContent;
        this.layoutShareContent = layoutShareContent;
        this.layoutShareWechat = layoutShareWechat;
        this.layoutTopBar = layoutTopBar;
        this.line1 = line1;
        this.line2 = line2;
        this.llInputArea = llInputArea;
        this.llVoiceRecordingOverlay = llVoiceRecordingOverlay;
        this.rvChatList = rvChatList;
        this.rvHistoryList = rvHistoryList;
        this.rvTagList = rvTagList;
        this.tvFirstOrderTip = tvFirstOrderTip;
        this.tvHistoryEmpty = tvHistoryEmpty;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvNewSession = tvNewSession;
        this.tvShareContentCancel = tvShareContentCancel;
        this.tvShareContentTitle = tvShareContentTitle;
        this.tvTitle = tvTitle;
        this.tvTitleDesc = tvTitleDesc;
        this.tvVoiceRecordingHint = tvVoiceRecordingHint;
        this.voiceWaveformView = voiceWaveformView;
    }

    /**
     * Covariant override: ViewBinding declares the return type as View, and this narrows it to
     * RelativeLayout, so callers need no cast to use RelativeLayout methods on the root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, LayoutInflater cannot build layout params
     * from the root element's layout_ attributes, and the returned root is attached nowhere; the
     * caller must add it to a container itself.
     */
    @NonNull
    public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or the addView call
     * below throws a NullPointerException after the layout has already been inflated. A non-null
     * parent with false still lets the inflater create layout params for the root without
     * attaching it.
     */
    @NonNull
    public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false. With true, LayoutInflater
        // returns the parent instead of the inflated root, and bind would then search and cast the
        // parent rather than this layout's root.
        View root = inflater.inflate(R.layout.fragment_ai_chat, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation, so root remains the layout's own top view
            // for the bind call below.
            parent.addView(root);
        }
        // Any id missing from the inflated tree makes bind throw, so inflate either returns a
        // fully populated binding or fails.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout, but this is checked only by the cast at the
     * end, after every lookup has succeeded. findViewById searches rootView and its descendants,
     * so views may sit at any depth. Lookups run in field order, so only the first missing id in
     * that order is reported. For example, if both iv_send and rv_chat_list are absent, the
     * message names iv_send, because it is checked earlier.
     */
    @NonNull
    public static FragmentAiChatBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step sets it before calling findViewById,
        // so after a break it still names the view that was not found.
        int id;
        // Every failed check breaks out of this labelled block to the error path below. The block
        // never falls through normally, because its last statement returns.
        missingId: {
            TextView btnVoicePress;
            id = R.id.btn_voice_press;
            // findViewById is generic, so the assignment to a TextView casts the result. A view
            // with this id but of an unrelated class throws a ClassCastException here instead of
            // taking the missing-id path.
            btnVoicePress = rootView.findViewById(id);
            // A null result means no view in the tree has this id. Breaking out at once skips
            // every later lookup.
            if (btnVoicePress == null) {
                break missingId;
            }

            ConstraintLayout clMainContent;
            id = R.id.cl_main_content;
            clMainContent = rootView.findViewById(id);
            if (clMainContent == null) {
                break missingId;
            }

            DrawerLayout drawerLayout;
            id = R.id.drawer_layout;
            // Same pattern: assign id, look up, break on null. Adding a view means adding a step
            // in this shape, a field, and a matching constructor parameter and argument.
            drawerLayout = rootView.findViewById(id);
            if (drawerLayout == null) {
                break missingId;
            }

            EditText etInput;
            id = R.id.et_input;
            etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            LinearLayout flVoicePressContainer;
            id = R.id.fl_voice_press_container;
            flVoicePressContainer = rootView.findViewById(id);
            if (flVoicePressContainer == null) {
                break missingId;
            }

            ImageView ivChangerHome;
            id = R.id.ivChangerHome;
            ivChangerHome = rootView.findViewById(id);
            if (ivChangerHome == null) {
                break missingId;
            }

            ImageView ivFirstOrderAvatar;
            id = R.id.iv_first_order_avatar;
            ivFirstOrderAvatar = rootView.findViewById(id);
            if (ivFirstOrderAvatar == null) {
                break missingId;
            }

            ImageView ivFirstOrderClose;
            id = R.id.iv_first_order_close;
            ivFirstOrderClose = rootView.findViewById(id);
            if (ivFirstOrderClose == null) {
                break missingId;
            }

            ImageView ivFirstOrderTipBg;
            id = R.id.iv_first_order_tip_bg;
            ivFirstOrderTipBg = rootView.findViewById(id);
            if (ivFirstOrderTipBg == null) {
                break missingId;
            }

            RelativeLayout ivHistoryDrawer;
            id = R.id.iv_history_drawer;
            // Found as a RelativeLayout; the cast in this assignment fails if the layout uses
            // another class for this id.
            ivHistoryDrawer = rootView.findViewById(id);
            if (ivHistoryDrawer == null) {
                break missingId;
            }

            ImageView ivKeyboard;
            id = R.id.iv_keyboard;
            ivKeyboard = rootView.findViewById(id);
            if (ivKeyboard == null) {
                break missingId;
            }

            ImageView ivScrollToBottom;
            id = R.id.iv_scroll_to_bottom;
            ivScrollToBottom = rootView.findViewById(id);
            if (ivScrollToBottom == null) {
                break missingId;
            }

            ImageView ivScrollToBottomLoading;
            id = R.id.iv_scroll_to_bottom_loading;
            ivScrollToBottomLoading = rootView.findViewById(id);
            if (ivScrollToBottomLoading == null) {
                break missingId;
            }

            ImageView ivSend;
            id = R.id.iv_send;
            ivSend = rootView.findViewById(id);
            if (ivSend == null) {
                break missingId;
            }

            ImageView ivVoice;
            id = R.id.iv_voice;
            ivVoice = rootView.findViewById(id);
            if (ivVoice == null) {
                break missingId;
            }

            ConstraintLayout layoutBottomContent;
            id = R.id.layoutBottomContent;
            layoutBottomContent = rootView.findViewById(id);
            if (layoutBottomContent == null) {
                break missingId;
            }

            RelativeLayout layoutChangerHome;
            id = R.id.layoutChangerHome;
            layoutChangerHome = rootView.findViewById(id);
            if (layoutChangerHome == null) {
                break missingId;
            }

            LinearLayout layoutCopyLink;
            id = R.id.layoutCopyLink;
            layoutCopyLink = rootView.findViewById(id);
            if (layoutCopyLink == null) {
                break missingId;
            }

            ConstraintLayout layoutFloatingButton;
            id = R.id.layoutFloatingButton;
            layoutFloatingButton = rootView.findViewById(id);
            if (layoutFloatingButton == null) {
                break missingId;
            }

            LinearLayout layoutHistoryDrawer;
            id = R.id.layout_history_drawer;
            layoutHistoryDrawer = rootView.findViewById(id);
            if (layoutHistoryDrawer == null) {
                break missingId;
            }

            LinearLayout layoutHistoryHeader;
            id = R.id.layout_history_header;
            layoutHistoryHeader = rootView.findViewById(id);
            if (layoutHistoryHeader == null) {
                break missingId;
            }

            FrameLayout layoutHomeLoading;
            id = R.id.layout_home_loading;
            layoutHomeLoading = rootView.findViewById(id);
            if (layoutHomeLoading == null) {
                break missingId;
            }

            LinearLayout layoutInputPanel;
            id = R.id.layout_input_panel;
            layoutInputPanel = rootView.findViewById(id);
            if (layoutInputPanel == null) {
                break missingId;
            }

            ConstraintLayout layoutNormalContent;
            id = R.id.layoutNormalContent;
            layoutNormalContent = rootView.findViewById(id);
            if (layoutNormalContent == null) {
                break missingId;
            }

            ConstraintLayout layoutShareContent;
            id = R.id.layoutShareContent;
            layoutShareContent = rootView.findViewById(id);
            if (layoutShareContent == null) {
                break missingId;
            }

            LinearLayout layoutShareWechat;
            id = R.id.layoutShareWechat;
            layoutShareWechat = rootView.findViewById(id);
            if (layoutShareWechat == null) {
                break missingId;
            }

            ConstraintLayout layoutTopBar;
            id = R.id.layout_top_bar;
            layoutTopBar = rootView.findViewById(id);
            if (layoutTopBar == null) {
                break missingId;
            }

            View line1;
            id = R.id.line1;
            // Because the local is a plain View, this lookup can fail only when the id is absent,
            // never on type.
            line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            View line2;
            id = R.id.line2;
            line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            LinearLayout llInputArea;
            id = R.id.ll_input_area;
            llInputArea = rootView.findViewById(id);
            if (llInputArea == null) {
                break missingId;
            }

            LinearLayout llVoiceRecordingOverlay;
            id = R.id.ll_voice_recording_overlay;
            llVoiceRecordingOverlay = rootView.findViewById(id);
            if (llVoiceRecordingOverlay == null) {
                break missingId;
            }

            RecyclerView rvChatList;
            id = R.id.rv_chat_list;
            rvChatList = rootView.findViewById(id);
            if (rvChatList == null) {
                break missingId;
            }

            RecyclerView rvHistoryList;
            id = R.id.rv_history_list;
            rvHistoryList = rootView.findViewById(id);
            if (rvHistoryList == null) {
                break missingId;
            }

            RecyclerView rvTagList;
            id = R.id.rv_tag_list;
            rvTagList = rootView.findViewById(id);
            if (rvTagList == null) {
                break missingId;
            }

            TextView tvFirstOrderTip;
            id = R.id.tv_first_order_tip;
            tvFirstOrderTip = rootView.findViewById(id);
            if (tvFirstOrderTip == null) {
                break missingId;
            }

            TextView tvHistoryEmpty;
            id = R.id.tv_history_empty;
            tvHistoryEmpty = rootView.findViewById(id);
            if (tvHistoryEmpty == null) {
                break missingId;
            }

            TextView tvHistoryTitle;
            id = R.id.tv_history_title;
            tvHistoryTitle = rootView.findViewById(id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            LinearLayout tvNewSession;
            id = R.id.tv_new_session;
            // The declared type is LinearLayout, so this step casts to LinearLayout; the layout
            // element with this id must be one.
            tvNewSession = rootView.findViewById(id);
            if (tvNewSession == null) {
                break missingId;
            }

            TextView tvShareContentCancel;
            id = R.id.tvShareContentCancel;
            tvShareContentCancel = rootView.findViewById(id);
            if (tvShareContentCancel == null) {
                break missingId;
            }

            TextView tvShareContentTitle;
            id = R.id.tvShareContentTitle;
            tvShareContentTitle = rootView.findViewById(id);
            if (tvShareContentTitle == null) {
                break missingId;
            }

            TextView tvTitle;
            // This id comes from com.vellevan.res.R, not the app's own R, so the title view must carry
            // that resource's id in the layout. Changing it to R.id.tvTitle would make the lookup
            // look for a different id.
            id = com.vellevan.res.R.id.tvTitle;
            tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            TextView tvTitleDesc;
            id = R.id.tvTitleDesc;
            tvTitleDesc = rootView.findViewById(id);
            if (tvTitleDesc == null) {
                break missingId;
            }

            TextView tvVoiceRecordingHint;
            id = R.id.tv_voice_recording_hint;
            tvVoiceRecordingHint = rootView.findViewById(id);
            if (tvVoiceRecordingHint == null) {
                break missingId;
            }

            VoiceWaveformView voiceWaveformView;
            id = R.id.voice_waveform_view;
            // This is the last lookup. Reaching the return below means all required ids were found
            // with compatible types.
            voiceWaveformView = rootView.findViewById(id);
            if (voiceWaveformView == null) {
                break missingId;
            }

            // The cast of rootView is the only check that the root is a RelativeLayout; a
            // different root class throws a ClassCastException here, even though every child was
            // found. The arguments must follow the constructor's parameter order exactly.
            return new FragmentAiChatBinding((RelativeLayout) rootView, btnVoicePress, clMainContent,
                    drawerLayout, etInput, flVoicePressContainer, ivChangerHome, ivFirstOrderAvatar,
                    ivFirstOrderClose, ivFirstOrderTipBg, ivHistoryDrawer, ivKeyboard,
                    ivScrollToBottom, ivScrollToBottomLoading, ivSend, ivVoice, layoutBottomContent,
                    layoutChangerHome, layoutCopyLink, layoutFloatingButton, layoutHistoryDrawer,
                    layoutHistoryHeader, layoutHomeLoading, layoutInputPanel, layoutNormalContent,
                    layoutShareContent, layoutShareWechat, layoutTopBar, line1, line2, llInputArea,
                    llVoiceRecordingOverlay, rvChatList, rvHistoryList, rvTagList, tvFirstOrderTip,
                    tvHistoryEmpty, tvHistoryTitle, tvNewSession, tvShareContentCancel,
                    tvShareContentTitle, tvTitle, tvTitleDesc, tvVoiceRecordingHint,
                    voiceWaveformView);
        }
        // Reached only through a break, with id still set to the failed lookup. getResourceName
        // gives the full name in package:type/entry form, for example a package followed by
        // ":id/et_input" when the input field is missing. That reads more clearly in a crash than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding promises non-null fields, so a missing view is reported by throwing at bind
        // time rather than by leaving a field null to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
