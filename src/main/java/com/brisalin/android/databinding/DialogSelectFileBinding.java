/*
 * Holds typed references to the dialog_select_file layout: a button, two text views and the
 * RelativeLayout root, which is also exposed as mainView. The inflate overloads build the tree and
 * call bind. bind resolves the children by id and throws on the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogSelectFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final TextView dialogAlbumTv;

    @NonNull
    public final TextView dialogCameraTv;

    /**
     * Same object as the root: bind casts the root to fill it, so getRoot() and this field always
     * match.
     */
    @NonNull
    public final RelativeLayout mainView;

    private DialogSelectFileBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
            @NonNull TextView dialogAlbumTv, @NonNull TextView dialogCameraTv,
            @NonNull RelativeLayout mainView) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.dialogAlbumTv = dialogAlbumTv;
        this.dialogCameraTv = dialogCameraTv;
        this.mainView = mainView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false gives the root parent's layout params without adding it. The
     * later addView runs only when attachToParent is true and needs a non-null parent.
     */
    @NonNull
    public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectFileBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.dialog_album_tv;
            TextView dialogAlbumTv = rootView.findViewById(id);
            if (dialogAlbumTv == null) {
                break missingId;
            }

            id = R.id.dialog_camera_tv;
            TextView dialogCameraTv = rootView.findViewById(id);
            if (dialogCameraTv == null) {
                break missingId;
            }

            // Cast only after the three lookups pass, so a root that is not a RelativeLayout fails
            // here with ClassCastException even with all views present.
            RelativeLayout mainView = (RelativeLayout) rootView;

            return new DialogSelectFileBinding((RelativeLayout) rootView, cancelBtn, dialogAlbumTv,
                    dialogCameraTv, mainView);
        }
        // id holds the last value set before the break. If dialog_album_tv were absent, id is that
        // value, and dialog_camera_tv is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
