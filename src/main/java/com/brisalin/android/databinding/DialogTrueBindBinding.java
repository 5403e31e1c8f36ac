/*
 * Gives typed, non-null access to the views of the dialog_true_bind layout, whose root is a
 * FrameLayout. inflate inflates the layout and passes its root to bind. bind looks up each
 * required id in turn and stops at the first absent one with a NullPointerException that names it.
 * Otherwise it hands all the views to the private constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogTrueBindBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView ivArrowDialogPink;

    @NonNull
    public final ImageView ivHeadImg;

    /**
     * Alias of the root FrameLayout. bind fills it by casting rootView, so it and getRoot return
     * the same object.
     */
    @NonNull
    public final FrameLayout mianView;

    @NonNull
    public final TextView trueTv;

    @NonNull
    public final TextView tvInvitaion;

    @NonNull
    public final TextView tvInviteMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSaveMoney;

    @NonNull
    public final LinearLayout viewButton;

    @NonNull
    public final ConstraintLayout viewSaveMoney;

    /**
     * Declared as a plain View, so the layout may put any view class under this id.
     */
    @NonNull
    public final View viewSaveMoneyBg;

    /**
     * Only bind calls this, after every lookup has passed. Seven parameters are TextViews, so the
     * argument order in bind must follow this list exactly.
     */
    private DialogTrueBindBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
            @NonNull ImageView ivArrowDialogPink, @NonNull ImageView ivHeadImg,
            @NonNull FrameLayout mianView, @NonNull TextView trueTv, @NonNull TextView tvInvitaion,
            @NonNull TextView tvInviteMobile, @NonNull TextView tvName,
            @NonNull TextView tvSaveMoney, @NonNull LinearLayout viewButton,
            @NonNull ConstraintLayout viewSaveMoney, @NonNull View viewSaveMoneyBg) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.ivArrowDialogPink = ivArrowDialogPink;
        this.ivHeadImg = ivHeadImg;
        this.mianView = mianView;
        this.trueTv = trueTv;
        this.tvInvitaion = tvInvitaion;
        this.tvInviteMobile = tvInviteMobile;
        this.tvName = tvName;
        this.tvSaveMoney = tvSaveMoney;
        this.viewButton = viewButton;
        this.viewSaveMoney = viewSaveMoney;
        this.viewSaveMoneyBg = viewSaveMoneyBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrueBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrueBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies the root's LayoutParams.
        // Attaching goes through addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_true_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrueBindBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field names drop the underscores of ids such as cancel_tv and true_tv, but the
            // lookups use the layout's ids. As with every check below, id keeps the current value
            // so the error path can name it.
            id = R.id.cancel_tv;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.ivArrowDialogPink;
            ImageView ivArrowDialogPink = rootView.findViewById(id);
            if (ivArrowDialogPink == null) {
                break missingId;
            }

            id = R.id.ivHeadImg;
            ImageView ivHeadImg = rootView.findViewById(id);
            if (ivHeadImg == null) {
                break missingId;
            }

            // Root alias with no id lookup. rootView must be a FrameLayout, or this cast throws
            // ClassCastException before true_tv and the ids after it are checked.
            FrameLayout mianView = (FrameLayout) rootView;

            id = R.id.true_tv;
            TextView trueTv = rootView.findViewById(id);
            if (trueTv == null) {
                break missingId;
            }

            id = R.id.tvInvitaion;
            TextView tvInvitaion = rootView.findViewById(id);
            if (tvInvitaion == null) {
                break missingId;
            }

            id = R.id.tvInviteMobile;
            TextView tvInviteMobile = rootView.findViewById(id);
            if (tvInviteMobile == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSaveMoney;
            TextView tvSaveMoney = rootView.findViewById(id);
            if (tvSaveMoney == null) {
                break missingId;
            }

            id = R.id.viewButton;
            LinearLayout viewButton = rootView.findViewById(id);
            if (viewButton == null) {
                break missingId;
            }

            id = R.id.viewSaveMoney;
            ConstraintLayout viewSaveMoney = rootView.findViewById(id);
            if (viewSaveMoney == null) {
                break missingId;
            }

            id = R.id.viewSaveMoneyBg;
            View viewSaveMoneyBg = rootView.findViewById(id);
            if (viewSaveMoneyBg == null) {
                break missingId;
            }

            return new DialogTrueBindBinding((FrameLayout) rootView, cancelTv, ivArrowDialogPink,
                    ivHeadImg, mianView, trueTv, tvInvitaion, tvInviteMobile, tvName, tvSaveMoney,
                    viewButton, viewSaveMoney, viewSaveMoneyBg);
        }
        // Reached only through break missingId. For example, if tvName is absent, id still holds
        // R.id.tvName and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
