/*
 * Binds the item_share_image layout: a RelativeLayout root holding a hint text, a rounded image
 * and a select image. inflate builds the tree, and bind finds the three children in order. bind
 * builds the binding or throws a NullPointerException naming the first id that is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemShareImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView codeHint;

    /**
     * A RoundImageView found by R.id.item_image_iv. The cast in bind fails with ClassCastException
     * if the layout uses another class for that id.
     */
    @NonNull
    public final RoundImageView itemImageIv;

    @NonNull
    public final ImageView select;

    private ItemShareImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeHint,
            @NonNull RoundImageView itemImageIv, @NonNull ImageView select) {
        this.rootView = rootView;
        this.codeHint = codeHint;
        this.itemImageIv = itemImageIv;
        this.select = select;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the inflated root to parent only when attachToParent is true, so parent must then be
     * non-null. Either way bind receives the inflated root, not the parent.
     */
    @NonNull
    public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_share_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup. If the select view is missing, for example, id holds
     * R.id.select and the message names it. view must be a RelativeLayout, because it is cast when
     * the binding is built.
     */
    @NonNull
    public static ItemShareImageBinding bind(@NonNull View view) {
        int id = R.id.code_hint;
        TextView codeHint = (TextView) view.findViewById(R.id.code_hint);
        if (codeHint != null) {
            id = R.id.item_image_iv;
            RoundImageView itemImageIv = (RoundImageView) view.findViewById(R.id.item_image_iv);
            if (itemImageIv != null) {
                id = R.id.select;
                ImageView select = (ImageView) view.findViewById(R.id.select);
                if (select != null) {
                    return new ItemShareImageBinding((RelativeLayout) view, codeHint, itemImageIv, select);
                }
            }
        }
        // getResourceName turns id into a readable resource name, and throws
        // Resources.NotFoundException if the id is not among the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
