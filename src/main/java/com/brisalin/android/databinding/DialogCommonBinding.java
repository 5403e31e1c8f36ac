/*
 * Gives typed access to the views of the dialog_common layout, whose root is a ConstraintLayout.
 * Both inflate overloads build the tree and pass it to bind. bind finds nine children by id, takes
 * the root itself for the tenth field, and only then runs the private constructor, so every public
 * field is set and non-null. The ids come from three R classes, this module's and two others, so
 * the layout must define views under each of those names. If any child is absent, bind throws a
 * NullPointerException naming it instead of returning.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctDialog;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final LinearLayout llDialog;

    /**
     * This field holds the root view rather than a looked-up child, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout relativelayout;

    @NonNull
    public final TextView tvBtnOne;

    @NonNull
    public final TextView tvBtnTwo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvIsNextShow;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    private DialogCommonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctDialog, @NonNull ImageView ivExit,
            @NonNull LinearLayout llDialog, @NonNull ConstraintLayout relativelayout,
            @NonNull TextView tvBtnOne, @NonNull TextView tvBtnTwo, @NonNull TextView tvContent,
            @NonNull TextView tvIsNextShow, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ctDialog = ctDialog;
        this.ivExit = ivExit;
        this.llDialog = llDialog;
        this.relativelayout = relativelayout;
        this.tvBtnOne = tvBtnOne;
        this.tvBtnTwo = tvBtnTwo;
        this.tvContent = tvContent;
        this.tvIsNextShow = tvIsNextShow;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout parameters for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. When attachToParent is true, addView does it,
        // and a null parent then fails there.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path,
        // with id still holding the lookup that failed.
        missingId: {
            id = R.id.ctDialog;
            ConstraintLayout ctDialog = rootView.findViewById(id);
            if (ctDialog == null) {
                break missingId;
            }
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }
            id = R.id.ll_dialog;
            LinearLayout llDialog = rootView.findViewById(id);
            if (llDialog == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the top view is a ConstraintLayout.
            ConstraintLayout relativelayout = (ConstraintLayout) rootView;

            id = R.id.tvBtnOne;
            TextView tvBtnOne = rootView.findViewById(id);
            if (tvBtnOne == null) {
                break missingId;
            }
            id = R.id.tvBtnTwo;
            TextView tvBtnTwo = rootView.findViewById(id);
            if (tvBtnTwo == null) {
                break missingId;
            }
            // This id comes from the com.vellevan.life R class, not this module's. The layout's view
            // must carry that id name or this lookup reports it as missing.
            id = com.vellevan.life.R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvIsNextShow;
            TextView tvIsNextShow = rootView.findViewById(id);
            if (tvIsNextShow == null) {
                break missingId;
            }
            // This id comes from the com.vellevan.res R class, so renaming it there breaks this
            // binding.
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

            // This line is reached only when all nine lookups succeeded. The root is cast again
            // here, which cannot fail once the earlier cast passed.
            return new DialogCommonBinding((ConstraintLayout) rootView, ctDialog, ivExit, llDialog,
                    relativelayout, tvBtnOne, tvBtnTwo, tvContent, tvIsNextShow, tvTitle, viewLine);
        }
        // getResourceName turns the stored id into its package:type/name form. If ll_dialog and
        // viewLine are both missing, the message names ll_dialog, the earlier lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
