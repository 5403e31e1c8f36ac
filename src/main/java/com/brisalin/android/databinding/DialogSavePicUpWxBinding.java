/*
 * Holds typed references to the dialog_save_pic_up_wx layout: two text views and the
 * RelativeLayout root, which is also exposed as mainView. The inflate overloads build the tree and
 * call bind. bind finds the children by id and throws on the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogSavePicUpWxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    /**
     * Same view as the root: bind casts rather than finds it, so this field and getRoot() are one
     * object.
     */
    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final TextView openWxBtn;

    private DialogSavePicUpWxBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
            @NonNull RelativeLayout mainView, @NonNull TextView openWxBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.mainView = mainView;
        this.openWxBtn = openWxBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSavePicUpWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSavePicUpWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the inflater from adding the root, so parent supplies
        // layout params only. The addView below runs only for true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_save_pic_up_wx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSavePicUpWxBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this throws ClassCastException even though
            // cancel_btn was already found.
            RelativeLayout mainView = (RelativeLayout) rootView;

            id = R.id.open_wx_btn;
            TextView openWxBtn = rootView.findViewById(id);
            if (openWxBtn == null) {
                break missingId;
            }

            return new DialogSavePicUpWxBinding((RelativeLayout) rootView, cancelBtn, mainView,
                    openWxBtn);
        }
        // Only reached by break, so id is the missing view's id, and its resource name goes into
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
