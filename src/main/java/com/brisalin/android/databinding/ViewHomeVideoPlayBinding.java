/*
 * Inflates or binds view_home_video_play and exposes its ConstraintLayout root plus four required
 * children, including a BasePlayer. Both inflate overloads pass the inflated root to bind. bind
 * casts the root first, then finds each child by id and throws a NullPointerException naming the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.BasePlayer;

/**
 * ViewBinding 视图
 *
 */
public final class ViewHomeVideoPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind fills it from the root cast rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final BasePlayer mVideoView;

    @NonNull
    public final TextView tvLiveing;

    private ViewHomeVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
                                     @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull BasePlayer mVideoView,
                                     @NonNull TextView tvLiveing) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.mVideoView = mVideoView;
        this.tvLiveing = tvLiveing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the result detached and without LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root. Attaching happens by hand
        // below, so bind never receives the parent.
        View root = inflater.inflate(R.layout.view_home_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeVideoPlayBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        missingId:
        {
            // Fails with ClassCastException at once if the root is not a ConstraintLayout.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.mVideoView;
            // The view with id mVideoView must be a BasePlayer, or the assignment throws
            // ClassCastException.
            BasePlayer mVideoView = rootView.findViewById(id);
            if (mVideoView == null) {
                break missingId;
            }

            id = R.id.tvLiveing;
            TextView tvLiveing = rootView.findViewById(id);
            if (tvLiveing == null) {
                break missingId;
            }

            return new ViewHomeVideoPlayBinding((ConstraintLayout) rootView, clRoot, ivClose, ivImage,
                    mVideoView, tvLiveing);
        }
        // Converts the numeric id into its resource name for the message, e.g. id/tvLiveing when
        // that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
