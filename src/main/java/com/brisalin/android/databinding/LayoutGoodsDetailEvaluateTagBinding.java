/*
 * Wraps the layout_goods_detail_evaluate_tag layout, whose root is a single TextView, so getRoot()
 * and tvTag are one view. inflate creates it detached, adds it to parent when asked, and hands it
 * to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutGoodsDetailEvaluateTagBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvTag;

    private LayoutGoodsDetailEvaluateTagBinding(TextView rootView, TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static LayoutGoodsDetailEvaluateTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutGoodsDetailEvaluateTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes this the TextView root rather than the parent. Attaching needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_goods_detail_evaluate_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGoodsDetailEvaluateTagBinding bind(View rootView) {
        // A cast of null succeeds, so this check prevents a binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the layout's root is not a TextView.
        TextView textView = (TextView) rootView;
        return new LayoutGoodsDetailEvaluateTagBinding((TextView) rootView, textView);
    }
}
