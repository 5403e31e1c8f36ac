/*
 * Wraps the dialog_zfb_verify layout so callers get typed references to its views instead of
 * calling findViewById themselves. Both inflate overloads end in bind, which resolves each child
 * by id, stops at the first one missing, and otherwise passes all of them to the private
 * constructor, so a binding only exists once every view was found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogZfbVerifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnClean;

    @NonNull
    public final TextView btnVerify;

    /**
     * Not looked up by id: bind stores the root itself here, so decor and getRoot() return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout decor;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView tvIsBind;

    private DialogZfbVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClean,
            @NonNull TextView btnVerify, @NonNull ConstraintLayout decor,
            @NonNull LinearLayout linearLayout2, @NonNull TextView tvIsBind) {
        this.rootView = rootView;
        this.btnClean = btnClean;
        this.btnVerify = btnVerify;
        this.decor = decor;
        this.linearLayout2 = linearLayout2;
        this.tvIsBind = tvIsBind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZfbVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZfbVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added afterwards, so bind always
        // receives the layout's own root rather than the parent; passing parent still lets the
        // inflater build layout params for it. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_zfb_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZfbVerifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_clean;
            TextView btnClean = rootView.findViewById(id);
            if (btnClean == null) {
                break missingId;
            }
            id = R.id.btn_verify;
            TextView btnVerify = rootView.findViewById(id);
            if (btnVerify == null) {
                break missingId;
            }
            // The root is cast rather than searched, so id is not updated; a layout whose root is
            // not a ConstraintLayout throws ClassCastException here instead of the missing-view
            // error.
            ConstraintLayout decor = (ConstraintLayout) rootView;
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.tv_is_bind;
            TextView tvIsBind = rootView.findViewById(id);
            if (tvIsBind == null) {
                break missingId;
            }
            return new DialogZfbVerifyBinding((ConstraintLayout) rootView, btnClean, btnVerify,
                    decor, linearLayout2, tvIsBind);
        }
        // Reached only through a break. If btn_verify is absent, id still holds R.id.btn_verify,
        // the message names it, and the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
