/*
 * Holds typed references to the four text views of the dialog_restore_old_home layout under a
 * FrameLayout root. The inflate overloads create the tree and delegate to bind. bind resolves the
 * children in a fixed order and throws on the first one missing. bind can also wrap a tree
 * inflated elsewhere.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogRestoreOldHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvKeepUsing;

    @NonNull
    public final TextView tvTitle;

    private DialogRestoreOldHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvConfirm,
            @NonNull TextView tvDesc, @NonNull TextView tvKeepUsing, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvKeepUsing = tvKeepUsing;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRestoreOldHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach off, so the root gets layout params from parent without being added.
     * The root is added only when attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static DialogRestoreOldHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_restore_old_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRestoreOldHomeBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by name.
        int id;
        // Each found view goes straight into the constructor, so a successful run needs all four
        // ids present in the tree under rootView.
        missingId: {
            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvKeepUsing;
            TextView tvKeepUsing = rootView.findViewById(id);
            if (tvKeepUsing == null) {
                break missingId;
            }

            // This id comes from the com.vellevan.res resource package, not the app's own R, so the
            // layout must use that package's tvTitle id.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup succeeds, so a root that is not a
            // FrameLayout fails with ClassCastException even with all views present.
            return new DialogRestoreOldHomeBinding((FrameLayout) rootView, tvConfirm, tvDesc,
                    tvKeepUsing, tvTitle);
        }
        // id still holds the failed lookup's value. For a missing tvDesc, the message is the
        // prefix followed by that id's resource name, such as package:id/tvDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
