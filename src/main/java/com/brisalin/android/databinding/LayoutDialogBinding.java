/*
 * Binds layout_dialog, a LinearLayout root holding a text view and a ProgressBar, both required.
 * inflate creates the tree and calls bind, which looks up load_dialog_Tv and then load_pb and
 * throws on the first one absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView loadDialogTv;

    public final ProgressBar loadPb;

    private LayoutDialogBinding(LinearLayout rootView, TextView loadDialogTv, ProgressBar loadPb) {
        this.rootView = rootView;
        this.loadDialogTv = loadDialogTv;
        this.loadPb = loadPb;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent with no attach, so the result is a detached root that the caller must add
     * to a container itself.
     */
    public static LayoutDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.load_dialog_Tv;
            TextView loadDialogTv = rootView.findViewById(id);
            if (loadDialogTv == null) {
                break missingId;
            }

            id = R.id.load_pb;
            // Reached only if load_dialog_Tv was found. When both views are missing, the error
            // names load_dialog_Tv.
            ProgressBar loadPb = rootView.findViewById(id);
            if (loadPb == null) {
                break missingId;
            }

            // The cast to LinearLayout must match the layout's root element, or this throws
            // ClassCastException.
            return new LayoutDialogBinding((LinearLayout) rootView, loadDialogTv, loadPb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
