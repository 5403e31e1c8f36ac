/*
 * Binds the dialog_ai_user_nickname layout and gives callers typed handles to six children: the
 * name EditText, the clear icon, the card container, a NicknameTagFlowView and two text actions.
 * inflate creates the views and delegates to bind. bind resolves each child by ID in field order
 * and constructs the holder only when all six are found; otherwise it throws naming the first
 * missing ID. tagList resolves against a separate resource class, so this binding depends on IDs
 * from two R classes staying in step with the layout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.NicknameTagFlowView;

public final class DialogAiUserNicknameBinding implements ViewBinding{
@NonNull
            private final FrameLayout rootView;
    /**
     * These references stay fixed for the binding's life and all point into the tree that getRoot
     * returns.
     */
    @NonNull
            public final EditText etName;@NonNull
            public final ImageView ivClear;@NonNull
            public final LinearLayout layoutCard;@NonNull
            public final NicknameTagFlowView tagList;@NonNull
            public final TextView tvCancel;@NonNull
            public final TextView tvSave;private DialogAiUserNicknameBinding(@NonNull FrameLayout rootView,
            @NonNull EditText etName,
            @NonNull ImageView ivClear,
            @NonNull LinearLayout layoutCard,
            @NonNull NicknameTagFlowView tagList,
            @NonNull TextView tvCancel,
            @NonNull TextView tvSave) {
            this.rootView = rootView;
            this.etName = etName;
            this.ivClear = ivClear;
            this.layoutCard = layoutCard;
            this.tagList = tagList;
            this.tvCancel = tvCancel;
            this.tvSave = tvSave;
            }

            @Override
            @NonNull
            public FrameLayout getRoot() {
            return rootView;
            }

            @NonNull
            public static DialogAiUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
            }

            @NonNull
            public static DialogAiUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot stays false so that the layout root, not the parent, is what reaches
            // bind; a given parent only shapes the root's layout params.
            View root = inflater.inflate(R.layout.dialog_ai_user_nickname, parent, false);
            if (attachToParent) {
            // A null parent combined with attachToParent true cannot be attached here.
            parent.addView(root);
            }
            return bind(root);
            }

            @NonNull
            public static DialogAiUserNicknameBinding bind(@NonNull View rootView) {
            // Looks up each required child in turn; the first missing one breaks out to report its ID.
            int id;
            // If etName is present but ivClear is absent, the block breaks after the second
            // lookup, leaving id as R.id.ivClear; layoutCard and every later child are never
            // searched.
            missingId: {
            id = R.id.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
            break missingId;
            }

            id = R.id.ivClear;
    ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
            break missingId;
            }

            id = R.id.layoutCard;
    LinearLayout layoutCard = rootView.findViewById(id);
            if (layoutCard == null) {
            break missingId;
            }

            // This ID comes from com.vellevan.life.R rather than the app's R, so renaming it in that
            // other resource set breaks the lookup here.
            id = com.vellevan.life.R.id.tagList;
            // The variable type makes this lookup cast to NicknameTagFlowView, so a different view
            // class under this ID throws ClassCastException instead of the missing-view message.
            NicknameTagFlowView tagList = rootView.findViewById(id);
            if (tagList == null) {
            break missingId;
            }

            id = R.id.tvCancel;
    TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
            break missingId;
            }

            id = R.id.tvSave;
    TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
            break missingId;
            }

            // The root is cast to FrameLayout only here, after every lookup, so a wrong root type
            // throws ClassCastException even when all six children are present.
            return new DialogAiUserNicknameBinding((FrameLayout) rootView, etName, ivClear, layoutCard,
            tagList, tvCancel, tvSave);
            }
            // id holds the failing ID whichever R class supplied it, so the message names tagList
            // correctly too.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            }
