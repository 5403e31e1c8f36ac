/*
 * Binds the item_recycle_anchor layout, whose root is a RelativeLayout, with typed references to
 * fifteen required children. inflate builds the tree from the layout resource and passes it to
 * bind. bind resolves each id in a fixed order: on success it wraps them all in a new binding, and
 * on the first lookup that returns null it throws, naming that id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemRecycleAnchorBinding implements ViewBinding {
    /**
     * A RelativeLayout here, unlike the ConstraintLayout roots of the other bindings. getRoot
     * returns this type, and bind's final cast fails if the layout root changes type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up through R.id.item_view: the snake_case id feeds this camelCase field. Renaming the
     * id in the layout means changing that lookup too.
     */
    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final ImageView ivMianImage;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LinearLayout llState;

    @NonNull
    public final RelativeLayout rlShop;

    @NonNull
    public final RelativeLayout rlState;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAnchorTimeTop;

    @NonNull
    public final TextView tvGoodCount;

    @NonNull
    public final TextView tvLiveDelete;

    @NonNull
    public final TextView tvNumberOrTime;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class with this id binds.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so only bind creates instances, and only after all fifteen children were found.
     */
    private ItemRecycleAnchorBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemView, @NonNull ImageView ivGif,
            @NonNull ImageView ivMianImage, @NonNull ImageView ivState,
            @NonNull LinearLayout llState, @NonNull RelativeLayout rlShop,
            @NonNull RelativeLayout rlState, @NonNull TextView tvAction,
            @NonNull TextView tvAnchorTimeTop, @NonNull TextView tvGoodCount,
            @NonNull TextView tvLiveDelete, @NonNull TextView tvNumberOrTime,
            @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivGif = ivGif;
        this.ivMianImage = ivMianImage;
        this.ivState = ivState;
        this.llState = llState;
        this.rlShop = rlShop;
        this.rlState = rlState;
        this.tvAction = tvAction;
        this.tvAnchorTimeTop = tvAnchorTimeTop;
        this.tvGoodCount = tvGoodCount;
        this.tvLiveDelete = tvLiveDelete;
        this.tvNumberOrTime = tvNumberOrTime;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root separately, so bind always receives the item
     * root. attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static ItemRecycleAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recycle_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleAnchorBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still holds the id that was
        // not found.
        int id;
        // Lookups run in the order below and stop at the first null. Example: if itemView through
        // rlState resolve but tvAction is absent, id is left at R.id.tvAction, and only that name
        // appears in the exception.
        missingId: {
            id = R.id.item_view;
            RelativeLayout itemView = rootView.findViewById(id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.ivGif;
            ImageView ivGif = rootView.findViewById(id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.ivMianImage;
            ImageView ivMianImage = rootView.findViewById(id);
            if (ivMianImage == null) {
                break missingId;
            }

            id = R.id.ivState;
            ImageView ivState = rootView.findViewById(id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.llState;
            LinearLayout llState = rootView.findViewById(id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.rlShop;
            RelativeLayout rlShop = rootView.findViewById(id);
            if (rlShop == null) {
                break missingId;
            }

            id = R.id.rlState;
            RelativeLayout rlState = rootView.findViewById(id);
            if (rlState == null) {
                break missingId;
            }

            // The fully qualified com.brisalin.android.R is the same class as the imported R.
            id = com.brisalin.android.R.id.tvAction;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvAnchorTimeTop;
            TextView tvAnchorTimeTop = rootView.findViewById(id);
            if (tvAnchorTimeTop == null) {
                break missingId;
            }

            id = R.id.tvGoodCount;
            TextView tvGoodCount = rootView.findViewById(id);
            if (tvGoodCount == null) {
                break missingId;
            }

            id = R.id.tvLiveDelete;
            TextView tvLiveDelete = rootView.findViewById(id);
            if (tvLiveDelete == null) {
                break missingId;
            }

            id = R.id.tvNumberOrTime;
            TextView tvNumberOrTime = rootView.findViewById(id);
            if (tvNumberOrTime == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // This id comes from com.vellevan.res.R, not this package's R. The title view in the
            // layout must carry that id value, or bind fails here.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after every child lookup succeeded.
            return new ItemRecycleAnchorBinding((RelativeLayout) rootView, itemView, ivGif,
                    ivMianImage, ivState, llState, rlShop, rlState, tvAction, tvAnchorTimeTop,
                    tvGoodCount, tvLiveDelete, tvNumberOrTime, tvState, tvTitle, viewLine);
        }
        // getResourceName gives the readable name of the failed id. An id these Resources cannot
        // resolve makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
