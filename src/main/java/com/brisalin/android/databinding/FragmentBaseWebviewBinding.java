/*
 * Binds the web-view fragment layout. inflate hands the inflated root to bind, which requires two
 * child views, frame_root and iv_back, and casts the root to RelativeLayout before calling the
 * private constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentBaseWebviewBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final ImageView ivBack;

    private FragmentBaseWebviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameRoot,
        @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.frameRoot = frameRoot;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach is false here, so the returned view is the layout root and not the parent. The
        // parent is added to only afterwards, and must then be non-null.
        View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The frame is checked before the back button, so if both ids are missing the error names
        // frame_root.
        missingId: {
            id = R.id.frame_root;
            FrameLayout frameRoot = rootView.findViewById(id);
            if (frameRoot == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // The root cast is unchecked, so a layout whose top element is not a RelativeLayout
            // throws ClassCastException here.
            return new FragmentBaseWebviewBinding((RelativeLayout) rootView, frameRoot, ivBack);
        }
        // The id left over from the failed step is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
