/*
 * Maps the views of the dialog_price_protect layout to typed fields, so dialog code can reach the
 * content container, image, button, price text, title, body text and divider directly. Both
 * inflate overloads end in bind, and so does a caller passing a root it inflated itself. bind
 * finds each required view by ID and only then builds the instance. Every field is final, so the
 * object holds the views found at bind time.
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
import com.brisalin.android.view.UpScrollConstraintLayout;
import com.vellevan.base.view.RoundImageView;

/**
 * 价保提示弹窗
 */
public final class DialogPriceProtectBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
     * must be a LinearLayout or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UpScrollConstraintLayout ccContent;

    @NonNull
    public final RoundImageView ivPushCommonImg;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvProtectPrice;

    @NonNull
    public final TextView tvPushCommonContent;

    @NonNull
    public final TextView tvPushCommonTitle;

    @NonNull
    public final View viewLine;

    private DialogPriceProtectBinding(@NonNull LinearLayout rootView, @NonNull UpScrollConstraintLayout ccContent,
                                      @NonNull RoundImageView ivPushCommonImg, @NonNull TextView tvBtn, @NonNull TextView tvProtectPrice,
                                      @NonNull TextView tvPushCommonContent, @NonNull TextView tvPushCommonTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ccContent = ccContent;
        this.ivPushCommonImg = ivPushCommonImg;
        this.tvBtn = tvBtn;
        this.tvProtectPrice = tvProtectPrice;
        this.tvPushCommonContent = tvPushCommonContent;
        this.tvPushCommonTitle = tvPushCommonTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPriceProtectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPriceProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is deferred because inflate would otherwise return the parent instead of the
        // new root that bind needs.
        View root = inflater.inflate(R.layout.dialog_price_protect, parent, false);
        // A true flag with a null parent fails at addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPriceProtectBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block, skipping the return and reaching the throw.
        // Lookups run in field order: if ccContent is found but ivPushCommonImg is not, id still
        // holds R.id.ivPushCommonImg when the message is built.
        missingId:
        {
            id = R.id.ccContent;
            UpScrollConstraintLayout ccContent = rootView.findViewById(id);
            if (ccContent == null) {
                break missingId;
            }

            id = R.id.ivPushCommonImg;
            RoundImageView ivPushCommonImg = rootView.findViewById(id);
            if (ivPushCommonImg == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tvProtectPrice;
            TextView tvProtectPrice = rootView.findViewById(id);
            if (tvProtectPrice == null) {
                break missingId;
            }

            id = R.id.tvPushCommonContent;
            TextView tvPushCommonContent = rootView.findViewById(id);
            if (tvPushCommonContent == null) {
                break missingId;
            }

            id = R.id.tvPushCommonTitle;
            TextView tvPushCommonTitle = rootView.findViewById(id);
            if (tvPushCommonTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new DialogPriceProtectBinding((LinearLayout) rootView, ccContent, ivPushCommonImg, tvBtn,
                    tvProtectPrice, tvPushCommonContent, tvPushCommonTitle, viewLine);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name, so the
        // exception names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
