/*
 * Binds a popup layout made of a RelativeLayout root holding a plain View, a CircleProgressBar and
 * a TextView. bind looks each child up by id, stops at the first absent one and names it in a
 * NullPointerException. Only when all three are found does it cast the root and build the
 * instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.CircleProgressBar;

public final class CheckWaittingPopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View popBg;

    /**
     * Assigned from findViewById, so the element with this id must be a CircleProgressBar, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleProgressBar progressText;

    @NonNull
    public final TextView stauteText;

    private CheckWaittingPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View popBg,
            @NonNull CircleProgressBar progressText, @NonNull TextView stauteText) {
        this.rootView = rootView;
        this.popBg = popBg;
        this.progressText = progressText;
        this.stauteText = stauteText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckWaittingPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the popup root gets no parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckWaittingPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the popup root; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.check_waitting_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckWaittingPopLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.pop_bg;
            // Because the target type is View, this lookup can fail only by absence, never by
            // type.
            View popBg = rootView.findViewById(id);
            if (popBg == null) {
                break missingId;
            }

            id = R.id.progress_text;
            CircleProgressBar progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.staute_text;
            TextView stauteText = rootView.findViewById(id);
            if (stauteText == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new CheckWaittingPopLayoutBinding((RelativeLayout) rootView, popBg, progressText,
                    stauteText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
