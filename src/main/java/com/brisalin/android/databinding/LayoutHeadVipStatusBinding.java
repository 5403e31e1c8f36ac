/*
 * Holds typed references to the views of the layout_head_vip_status layout, whose root is a
 * ConstraintLayout, so callers use fields instead of repeated lookups. Both inflate overloads
 * expand the layout without attaching it, add the root to a parent only when asked, and then hand
 * the root to bind. bind looks up sixteen child views by id in a fixed order and builds the
 * binding only when every one is found. The first missing id ends the search and is reported in a
 * NullPointerException, and all references are final once the private constructor sets them.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * VIP模块
 */
public final class LayoutHeadVipStatusBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object given to bind, cast to ConstraintLayout, so a
     * layout with another root type fails with ClassCastException, but only after all sixteen
     * lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget declared under the guideView id satisfies the lookup with
     * no further type check.
     */
    @NonNull
    public final View guideView;

    @NonNull
    public final ImageView imCrown;

    @NonNull
    public final ImageView imVipCoverUp;

    @NonNull
    public final ImageView ivContentBg;

    @NonNull
    public final ImageView ivExplainIcon;

    @NonNull
    public final RelativeLayout layoutBtnArea;

    @NonNull
    public final RelativeLayout layoutExplain;

    @NonNull
    public final LinearLayout layoutSeekBar;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvBtnSkip;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvLookVipPrivilege;

    @NonNull
    public final TextView tvSeekBarProgress;

    @NonNull
    public final TextView tvSeekBarTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a binding can only come from inflate or bind, which have already checked every
     * argument for null before this runs.
     */
    private LayoutHeadVipStatusBinding(@NonNull ConstraintLayout rootView, @NonNull View guideView,
            @NonNull ImageView imCrown, @NonNull ImageView imVipCoverUp, @NonNull ImageView ivContentBg,
            @NonNull ImageView ivExplainIcon, @NonNull RelativeLayout layoutBtnArea,
            @NonNull RelativeLayout layoutExplain, @NonNull LinearLayout layoutSeekBar, @NonNull SeekBar seekBar,
            @NonNull TextView tvBtnSkip, @NonNull TextView tvExplain, @NonNull TextView tvLookVipPrivilege,
            @NonNull TextView tvSeekBarProgress, @NonNull TextView tvSeekBarTitle, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guideView = guideView;
        this.imCrown = imCrown;
        this.imVipCoverUp = imVipCoverUp;
        this.ivContentBg = ivContentBg;
        this.ivExplainIcon = ivExplainIcon;
        this.layoutBtnArea = layoutBtnArea;
        this.layoutExplain = layoutExplain;
        this.layoutSeekBar = layoutSeekBar;
        this.seekBar = seekBar;
        this.tvBtnSkip = tvBtnSkip;
        this.tvExplain = tvExplain;
        this.tvLookVipPrivilege = tvLookVipPrivilege;
        this.tvSeekBarProgress = tvSeekBarProgress;
        this.tvSeekBarTitle = tvSeekBarTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The top view of the layout to place on screen; every child field sits inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout parameters from the XML have no container to resolve
     * against, and nothing is attached.
     */
    @NonNull
    public static LayoutHeadVipStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadVipStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and adding the view by hand below makes inflate return the layout's
        // own root rather than the parent, which is what bind expects. The parent is still passed
        // so the root's layout parameters are built for it.
        View root = inflater.inflate(R.layout.layout_head_vip_status, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadVipStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks straight to the throw after it, and only a run
        // where every view is found reaches the return inside.
        missingId: {
            // Lookup order decides which id is reported. If guideView and tvTitle were both
            // absent, only guideView would appear in the message.
            id = R.id.guideView;
            View guideView = rootView.findViewById(id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.imCrown;
            // findViewById is generic, so this assignment casts to ImageView. A view with this id
            // but another type throws ClassCastException rather than the missing-view exception.
            ImageView imCrown = rootView.findViewById(id);
            if (imCrown == null) {
                break missingId;
            }

            id = R.id.imVipCoverUp;
            ImageView imVipCoverUp = rootView.findViewById(id);
            if (imVipCoverUp == null) {
                break missingId;
            }

            id = R.id.ivContentBg;
            ImageView ivContentBg = rootView.findViewById(id);
            if (ivContentBg == null) {
                break missingId;
            }

            id = R.id.ivExplainIcon;
            ImageView ivExplainIcon = rootView.findViewById(id);
            if (ivExplainIcon == null) {
                break missingId;
            }

            id = R.id.layoutBtnArea;
            RelativeLayout layoutBtnArea = rootView.findViewById(id);
            if (layoutBtnArea == null) {
                break missingId;
            }

            id = R.id.layoutExplain;
            RelativeLayout layoutExplain = rootView.findViewById(id);
            if (layoutExplain == null) {
                break missingId;
            }

            id = R.id.layoutSeekBar;
            LinearLayout layoutSeekBar = rootView.findViewById(id);
            if (layoutSeekBar == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvBtnSkip;
            TextView tvBtnSkip = rootView.findViewById(id);
            if (tvBtnSkip == null) {
                break missingId;
            }

            id = R.id.tvExplain;
            TextView tvExplain = rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvLookVipPrivilege;
            TextView tvLookVipPrivilege = rootView.findViewById(id);
            if (tvLookVipPrivilege == null) {
                break missingId;
            }

            id = R.id.tvSeekBarProgress;
            TextView tvSeekBarProgress = rootView.findViewById(id);
            if (tvSeekBarProgress == null) {
                break missingId;
            }

            id = R.id.tvSeekBarTitle;
            TextView tvSeekBarTitle = rootView.findViewById(id);
            if (tvSeekBarTitle == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // This id comes from the com.vellevan.res resource package, not the app's R, so the
            // tvTitle view in the layout must use that shared id or the lookup fails.
            id = com.vellevan.res.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it needs no id of its own.
            return new LayoutHeadVipStatusBinding((ConstraintLayout) rootView, guideView, imCrown, imVipCoverUp,
                    ivContentBg, ivExplainIcon, layoutBtnArea, layoutExplain, layoutSeekBar, seekBar, tvBtnSkip,
                    tvExplain, tvLookVipPrivilege, tvSeekBarProgress, tvSeekBarTitle, tvSubTitle, tvTitle);
        }
        // getResourceName returns the full package:type/entry name of the id that was last stored
        // before the break.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate overloads never hand back
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
