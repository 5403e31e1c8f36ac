/*
 * Gives typed access to the views of the view_live_red_winning layout: a close icon, the root
 * RelativeLayout and five text views. inflate inflates the layout detached, optionally adds it to
 * a parent, then calls bind. bind looks each child up by ID and fails fast on the first one that
 * is missing. rlRedWinning is not looked up, because it is the root view itself.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewLiveRedWinningBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPopRedWinningClose;

    @NonNull
    public final RelativeLayout rlRedWinning;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvRedEnvelopeTip;

    @NonNull
    public final TextView tvRedGet;

    @NonNull
    public final TextView tvReplayThanks;

    @NonNull
    public final TextView tvWinTip;

    private ViewLiveRedWinningBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPopRedWinningClose, @NonNull RelativeLayout rlRedWinning,
            @NonNull TextView tvRecord, @NonNull TextView tvRedEnvelopeTip,
            @NonNull TextView tvRedGet, @NonNull TextView tvReplayThanks,
            @NonNull TextView tvWinTip) {
        this.rootView = rootView;
        this.ivPopRedWinningClose = ivPopRedWinningClose;
        this.rlRedWinning = rlRedWinning;
        this.tvRecord = tvRecord;
        this.tvRedEnvelopeTip = tvRedEnvelopeTip;
        this.tvRedGet = tvRedGet;
        this.tvReplayThanks = tvReplayThanks;
        this.tvWinTip = tvWinTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveRedWinningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveRedWinningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent without attaching, and addView then attaches when asked. A null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.view_live_red_winning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveRedWinningBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its resource ID in id before checking the result, so breaking out of
        // this labelled block leaves id pointing at the first missing view and the error message
        // can name it.
        missingId: {
            id = R.id.ivPopRedWinningClose;
            ImageView ivPopRedWinningClose = rootView.findViewById(id);
            if (ivPopRedWinningClose == null) {
                break missingId;
            }

            // The root doubles as rlRedWinning, so this cast needs no lookup and fails with
            // ClassCastException, not the missing-ID error, if the root is another type.
            RelativeLayout rlRedWinning = (RelativeLayout) rootView;

            id = R.id.tvRecord;
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tvRedEnvelopeTip;
            TextView tvRedEnvelopeTip = rootView.findViewById(id);
            if (tvRedEnvelopeTip == null) {
                break missingId;
            }

            id = R.id.tvRedGet;
            TextView tvRedGet = rootView.findViewById(id);
            if (tvRedGet == null) {
                break missingId;
            }

            id = R.id.tvReplayThanks;
            TextView tvReplayThanks = rootView.findViewById(id);
            if (tvReplayThanks == null) {
                break missingId;
            }

            id = R.id.tvWinTip;
            TextView tvWinTip = rootView.findViewById(id);
            if (tvWinTip == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The root is passed both as rootView
            // and, via rlRedWinning, as a public field.
            return new ViewLiveRedWinningBinding((RelativeLayout) rootView, ivPopRedWinningClose,
                    rlRedWinning, tvRecord, tvRedEnvelopeTip, tvRedGet, tvReplayThanks, tvWinTip);
        }
        // getResourceName turns the numeric id into its full resource name, so the
        // NullPointerException message identifies the missing view instead of showing a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
