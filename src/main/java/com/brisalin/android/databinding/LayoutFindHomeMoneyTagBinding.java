/*
 * Wraps the layout_find_home_money_tag layout, whose root is itself a TextView, so getRoot() and
 * tvMakeMoney are one view. inflate creates it detached, adds it to parent on request, then bind
 * checks and casts it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutFindHomeMoneyTagBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvMakeMoney;

    private LayoutFindHomeMoneyTagBinding(TextView rootView, TextView tvMakeMoney) {
        this.rootView = rootView;
        this.tvMakeMoney = tvMakeMoney;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static LayoutFindHomeMoneyTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFindHomeMoneyTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so the returned view is the TextView root. Attaching
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_find_home_money_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFindHomeMoneyTagBinding bind(View rootView) {
        // Casting null would succeed silently, so this check stops a binding from holding null
        // views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;
        return new LayoutFindHomeMoneyTagBinding((TextView) rootView, textView);
    }
}
