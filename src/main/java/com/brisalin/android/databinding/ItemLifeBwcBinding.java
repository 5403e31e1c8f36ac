/*
 * Binds the item_life_bwc layout, whose root is a ConstraintLayout, to eight child views held in
 * public final fields. inflate produces the tree and hands its root to bind, which looks each
 * child up by id and returns a binding only if all eight are found; the first missing one ends the
 * search with a NullPointerException naming its id. The RecyclerView field is only the container,
 * so the caller still has to give it an adapter and layout manager.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemLifeBwcBinding implements ViewBinding {
    /**
     * This layout's root has no public field of its own; getRoot is the only access to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivGoodsImg;

    @NonNull
    public final ImageView ivPlatformIcon;

    @NonNull
    public final RecyclerView rvActivity;

    @NonNull
    public final TextView tvActivityTips;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvPlatformName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private; bind is the only caller and passes only views it has found.
     */
    private ItemLifeBwcBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivPlatformIcon,
            @NonNull RecyclerView rvActivity, @NonNull TextView tvActivityTips,
            @NonNull TextView tvDistance, @NonNull TextView tvPlatformName,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivGoodsImg = ivGoodsImg;
        this.ivPlatformIcon = ivPlatformIcon;
        this.rvActivity = rvActivity;
        this.tvActivityTips = tvActivityTips;
        this.tvDistance = tvDistance;
        this.tvPlatformName = tvPlatformName;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLifeBwcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLifeBwcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root; attaching, if asked
        // for, is done with addView next.
        View root = inflater.inflate(R.layout.item_life_bwc, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLifeBwcBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: finishing all lookups returns from inside it; a break jumps to the error
        // path.
        missingId: {
            id = R.id.ivGoodsImg;
            RoundImageView ivGoodsImg = (RoundImageView) rootView.findViewById(id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivPlatformIcon;
            ImageView ivPlatformIcon = (ImageView) rootView.findViewById(id);
            if (ivPlatformIcon == null) {
                break missingId;
            }

            id = R.id.rvActivity;
            RecyclerView rvActivity = (RecyclerView) rootView.findViewById(id);
            if (rvActivity == null) {
                break missingId;
            }

            id = R.id.tvActivityTips;
            TextView tvActivityTips = (TextView) rootView.findViewById(id);
            if (tvActivityTips == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = (TextView) rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvPlatformName;
            TextView tvPlatformName = (TextView) rootView.findViewById(id);
            if (tvPlatformName == null) {
                break missingId;
            }

            // tvTitle's id comes from another package's R class, so the layout must declare the
            // view with that id.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // No cast here because the field is typed as plain View; any widget carrying this id
            // is accepted.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is anything other than a
            // ConstraintLayout.
            return new ItemLifeBwcBinding((ConstraintLayout) rootView, ivGoodsImg, ivPlatformIcon,
                    rvActivity, tvActivityTips, tvDistance, tvPlatformName, tvTitle, viewLine);
        }
        // If rvActivity is absent, for example, id still holds its value and the message ends in
        // ":id/rvActivity".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
