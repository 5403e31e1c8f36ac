/*
 * Binds the layout_goods_detail_evaluate view tree, a ConstraintLayout root with an image, a
 * TagFlowLayout, several TextViews and two plain Views, to typed fields. inflate builds the tree
 * detached and calls bind. bind casts the root, then finds each child in a fixed order, and throws
 * NullPointerException naming the first one it cannot find. The root is stored both as rootView
 * and as clEvaluation.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.flowlayout.TagFlowLayout;

public final class LayoutGoodsDetailEvaluateBinding implements ViewBinding {
    /**
     * Set to the root ConstraintLayout itself, so it is the same object returned by getRoot().
     */
    public final ConstraintLayout clEvaluation;
    public final ImageView ivEvaluationHeader;
    private final ConstraintLayout rootView;
    /**
     * bind casts the view found under this ID to TagFlowLayout, so any other view type there
     * throws ClassCastException.
     */
    public final TagFlowLayout tagEvaluationFlowLayout;
    public final TextView tvEvaluation;
    public final TextView tvEvaluationName;
    public final TextView tvEvaluationText;
    public final TextView tvEvaluationWord;
    public final TextView tvGoodEvaluation;
    /**
     * Typed as plain View, so bind stores the lookup result without a subclass cast.
     */
    public final View viewEvaluationLine;
    public final View viewUpgradeVipTwoBg;

    private LayoutGoodsDetailEvaluateBinding(ConstraintLayout rootView, ConstraintLayout clEvaluation, ImageView ivEvaluationHeader, TagFlowLayout tagEvaluationFlowLayout, TextView tvEvaluation, TextView tvEvaluationName, TextView tvEvaluationText, TextView tvEvaluationWord, TextView tvGoodEvaluation, View viewEvaluationLine, View viewUpgradeVipTwoBg) {
        this.rootView = rootView;
        this.clEvaluation = clEvaluation;
        this.ivEvaluationHeader = ivEvaluationHeader;
        this.tagEvaluationFlowLayout = tagEvaluationFlowLayout;
        this.tvEvaluation = tvEvaluation;
        this.tvEvaluationName = tvEvaluationName;
        this.tvEvaluationText = tvEvaluationText;
        this.tvEvaluationWord = tvEvaluationWord;
        this.tvGoodEvaluation = tvGoodEvaluation;
        this.viewEvaluationLine = viewEvaluationLine;
        this.viewUpgradeVipTwoBg = viewUpgradeVipTwoBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutGoodsDetailEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutGoodsDetailEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the ConstraintLayout root, which bind casts. An attaching
        // caller must pass a non-null parent.
        View root = inflater.inflate(R.layout.layout_goods_detail_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGoodsDetailEvaluateBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // even when child views are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // missingId moves forward before each lookup, so the final throw names the first ID whose
        // lookup returned null. Example: if the first seven lookups succeed but viewEvaluationLine
        // is absent, missingId holds R.id.viewEvaluationLine and viewUpgradeVipTwoBg is never
        // searched.
        int missingId = R.id.ivEvaluationHeader;
        ImageView ivEvaluationHeader = (ImageView) rootView.findViewById(R.id.ivEvaluationHeader);
        if (ivEvaluationHeader != null) {
            missingId = R.id.tagEvaluationFlowLayout;
            TagFlowLayout tagEvaluationFlowLayout = (TagFlowLayout) rootView.findViewById(R.id.tagEvaluationFlowLayout);
            if (tagEvaluationFlowLayout != null) {
                missingId = R.id.tvEvaluation;
                TextView tvEvaluation = (TextView) rootView.findViewById(R.id.tvEvaluation);
                if (tvEvaluation != null) {
                    missingId = R.id.tvEvaluationName;
                    TextView tvEvaluationName = (TextView) rootView.findViewById(R.id.tvEvaluationName);
                    if (tvEvaluationName != null) {
                        missingId = R.id.tvEvaluationText;
                        TextView tvEvaluationText = (TextView) rootView.findViewById(R.id.tvEvaluationText);
                        if (tvEvaluationText != null) {
                            missingId = R.id.tvEvaluationWord;
                            TextView tvEvaluationWord = (TextView) rootView.findViewById(R.id.tvEvaluationWord);
                            if (tvEvaluationWord != null) {
                                missingId = R.id.tvGoodEvaluation;
                                TextView tvGoodEvaluation = (TextView) rootView.findViewById(R.id.tvGoodEvaluation);
                                if (tvGoodEvaluation != null) {
                                    missingId = R.id.viewEvaluationLine;
                                    View viewEvaluationLine = rootView.findViewById(R.id.viewEvaluationLine);
                                    if (viewEvaluationLine != null) {
                                        missingId = R.id.viewUpgradeVipTwoBg;
                                        View viewUpgradeVipTwoBg = rootView.findViewById(R.id.viewUpgradeVipTwoBg);
                                        if (viewUpgradeVipTwoBg != null) {
                                            // constraintLayout is passed twice, filling rootView
                                            // and clEvaluation.
                                            return new LayoutGoodsDetailEvaluateBinding(constraintLayout, constraintLayout, ivEvaluationHeader, tagEvaluationFlowLayout, tvEvaluation, tvEvaluationName, tvEvaluationText, tvEvaluationWord, tvGoodEvaluation, viewEvaluationLine, viewUpgradeVipTwoBg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The message carries the resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
