/*
 * Provides typed handles into a ConstraintLayout-rooted dialog made of a content container, a tips
 * text, and cancel and confirm text views. inflate creates the views and hands the root to bind.
 * bind looks up the four children in field order and either throws naming the first absent ID or
 * returns the finished holder. layoutContent is resolved through a different resource class, while
 * the other three IDs come from the app's R.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogBindWechatResultBinding implements ViewBinding{
@NonNull
            private final ConstraintLayout rootView;
    /**
     * layoutContent is a child container, distinct from the root that getRoot returns, although
     * both are ConstraintLayouts.
     */
    @NonNull
            public final ConstraintLayout layoutContent;@NonNull
            public final TextView tvCancel;@NonNull
            public final TextView tvConfirmed;@NonNull
            public final TextView tvTips;private DialogBindWechatResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutContent,
            @NonNull TextView tvCancel,
            @NonNull TextView tvConfirmed,
            @NonNull TextView tvTips) {
            this.rootView = rootView;
            this.layoutContent = layoutContent;
            this.tvCancel = tvCancel;
            this.tvConfirmed = tvConfirmed;
            this.tvTips = tvTips;
            }

            @Override
            @NonNull
            public ConstraintLayout getRoot() {
            return rootView;
            }

            @NonNull
            public static DialogBindWechatResultBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
            }

            @NonNull
            public static DialogBindWechatResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // The layout root is returned unattached so that bind gets it directly; parent only
            // informs its layout params.
            View root = inflater.inflate(R.layout.dialog_bind_wechat_result, parent, false);
            if (attachToParent) {
            // attachToParent true needs a non-null parent here.
            parent.addView(root);
            }
            return bind(root);
            }

            @NonNull
            public static DialogBindWechatResultBinding bind(@NonNull View rootView) {
            // Looks up each required child in turn; the first missing one breaks out to report its ID.
            int id;
            missingId: {
            // layoutContent resolves through com.vellevan.life.R, not the app's R, so the ID must stay
            // defined there.
            id = com.vellevan.life.R.id.layoutContent;
            // Other bindings expect a FrameLayout or LinearLayout under this same ID; here the
            // view must be a ConstraintLayout, or the assignment throws ClassCastException.
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
            break missingId;
            }

            // If layoutContent is found but tvCancel is not, id now holds R.id.tvCancel and the
            // exception names it, so tvConfirmed and tvTips go unchecked.
            id = R.id.tvCancel;
    TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
            break missingId;
            }

            id = R.id.tvConfirmed;
    TextView tvConfirmed = rootView.findViewById(id);
            if (tvConfirmed == null) {
            break missingId;
            }

            id = R.id.tvTips;
    TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
            break missingId;
            }

            // The root cast to ConstraintLayout throws only after all four children were found.
            return new DialogBindWechatResultBinding((ConstraintLayout) rootView, layoutContent, tvCancel,
            tvConfirmed, tvTips);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            }
