/*
 * Gives typed access to the views of the view_live_share layout: a content ConstraintLayout, five
 * image views (one a RoundedImageView), four text views, a plain shade View, and the root, which
 * is also exposed as viewShare. inflate inflates the layout detached, attaches it only when asked,
 * then hands it to bind. bind resolves eleven children by ID in a fixed order and stops at the
 * first one that is absent, reporting that view's resource name. The finished binding holds every
 * view as a final field, so callers can reach the views without further lookups.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ViewLiveShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentViewShare;

    @NonNull
    public final ImageView ivHeaderViewShare;

    /**
     * Declared as RoundedImageView rather than ImageView, so the layout must put that class at
     * this ID, or bind throws ClassCastException when assigning the lookup result.
     */
    @NonNull
    public final RoundedImageView ivImageViewShare;

    @NonNull
    public final ImageView ivLogoViewShare;

    @NonNull
    public final ImageView ivMinCodeViewShare;

    @NonNull
    public final ImageView ivQRBottomViewShare;

    @NonNull
    public final ImageView ivVideoViewShare;

    @NonNull
    public final TextView tvNikeNameViewShare;

    @NonNull
    public final TextView tvSendNameViewShare;

    @NonNull
    public final TextView tvShareTextViewShare;

    @NonNull
    public final TextView tvTagViewShare;

    /**
     * Typed only as View, so callers can use just the base View methods on it without casting.
     */
    @NonNull
    public final View viewShade;

    /**
     * Always the same object as rootView; getRoot and this field return the identical
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout viewShare;

    private ViewLiveShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContentViewShare, @NonNull ImageView ivHeaderViewShare,
            @NonNull RoundedImageView ivImageViewShare, @NonNull ImageView ivLogoViewShare,
            @NonNull ImageView ivMinCodeViewShare, @NonNull ImageView ivQRBottomViewShare,
            @NonNull ImageView ivVideoViewShare, @NonNull TextView tvNikeNameViewShare,
            @NonNull TextView tvSendNameViewShare, @NonNull TextView tvShareTextViewShare,
            @NonNull TextView tvTagViewShare, @NonNull View viewShade,
            @NonNull ConstraintLayout viewShare) {
        this.rootView = rootView;
        this.clContentViewShare = clContentViewShare;
        this.ivHeaderViewShare = ivHeaderViewShare;
        this.ivImageViewShare = ivImageViewShare;
        this.ivLogoViewShare = ivLogoViewShare;
        this.ivMinCodeViewShare = ivMinCodeViewShare;
        this.ivQRBottomViewShare = ivQRBottomViewShare;
        this.ivVideoViewShare = ivVideoViewShare;
        this.tvNikeNameViewShare = tvNikeNameViewShare;
        this.tvSendNameViewShare = tvSendNameViewShare;
        this.tvShareTextViewShare = tvShareTextViewShare;
        this.tvTagViewShare = tvTagViewShare;
        this.viewShade = viewShade;
        this.viewShare = viewShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, with parent used only for layout params, so the view
        // returned here is the layout root. attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_live_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every findViewById, so after any break it still holds the ID that
        // came back null. That lets the code after the block name the view without tracking which
        // step failed.
        missingId: {
            id = R.id.clContentViewShare;
            ConstraintLayout clContentViewShare = rootView.findViewById(id);
            if (clContentViewShare == null) {
                break missingId;
            }

            id = R.id.ivHeaderViewShare;
            ImageView ivHeaderViewShare = rootView.findViewById(id);
            if (ivHeaderViewShare == null) {
                break missingId;
            }

            id = R.id.ivImageViewShare;
            // findViewById is generic and the cast happens at this assignment, so a plain
            // ImageView at this ID fails with ClassCastException here rather than with the
            // missing-view error.
            RoundedImageView ivImageViewShare = rootView.findViewById(id);
            if (ivImageViewShare == null) {
                break missingId;
            }

            id = R.id.ivLogoViewShare;
            ImageView ivLogoViewShare = rootView.findViewById(id);
            if (ivLogoViewShare == null) {
                break missingId;
            }

            id = R.id.ivMinCodeViewShare;
            ImageView ivMinCodeViewShare = rootView.findViewById(id);
            if (ivMinCodeViewShare == null) {
                break missingId;
            }

            id = R.id.ivQRBottomViewShare;
            ImageView ivQRBottomViewShare = rootView.findViewById(id);
            if (ivQRBottomViewShare == null) {
                break missingId;
            }

            id = R.id.ivVideoViewShare;
            ImageView ivVideoViewShare = rootView.findViewById(id);
            if (ivVideoViewShare == null) {
                break missingId;
            }

            id = R.id.tvNikeNameViewShare;
            TextView tvNikeNameViewShare = rootView.findViewById(id);
            if (tvNikeNameViewShare == null) {
                break missingId;
            }

            id = R.id.tvSendNameViewShare;
            TextView tvSendNameViewShare = rootView.findViewById(id);
            if (tvSendNameViewShare == null) {
                break missingId;
            }

            id = R.id.tvShareTextViewShare;
            TextView tvShareTextViewShare = rootView.findViewById(id);
            if (tvShareTextViewShare == null) {
                break missingId;
            }

            id = R.id.tvTagViewShare;
            TextView tvTagViewShare = rootView.findViewById(id);
            if (tvTagViewShare == null) {
                break missingId;
            }

            id = R.id.viewShade;
            // Any View subclass satisfies this lookup, so only absence, not type, can fail it.
            View viewShade = rootView.findViewById(id);
            if (viewShade == null) {
                break missingId;
            }

            // The root is cast again for viewShare rather than looked up by ID. A root that is not
            // a ConstraintLayout fails here with ClassCastException, after all lookups have
            // already passed.
            ConstraintLayout viewShare = (ConstraintLayout) rootView;

            return new ViewLiveShareBinding((ConstraintLayout) rootView, clContentViewShare,
                    ivHeaderViewShare, ivImageViewShare, ivLogoViewShare, ivMinCodeViewShare,
                    ivQRBottomViewShare, ivVideoViewShare, tvNikeNameViewShare, tvSendNameViewShare,
                    tvShareTextViewShare, tvTagViewShare, viewShade, viewShare);
        }
        // Runs only after a break. getResourceName converts the stored numeric id into its
        // package-qualified name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
