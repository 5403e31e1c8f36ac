/*
 * Binds the six required views of the fragment_lottery layout to typed fields under a
 * ConstraintLayout root. The inflate overloads inflate that layout and then call bind, which can
 * also be used directly on an existing root. bind resolves ids one by one, and some of them come
 * from resource classes of other packages rather than this module's own. It throws with the name
 * of the first id that cannot be found, and otherwise returns an instance exposing the views and
 * the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Each instance reflects one bound tree and stays fixed, since all fields are final.
 */
public final class FragmentLotteryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNetworkfailure;

    @NonNull
    public final RelativeLayout layoutEmpty;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvReFreshen;

    @NonNull
    public final TextView tvReload;

    @NonNull
    public final FrameLayout webViewFrameLayout;

    /**
     * Arguments must match bind's order; several share a type, so a swap would still compile.
     */
    private FragmentLotteryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNetworkfailure,
                                   @NonNull RelativeLayout layoutEmpty, @NonNull ProgressBar progress,
                                   @NonNull TextView tvReFreshen, @NonNull TextView tvReload,
                                   @NonNull FrameLayout webViewFrameLayout) {
        this.rootView = rootView;
        this.ivNetworkfailure = ivNetworkfailure;
        this.layoutEmpty = layoutEmpty;
        this.progress = progress;
        this.tvReFreshen = tvReFreshen;
        this.tvReload = tvReload;
        this.webViewFrameLayout = webViewFrameLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root fitting layout params while
        // leaving attachment to the step below.
        View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
        // Callers passing true must also pass a parent, because addView is invoked on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLotteryBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so leaving early reports the view that was just
        // searched for. For example, a layout lacking only tvReload passes the first four checks
        // and exits with that id.
        missingId: {
            id = R.id.ivNetworkfailure;
            ImageView ivNetworkfailure = (ImageView) rootView.findViewById(id);
            if (ivNetworkfailure == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            RelativeLayout layoutEmpty = (RelativeLayout) rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // This id comes from another package's resource class, but the lookup still searches
            // this view tree, so the layout must contain a view using that id.
            id = com.vellevan.life.R.id.progress;
            ProgressBar progress = (ProgressBar) rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = com.vellevan.life.R.id.tvReFreshen;
            TextView tvReFreshen = (TextView) rootView.findViewById(id);
            if (tvReFreshen == null) {
                break missingId;
            }

            // Another external resource class supplies this id. It is handled like the rest: a
            // missing view breaks out, and a view of the wrong class throws ClassCastException.
            id = com.jd.jdsdk.R.id.tvReload;
            TextView tvReload = (TextView) rootView.findViewById(id);
            if (tvReload == null) {
                break missingId;
            }

            id = R.id.web_view_frame_layout;
            FrameLayout webViewFrameLayout = (FrameLayout) rootView.findViewById(id);
            if (webViewFrameLayout == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root must be a ConstraintLayout for
            // this cast to succeed.
            return new FragmentLotteryBinding((ConstraintLayout) rootView, ivNetworkfailure, layoutEmpty, progress,
                    tvReFreshen, tvReload, webViewFrameLayout);
        }
        // getResourceName also resolves the external ids, so the message shows, for example, the
        // tvReload entry name with its own package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
