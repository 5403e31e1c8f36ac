/*
 * Gives typed access to the views of the dialog_copy_tkl layout, whose root is a RelativeLayout
 * holding an image, a button, a text view and a LinearLayout. Both inflate overloads build the
 * tree and hand it to bind. bind finds these four by id, reuses the root for mainView, then calls
 * the private constructor; a missing child stops it with a NullPointerException naming that id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 复制淘口令
 */
public final class DialogCopyTklBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final Button copyTklBtn;

    @NonNull
    public final TextView dialogTktTv;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * This field is assigned the root view itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout mainView;

    private DialogCopyTklBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
            @NonNull Button copyTklBtn, @NonNull TextView dialogTktTv,
            @NonNull LinearLayout linearLayout, @NonNull RelativeLayout mainView) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.copyTklBtn = copyTklBtn;
        this.dialogTktTv = dialogTktTv;
        this.linearLayout = linearLayout;
        this.mainView = mainView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCopyTklBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCopyTklBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. addView does that when attachToParent is true, and
        // parent must then not be null.
        View root = inflater.inflate(R.layout.dialog_copy_tkl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCopyTklBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves it on the first view that was not found.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }
            id = R.id.copy_tkl_btn;
            Button copyTklBtn = rootView.findViewById(id);
            if (copyTklBtn == null) {
                break missingId;
            }
            id = R.id.dialog_tkt_tv;
            TextView dialogTktTv = rootView.findViewById(id);
            if (dialogTktTv == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            // The cast runs after all four lookups succeed; a top view of another type throws
            // ClassCastException here.
            RelativeLayout mainView = (RelativeLayout) rootView;

            return new DialogCopyTklBinding((RelativeLayout) rootView, closeIv, copyTklBtn,
                    dialogTktTv, linearLayout, mainView);
        }
        // With close_iv and linearLayout both missing, the message names close_iv, the first
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
