/*
 * Gives typed access to the root of footer_goods_detail_comment, a ConstraintLayout with no child
 * views exposed; inflate produces the view and bind checks and wraps it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FooterGoodsDetailCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FooterGoodsDetailCommentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation, so bind always gets the layout's own
        // ConstraintLayout; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.footer_goods_detail_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterGoodsDetailCommentBinding bind(@NonNull View rootView) {
        // With no findViewById call, nothing else would reject a null root; the cast below accepts
        // null, so this check is what keeps getRoot non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the given view is not a ConstraintLayout.
        return new FooterGoodsDetailCommentBinding((ConstraintLayout) rootView);
    }
}
