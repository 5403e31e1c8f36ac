/*
 * Binds the five child views of layout_notification_module under a ConstraintLayout root. inflate
 * creates the tree and hands its root to bind. bind checks each child in turn and throws
 * NullPointerException naming the first absent id; otherwise the private constructor records all
 * five. Two of the ids are qualified with other packages, so the views in the layout must carry
 * those exact integer values.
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
import com.brisalin.android.view.roundview.RoundedImageView;

public final class LayoutNotificationModuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivGoodsImg;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, so none of these references is ever null.
     */
    private LayoutNotificationModuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivGoodsImg, @NonNull LinearLayout layoutContent,
            @NonNull TextView tvStatus, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivGoodsImg = ivGoodsImg;
        this.layoutContent = layoutContent;
        this.tvStatus = tvStatus;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, sets the root's LayoutParams; the root joins it only through the
        // addView below.
        View root = inflater.inflate(R.layout.layout_notification_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationModuleBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named after the break.
        int id;
        missingId: {
            id = R.id.ivGoodsImg;
            RoundedImageView ivGoodsImg = rootView.findViewById(id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            // Qualified with another package: findViewById compares integer ids, so this lookup
            // succeeds only if the layout's view carries that package's value.
            id = com.vellevan.life.R.id.layoutContent;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // Same rule as layoutContent: tvTitle's id is qualified with another package.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after the lookups, so a different root type
            // throws ClassCastException here.
            return new LayoutNotificationModuleBinding((ConstraintLayout) rootView, ivGoodsImg,
                    layoutContent, tvStatus, tvSubTitle, tvTitle);
        }
        // Example: with tvStatus absent, ivGoodsImg and layoutContent are found, the break leaves
        // id at tvStatus's value, and this line resolves its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
