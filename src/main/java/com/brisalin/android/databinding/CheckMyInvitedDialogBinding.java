/*
 * Binds a dialog layout in a ConstraintLayout root and exposes three ImageViews, a LinearLayout, a
 * FrameLayout, a RelativeLayout and four TextViews as typed fields. Both inflate paths end in
 * bind, which casts the root, looks up ten children in declaration order and throws on the first
 * one absent. The returned instance holds only non-null references, and ctParent is the root view
 * under a second name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class CheckMyInvitedDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; it is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout ctParent;

    @NonNull
    public final ImageView imUserStatus;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHreadPic;

    @NonNull
    public final LinearLayout llIsHasInviteCode;

    /**
     * Typed as FrameLayout while the field above is a LinearLayout; bind assigns findViewById
     * results to these types, so the layout elements must match them.
     */
    @NonNull
    public final FrameLayout llIsNoHasInviteCode;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvFxOfficial;

    @NonNull
    public final TextView tvInputInciteCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWxAccount;

    /**
     * Private; bind is the only caller and passes the root twice, followed by the ten children in
     * field order.
     */
    private CheckMyInvitedDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctParent, @NonNull ImageView imUserStatus, @NonNull ImageView ivClose,
            @NonNull ImageView ivHreadPic, @NonNull LinearLayout llIsHasInviteCode,
            @NonNull FrameLayout llIsNoHasInviteCode, @NonNull RelativeLayout rl, @NonNull TextView tvFxOfficial,
            @NonNull TextView tvInputInciteCode, @NonNull TextView tvName, @NonNull TextView tvWxAccount) {
        this.rootView = rootView;
        this.ctParent = ctParent;
        this.imUserStatus = imUserStatus;
        this.ivClose = ivClose;
        this.ivHreadPic = ivHreadPic;
        this.llIsHasInviteCode = llIsHasInviteCode;
        this.llIsNoHasInviteCode = llIsNoHasInviteCode;
        this.rl = rl;
        this.tvFxOfficial = tvFxOfficial;
        this.tvInputInciteCode = tvInputInciteCode;
        this.tvName = tvName;
        this.tvWxAccount = tvWxAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckMyInvitedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the dialog view with no parent, so it gets no parent-supplied layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckMyInvitedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the dialog root as the return value; attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.check_my_invited_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckMyInvitedDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            // Casting first means a root of another type fails with ClassCastException before any
            // lookup.
            ConstraintLayout ctParent = (ConstraintLayout) rootView;

            // With iv_hread_pic and tv_name both absent, the break happens at iv_hread_pic with id
            // still holding R.id.iv_hread_pic, and the seven later lookups never run.
            id = R.id.imUserStatus;
            ImageView imUserStatus = rootView.findViewById(id);
            if (imUserStatus == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_hread_pic;
            ImageView ivHreadPic = rootView.findViewById(id);
            if (ivHreadPic == null) {
                break missingId;
            }

            id = R.id.llIsHasInviteCode;
            LinearLayout llIsHasInviteCode = rootView.findViewById(id);
            if (llIsHasInviteCode == null) {
                break missingId;
            }

            id = R.id.llIsNoHasInviteCode;
            FrameLayout llIsNoHasInviteCode = rootView.findViewById(id);
            if (llIsNoHasInviteCode == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tvFxOfficial;
            TextView tvFxOfficial = rootView.findViewById(id);
            if (tvFxOfficial == null) {
                break missingId;
            }

            id = R.id.tvInputInciteCode;
            TextView tvInputInciteCode = rootView.findViewById(id);
            if (tvInputInciteCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_wx_account;
            TextView tvWxAccount = rootView.findViewById(id);
            if (tvWxAccount == null) {
                break missingId;
            }

            // Only reached after all ten lookups succeed, so every field of the new instance is
            // set.
            return new CheckMyInvitedDialogBinding((ConstraintLayout) rootView, ctParent, imUserStatus, ivClose,
                    ivHreadPic, llIsHasInviteCode, llIsNoHasInviteCode, rl, tvFxOfficial, tvInputInciteCode, tvName,
                    tvWxAccount);
        }
        // id holds the id whose lookup failed; getResourceName resolves it through rootView's
        // resources for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
