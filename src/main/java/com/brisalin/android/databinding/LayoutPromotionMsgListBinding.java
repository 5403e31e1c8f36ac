/*
 * Binds the layout_promotion_msg_list layout, a LinearLayout root containing a
 * ManualCountDownTextView, to a final field. inflate builds the tree and bind finds that one child
 * by ID, returning an instance only when it is present. A missing child yields a
 * NullPointerException naming its ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.ManualCountDownTextView;

public final class LayoutPromotionMsgListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ManualCountDownTextView, so the view under this ID in the layout must be that class
     * or a subclass.
     */
    @NonNull
    public final ManualCountDownTextView manualCountDownTextView;

    private LayoutPromotionMsgListBinding(@NonNull LinearLayout rootView,
            @NonNull ManualCountDownTextView manualCountDownTextView) {
        this.rootView = rootView;
        this.manualCountDownTextView = manualCountDownTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPromotionMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPromotionMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches: the parent, if given, only shapes layout params, and addView
        // runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_promotion_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPromotionMsgListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.manualCountDownTextView;
            ManualCountDownTextView manualCountDownTextView = rootView.findViewById(id);
            if (manualCountDownTextView == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new LayoutPromotionMsgListBinding((LinearLayout) rootView, manualCountDownTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
