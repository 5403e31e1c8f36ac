/*
 * Binds the item_live_task layout's LinearLayout root and its five child views. inflate creates
 * the tree and delegates to bind, which checks taskDesc, taskImg, taskTitle, tvCommit and tvStatus
 * in that order. bind throws on the first absent view, so a binding exists only when all five are
 * present.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLiveTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView taskDesc;

    @NonNull
    public final ImageView taskImg;

    @NonNull
    public final TextView taskTitle;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvStatus;

    /**
     * Only bind calls this, so every reference passed in has already been checked for null.
     */
    private ItemLiveTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView taskDesc,
        @NonNull ImageView taskImg, @NonNull TextView taskTitle, @NonNull TextView tvCommit,
        @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.taskDesc = taskDesc;
        this.taskImg = taskImg;
        this.taskTitle = taskTitle;
        this.tvCommit = tvCommit;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_task, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveTaskBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path names the right view.
        int id;
        missingId: {
            id = R.id.taskDesc;
            TextView taskDesc = rootView.findViewById(R.id.taskDesc);
            if (taskDesc == null) {
                break missingId;
            }

            id = R.id.taskImg;
            // Assigned to an ImageView variable, so a differently typed view with this id fails
            // with ClassCastException rather than the missing-view error.
            ImageView taskImg = rootView.findViewById(R.id.taskImg);
            if (taskImg == null) {
                break missingId;
            }

            id = R.id.taskTitle;
            TextView taskTitle = rootView.findViewById(R.id.taskTitle);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = rootView.findViewById(R.id.tvCommit);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(R.id.tvStatus);
            if (tvStatus == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ItemLiveTaskBinding((LinearLayout) rootView, taskDesc, taskImg, taskTitle, tvCommit,
                tvStatus);
        }
        // Only a break reaches here; the message carries the resource name of the id last tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
