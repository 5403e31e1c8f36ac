/*
 * Inflates or binds view_live_banner and exposes its ConstraintLayout root with a Banner from
 * com.youth.banner and a TextView. Both inflate overloads pass the root to bind. bind looks up the
 * banner first and the index text second, throwing a NullPointerException for the first missing
 * id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.youth.banner.Banner;

/**
 * ViewBinding 视图 view_live_banner
 *
 */
public final class ViewLiveBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView tvIndex;

    private ViewLiveBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
                                  @NonNull TextView tvIndex) {
        this.rootView = rootView;
        this.banner = banner;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, with no parent and no parent-built LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_live_banner, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveBannerBinding bind(@NonNull View rootView) {
        // Holds whichever id was last looked up, including the one from the other R class, for the
        // error message.
        int id;
        missingId:
        {
            // This id is taken from the com.vellevan.promotion R class, not the app's own R, so the
            // layout must use that id.
            id = com.vellevan.promotion.R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = rootView.findViewById(id);
            if (tvIndex == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after both lookups succeed.
            return new ViewLiveBannerBinding((ConstraintLayout) rootView, banner, tvIndex);
        }
        // Converts the stored id into its resource entry name, e.g. id/tvIndex, so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
