/*
 * Binds a header layout made of a ConstraintLayout root around a BpBannerView and exposes both as
 * typed fields. With only one child to find, bind checks it directly instead of using a labeled
 * block. It throws a NullPointerException naming the resource when the banner is absent; otherwise
 * it builds the binding with the root stored under two names.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.rec.BpBannerView;

public final class AdapterPubRecHeadviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BpBannerView bpBannerView;

    /**
     * Not a separate child: this is the root view itself, cast in bind.
     */
    @NonNull
    public final ConstraintLayout headBannerCT;

    private AdapterPubRecHeadviewBinding(@NonNull ConstraintLayout rootView, @NonNull BpBannerView bpBannerView,
            @NonNull ConstraintLayout headBannerCT) {
        this.rootView = rootView;
        this.bpBannerView = bpBannerView;
        this.headBannerCT = headBannerCT;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPubRecHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the header root gets no parent-supplied
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPubRecHeadviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view stays the header root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.adapter_pub_rec_headview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPubRecHeadviewBinding bind(@NonNull View rootView) {
        // A missing banner view is reported by its resource name.
        int id = R.id.bpBanner_view;
        BpBannerView bpBannerView = rootView.findViewById(id);
        if (bpBannerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast follows the banner check, so a missing banner is reported before a wrong root
        // type could raise ClassCastException.
        ConstraintLayout headBannerCT = (ConstraintLayout) rootView;

        return new AdapterPubRecHeadviewBinding((ConstraintLayout) rootView, bpBannerView, headBannerCT);
    }
}
