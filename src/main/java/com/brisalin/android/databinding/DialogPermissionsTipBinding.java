/*
 * Gives callers the views of the dialog_permissions_tip layout, whose root is a RelativeLayout, as
 * typed fields. One of them is a WebView from com.tencent.smtt.sdk rather than from
 * android.webkit. inflate builds the tree and hands it to bind. bind checks nine child views by id
 * in a fixed order and constructs the object only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.tencent.smtt.sdk.WebView;

public final class DialogPermissionsTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as plain View, so callers get only View methods on it without a cast of their own.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAgreementText;

    @NonNull
    public final TextView tvPermissionTip;

    @NonNull
    public final TextView txtAgree;

    @NonNull
    public final TextView txtDisagree;

    @NonNull
    public final LinearLayout viewDisagree;

    /**
     * Because the field's type is the com.tencent.smtt.sdk WebView, the wv_content view in the
     * layout must be of that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final WebView wvContent;

    private DialogPermissionsTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull View line, @NonNull TextView title, @NonNull TextView tvAgreementText,
            @NonNull TextView tvPermissionTip, @NonNull TextView txtAgree, @NonNull TextView txtDisagree,
            @NonNull LinearLayout viewDisagree, @NonNull WebView wvContent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.line = line;
        this.title = title;
        this.tvAgreementText = tvAgreementText;
        this.tvPermissionTip = tvPermissionTip;
        this.txtAgree = txtAgree;
        this.txtDisagree = txtDisagree;
        this.viewDisagree = viewDisagree;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionsTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; the root is added by hand, so attachToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_permissions_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionsTipBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            // Checks run in field order, so a layout missing both iv_back and wv_content reports
            // only iv_back.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvAgreementText;
            TextView tvAgreementText = rootView.findViewById(id);
            if (tvAgreementText == null) {
                break missingId;
            }

            id = R.id.tvPermissionTip;
            TextView tvPermissionTip = rootView.findViewById(id);
            if (tvPermissionTip == null) {
                break missingId;
            }

            id = R.id.txt_agree;
            TextView txtAgree = rootView.findViewById(id);
            if (txtAgree == null) {
                break missingId;
            }

            id = R.id.txt_disagree;
            TextView txtDisagree = rootView.findViewById(id);
            if (txtDisagree == null) {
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

            // The RelativeLayout cast is applied only after all nine lookups succeed; a root of
            // another class throws ClassCastException here.
            return new DialogPermissionsTipBinding((RelativeLayout) rootView, ivBack, line, title, tvAgreementText,
                    tvPermissionTip, txtAgree, txtDisagree, viewDisagree, wvContent);
        }
        // The numeric id left by the break is turned back into its resource name for the exception
        // message, e.g. one ending in "id/txt_agree".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
