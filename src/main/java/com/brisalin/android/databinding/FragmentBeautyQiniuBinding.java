/*
 * Binds the beauty panel layout, whose root is a ConstraintLayout holding a close button and a
 * title. inflate passes the inflated root to bind. bind requires both views, one of them found
 * under an id from another module's R class, before the private constructor runs.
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

public final class FragmentBeautyQiniuBinding implements ViewBinding {

    /**
     * This is the root of the inflated tree, returned by getRoot. It is kept private so callers
     * reach it only through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 关闭按钮
     */
    @NonNull
    public final ImageView ivBeautyFragmentClose;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvTitle;

    private FragmentBeautyQiniuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBeautyFragmentClose,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBeautyFragmentClose = ivBeautyFragmentClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeautyQiniuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeautyQiniuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach is false here, so the layout root, not the parent, is returned and bound. When
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_beauty_qiniu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeautyQiniuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // This view is checked first, so its id is the one reported when both views are
            // absent.
            id = R.id.ivBeautyFragmentClose;
            ImageView ivBeautyFragmentClose = rootView.findViewById(id);
            if (ivBeautyFragmentClose == null) {
                break missingId;
            }

            // The title id is taken from com.vellevan.res.R, so the layout must use that module's
            // tvTitle id, not a local one.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only the children are null-checked, so a root that is not a ConstraintLayout throws
            // ClassCastException at this cast.
            return new FragmentBeautyQiniuBinding((ConstraintLayout) rootView, ivBeautyFragmentClose, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
