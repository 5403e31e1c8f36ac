/*
 * Binds five child views of the dialog_ttl_guide layout, whose root is a LinearLayout, into final
 * fields. inflate builds the view tree and calls bind. bind checks the ids in field order and
 * throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogTtlGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivTopImg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEventDescription;

    @NonNull
    public final TextView tvGoTTL;

    private DialogTtlGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
            @NonNull ImageView ivTopImg, @NonNull TextView tvContent,
            @NonNull TextView tvEventDescription, @NonNull TextView tvGoTTL) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.ivTopImg = ivTopImg;
        this.tvContent = tvContent;
        this.tvEventDescription = tvEventDescription;
        this.tvGoTTL = tvGoTTL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTtlGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTtlGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies LayoutParams because attachToRoot stays false. A
        // true attachToParent then calls addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ttl_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTtlGuideBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id it searched for, so
        // the error path reports that view.
        missingId: {
            id = R.id.ivExit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ivTopImg;
            ImageView ivTopImg = rootView.findViewById(id);
            if (ivTopImg == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvEventDescription;
            TextView tvEventDescription = rootView.findViewById(id);
            if (tvEventDescription == null) {
                break missingId;
            }

            id = R.id.tvGoTTL;
            TextView tvGoTTL = rootView.findViewById(id);
            if (tvGoTTL == null) {
                break missingId;
            }

            return new DialogTtlGuideBinding((LinearLayout) rootView, ivExit, ivTopImg, tvContent,
                    tvEventDescription, tvGoTTL);
        }
        // For example, if tvGoTTL is absent, every earlier lookup has passed, id holds
        // R.id.tvGoTTL, and the exception message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
