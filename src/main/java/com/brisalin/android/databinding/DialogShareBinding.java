/*
 * Holds typed references to the views of the dialog_share layout: twelve children looked up by id,
 * plus the RelativeLayout root, which is also exposed as relativelayout. Both inflate overloads
 * build the tree and hand its root to bind. bind checks the ids in a fixed order and throws naming
 * the first absent view, so a built binding never has a null field. The children span several view
 * types, and the generic findViewById result is cast to each field's declared type.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Flow ballFlow;

    /**
     * Typed as ConstraintLayout: bind's lookup for bottom_relativelayout is cast to this type.
     */
    @NonNull
    public final ConstraintLayout bottomRelativelayout;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView copyPassword;

    @NonNull
    public final LinearLayout dialogView;

    /**
     * Same object as the root: bind casts rather than finds it, so this field and getRoot() always
     * match.
     */
    @NonNull
    public final RelativeLayout relativelayout;

    @NonNull
    public final TextView shareCopyOrSave;

    @NonNull
    public final TextView sharePyqTv;

    @NonNull
    public final TextView shareQq;

    @NonNull
    public final TextView shareRobot;

    @NonNull
    public final TextView shareViewTitleTv;

    @NonNull
    public final TextView shareWxTv;

    @NonNull
    public final TextView shareZone;

    /**
     * Private: only bind calls it, after every lookup has succeeded, so all fourteen arguments are
     * non-null.
     */
    private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull Flow ballFlow,
            @NonNull ConstraintLayout bottomRelativelayout, @NonNull TextView btnCancel,
            @NonNull TextView copyPassword, @NonNull LinearLayout dialogView,
            @NonNull RelativeLayout relativelayout, @NonNull TextView shareCopyOrSave,
            @NonNull TextView sharePyqTv, @NonNull TextView shareQq, @NonNull TextView shareRobot,
            @NonNull TextView shareViewTitleTv, @NonNull TextView shareWxTv,
            @NonNull TextView shareZone) {
        this.rootView = rootView;
        this.ballFlow = ballFlow;
        this.bottomRelativelayout = bottomRelativelayout;
        this.btnCancel = btnCancel;
        this.copyPassword = copyPassword;
        this.dialogView = dialogView;
        this.relativelayout = relativelayout;
        this.shareCopyOrSave = shareCopyOrSave;
        this.sharePyqTv = sharePyqTv;
        this.shareQq = shareQq;
        this.shareRobot = shareRobot;
        this.shareViewTitleTv = shareViewTitleTv;
        this.shareWxTv = shareWxTv;
        this.shareZone = shareZone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attach off, so the root takes parent's layout params without
     * being added. It is added only when attachToParent is true, and that case needs a non-null
     * parent.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by name.
        int id;
        // Suppose share_qq alone were missing: ballFlow through share_pyq_tv are found, the break
        // skips shareRobot onward, and the message names share_qq.
        missingId: {
            id = R.id.ballFlow;
            Flow ballFlow = rootView.findViewById(id);
            if (ballFlow == null) {
                break missingId;
            }

            id = R.id.bottom_relativelayout;
            // The generic result is cast to ConstraintLayout, so a view with this id of another
            // type throws ClassCastException rather than being reported as missing.
            ConstraintLayout bottomRelativelayout = rootView.findViewById(id);
            if (bottomRelativelayout == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.copyPassword;
            TextView copyPassword = rootView.findViewById(id);
            if (copyPassword == null) {
                break missingId;
            }

            id = R.id.dialog_view;
            LinearLayout dialogView = rootView.findViewById(id);
            if (dialogView == null) {
                break missingId;
            }

            // This cast falls between the dialog_view and share_copy_or_save lookups. A root that
            // is not a RelativeLayout fails here with ClassCastException before the later ids are
            // checked.
            RelativeLayout relativelayout = (RelativeLayout) rootView;

            id = R.id.share_copy_or_save;
            TextView shareCopyOrSave = rootView.findViewById(id);
            if (shareCopyOrSave == null) {
                break missingId;
            }

            id = R.id.share_pyq_tv;
            TextView sharePyqTv = rootView.findViewById(id);
            if (sharePyqTv == null) {
                break missingId;
            }

            id = R.id.share_qq;
            TextView shareQq = rootView.findViewById(id);
            if (shareQq == null) {
                break missingId;
            }

            id = R.id.shareRobot;
            TextView shareRobot = rootView.findViewById(id);
            if (shareRobot == null) {
                break missingId;
            }

            id = R.id.share_view_title_tv;
            TextView shareViewTitleTv = rootView.findViewById(id);
            if (shareViewTitleTv == null) {
                break missingId;
            }

            id = R.id.share_wx_tv;
            TextView shareWxTv = rootView.findViewById(id);
            if (shareWxTv == null) {
                break missingId;
            }

            id = R.id.share_zone;
            TextView shareZone = rootView.findViewById(id);
            if (shareZone == null) {
                break missingId;
            }

            // The root reaches the constructor twice: once as rootView and once, through the
            // earlier cast, as relativelayout.
            return new DialogShareBinding((RelativeLayout) rootView, ballFlow, bottomRelativelayout,
                    btnCancel, copyPassword, dialogView, relativelayout, shareCopyOrSave,
                    sharePyqTv, shareQq, shareRobot, shareViewTitleTv, shareWxTv, shareZone);
        }
        // getResourceName turns the failing int id into a name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
