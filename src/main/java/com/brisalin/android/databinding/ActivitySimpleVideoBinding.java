/*
 * Gives typed access to the three required child views of R.layout.activity_simple_video: a play
 * image, a close button and a VodPlayerView. inflate builds the tree and hands its root to bind.
 * bind looks each child up by ID in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerex.njia_lib_video.video.VodPlayerView;
import com.brisalin.android.R;

public final class ActivitySimpleVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlayBtn;

    @NonNull
    public final ImageButton ivVideoClose;

    @NonNull
    public final VodPlayerView vodPlayerView;

    private ActivitySimpleVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayBtn,
            @NonNull ImageButton ivVideoClose, @NonNull VodPlayerView vodPlayerView) {
        this.rootView = rootView;
        this.ivPlayBtn = ivPlayBtn;
        this.ivVideoClose = ivVideoClose;
        this.vodPlayerView = vodPlayerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The attach, if requested, is the addView call
        // below, which runs before bind.
        View root = inflater.inflate(R.layout.activity_simple_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing ID. For example, if ivVideoClose is absent, vodPlayerView is
     * never looked up and the message names ivVideoClose.
     */
    @NonNull
    public static ActivitySimpleVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivPlayBtn;
            ImageView ivPlayBtn = rootView.findViewById(id);
            if (ivPlayBtn == null) {
                break missingId;
            }

            id = R.id.ivVideoClose;
            ImageButton ivVideoClose = rootView.findViewById(id);
            if (ivVideoClose == null) {
                break missingId;
            }

            id = R.id.vodPlayerView;
            VodPlayerView vodPlayerView = rootView.findViewById(id);
            if (vodPlayerView == null) {
                break missingId;
            }

            // The root is cast without any ID check, so a root that is not a RelativeLayout throws
            // ClassCastException even after all three lookups succeed.
            return new ActivitySimpleVideoBinding((RelativeLayout) rootView, ivPlayBtn, ivVideoClose, vodPlayerView);
        }
        // id still holds the ID of the failed lookup here, and it is turned into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
