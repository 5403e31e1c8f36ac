/*
 * Gives typed, non-null access to the views of the activity_start_certification layout. The
 * inflate methods create the tree and pass its root to bind. bind finds six required views in
 * order, wraps the actionBar view in its own LayoutTitleBaseBinding, and throws naming the first
 * id it cannot find.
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
import com.brisalin.android.view.SingleLineZoomTextView;

public final class ActivityStartCertificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SingleLineZoomTextView accountAgreement;

    /**
     * A nested binding and not a view, so the actionBar view is reached through this object and
     * not directly.
     */
    @NonNull
    public final LayoutTitleBaseBinding actionBar;

    @NonNull
    public final ImageView ivLoginAgree;

    @NonNull
    public final LinearLayout layoutProtocol;

    @NonNull
    public final TextView tvNotYetCertified;

    @NonNull
    public final TextView tvStartCert;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ActivityStartCertificationBinding(@NonNull LinearLayout rootView,
            @NonNull SingleLineZoomTextView accountAgreement, @NonNull LayoutTitleBaseBinding actionBar,
            @NonNull ImageView ivLoginAgree, @NonNull LinearLayout layoutProtocol,
            @NonNull TextView tvNotYetCertified, @NonNull TextView tvStartCert) {
        this.rootView = rootView;
        this.accountAgreement = accountAgreement;
        this.actionBar = actionBar;
        this.ivLoginAgree = ivLoginAgree;
        this.layoutProtocol = layoutProtocol;
        this.tvNotYetCertified = tvNotYetCertified;
        this.tvStartCert = tvStartCert;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so a parent only supplies LayoutParams. When attachToParent is
     * true the root is added by addView, which needs a non-null parent.
     */
    @NonNull
    public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_start_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is cast to LinearLayout when the binding is built, so the layout's top-level
     * element must be one.
     */
    @NonNull
    public static ActivityStartCertificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.account_agreement;
            SingleLineZoomTextView accountAgreement = rootView.findViewById(id);
            if (accountAgreement == null) {
                break missingId;
            }

            id = R.id.actionBar;
            // Fetched as a plain View because this class needs only the root of the included
            // layout; the views inside it are left to LayoutTitleBaseBinding.bind.
            View actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining four lookups, so it has already run when a
            // later view such as tvStartCert is found missing; its result is then dropped along
            // with the exception.
            LayoutTitleBaseBinding binding_actionBar = LayoutTitleBaseBinding.bind(actionBar);

            id = R.id.ivLoginAgree;
            ImageView ivLoginAgree = rootView.findViewById(id);
            if (ivLoginAgree == null) {
                break missingId;
            }

            id = R.id.layoutProtocol;
            LinearLayout layoutProtocol = rootView.findViewById(id);
            if (layoutProtocol == null) {
                break missingId;
            }

            id = R.id.tvNotYetCertified;
            TextView tvNotYetCertified = rootView.findViewById(id);
            if (tvNotYetCertified == null) {
                break missingId;
            }

            id = R.id.tvStartCert;
            TextView tvStartCert = rootView.findViewById(id);
            if (tvStartCert == null) {
                break missingId;
            }

            return new ActivityStartCertificationBinding((LinearLayout) rootView, accountAgreement,
                    binding_actionBar, ivLoginAgree, layoutProtocol, tvNotYetCertified, tvStartCert);
        }
        // The break leaves id at the failing lookup, for example R.id.ivLoginAgree when only that
        // view is absent. getResourceName then turns that id into a readable package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
