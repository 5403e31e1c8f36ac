/*
 * Holds typed references to the views of the dialog_unbundle_auth layout. inflate creates the view
 * tree from that layout and passes its root to bind. bind looks up five child ids and one more
 * after the root alias. Any absent id ends the process with a NullPointerException naming it, and
 * otherwise bind builds the instance through the private constructor. The root, a RelativeLayout,
 * is exposed both through getRoot and as viewGoods.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogUnbundleAuthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvTitle;

    /**
     * Same object as the root: bind casts rootView into this field rather than finding it by id.
     */
    @NonNull
    public final RelativeLayout viewGoods;

    @NonNull
    public final ConstraintLayout viewGoodsDetails;

    /**
     * Only bind calls this, once every lookup has passed. Four parameters are TextViews, so the
     * argument order in bind must match this list.
     */
    private DialogUnbundleAuthBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout layoutContent, @NonNull TextView tvNo, @NonNull TextView tvOk,
            @NonNull TextView tvPrompt, @NonNull TextView tvTitle,
            @NonNull RelativeLayout viewGoods, @NonNull ConstraintLayout viewGoodsDetails) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvNo = tvNo;
        this.tvOk = tvOk;
        this.tvPrompt = tvPrompt;
        this.tvTitle = tvTitle;
        this.viewGoods = viewGoods;
        this.viewGoodsDetails = viewGoodsDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnbundleAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnbundleAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a supplied parent only shapes the root's LayoutParams.
        // Attaching happens through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_unbundle_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnbundleAuthBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this labeled block with id still holding the id that
        // failed, so only the first missing view in this order is reported.
        missingId: {
            id = R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvPrompt;
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // No lookup: the root cannot be null. But a root that is not a RelativeLayout throws
            // ClassCastException here, before viewGoodsDetails is checked.
            RelativeLayout viewGoods = (RelativeLayout) rootView;

            id = R.id.viewGoodsDetails;
            ConstraintLayout viewGoodsDetails = rootView.findViewById(id);
            if (viewGoodsDetails == null) {
                break missingId;
            }

            return new DialogUnbundleAuthBinding((RelativeLayout) rootView, layoutContent, tvNo,
                    tvOk, tvPrompt, tvTitle, viewGoods, viewGoodsDetails);
        }
        // Reached only through break missingId. getResourceName turns the stored int into a
        // package:type/entry name; for example, a missing tvOk gives a message ending in id/tvOk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
