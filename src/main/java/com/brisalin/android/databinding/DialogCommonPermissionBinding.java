/*
 * Gives typed access to the views of the dialog_common_permission layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree and hand it to bind. bind looks up seven
 * children by id, reuses the root for viewMian, and only then calls the private constructor, so no
 * field of an instance is null. A missing child makes bind throw a NullPointerException carrying
 * its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 权限申请弹窗
 */
public final class DialogCommonPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivHeaderPic;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTiitle;

    @NonNull
    public final TextView tvToPermission;

    @NonNull
    public final RelativeLayout viewMian;

    private DialogCommonPermissionBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivExit,
            @NonNull ImageView ivHeaderPic, @NonNull ImageView ivIcon, @NonNull TextView tvContent,
            @NonNull TextView tvTiitle, @NonNull TextView tvToPermission,
            @NonNull RelativeLayout viewMian) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivExit = ivExit;
        this.ivHeaderPic = ivHeaderPic;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTiitle = tvTiitle;
        this.tvToPermission = tvToPermission;
        this.viewMian = viewMian;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. If attachToParent is true, addView attaches afterwards,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_common_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so a break carries the first failing id down
        // to the error message below.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }
            // ivExit, ivIcon and tvContent take their ids from the com.vellevan.life R class, while
            // the others use this module's. The layout must use those exact id names.
            id = com.vellevan.life.R.id.ivExit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }
            id = R.id.ivHeaderPic;
            ImageView ivHeaderPic = rootView.findViewById(id);
            if (ivHeaderPic == null) {
                break missingId;
            }
            id = com.vellevan.life.R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }
            id = com.vellevan.life.R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvTiitle;
            TextView tvTiitle = rootView.findViewById(id);
            if (tvTiitle == null) {
                break missingId;
            }
            id = R.id.tvToPermission;
            TextView tvToPermission = rootView.findViewById(id);
            if (tvToPermission == null) {
                break missingId;
            }
            // The root is cast only after every lookup, so a layout with a missing child reports
            // that id before a wrong root type could raise ClassCastException.
            RelativeLayout viewMian = (RelativeLayout) rootView;

            // All seven children were found, so this second cast of the same root succeeds too.
            return new DialogCommonPermissionBinding((RelativeLayout) rootView, constraintLayout,
                    ivExit, ivHeaderPic, ivIcon, tvContent, tvTiitle, tvToPermission, viewMian);
        }
        // If both ivExit and tvToPermission are absent, the name reported is ivExit's, because it
        // is looked up earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
