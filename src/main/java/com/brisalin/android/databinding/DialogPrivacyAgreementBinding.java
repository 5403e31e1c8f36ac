/*
 * Maps the views of the dialog_privacy_agreement layout to typed fields: a back image, divider,
 * title, agree and disagree texts, agreement and permission texts, a disagree container and a
 * WebView for the content. inflate loads the layout and hands its root to bind, which checks all
 * nine views before the object is built. Callers that already hold an inflated root can call bind
 * directly. Unlike the LinearLayout-rooted bindings beside it, this one needs a ConstraintLayout
 * at the top of the layout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View
     * to ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View line;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAgreementText;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    public final TextView tvPermissionTip;

    @NonNull
    public final LinearLayout viewDisagree;

    @NonNull
    public final WebView wvContent;

    private DialogPrivacyAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
                                          @NonNull View line, @NonNull TextView title, @NonNull TextView tvAgree,
                                          @NonNull TextView tvAgreementText, @NonNull TextView tvDisagree,
                                          @NonNull TextView tvPermissionTip, @NonNull LinearLayout viewDisagree,
                                          @NonNull WebView wvContent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.line = line;
        this.title = title;
        this.tvAgree = tvAgree;
        this.tvAgreementText = tvAgreementText;
        this.tvDisagree = tvDisagree;
        this.tvPermissionTip = tvPermissionTip;
        this.viewDisagree = viewDisagree;
        this.wvContent = wvContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and it stays
        // detached until the caller adds it, for example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attaching is left false so the call returns the inflated root itself; the optional
        // manual addView below then attaches it if asked.
        View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order of the constructor's parameters, and the first null one jumps
        // to the error path. That means the message names only the earliest missing view, even
        // when several are absent.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // This ID comes from a different package's R class than the rest, so the divider in
            // the layout must carry that exact ID or the lookup returns null and binding fails.
            id = com.bytedance.gromore.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvAgreementText;
            TextView tvAgreementText = rootView.findViewById(id);
            if (tvAgreementText == null) {
                break missingId;
            }

            id = R.id.tvDisagree;
            TextView tvDisagree = rootView.findViewById(id);
            if (tvDisagree == null) {
                break missingId;
            }

            id = R.id.tvPermissionTip;
            TextView tvPermissionTip = rootView.findViewById(id);
            if (tvPermissionTip == null) {
                break missingId;
            }

            id = R.id.viewDisagree;
            LinearLayout viewDisagree = rootView.findViewById(id);
            if (viewDisagree == null) {
                break missingId;
            }

            id = R.id.wv_content;
            WebView wvContent = rootView.findViewById(id);
            if (wvContent == null) {
                break missingId;
            }

            // The cast can only succeed for a ConstraintLayout root; any other root type throws a
            // ClassCastException here, after all nine lookups have already passed.
            return new DialogPrivacyAgreementBinding((ConstraintLayout) rootView, ivBack, line, title, tvAgree,
                    tvAgreementText, tvDisagree, tvPermissionTip, viewDisagree, wvContent);
        }
        // id still holds the value set just before the failed lookup, for example R.id.wv_content
        // if the WebView is the only view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
