/*
 * Gives callers the views of the dialog_share_live layout, whose root is a ConstraintLayout, as
 * typed fields. clRoot is not looked up by id but is the root itself, cast directly, so clRoot and
 * getRoot() return the same object. bind then checks seven child views in a fixed order and stops
 * at the first absent one with a NullPointerException naming its id. Otherwise the private
 * constructor stores every reference once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogShareLiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; changes made through either one apply to the whole layout.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Typed as LinearLayout, so the view with this id in the layout must be of that class, or
     * bind's assignment throws ClassCastException.
     */
    @NonNull
    public final LinearLayout clShareContent;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvFriendCircle;

    @NonNull
    public final TextView tvShareCancel;

    @NonNull
    public final TextView tvShareCreatePoster;

    @NonNull
    public final TextView tvShareWeChat;

    private DialogShareLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull LinearLayout clShareContent, @NonNull ImageView ivMask, @NonNull ImageView ivTop,
            @NonNull TextView tvFriendCircle, @NonNull TextView tvShareCancel, @NonNull TextView tvShareCreatePoster,
            @NonNull TextView tvShareWeChat) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.clShareContent = clShareContent;
        this.ivMask = ivMask;
        this.ivTop = ivTop;
        this.tvFriendCircle = tvFriendCircle;
        this.tvShareCancel = tvShareCancel;
        this.tvShareCreatePoster = tvShareCreatePoster;
        this.tvShareWeChat = tvShareWeChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareLiveBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            // The root is cast rather than searched for, so a root that is not a ConstraintLayout
            // throws ClassCastException here, before any child is checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // The id is stored before each search so that a break leaves it naming the view that
            // was not found.
            id = R.id.clShareContent;
            LinearLayout clShareContent = rootView.findViewById(id);
            if (clShareContent == null) {
                break missingId;
            }

            id = R.id.ivMask;
            ImageView ivMask = rootView.findViewById(id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tvFriendCircle;
            TextView tvFriendCircle = rootView.findViewById(id);
            if (tvFriendCircle == null) {
                break missingId;
            }

            id = R.id.tvShareCancel;
            TextView tvShareCancel = rootView.findViewById(id);
            if (tvShareCancel == null) {
                break missingId;
            }

            id = R.id.tvShareCreatePoster;
            TextView tvShareCreatePoster = rootView.findViewById(id);
            if (tvShareCreatePoster == null) {
                break missingId;
            }

            id = R.id.tvShareWeChat;
            TextView tvShareWeChat = rootView.findViewById(id);
            if (tvShareWeChat == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so the first two constructor
            // arguments are one and the same view.
            return new DialogShareLiveBinding((ConstraintLayout) rootView, clRoot, clShareContent, ivMask, ivTop,
                    tvFriendCircle, tvShareCancel, tvShareCreatePoster, tvShareWeChat);
        }
        // getResourceName maps the id left by the break to its name, e.g. a message ending in
        // "id/tvShareWeChat" when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
