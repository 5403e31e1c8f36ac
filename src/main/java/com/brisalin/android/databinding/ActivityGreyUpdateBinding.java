/*
 * Wraps the views of a layout whose root is a RelativeLayout, exposing fourteen descendants found
 * by ID plus the root itself as viewMian. Both inflate overloads build the layout and pass its
 * root to bind. bind checks each required ID in a fixed order and either builds the binding
 * through the private constructor or throws on the first missing view. All fields are final and
 * set once, so the object only holds view references and does nothing beyond getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Binds the activity_grey_update layout XML file.
 */
public final class ActivityGreyUpdateBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind stores the same view here and in viewMian, so
     * the two always refer to one object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnUpdateForce;

    @NonNull
    public final LinearLayout btnUpdateView;

    @NonNull
    public final TextView fraction;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout progressView;

    @NonNull
    public final RelativeLayout relativelayout;

    @NonNull
    public final TextView speed;

    @NonNull
    public final RelativeLayout topImage;

    @NonNull
    public final TextView tvUpdateTitle;

    @NonNull
    public final TextView updateContent;

    @NonNull
    public final TextView updateTitle;

    @NonNull
    public final TextView versionTv;

    @NonNull
    public final View viewLine;

    /**
     * Not a separate lookup: bind casts the root to RelativeLayout and stores it here, so it is
     * identical to what getRoot returns.
     */
    @NonNull
    public final RelativeLayout viewMian;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
     * constructor just copies the references and does no checks of its own.
     */
    private ActivityGreyUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnUpdateForce, @NonNull LinearLayout btnUpdateView,
            @NonNull TextView fraction, @NonNull ProgressBar progress,
            @NonNull RelativeLayout progressView, @NonNull RelativeLayout relativelayout,
            @NonNull TextView speed, @NonNull RelativeLayout topImage,
            @NonNull TextView tvUpdateTitle, @NonNull TextView updateContent,
            @NonNull TextView updateTitle, @NonNull TextView versionTv, @NonNull View viewLine,
            @NonNull RelativeLayout viewMian) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUpdateForce = btnUpdateForce;
        this.btnUpdateView = btnUpdateView;
        this.fraction = fraction;
        this.progress = progress;
        this.progressView = progressView;
        this.relativelayout = relativelayout;
        this.speed = speed;
        this.topImage = topImage;
        this.tvUpdateTitle = tvUpdateTitle;
        this.updateContent = updateContent;
        this.updateTitle = updateTitle;
        this.versionTv = versionTv;
        this.viewLine = viewLine;
        this.viewMian = viewMian;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGreyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // anywhere, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGreyUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params for the root;
        // attaching is done separately below, so inflation itself never adds the view.
        View root = inflater.inflate(R.layout.activity_grey_update, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout and must contain a view for each ID checked below.
     */
    @NonNull
    public static ActivityGreyUpdateBinding bind(@NonNull View rootView) {
        // Holds the ID being checked, so that after a break the code below the block still knows
        // which lookup failed.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the exception; the lookups run in a fixed order, so only the first missing
        // view is reported even if several are absent.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_update_force;
            TextView btnUpdateForce = rootView.findViewById(id);
            if (btnUpdateForce == null) {
                break missingId;
            }

            id = R.id.btn_update_view;
            LinearLayout btnUpdateView = rootView.findViewById(id);
            if (btnUpdateView == null) {
                break missingId;
            }

            id = R.id.fraction;
            TextView fraction = rootView.findViewById(id);
            if (fraction == null) {
                break missingId;
            }

            // This ID comes from com.vellevan.life.R, not the app's R, so the layout has to use the ID
            // declared in that package or the lookup returns null.
            id = com.vellevan.life.R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_view;
            RelativeLayout progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.relativelayout;
            RelativeLayout relativelayout = rootView.findViewById(id);
            if (relativelayout == null) {
                break missingId;
            }

            id = R.id.speed;
            TextView speed = rootView.findViewById(id);
            if (speed == null) {
                break missingId;
            }

            id = R.id.top_image;
            RelativeLayout topImage = rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.tvUpdateTitle;
            TextView tvUpdateTitle = rootView.findViewById(id);
            if (tvUpdateTitle == null) {
                break missingId;
            }

            id = R.id.update_content;
            TextView updateContent = rootView.findViewById(id);
            if (updateContent == null) {
                break missingId;
            }

            id = R.id.update_title;
            TextView updateTitle = rootView.findViewById(id);
            if (updateTitle == null) {
                break missingId;
            }

            id = R.id.version_tv;
            TextView versionTv = rootView.findViewById(id);
            if (versionTv == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Cast rather than looked up; a root of any other type makes this cast fail with
            // ClassCastException instead of the missing-view error.
            RelativeLayout viewMian = (RelativeLayout) rootView;
            return new ActivityGreyUpdateBinding((RelativeLayout) rootView, btnCancel,
                    btnUpdateForce, btnUpdateView, fraction, progress, progressView, relativelayout,
                    speed, topImage, tvUpdateTitle, updateContent, updateTitle, versionTv,
                    viewLine, viewMian);
        }
        // Turns the numeric ID into its full resource name for the message; if btn_update_force is
        // the first view absent, id still holds R.id.btn_update_force here and the message ends
        // with that name in package:id/btn_update_force form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
