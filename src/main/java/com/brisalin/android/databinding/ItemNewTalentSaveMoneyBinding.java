/*
 * Binds the item_new_talent_save_money layout: inflate builds the tree from the layout resource
 * and bind checks that its single required child, a RoundImageView, is present before wrapping the
 * ConstraintLayout root.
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
import com.vellevan.base.view.RoundImageView;

public final class ItemNewTalentSaveMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivModelPic;

    @NonNull
    public final ConstraintLayout layoutRoot;

    private ItemNewTalentSaveMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivModelPic, @NonNull ConstraintLayout layoutRoot) {
        this.rootView = rootView;
        this.ivModelPic = ivModelPic;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewTalentSaveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root itself, so the binding always wraps the
     * item root. attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static ItemNewTalentSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_new_talent_save_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewTalentSaveMoneyBinding bind(@NonNull View rootView) {
        // Only one child is looked up, so the missing-id check needs no labeled block. A null
        // result throws with that id's resource name.
        RoundImageView ivModelPic = rootView.findViewById(R.id.ivModelPic);
        if (ivModelPic == null) {
            int missingId = R.id.ivModelPic;
            String missingResourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(missingResourceName));
        }

        // layoutRoot is not looked up: it is rootView cast, so layoutRoot and getRoot() return the
        // same object. A root that is not a ConstraintLayout fails here with ClassCastException.
        ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

        return new ItemNewTalentSaveMoneyBinding((ConstraintLayout) rootView, ivModelPic,
                layoutRoot);
    }
}
